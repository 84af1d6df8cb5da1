/*
 * Declares four file-private string constants, visible only to code within this same file.
 */
package com.rennelin.ui.topictalk

private const val NEW_POST = "new_post"
private const val REF_LIST = "ref_list"
private const val MODE = "mode"
private const val ARG_PARAM2 = "param2"
