// Stand-in for MaterialChipsInput (not served by any Maven registry here): what ChipsInput needs of a
// chip: an id, the label shown on it and an optional info line.
package com.pchmn.materialchips

interface ChipInterface {
    val id: Any?
    val label: String
    val info: String?
}
