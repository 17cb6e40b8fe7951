// Stand-in for MaterialChipsInput (not served by any Maven registry here): a plain chip value, an id, the
// label shown on it and an info line.
package com.pchmn.materialchips.model

class Chip(val id: Any?, val label: String, val info: String?)
