/*
 * Opens the stock-topic screens and dialogs from an Activity or Fragment. Each helper fills an
 * Intent with extras under Extra constants or literal keys, then starts it through the
 * ActivityResultLauncher when one is given, or else with startActivity or startActivityForResult;
 * the rest build and show dialog fragments. Results reach the caller through launcher callbacks,
 * onActivityResult with the RequestCode values, or listener interfaces the passed Fragment
 * implements. No state is kept between calls; the only shared value is the AUTOMATE_BOOST_MENU
 * tag, which stops a second boost-choice sheet from stacking on the first.
 */
package com.rennelin.utils.topicmystock

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.rennelin.R
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.CoinAvailable
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.Reason
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.autoboost.AutoBoost
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.mystock.delete.DeleteTopicFragmentDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionSummaryDialog
import com.rennelin.ui.boost.AutomateBoostActivity
import com.rennelin.ui.boost.bottomsheet.BoostChoiceBottomSheetDialog
import com.rennelin.ui.boost.preview.BoostPreviewSummaryActivity
import com.rennelin.ui.boost.summary.BoostSummaryActivity
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.mystockgroup.MyStockGroupActivity
import com.rennelin.ui.mystocknote.MyStockNoteActivity
import com.rennelin.ui.mystockstatistic.MyStockStatisticActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.ui.topicdetail.TopicDetailFragment
import com.rennelin.ui.topicnearby.TopicNearByActivity
import com.rennelin.utils.MyStockUtils
import com.rennelin.utils.enums.boost.AutomateBoostType

import java.util.ArrayList

/**
 * Holds no state; every helper sits in the companion, so callers use TopicUtils.openNearPlace(...)
 * and the rest without creating an instance.
 */
class TopicUtils {
    companion object {
        fun openNearPlace(activity: Activity, topicID: String) {
            val intent = Intent(activity, TopicNearByActivity::class.java)
            intent.putExtra(Extra.MYSTOCK_ID, topicID)
            activity.startActivity(intent)
        }

        /**
         * The Int status id is sent as its decimal string under TOPIC_STATUS, so a status of 3
         * travels as "3".
         */
        fun openNotePage(activity: Activity, topicID: String, topicStatusTypeId: Int) {
            val intent = Intent(activity, MyStockNoteActivity::class.java)
            intent.putExtra(Extra.TOPIC_ID, topicID)
            intent.putExtra(Extra.TOPIC_STATUS, topicStatusTypeId.toString())
            activity.startActivity(intent)
        }

        /**
         * TOPIC_STATUS is always STATUS_AUTOBOOST_ONLINE here, whatever the topic's real status
         * is, and the result comes back through startResult rather than onActivityResult.
         */
        fun openStatistic(activity: Activity, autoBoost: AutoBoost, topicID: String, topicTitle: String, startResult: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, MyStockStatisticActivity::class.java)
            intent.putExtra(Extra.MYSTOCK_ID, topicID)
            intent.putExtra(Extra.TITLE, topicTitle)
            intent.putExtra("autoboost", autoBoost)
            intent.putExtra(Extra.TOPIC_STATUS, Stock.STATUS_AUTOBOOST_ONLINE)
            startResult.launch(intent)
        }

        /**
         * Opens the create screen in edit mode without restoring the last session; the outcome
         * arrives in the activity's onActivityResult under RequestCode.MYSTOCK_CREATE.
         */
        fun openEditMyStock(activity: Activity, topicID: String, topicStatusTypeId: Int) {
            val intentPost = Intent(activity, MyStockCreateActivity::class.java)
            intentPost.putExtra(Extra.MYSTOCK_MODE, Stock.MODE_EDIT)
            intentPost.putExtra(Extra.MYSTOCK_ID, topicID)
            intentPost.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
            // The status is compared as a string, so MYSTOCK_UNCOMPLETED is set only when the
            // decimal form of topicStatusTypeId equals MYSTOCK_STATUS_DRAFT exactly.
            if (topicStatusTypeId.toString() == Stock.MYSTOCK_STATUS_DRAFT) intentPost.putExtra(Extra.MYSTOCK_UNCOMPLETED, true)
            activity.startActivityForResult(intentPost, RequestCode.MYSTOCK_CREATE)
        }

        /**
         * Same as openEditMyStock except for MODE_REUSE, the extra MYSTOCK_REUSE flag and request
         * code MYSTOCK_REUSE, which lets onActivityResult tell a reuse apart from an edit.
         */
        fun openReuseMyStock(activity: Activity, topicID: String, topicStatusTypeId: Int) {
            val intentPost = Intent(activity, MyStockCreateActivity::class.java)
            intentPost.putExtra(Extra.MYSTOCK_MODE, Stock.MODE_REUSE)
            intentPost.putExtra(Extra.MYSTOCK_ID, topicID)
            intentPost.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
            intentPost.putExtra(Extra.MYSTOCK_REUSE, true)
            if (topicStatusTypeId.toString() == Stock.MYSTOCK_STATUS_DRAFT) intentPost.putExtra(Extra.MYSTOCK_UNCOMPLETED, true)
            activity.startActivityForResult(intentPost, RequestCode.MYSTOCK_REUSE)
        }

        /**
         * The purchase result returns to onActivityResult under RequestCode.REFILL_CREDIT.
         */
        fun openBuyCoin(activity: Activity) {
            val intentCredit = Intent(activity, PurchaseCoinActivity::class.java)
            activity.startActivityForResult(intentCredit, RequestCode.REFILL_CREDIT)
        }

        /**
         * The group screen reads the literal keys "mange group" and "web id", so they must stay
         * spelled exactly as written; the mode string is passed through unchanged.
         */
        fun openGroup(activity: Activity, topicID: String, groupMode: String, startResult: ActivityResultLauncher<Intent>) {
            val intentGroup = Intent(activity, MyStockGroupActivity::class.java)
            intentGroup.putExtra("mange group", groupMode)
            intentGroup.putExtra("web id", topicID)
            startResult.launch(intentGroup)
        }

        /**
         * Reuses the group screen in "group edit" mode; the Long group id goes out as a string
         * under the same "web id" key that openGroup uses for topic ids, and no result is
         * expected.
         */
        fun openEditGroup(activity: Activity,groupID: Long) {
            val intentGroup = Intent(activity, MyStockGroupActivity::class.java)
            intentGroup.putExtra("mange group","group edit")
            intentGroup.putExtra("web id",groupID.toString())
            activity.startActivity(intentGroup)
        }

        /**
         * Picks the price for the confirmation dialog from the topic status: 1 or 2 uses
         * boostTopicPrice, 5 uses renewTopicPrice, and null or any other value only shows a retry
         * toast.
         */
        fun showSummaryMultiboostDialog(fragment: Fragment, coinAvailable: CoinAvailable, topicStatusType:Int?){

            // view is non-null only when the fragment is a TopicDetailFragment; for any other
            // fragment the dialog still shows, but confirm and refill do nothing.
            var view = if (fragment is TopicDetailFragment) {
                fragment as TopicMultiActionSummary
            } else {
                null
            }
            when {
                // A missing status is treated as an error rather than guessed.
                topicStatusType == null -> {
                    Toast.makeText(fragment.requireContext(),fragment.requireContext().getString(R.string.all_error_pleasetryagain),Toast.LENGTH_SHORT).show()
                }
                // Statuses 1 and 2 share the boost flow and are the only branch that also marks
                // the source as STATUS_AUTOBOOST_ONLINE.
                topicStatusType == 1 || topicStatusType == 2 -> {
                    MyStockMultiActionSummaryDialog(
                        fragment.requireActivity()
                    )
                        .setTopicStatus(topicStatusType.toString())
                        .setCreditBalance(coinAvailable.coinBalance)
                        .setActionPrice(coinAvailable.boostTopicPrice)
                        .setTopicStatus(topicStatusType.toString())
                        .setTopicFrom(Stock.STATUS_AUTOBOOST_ONLINE)
                        .setListener(object :
                            MyStockMultiActionSummaryDialog.EventListener {
                            override fun onConfirmed() {
                                view?.onConfirmed()
                            }

                            override fun onRefillCredit() {
                                view?.onRefillCredit()
                            }
                        })
                        .show()
                }
                // Status 5 charges the renew price and sets no topic source.
                topicStatusType == 5 -> {
                    MyStockMultiActionSummaryDialog(
                        fragment.requireActivity()
                    )
                        .setTopicStatus(topicStatusType.toString())
                        .setCreditBalance(coinAvailable.coinBalance)
                        .setActionPrice(coinAvailable.renewTopicPrice)
                        .setListener(object :
                            MyStockMultiActionSummaryDialog.EventListener {
                            override fun onConfirmed() {
                                view?.onConfirmed()
                            }

                            override fun onRefillCredit() {
                                view?.onRefillCredit()
                            }
                        })
                        .show()
                }
                else -> {
                    // Example: a status of 3 or 4 lands here and shows the same toast as null.
                    Toast.makeText(fragment.requireContext(),fragment.requireContext().getString(R.string.all_error_pleasetryagain),Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * The fragment must implement TopicDetailReason; otherwise the unconditional cast throws
         * ClassCastException before any dialog is built.
         */
        fun showDeleteTopicDialog(
            fragment: Fragment,fragmentManager: FragmentManager,
            reasonList: ArrayList<Reason>,mode :String
        ){
            //mode for REPORT_REASON // DELETE_REASON
            val reasonListener = fragment as TopicDetailReason
            // The title follows mode: "REPORT_REASON" gives the report title, "DELETE_REASON" the
            // delete title, and any other mode an empty title.
            val fragmentDialog = DeleteTopicFragmentDialog.newInstance(reasonList,
                when(mode){
                    "REPORT_REASON" ->{
                        fragment.requireContext().getString(R.string.reason_report_post_title)
                    }
                    "DELETE_REASON" -> {
                        fragment.requireContext().getString(R.string.reuse_dialog_deletereason_title)
                    } else -> {""}
                })
            // The dialog is shown under the tag "DELETE TOPIC" with no check for an existing one,
            // so repeated calls can stack dialogs.
            fragmentDialog.show(fragmentManager,"DELETE TOPIC")
            fragmentDialog.setOnDeleteTopicFragmentListener(object :
                DeleteTopicFragmentDialog.OnDeleteTopicFragmentListener {
                // The chosen reason is forwarded together with the original mode, so one
                // TopicDetailReason handler can serve both report and delete.
                override fun onSubmitReason(reason: Reason) {
                    reasonListener.onSubmitReason(reason,mode)
                }

                // Dismissing without a reason reaches the fragment as nothing.
                override fun onDismiss() {
                }
            })
        }

        /**
         * Passes the summary as a pre-serialised JSON string plus the automate type;
         * topicAutoBoost may be null, and the extra is then still written with a null value.
         */
        fun openBoostSummary(
            activity: Activity, type: Int, jsonString: String, topicAutoBoost: TopicAutoBoost? = null,
            startResult: ActivityResultLauncher<Intent>? = null
        ){
            val mIntent = Intent(activity, BoostSummaryActivity::class.java)
            mIntent.putExtra("AUTOMATE_TYPE", type)
            mIntent.putExtra("BOOST_SUMMARY", jsonString)
            mIntent.putExtra("autoboost", topicAutoBoost)
            // With a launcher the result goes to its callback; without one the screen starts with
            // no result.
            if(startResult!=null) startResult.launch(mIntent)
            else activity.startActivity(mIntent)
            // The slide-in transition is applied on both paths, right after the start call.
            activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
        }

        /**
         * Wraps the selection in a MyStockMultiActionParamsModel whose id list is derived from
         * stockList, so the count and ids always come from the same list; totalPost defaults to 1
         * and no auto-boost extra is sent.
         */
        fun openPreviewSummary(
            activity: Activity, totalPost: Int = 1, stockList: ArrayList<MystockList>,
            autoType: Int,startResult: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, BoostPreviewSummaryActivity::class.java)
            val modelParams = MyStockMultiActionParamsModel(
                totalPost, stockList,
                MyStockUtils.convertListMyStockListToListWebIdString(stockList)
            )
            intent.putExtra("mystock selected", modelParams)
            intent.putExtra("AUTOMATE_TYPE", autoType)
            if(startResult!=null) startResult.launch(intent)
            else activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
        }

        /**
         * Builds the selection model from loose filter arguments. selectAll, ignoreId, keySearch,
         * filter, status, sorting and groupId let the next screen describe a selection beyond the
         * listed items.
         */
        fun openAutomateBoost(
            activity: Activity, totalPost: Int = 1, stockList: ArrayList<MystockList>,
            selectAll: Boolean = false, ignoreId: String = "", keySearch: String = "",
            stockFilter: TopicFilterIDModel? = TopicFilterIDModel(),
            myStockStatusType: String = Stock.MYSTOCK_STATUS_ONLINE,
            myStockSortingType: String = Stock.MYSTOCK_SORTING_ALL,
            groupId: String = "",
            autoType: Int,topicAutoBoost: TopicAutoBoost? = null, isMultiple: Boolean = false,
            startResult: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, AutomateBoostActivity::class.java)
            // A null stockFilter is replaced with a fresh TopicFilterIDModel, so the model never
            // carries a null filter.
            val modelParams = MyStockMultiActionParamsModel(
                totalPost, stockList,
                MyStockUtils.convertListMyStockListToListWebIdString(stockList),
                selectAll,ignoreId,keySearch,stockFilter ?: TopicFilterIDModel(),myStockStatusType,myStockSortingType,groupId
            )
            intent.putExtra("mystock selected", modelParams)
            intent.putExtra("AUTOMATE_TYPE", autoType)
            intent.putExtra("autoboost", topicAutoBoost)
            intent.putExtra("MULTIPLE_BOOST", isMultiple)
            if(startResult!=null) startResult.launch(intent)
            else activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
        }

        /**
         * Overload for callers that already hold a MyStockMultiActionParamsModel; it writes the
         * same four extras as the one above, with INTELLIGENT as the default automate type.
         */
        fun openAutomateBoost(
            activity: Activity, myStockSelected:
            MyStockMultiActionParamsModel = MyStockMultiActionParamsModel(),
            autoType: Int = AutomateBoostType.INTELLIGENT.type, topicAutoBoost: TopicAutoBoost? = null,
            isMultiple: Boolean = false, startResult: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, AutomateBoostActivity::class.java)
            intent.putExtra("mystock selected", myStockSelected)
            intent.putExtra("AUTOMATE_TYPE", autoType)
            intent.putExtra("autoboost", topicAutoBoost)
            intent.putExtra("MULTIPLE_BOOST", isMultiple)
            if(startResult!=null) startResult.launch(intent)
            else activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
        }

        /**
         * Builds the boost-choice sheet on every call and wires the fragment as its listener.
         */
        fun openBoostChoiceDialog(
            fragmentManager: FragmentManager, fragment: Fragment,
            params: MyStockMultiActionParamsModel = MyStockMultiActionParamsModel(),
            topicAutoBoost: TopicAutoBoost? = null, isMulti: Boolean = false
        ) {
            val automateFragment = BoostChoiceBottomSheetDialog.newInstance(isMulti)
                .setAutoBoost(topicAutoBoost)
                .setParams(params)
                .setOnBottomListener(fragment)

            // The sheet is shown only when no BoostChoiceBottomSheetDialog is already attached
            // under AUTOMATE_BOOST_MENU, so a double tap opens one sheet; the freshly built
            // instance is otherwise discarded.
            if (fragmentManager.findFragmentByTag(AUTOMATE_BOOST_MENU) !is BoostChoiceBottomSheetDialog)
                automateFragment.show(fragmentManager, AUTOMATE_BOOST_MENU)
        }

        /**
         * canCloseWindow from the verify response decides whether the user may close the profile
         * dialog.
         */
        fun editProfileDialog(
            fragmentManager: FragmentManager?, fragment: Fragment,
            data: UserVerifyCheckResponse
        ) {
            val dialog =
                HomeEditProfileDialog.newInstance().setListener(fragment)
                    .setCanCloseWindow(data.canCloseWindow)
            // A null fragmentManager skips showing entirely, and the tag check stops a second copy
            // from opening.
            if (fragmentManager != null)
                if (fragmentManager.findFragmentByTag("HOME EDIT PROFILE") !is HomeEditProfileDialog)
                    dialog.show(fragmentManager, "HOME EDIT PROFILE")
        }

    }
}

/**
 * File-private fragment tag shared by the show call and the duplicate check in
 * openBoostChoiceDialog; both must use the same value.
 */
private const val AUTOMATE_BOOST_MENU = "AUTOMATE_BOOST_MENU"
