/*
 * Lets the user build or edit a stock group from a name, a color picked in SelectColorGroupView
 * and a list of MyStock items shown through MyStockGroupSelectedAdapter. In onCreate, a non-empty
 * group id argument makes the injected viewmodel load that group; without one, the activity-scoped
 * GroupShareViewModel's selection is cleared. The loaded name, color and web id list are kept in
 * originalGroup as the baseline for change detection. Each edit (typing after a 300 ms pause, a
 * color pick, a list change, a removal) calls validateButtonCreate, which tells the hosting
 * MyStockGroupActivity whether the form is valid and changed. The toolbar action sends a
 * GroupRequest through saveGroup, and the success, error and throwable observers hide the loading
 * view and then either go back or show a dialog.
 */
package com.rennelin.ui.mystockgroup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.MyStock
import com.rennelin.data.request.GroupRequest
import com.rennelin.databinding.FragmentMystockGroupCreateBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.mystockgroup_multiselect.MyStockGroupMultiSelectFragment
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupSelectedAdapter
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.MyStockUtils
import com.rennelin.utils.customview.mystocktag.SelectColorGroupView
import com.rennelin.utils.toolbar.ToolbarMenuAction
import com.rennelin.utils.toolbar.ToolbarNavigation
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Must be hosted by MyStockGroupActivity, since several methods cast requireActivity() or activity
 * to it.
 */
class MyStockGroupCreateFragment : BaseBindingFragment<FragmentMystockGroupCreateBinding>(FragmentMystockGroupCreateBinding::inflate),
    SelectColorGroupView.OnSelectColorListener, MyStockGroupSelectedAdapter.MyStockSelectedListener,
    Toolbar.OnMenuItemClickListener, ToolbarMenuAction,
    ToolbarNavigation {

    /**
     * Holds the pending debounce run; it is replaced after every text change and cancelled in
     * onTextChanged and onDestroyView.
     */
    private var timer: Timer? = null

    @Inject
    lateinit var viewmodel: MyStockGroupViewModel

    /**
     * Scoped to the activity, so its selected-stock list and update flag outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    private val groupShareViewModel : GroupShareViewModel by activityViewModels()

    @Inject
    lateinit var myStockGroupSelectedAdapter: MyStockGroupSelectedAdapter

    /**
     * Last list given to setAdapter, handed to the multi-select page as the current selection;
     * removeMyStock uses a local of the same name that shadows it.
     */
    private var listMyStock = arrayListOf<MyStock>()

    /**
     * Stays at GroupRequest() defaults for a new group and is filled from the fetched group in
     * edit mode.
     */
    private var originalGroup = GroupRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must come before the viewmodel is read below, because reading a lateinit field
        // earlier throws.
        RenneLinApplication.applicationComponents.inject(this)
        // With this fragment as lifecycle owner, back presses reach backMangeGroup only while the
        // fragment is started, and the callback is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backMangeGroup()
            }
        })
        // A fresh create page clears any selection left in the shared viewmodel by an earlier
        // visit.
        if (getGroupId() != "") {
            val request = GroupRequest(getGroupId())
            viewmodel.getGroupCurrent(request)
        } else {
            groupShareViewModel.clearListMyStockSelected()
        }
    }

    override fun onDestroy() {
        // Stops any group list request still running once the screen is closed.
        viewmodel.onCleared()
        super.onDestroy()
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun initView() {
        (requireActivity() as MyStockGroupActivity).setupActionBar(R.menu.menu_create_tag, this)
        (requireActivity() as MyStockGroupActivity).setButtonMode(getMode())

        // Runs once before any edit, so the button reflects the empty or not-yet-loaded form.
        validateButtonCreate()
        initialRecyclerView()
        setUpEditText()

        binding.apply {
            selectColorGroup.setListener(this@MyStockGroupCreateFragment)
            lnAddMyStock.setOnClickListener {
                openSelectMyStock()
            }
            // Tapping the color area ends name editing, and the resulting focus loss also runs
            // validateEditText.
            selectColorGroup.setOnClickListener {
                edtNameGroup.clearFocus()
                KeyboardUtils.hideKeyboard(context, edtNameGroup)
            }
        }
    }

    override fun initObservable() {
        // setAdapter validates before originalGroup is updated here, but setText starts the 300 ms
        // debounce, which re-validates against the new baseline.
        viewmodel.getGroupCurrentObservable().observe(this) {
            setAdapter(it.web_list)
            setGroupNameAndColor(it.group_name, it.group_color)
            originalGroup.apply {
                name = it.group_name
                color = it.group_color
                webList = MyStockUtils.convertListMyStockToListWebIdString(it.web_list)
            }
        }

        // The success text is shown as a toast, then the page leaves the same way as an unchanged
        // back press.
        viewmodel.getEventSuccessObservable().observe(this)
        {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            binding.loadingCreate.visibility = View.GONE
            navigateBack()
        }

        viewmodel.getEventErrorObservable().observe(this){
            binding.loadingCreate.visibility = View.GONE
            showDialogError(it)
        }

        // Any throwable gets the same generic message; its details are not shown.
        viewmodel.getThrowableObservable().observe(this) {
            binding.loadingCreate.visibility = View.GONE
            showDialogError(getString(R.string.reuse_dialog_something_went_wrong))
        }

        groupShareViewModel.getListMyStockSelectedObservable.observe(this){
            setAdapter(it)
        }
    }

    private fun initialRecyclerView() {
        myStockGroupSelectedAdapter.apply {
            // With this fragment as listener, remove taps in the list reach onRemoveItem.
            setSelectMode(Stock.GROUP_SHOW_MYSTOCK)
            setListener(this@MyStockGroupCreateFragment)
        }
        binding.rcvCreateGroup.apply {
            adapter = myStockGroupSelectedAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onSelectColor(color: String) {
        validateButtonCreate()
    }

    override fun onRemoveItem(item: MyStock) {
        showDialogRemoveMyStock(item)
    }

    private fun setUpEditText() {
        binding.edtNameGroup.addTextChangedListener(object : TextWatcher {
            // Cancelling here drops the previous run, so only the last keystroke's timer survives:
            // typing "abcdef" quickly gives one validation 300 ms after the "f".
            override fun onTextChanged(p0: CharSequence, start: Int, before: Int, count: Int) {
                timer?.cancel()
            }

            override fun beforeTextChanged(p0: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                // Debounce: re-validate the create button 300 ms after typing stops
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread {
                            if (view != null) validateButtonCreate()
                        }
                    }
                }, 300L)
                // A length error shown on blur is cleared as soon as the text changes and returns
                // only on the next focus loss.
                binding.tlNameGroup.error = null
                binding.tlNameGroup.isErrorEnabled = false
            }
        })

        binding.edtNameGroup.setOnFocusChangeListener { _, isFocus ->
            when (isFocus) {
                true -> {
                    val keyboard =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    keyboard.showSoftInput(
                        binding.edtNameGroup,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
                false -> {
                    // On blur the length message is updated and the keyboard is hidden.
                    validateEditText()
                    requireActivity().let {
                        KeyboardUtils.hideKeyboard(it)
                    }
                }
            }
        }
    }

    /**
     * Valid data alone is not enough: reopening a group and changing nothing leaves the status
     * false.
     */
    fun validateButtonCreate() {
        val statusValidate = validateDataCreateGroup() && validateOldGroup()
        (requireActivity() as MyStockGroupActivity).validateButtonCreate(statusValidate)
    }

    private fun validateDataCreateGroup(): Boolean {
        try {
            val colorGroup = binding.selectColorGroup.colorSelected
            val name = binding.edtNameGroup.text.toString()
            // Length counts UTF-16 chars: "abcde" (5) fails, 6 to 20 chars pass, and 21 fails; the
            // range check already implies a non-empty name.
            val statusName =
                (binding.edtNameGroup.text.length in 6..20)
            return (colorGroup != "" && name.isNotEmpty() && statusName)
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    private fun validateEditText() {
        when {
            // Uses the same 6..20 bounds as validateDataCreateGroup, with a separate message for
            // each side.
            binding.edtNameGroup.text.length < 6 -> {
                binding.tlNameGroup.error = getString(R.string.group_please_name_more)
                binding.tlNameGroup.isErrorEnabled = true
            }
            binding.edtNameGroup.text.length > 20 -> {
                binding.tlNameGroup.error = getString(R.string.group_please_name_less)
                binding.tlNameGroup.isErrorEnabled = true
            }
            else -> {
                // isErrorEnabled is left as it is here; afterTextChanged is what turns it off.
                binding.tlNameGroup.error = null
            }
        }
    }

    private fun validateOldGroup(): Boolean {
        if (binding.edtNameGroup != null && binding.selectColorGroup != null) {
            val groupName = binding.edtNameGroup.text.toString()
            val groupColor = binding.selectColorGroup.colorSelected
            val webList =
                MyStockUtils.convertListMyStockToListWebIdString(myStockGroupSelectedAdapter.getSelectedStock())
            // True only when name, color or stock list differs from the originalGroup snapshot. For a
            // new group originalGroup keeps its constructed defaults, so the comparison is against
            // those.
            return (originalGroup.webList != webList || originalGroup.name != groupName || originalGroup.color != groupColor)
        }
        return false
    }

    private fun getMode(): String {
        // Returns "" when arguments are missing; onToolbarAction treats any mode other than "group
        // edit" as create.
        return arguments?.getString("group create mode", "") ?: ""
    }

    private fun getGroupId(): String {
        return arguments?.getString("group create", "") ?: ""
    }

    private fun getCheckIS(): Boolean {
        // getBoolean already defaults to false, and the elvis covers a null Bundle.
        return arguments?.getBoolean("topic") ?: false
    }

    private fun setAdapter(listSelectedMyStock: ArrayList<MyStock>?) {
        // A null list leaves the views untouched but still re-validates below.
        if (listSelectedMyStock != null) {
            if (listSelectedMyStock.isNotEmpty()) {
                binding.cvEmptyMyStock.visibility = View.GONE
                binding.rcvCreateGroup.visibility = View.VISIBLE
            } else {
                binding.cvEmptyMyStock.visibility = View.VISIBLE
                binding.rcvCreateGroup.visibility = View.GONE
            }
            myStockGroupSelectedAdapter.setSelectedStock(listSelectedMyStock)
            // Refreshes the whole list, while removeMyStock refreshes a single row with
            // notifyItemRemoved.
            myStockGroupSelectedAdapter.notifyDataSetChanged()
            // Keeps this reference so openSelectMyStock hands the current selection to the
            // multi-select page.
            listMyStock = listSelectedMyStock
            // The list size fills the format string; for three stocks it receives 3.
            binding.tvTotalMyStock.text =
                String.format(resources.getString(R.string.mystock_group_post_in_group), listSelectedMyStock.size)
        }
        validateButtonCreate()
    }

    private fun setGroupNameAndColor(groupName: String, groupColor: String) {
        binding.edtNameGroup.setText(groupName)
        binding.selectColorGroup.setSelectColor(groupColor)
    }

    private fun openSelectMyStock() {
        val newSelectStock = MyStockGroupMultiSelectFragment.newInstance(Stock.GROUP, mystock = null, listMyStock)
        // The multi-select page gets this fragment as its target, with request code
        // GROUP_SELECT_MYSTOCK.
        newSelectStock.setTargetFragment(this, RequestCode.GROUP_SELECT_MYSTOCK)
        (activity as MyStockGroupActivity).changePage(newSelectStock, "add mystock", getString(R.string.group_manage))
    }

    private fun saveCreateGroup() {
        val nameGroup = binding.edtNameGroup.text.toString()
        val groupColor = binding.selectColorGroup.colorSelected
        val webList =
            MyStockUtils.convertListMyStockToListWebIdString(myStockGroupSelectedAdapter.getSelectedStock())
        val requestGroup =
            GroupRequest(getGroupId(), nameGroup, groupColor, webList)
        binding.loadingCreate.visibility = View.VISIBLE
        viewmodel.saveGroup(requestGroup, getMode())
        // Set on every save attempt, before success or failure is known.
        groupShareViewModel.setUpdateMangeGroup(true)
    }

    private fun showWarningDialog() {
        TwoOptionDialog(requireContext())
            .setBody(getString(R.string.all_out_page))
            .setPositiveButtonTitle(getString(R.string.all_ok))
            .setNegativeButtonTitle(getString(R.string.all_cancel))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {

                // OK discards the edits and leaves, while the empty negative handler keeps the
                // user on the form.
                override fun onPositiveButtonClicked(position: Int?) {
                    navigateBack()
                }

                override fun onNegativeButtonClicked() {
                }
            }).show()
    }

    private fun backMangeGroup() {
        // Only a valid and changed form asks for confirmation; for example, a group whose name has
        // only 3 chars is left without a warning.
        if (validateDataCreateGroup() && validateOldGroup()) {
            showWarningDialog()
        } else {
            navigateBack()
        }
    }

    private fun navigateBack() {
        // With the "topic" flag set the whole activity closes; otherwise only this page is popped
        // from the back stack.
        if (getCheckIS()) {
            requireActivity().finish()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun showDialogRemoveMyStock(item: MyStock) {
        TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.group_remove_mystock))
            .setBody(getString(R.string.group_detail_remove_mystock))
            .setPositiveButtonTitle(getString(R.string.all_confirm))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    removeMyStock(item)
                }

                override fun onNegativeButtonClicked() {
                }
            }).show()
    }

    private fun showDialogError(error: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_failed))
            .setBody(error)
            .show()
    }

    private fun removeMyStock(item: MyStock) {
        val listMyStock = myStockGroupSelectedAdapter.getSelectedStock()
        // The index is taken before removal, because afterwards the item is no longer in the list.
        val indexStock = listMyStock.indexOf(item)
        listMyStock.remove(item)
        myStockGroupSelectedAdapter.setSelectedStock(listMyStock)
        myStockGroupSelectedAdapter.notifyItemRemoved(indexStock)
        binding.cvEmptyMyStock.visibility = if (listMyStock.isEmpty()) View.VISIBLE else View.GONE
        binding.rcvCreateGroup.visibility = if (listMyStock.isEmpty()) View.GONE else View.VISIBLE
        binding.tvTotalMyStock.text = String.format(
            resources.getString(R.string.mystock_group_post_in_group),
            listMyStock.size
        )
        // Removing a stock can make the list differ from originalGroup and so turn the button
        // status true.
        validateButtonCreate()
    }

    override fun onToolbarNavigation() {
        backMangeGroup()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Consumes every menu item click without acting on it.
        return true
    }

    override fun onToolbarAction() {
        // A true result from isButtonPrevented makes the tap do nothing.
        when (ButtonUtils.isButtonPrevented()){
            false -> {
                when (getMode()){
                    "group edit" -> {
                        // Edit mode also needs a change from originalGroup, while create needs
                        // only valid data.
                        if (validateDataCreateGroup() && validateOldGroup()) {
                            saveCreateGroup()
                        }
                    }
                    else -> {
                        if (validateDataCreateGroup()) {
                            saveCreateGroup()
                        }
                    }
                }
            }
            true -> {}
        }
    }

    companion object {

        /**
         * The defaults make a create page: the empty group id skips the fetch in onCreate, and
         * check false pops the page instead of finishing the activity.
         */
        fun newInstance(
            mode: String,
            groupId: String = "",
            check: Boolean = false
        ): MyStockGroupCreateFragment {
            val fragmentCreateGroup = MyStockGroupCreateFragment()
            val bundle = Bundle()
            // The keys must match the strings read by getMode, getGroupId and getCheckIS exactly.
            bundle.putString("group create mode", mode)
            bundle.putString("group create", groupId)
            bundle.putBoolean("topic", check)
            fragmentCreateGroup.arguments = bundle
            return fragmentCreateGroup
        }
    }
}
