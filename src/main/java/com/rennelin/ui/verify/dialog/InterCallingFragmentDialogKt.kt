/*
 * Bundle keys shared by newInstance and onCreate for the dialog's arguments.
 */
@file:JvmName("InterCallingFragmentDialogKt")

package com.rennelin.ui.verify.dialog

const val DATA_LIST = "DATA_LIST"

const val POSITION = "POSITION"
