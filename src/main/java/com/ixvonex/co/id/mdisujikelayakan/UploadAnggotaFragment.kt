package com.ixvonex.co.id.mdisujikelayakan

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Top-level private keys, visible only in this file, for fragment arguments.
 */
private const val ARG_PARAM2 = "param2"
