/*
 * Defines private key names for the dialog's argument bundle.
 */
package com.rennelin.ui.credittransaction.dialog

private const val LIST_DATA = "LIST_DATA"
private const val STATUS_TYPE = "STATUS_TYPE"
