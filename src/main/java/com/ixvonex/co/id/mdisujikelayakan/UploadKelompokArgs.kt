/*
 * Holds two file-private string constants that can be used as argument keys within this file only.
 */
package com.ixvonex.co.id.mdisujikelayakan

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
