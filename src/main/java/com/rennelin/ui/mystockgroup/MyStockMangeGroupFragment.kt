/*
 * Lets the user reorder, edit and delete stock groups, then returns a result to the hosting
 * MyStockGroupActivity on leaving. The list comes from MyStockGroupViewModel and is shown through
 * GroupAdapter with drag reordering. A tap on a manage item stores it in mangeGroup and
 * positionSelect, which the bottom menu's edit or delete choice then acts on. On back or toolbar
 * navigation, the current order is turned into a string and compared with the one captured at the
 * last load; only a change triggers a save, and that path finishes the activity from an observer.
 */
package com.rennelin.ui.mystockgroup

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.databinding.FragmentMystockGroupMangeGroupBinding
import com.rennelin.dialog.mystock.MyStockBottomMenuFragmentDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.utils.MyStockUtils
import com.rennelin.utils.recyclerview.DragManageAdapter
import com.rennelin.utils.toolbar.ToolbarNavigation
import javax.inject.Inject

/**
 * Receives taps from its own views, from GroupAdapter rows and from the bottom menu dialog; it
 * also handles toolbar navigation through ToolbarNavigation.
 */
class MyStockMangeGroupFragment : BaseBindingFragment<FragmentMystockGroupMangeGroupBinding>(
    FragmentMystockGroupMangeGroupBinding::inflate
), View.OnClickListener, GroupAdapter.OnClickListener,
    BottomMenuFragmentDialog.OnBottomMenuFragmentListener, ToolbarNavigation {

    companion object {
        fun newInstance() = MyStockMangeGroupFragment()
    }

    //inject
    @Inject
    lateinit var groupAdapter: GroupAdapter

    @Inject
    lateinit var groupViewModel: MyStockGroupViewModel

    /**
     * Set only when the user confirms a delete, so the delete-success toast appears once for that
     * delete and is then cleared.
     */
    private var isDelete: Boolean = false
    /**
     * Once true it stays true. It stops later plain setResult(RESULT_OK) calls from replacing the
     * result that carries the "remove group" extra, because Activity.setResult(int) clears the
     * result data.
     */
    private var isRemoveGroup = false
    /**
     * Group last tapped in the list; edit and delete both read it, so they act on nothing until a
     * manage item has been tapped.
     */
    private var mangeGroup: BaseItemMyStockGroup.MangeGroupItem? = null
    /**
     * Adapter position of the tapped group; -1 means nothing has been tapped yet, and the delete
     * dialog then does nothing.
     */
    private var positionSelect = -1
    private val groupShareViewModel: GroupShareViewModel by activityViewModels()
    /**
     * Order string captured each time the list loads. It is the baseline that backTabOnline
     * compares against.
     */
    private var listMyStockGroupDefault = ""
    /**
     * Order string computed on back. It is also reused as the "remove group" extra once the back
     * save succeeds.
     */
    private var convertListMyStock = ""

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layoutCreateGroup,
            R.id.layoutCreateGroupEmpty -> openCreateGroup()
        }
    }

    override fun onClickCreateGroup() {

    }

    /**
     * Only MangeGroupItem rows open the menu; taps on any other item type are ignored.
     */
    override fun onClickGroup(item: BaseItemMyStockGroup, position: Int) {
        if (item is BaseItemMyStockGroup.MangeGroupItem) {
            mangeGroup = item
            positionSelect = position
            openBottomMenu()
        }
    }

    override fun onSelectGroup(item: BaseItemMyStockGroup) {

    }

    override fun onMenuSelected(bottomMenu: BottomMenu) {
        when (bottomMenu.id) {
            Menu.BOTTOMMENU_EDIT_ID -> {
                openEditGroup()
            }
            Menu.BOTTOMMENU_DELETE_ID -> {
                showDialogRemoveGroup()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must run before initView and the observers touch groupAdapter or
        // groupViewModel.
        RenneLinApplication.applicationComponents.inject(this)
        // Registered with this fragment as lifecycle owner, so the system back press runs
        // backTabOnline instead of closing the activity directly.
        handleBackPress()
    }

    override fun onDestroy() {
        // Stops any group list request still running once the screen is closed.
        groupViewModel.onCleared()
        super.onDestroy()
    }

    private fun initializeRecyclerView() {
        groupAdapter.setListener(this)
        binding.rcvMangeGroup.adapter = groupAdapter
        binding.rcvMangeGroup.layoutManager = LinearLayoutManager(context)
        // DragManageAdapter wraps the same adapter, so a drag reorders groupAdapter.listItem,
        // which saveSortGroup and backTabOnline later read.
        val dragManageAdapter: ItemTouchHelper.Callback = DragManageAdapter(groupAdapter)
        val itemTouchHelper = ItemTouchHelper(dragManageAdapter)
        itemTouchHelper.attachToRecyclerView(binding.rcvMangeGroup)
    }

    private fun setAdapter(listBaseItemMyStockGroup: ArrayList<BaseItemMyStockGroup>) {
        // The loading view stays up from initView until the first list arrives here; an empty list
        // shows the empty layout and leaves the adapter's items as they were.
        binding.loadingMangeGroup.visibility = View.GONE
        if (listBaseItemMyStockGroup.isNotEmpty()) {
            binding.lnGroupEmpty.lnEmptyGroup.visibility = View.GONE
            binding.ctlHasGroup.visibility = View.VISIBLE
            groupAdapter.setListItem(listBaseItemMyStockGroup)
        } else {
            binding.lnGroupEmpty.lnEmptyGroup.visibility = View.VISIBLE
            binding.ctlHasGroup.visibility = View.GONE
        }
    }

    private fun openCreateGroup() {
        val addGroupFragment =
            MyStockGroupCreateFragment.newInstance("group create")
        (activity as MyStockGroupActivity).changePage(
            addGroupFragment, "create group",
            getString(R.string.group_create)
        )
        // Leaving for the create page also saves the current drag order, so reordering is not lost
        // while the user is on the other page.
        saveSortGroup()
    }

    private fun openEditGroup() {
        mangeGroup?.let {
            val addGroupFragment =
                MyStockGroupCreateFragment.newInstance("group edit", it.groupId)
            (activity as MyStockGroupActivity).changePage(
                addGroupFragment, "edit group",
                getString(R.string.group_edit)
            )
        }
        // The order is saved even if no group was tapped, because only the page change sits inside
        // the null check.
        saveSortGroup()
    }

    private fun openBottomMenu() {
        val fragmentManager = parentFragmentManager
        val bottomMenuFragmentDialog =
            MyStockBottomMenuFragmentDialog.newInstance(groupViewModel.getBottomMenuGroup())
        bottomMenuFragmentDialog.setOnBottomMenuWithIconListener(this)
        bottomMenuFragmentDialog.show(fragmentManager, "bottom menu group")
    }

    private fun refresh() {
        groupViewModel.getGroupList("mange group")
    }

    /**
     * Marks the activity result as OK unless a group was removed, then sends the adapter's current
     * order to the view model without the back flag.
     */
    private fun saveSortGroup() {
        if (!isRemoveGroup) {
            activity?.setResult(RESULT_OK)
        }
        groupViewModel.saveSortGroup(
            groupAdapter.listItem
        )
    }

    private fun backTabOnline() {
        convertListMyStock =
            MyStockUtils.convertListItemGroupToListStringSpacePipe(groupAdapter.listItem)
        // For example, a list loaded as A, B, C and dragged to B, A, C gives two different
        // strings, so a save runs; an unchanged order just finishes with whatever result was
        // already set.
        if (listMyStockGroupDefault != convertListMyStock) {
            if (convertListMyStock != "") {
                binding.loadingMangeGroup.visibility = View.VISIBLE
                // The save is flagged as a back save, and the activity finishes later in the
                // eventBackTabSuccessObservable observer, not here; the loading view stays up
                // until then, or until the save fails.
                groupViewModel.saveSortGroup(
                    groupAdapter.listItem,
                    true
                )
            } else {
                // When the conversion is empty, nothing is saved; the empty string is returned
                // under "remove group" and the activity finishes at once.
                activity?.apply {
                    val returnIntent = Intent()
                    returnIntent.putExtra("remove group", convertListMyStock)
                    setResult(RESULT_OK, returnIntent)
                }
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }

    private fun showDialogRemoveGroup() {
        mangeGroup?.let { it ->
            val bodyDialog = String.format(
                getString(R.string.group_remove_group),
                it.nameGroup
            )
            TwoOptionDialog(requireContext()).setTitle(getString(R.string.group_remove))
                .setBody(bodyDialog).setPositiveButtonTitle(getString(R.string.all_confirm))
                .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                    override fun onPositiveButtonClicked(position: Int?) {
                        // The server delete is requested and the row is removed locally at the
                        // same time, without waiting for the delete response.
                        if (positionSelect != -1) {
                            isDelete = true
                            groupViewModel.deleteGroup(it.groupId)
                            groupAdapter.remove(positionSelect)
                            if (groupAdapter.listItem
                                    .isEmpty()
                            ) {
                                binding.lnGroupEmpty.lnEmptyGroup.visibility = View.VISIBLE
                                binding.ctlHasGroup.visibility = View.GONE
                            }
                            val returnIntent = Intent()
                            // The result carries the deleted group's id here; a later back save
                            // replaces this with the order string.
                            returnIntent.putExtra("remove group", it.groupId)
                            activity?.setResult(RESULT_OK, returnIntent)
                            isRemoveGroup = true
                        }
                    }

                    override fun onNegativeButtonClicked() {

                    }

                }).show()
        }
    }

    private fun handleBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backTabOnline()
                }
            }
        )
    }

    override fun initView() {
        (requireActivity() as MyStockGroupActivity).setupActionBar(fragment = this)
        binding.layoutCreateGroup.root.setOnClickListener(this)
        binding.lnGroupEmpty.layoutCreateGroupEmpty.root.setOnClickListener(this)
        initializeRecyclerView()
        refresh()
    }

    override fun initObservable() {
        // Each load, including every refresh, resets the baseline. Back then compares against the
        // latest order from the view model, not against the first one loaded.
        groupViewModel.getListGroupObservable().observe(viewLifecycleOwner) {
            listMyStockGroupDefault =
                MyStockUtils.convertListItemGroupToListStringSpacePipe(it)
            setAdapter(it)
        }
        // Observed with the fragment lifecycle rather than the view lifecycle. The flag is reset
        // to false after the refresh so the same update does not reload the list again.
        groupShareViewModel.updateMangeGroupLiveData.observe(this) {
            if (it) {
                refresh()
                groupShareViewModel.setUpdateMangeGroup(false)
            }
        }
        groupViewModel.getEventSuccessObservable().observe(viewLifecycleOwner) { message ->
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
        groupViewModel.getDeleteSuccessObservable().observe(viewLifecycleOwner) { message ->
            if (isDelete) {
                isDelete = false
                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Any failure hides the loading view and leaves the screen open. A failed back save
        // therefore keeps the user here, and a second back press can retry it.
        groupViewModel.getThrowableObservable().observe(viewLifecycleOwner) {
            binding.loadingMangeGroup.visibility = View.GONE
            Toast.makeText(context, R.string.reuse_dialog_something_went_wrong, Toast.LENGTH_SHORT).show()
        }
        // This is where the changed-order back path ends. The result is plain OK, or, after a
        // removal, carries the order string under "remove group" before the activity finishes.
        groupViewModel.getEventBackTabSuccessObservable().observe(this) {
            binding.loadingMangeGroup.visibility = View.GONE
            if (!isRemoveGroup) {
                activity?.setResult(RESULT_OK)
            } else {
                activity?.apply {
                    val returnIntent = Intent()
                    returnIntent.putExtra("remove group", convertListMyStock)
                    setResult(RESULT_OK, returnIntent)
                }
            }
            activity?.finish()
        }
    }

    override fun onToolbarNavigation() {
        // The toolbar's navigation button follows the same save-or-finish path as the system back
        // press.
        backTabOnline()
    }
}
