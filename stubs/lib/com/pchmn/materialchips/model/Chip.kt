// Stand-in for MaterialChipsInput (not served by any Maven registry here): a plain chip value.
package com.pchmn.materialchips.model

import com.pchmn.materialchips.ChipInterface

class Chip @JvmOverloads constructor(
    override val id: Any?,
    override val label: String,
    override val info: String? = null
) : ChipInterface
