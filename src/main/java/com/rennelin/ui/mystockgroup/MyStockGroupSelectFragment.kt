/*
 * Shows the stock groups for one web id, lets the user tick or untick them, and saves the ticks
 * when the screen is left. onCreate reads the web id and registers the back handler; initView
 * wires the list and requests the groups, which come back through the observers set up in
 * initObservable. Ticks are kept only in the adapter's item list until backTabOnline passes that
 * list to savePostGroup and finishes the activity. An empty result shows a panel that opens the
 * create-group page.
 */
package com.rennelin.ui.mystockgroup

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.databinding.FragmentMyStockGroupSelectBinding
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.utils.toolbar.ToolbarNavigation
import javax.inject.Inject

class MyStockGroupSelectFragment :
    BaseBindingFragment<FragmentMyStockGroupSelectBinding>(FragmentMyStockGroupSelectBinding::inflate),
    GroupAdapter.OnClickListener, View.OnClickListener, ToolbarNavigation {

    @Inject
    lateinit var groupAdapter: GroupAdapter

    @Inject
    lateinit var groupViewModel: MyStockGroupViewModel

    /**
     * Stays empty when no arguments are given; a null passed to newInstance also ends up as empty,
     * because Bundle.getString with a default returns that default for a null value.
     */
    private var webId = ""

    private val groupShareViewModel: GroupShareViewModel by activityViewModels()

    companion object {
        private const val WEB_ID = "web id"

        fun newInstance(webId: String?): MyStockGroupSelectFragment {
            val fragment = MyStockGroupSelectFragment()
            val bundle = Bundle()
            bundle.putString(WEB_ID, webId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layoutCreateGroupEmpty -> {
                openCreateGroup()
            }
        }
    }

    /**
     * Copies the tapped item's tick onto every list entry with the same id, skipping entries that
     * are not SelectGroupItem, then hands the same list object back to the adapter.
     */
    override fun onSelectGroup(item: BaseItemMyStockGroup) {
        val listData = groupAdapter.listItem
        listData.forEachIndexed { index, group ->
            if (group is BaseItemMyStockGroup.SelectGroupItem
                && item is BaseItemMyStockGroup.SelectGroupItem
                && group.id == item.id
            ) {
                group.isCheck = item.isCheck
            }
        }
        groupAdapter.setListItemNotChanged(listData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            webId = it.getString(WEB_ID, "")
        }
        // Enabled from the start and tied to this fragment's lifecycle, so system back saves and
        // finishes the activity instead of the default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backTabOnline()
            }
        })
    }

    override fun onDestroy() {
        // Stops any group list request still running once the screen is closed.
        groupViewModel.onCleared()
        super.onDestroy()
    }

    override fun onToolbarNavigation() {
        backTabOnline()
    }

    private fun initializeRecyclerView() {
        groupAdapter.setListener(this)
        binding.rcvGroupSelect.adapter = groupAdapter
        binding.rcvGroupSelect.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The loading indicator is hidden in both branches; an empty list only swaps in the empty
     * panel and does not pass anything to the adapter.
     */
    private fun setAdapter(listBaseItem: ArrayList<BaseItemMyStockGroup>) {
        binding.loadingSelectGroup.visibility = View.GONE
        if (listBaseItem.isNotEmpty()) {
            binding.rcvGroupSelect.visibility = View.VISIBLE
            binding.lnGroupEmpty.lnEmptyGroup.visibility = View.GONE
            groupAdapter.setListItem(listBaseItem)
        } else {
            binding.rcvGroupSelect.visibility = View.GONE
            binding.lnGroupEmpty.lnEmptyGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Saving must come before finishing. Both system back and toolbar navigation end here. Without
     * an activity the save still runs, but nothing closes.
     */
    private fun backTabOnline() {
        saveSelectGroup()
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    private fun saveSelectGroup() {
        val dataSave = groupAdapter.listItem
        groupViewModel.savePostGroup(webId, dataSave)
    }

    private fun openCreateGroup() {
        // Needs the host to be MyStockGroupActivity, since the cast is unchecked.
        val groupCreate = MyStockGroupCreateFragment.newInstance("group create")
        (activity as MyStockGroupActivity).changePage(
            groupCreate,
            "create group",
            getString(R.string.group_create)
        )
    }

    private fun refresh() {
        groupViewModel.getGroupPostCurrent(webId, "select group")
    }

    override fun onClickGroup(item: BaseItemMyStockGroup, position: Int) {
    }

    override fun onClickCreateGroup() {
    }

    override fun initView() {
        (requireActivity() as MyStockGroupActivity).setupActionBar(fragment = this)
        binding.lnGroupEmpty.layoutCreateGroupEmpty.root.setOnClickListener(this)
        initializeRecyclerView()
        refresh()
    }

    override fun initObservable() {
        // Consumes the flag by setting it back to false whenever it arrives true; nothing else
        // reacts to it here.
        groupShareViewModel.updateMangeGroupLiveData
            .observe(this) { needUpdateFilterStock ->
                if (needUpdateFilterStock) {
                    groupShareViewModel.setUpdateMangeGroup(false)
                }
            }
        // Expects the view model never to post null, as the non-null assertion throws otherwise.
        groupViewModel.getListPostGroupCurrentObservable().observe(this) { list ->
            setAdapter(list!!)
        }
        groupViewModel.getEventSuccessObservable().observe(this, { text ->
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        })
        groupViewModel.getEventErrorObservable().observe(this, { text ->
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        })
        // Any failure hides the loader and shows a generic message, leaving the list and empty
        // panel as they were.
        groupViewModel.getThrowableObservable().observe(this) {
            binding.loadingSelectGroup.visibility = View.GONE
            Toast.makeText(context, R.string.reuse_dialog_something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }
}
