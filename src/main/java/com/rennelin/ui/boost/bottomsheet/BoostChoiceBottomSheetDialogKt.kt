/*
 * Argument key under which BoostChoiceBottomSheetDialog stores and reads its isMultiple flag.
 */
package com.rennelin.ui.boost.bottomsheet

const val  IS_MULTIPLE = "IS_MULTIPLE"
