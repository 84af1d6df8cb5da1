/*
 * Shows the user's list of saved quick replies with a search box and either edits them or, in
 * dialog mode, picks one for the caller. The mode comes from a boolean argument read in onCreate.
 * In dialog mode item taps report a selection to the view model, and create or edit requests start
 * a new MessageSettingActivity. Otherwise those requests swap in an edit fragment on the host
 * activity. Lists from the view model are fetched on every resume and pushed into the adapter
 * through updateUI. The bottom sheet and delete dialog act on the quickReply field, which the
 * latest item tap sets.
 */
package com.rennelin.ui.greetingandquickreply.quickreply

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.response.QuickReply
import com.rennelin.data.response.QuickReplyResponse
import com.rennelin.databinding.FragmentQuickReplySettingBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.ui.greetingandquickreply.MessageSettingActivity
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.copyText
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.pressDelay
import com.rennelin.utils.ext.toastShort
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class QuickReplySettingFragment : BaseBindingFragment<FragmentQuickReplySettingBinding>(
    FragmentQuickReplySettingBinding::inflate
), setQuickReplyClickListener, BottomMenuFragmentDialog.OnBottomMenuFragmentListener,
    View.OnClickListener {

    /**
     * Injected in onCreate, so it must not be touched before super.onCreate and the inject call
     * have run.
     */
    @Inject lateinit var messageSettingViewModel: MessageSettingViewModel
    @Inject lateinit var quickReplyAdapter: QuickReplyAdapter

    /**
     * Kept so onDestroyView can dismiss any open delete confirmation along with the view.
     */
    private var dialog: TwoOptionDialog? = null
    private var bottomMenuFragmentDialog: BottomMenuFragmentDialog? = null
    /**
     * Set when the create button is pressed and cleared by the next updateUI, and while set,
     * search text changes do not re-filter the adapter.
     */
    private var isCreating = false

    /**
     * The item most recently tapped or opened through its more button, and the bottom menu's edit,
     * copy and delete act on this value.
     */
    private var quickReply = QuickReply()
    /**
     * Read from the fragment arguments in onCreate and defaults to false when no arguments or key
     * are present.
     */
    private var isShowDialog = false

    /**
     * Stores the item before the sheet opens so that onMenuSelected later works on the right
     * reply.
     */
    override fun onMenuMoreClick(quickReply: QuickReply) {
        this.quickReply = quickReply
        showBottomMenuMore()
    }

    /**
     * In dialog mode a tap selects the reply through the view model; otherwise it opens the editor
     * for that reply.
     */
    override fun onItemClick(quickReply: QuickReply) {
        this.quickReply = quickReply
        if (isShowDialog) {
            messageSettingViewModel.setQuickReplySelected(this.quickReply)
        } else {
            openEditQuickReply(this.quickReply)
        }
    }

    /**
     * The adapter calls this with a count, which then drives the counter text and the search-empty
     * message.
     */
    override fun onListChange(count: Int) {
        setCountQuickReply(count)
    }

    /**
     * Ids not matched here are ignored.
     */
    override fun onMenuSelected(bottomMenu: BottomMenu) {
        when (bottomMenu.id) {
            Menu.BOTTOMMENU_EDIT_MESSAGE -> openEditQuickReply(this.quickReply)
            Menu.BOTTOMMENU_COPY_MESSAGE -> copyQuickReply()
            Menu.BOTTOMMENU_DELETE_MESSAGE -> showDialogDelete()
        }
    }

    override fun onClick(view: View) {
        view.let {
            when (it.id) {
                R.id.fl_btn_create_quick_reply -> {
                    pressDelay {
                        isCreating = true
                        // A fresh QuickReply is passed so the editor starts blank.
                        openEditQuickReply(QuickReply())
                    }
                }
            }
        }
    }

    override fun initView() {
        quickReplyAdapter.setListener(this)
        // Uses the flag read in onCreate, which runs before initView.
        quickReplyAdapter.setVisibilityMoreMenu(isShowDialog)
        binding.lnQuickReplySetting.rcvQuickReplySetting.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = quickReplyAdapter
        }

        binding.lnQuickReplySetting.layoutQuickReplySearch.edtSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // The editable is converted to a String before it is passed to the adapter's
                    // filter.
                    if (!isCreating) quickReplyAdapter.filter.filter(editable.toString())
                }
            }
        )
        binding.flBtnCreateQuickReply.setOnClickListener(this)
    }

    override fun initObservable() {
        // Each list update goes to updateUI and each delete result goes to deleteSuccess.
        observe(messageSettingViewModel.quickReplyObservable, ::updateUI)
        observe(messageSettingViewModel.eventSuccessObservable, ::deleteSuccess)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        // A missing bundle or missing key both leave dialog mode off.
        isShowDialog = arguments?.getBoolean(KEY_SHOW_DIALOG) ?: false
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume reloads the list when the user returns from the editor.
        messageSettingViewModel.fetchQuickReply()
    }

    override fun onDestroyView() {
        // Open dialogs are closed before the view goes away; the bottom sheet uses the state-loss
        // variant so this still works after state has been saved.
        dialog?.dismiss()
        bottomMenuFragmentDialog?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_text_reuse, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: android.view.Menu) {
        val menuReuse = menu.findItem(R.id.menu_reuse)
        // The inflated menu may give this item no action view, so it is null checked before the
        // click handler and label are set.
        val viewMenu = menuReuse.getActionView()
        if (viewMenu != null) {
            viewMenu.setOnClickListener {
                pressDelay {
                    openEditQuickReply(QuickReply())
                }
            }
            val tvAdd = viewMenu.findViewById<TextView>(R.id.tv_menu_reuse)
            if (tvAdd != null) tvAdd.text = getString(R.string.all_add)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Only the home button is handled; returning false lets other items pass through.
                backPress()
                true
            }
            else -> false
        }
    }

    private fun updateUI(quickReplyResponse: QuickReplyResponse) {
        // A list update ends any create-in-progress state, so search filtering works again.
        isCreating = false

        checkShowDialog()
        checkEmptyView(quickReplyResponse.numrows)
        setCountQuickReply(quickReplyResponse.numrows)
        quickReplyAdapter.setQuickReplyList(quickReplyResponse.list)
        // With search text present the new list is re-filtered at once so the shown rows match the
        // query. With no query, the list scrolls to the top only when its first item has
        // newQuickReply set.
        if (binding.lnQuickReplySetting.layoutQuickReplySearch.edtSearch.text.isNotEmpty()) {
            quickReplyAdapter.filter.filter(binding.lnQuickReplySetting.layoutQuickReplySearch.edtSearch.text)
        } else {
            if (quickReplyResponse.list.isNotEmpty()) {
                if (quickReplyResponse.list[0].newQuickReply)
                    binding.lnQuickReplySetting.rcvQuickReplySetting.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * A count of zero or less shows the empty layout and hides the list section; any positive
     * count does the opposite.
     */
    private fun checkEmptyView(numrow: Int) {
        if (numrow <= 0) {
            binding.lnQuickReplayEmpty.visible()
            binding.lnQuickReplySetting.lnQuickReplySetting.gone()
        } else {
            binding.lnQuickReplayEmpty.gone()
            binding.lnQuickReplySetting.lnQuickReplySetting.visible()
        }
    }

    /**
     * The count label is hidden in dialog mode and shown otherwise.
     */
    private fun checkShowDialog() {
        if (isShowDialog) {
            binding.lnQuickReplySetting.tvCountQuickReplySetting.gone()
        } else {
            binding.lnQuickReplySetting.tvCountQuickReplySetting.visible()
        }
    }

    /**
     * Any status other than the exact string "success" is ignored.
     */
    private fun deleteSuccess(status: String) {
        if (status == "success") {
            activity?.let {
                it.toastShort(getString(R.string.all_delete_success))
            }
            quickReplyAdapter.getQuickReply()
        }
    }

    /**
     * Fills the count label with numrows and shows the rows area when it is above zero; at zero
     * the search-empty message is shown instead.
     */
    private fun setCountQuickReply(numrows: Int) {
        if (binding.lnQuickReplySetting.tvCountQuickReplySetting != null &&
            binding.lnQuickReplySetting.tvQuickReplySettingSearchEmpty != null &&
            binding.lnQuickReplySetting.lnQuickReplyShow != null
        ) {
            binding.lnQuickReplySetting.tvCountQuickReplySetting.text =
                String.format(getString(R.string.quick_reply_amount), numrows)

            if (numrows > 0) {
                binding.lnQuickReplySetting.tvQuickReplySettingSearchEmpty.gone()
                binding.lnQuickReplySetting.lnQuickReplyShow.visible()
            } else {
                binding.lnQuickReplySetting.lnQuickReplyShow.gone()
                binding.lnQuickReplySetting.tvQuickReplySettingSearchEmpty.visible()
            }
        }
    }

    /**
     * In dialog mode the argument is not used and a new activity opens. Otherwise the host must be
     * a MessageSettingActivity, or the cast throws.
     */
    private fun openEditQuickReply(quickReply: QuickReply) {
        if (isShowDialog) {
            openQuickReplyEdit()
        } else {
            (activity as MessageSettingActivity).changeFragment(
                QuickReplyEditFragment.newInstance(quickReply),
                "QuickReplyEditFragment"
            )
        }
    }

    /**
     * The sheet is built from the view model's menu items, and its choice returns through
     * onMenuSelected with this fragment as the listener.
     */
    private fun showBottomMenuMore() {
        val fm = parentFragmentManager
        val bottomMenus = messageSettingViewModel.bottomMenu
        bottomMenuFragmentDialog = BottomMenuFragmentDialog.newInstance(bottomMenus)
        bottomMenuFragmentDialog?.setOnBottomMenuWithIconListener(this)
        bottomMenuFragmentDialog?.show(fm, "bottom menu quick reply")
    }

    private fun copyQuickReply() {
        // Copies the message of the reply stored in the quickReply field.
        activity?.copyText(quickReply.message)
        context?.let { it.toastShort(getString(R.string.all_copy)) }
    }

    /**
     * The item leaves the adapter right away, while the view model's delete request runs, and the
     * counters are then recomputed from the adapter's lists.
     */
    private fun deleteQuickReply() {
        messageSettingViewModel.deleteQuickReply(quickReply)
        quickReplyAdapter.deleteItemPosition(quickReply)

        // During a search the count shows the filtered size, but the empty view uses the full
        // list. For example, with five replies and two matching, deleting a match shows a count of
        // one while the list stays visible with four.
        if (binding.lnQuickReplySetting.layoutQuickReplySearch.edtSearch.text.isNotEmpty()) {
            val listQuickReplyFilter = quickReplyAdapter.getQuickReplyFilter()
            val listQuickReply = quickReplyAdapter.getQuickReply()
            setCountQuickReply(listQuickReplyFilter.size)
            checkEmptyView(listQuickReply.size)
        } else {
            val listQuickReply = quickReplyAdapter.getQuickReply()
            setCountQuickReply(listQuickReply.size)
            checkEmptyView(listQuickReply.size)
        }
    }

    private fun showDialogDelete() {
        dialog = TwoOptionDialog(requireContext())
            .setBody(getString(R.string.quick_reply_delete_warning))
            .setBodyColor(R.color.font_mystock_secondary1)
            .setPositiveButtonTitle(getString(R.string.all_delete_short))
            .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                // Deletion only starts from the positive button; the negative button just closes
                // the dialog.
                override fun onPositiveButtonClicked(position: Int?) {
                    deleteQuickReply()
                }

                override fun onNegativeButtonClicked() {
                }
            })
        dialog?.show()
    }

    private fun openQuickReplyEdit() {
        val intent = Intent(activity, MessageSettingActivity::class.java)
        // The extra is put under the same key the fragment reads its mode from, but with an Int
        // value.
        intent.putExtra(KEY_SHOW_DIALOG, 3)
        startActivity(intent)
    }

    companion object {
        const val TAG = "QuickReplySettingFragment"
        const val KEY_SHOW_DIALOG = "key show dialog"
        /**
         * Called with no argument, the fragment opens in normal edit mode.
         */
        fun newInstance(showDialog: Boolean = false) = QuickReplySettingFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_SHOW_DIALOG, showDialog)
            }
        }
    }
}
