/*
 * Handles both buttons of a two-option dialog by refreshing the fragment's tab, passing the status
 * only on the positive choice.
 */
package com.rennelin.ui.tab

import com.rennelin.constant.Menu
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.mystock_v2.MyStockNewFragment

class OnlineDialogListener(val fragment: MyStockNewFragment, val activity: TabActivity, val status: String): TwoOptionDialog.OnTwoOptionDialogListener {
  override fun onNegativeButtonClicked() {
    fragment.refreshTab()
  }

  override fun onPositiveButtonClicked(position: Int?) {
    // The activity switches to the MYSTOCK tab before the fragment refreshes.
    activity.setSelectTab(Menu.MYSTOCK)
    fragment.refreshTab(true, status)
  }

}
