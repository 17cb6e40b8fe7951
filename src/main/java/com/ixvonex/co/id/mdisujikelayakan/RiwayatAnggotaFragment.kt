package com.ixvonex.co.id.mdisujikelayakan

/**
 * These bundle keys are file-private, so only code in this file can use them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
