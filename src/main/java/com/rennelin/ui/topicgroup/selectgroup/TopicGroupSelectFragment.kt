/*
 * Lets the user tick the groups that the item given by a web id belongs to, and saves any change
 * on leaving. onCreate injects the view model and routes system back to backTabOnline. initView
 * wires up the list and requests the groups. initObservable then fills the list, seeds groupIDList
 * with the checked ids and records them as listSelectedDefault. The adapter's add and remove
 * callbacks keep groupIDList current. On back, the joined selection is compared with the default:
 * if they are equal the screen finishes at once; otherwise it saves first and finishes when the
 * save succeeds.
 */
package com.rennelin.ui.topicgroup.selectgroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.databinding.FragmentTopicGroupSelectBinding
import com.rennelin.ui.mystockgroup.GroupShareViewModel
import com.rennelin.ui.mystockgroup.MyStockGroupActivity
import com.rennelin.ui.mystockgroup.MyStockGroupCreateFragment
import com.rennelin.ui.mystockgroup.MyStockGroupViewModel
import com.rennelin.ui.topicgroup.selectgroup.recyclerview.SelectGroupItem
import com.rennelin.ui.topicgroup.selectgroup.recyclerview.TopicGroupSelectAdapter
import com.rennelin.utils.MyStockUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class TopicGroupSelectFragment : BaseBindingFragment<FragmentTopicGroupSelectBinding>(
    FragmentTopicGroupSelectBinding::inflate
), ToolbarNavigation {
    @Inject
    lateinit var groupViewModel: MyStockGroupViewModel

    private val groupShareViewModel: GroupShareViewModel by activityViewModels()

    /**
     * Current selection: seeded from the checked items when the list arrives, then changed by the
     * adapter's add and remove callbacks.
     */
    private val groupIDList: ArrayList<String> = ArrayList()
    private val topicGroupSelectAdapter = TopicGroupSelectAdapter()
    private var listSelected: String = ""
    /**
     * Joined ids of the items checked when the list loaded; backTabOnline compares the current
     * selection against it to decide whether to save.
     */
    private var listSelectedDefault: String = ""


    companion object {
        private const val WEB_ID = "web id"
        fun newInstance(webId: String?): TopicGroupSelectFragment {
            val args = Bundle()
            args.putString(WEB_ID, webId)
            val fragment = TopicGroupSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var webId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            // Bundle.getString with a default returns "" when the key is missing or holds null, so
            // webId is never null even though newInstance accepts a null id.
            webId = it.getString(WEB_ID, "")
        }
        // Bound to this fragment's lifecycle and created enabled, so while the fragment is started
        // every back press goes through backTabOnline instead of closing the screen directly.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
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

    override fun initView() {
        // TopicGroupActivity sets up its own toolbar; only MyStockGroupActivity takes the fragment's.
        (requireActivity() as? MyStockGroupActivity)?.setupActionBar(fragment = this)
        binding.rcvGroupSelect.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvGroupSelect.setHasFixedSize(true)

        binding.rcvGroupSelect.adapter = topicGroupSelectAdapter

        binding.lnEmptyGroup.layoutCreateGroupEmpty.lnBtnCreateTag.setOnClickListener {
            openCreateGroup()
        }
        refresh()
    }

    override fun initObservable() {
        // Only resets the shared flag to false; the group list is not reloaded here.
        groupShareViewModel.updateMangeGroupLiveData.observe(this) { res ->
            if (res) {
                groupShareViewModel.setUpdateMangeGroup(false)
            }
        }
        groupViewModel.getSelectGroupListObserver().observe(this) { list ->
            setViewVisibility(list)
            listSelectedDefault = saveGroupSelectDefault(list)
            setRecyclerView(list)
        }

        groupViewModel.getEventSuccessObservable().observe(this) {
            binding.loadingSave.isVisible = false
            activityResultFinish(true)
        }

        // After a save error the screen stays open with the selection intact, so another back
        // press tries the save again.
        groupViewModel.getEventErrorObservable().observe(this) {
            binding.loadingSave.isVisible = false
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }

        groupViewModel.getThrowableObservable().observe(this) {
            binding.shimmerLoading.root.isVisible = false
            binding.loadingSave.isVisible = false
            Toast.makeText(context, R.string.reuse_dialog_something_went_wrong, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Collects the ids of checked items in list order and joins them with "||"; for items A
     * checked, B unchecked and C checked, the ids [A, C] go to the conversion.
     */
    private fun saveGroupSelectDefault(list: ArrayList<SelectGroupItem>): String {
        val _groupSelect: ArrayList<String> = ArrayList()
            list.forEach { group ->
                if (group.isCheck) {
                    _groupSelect.add(group.groupId)
                }
            }
        return MyStockUtils.convertListStringToStringSpace(_groupSelect, "||")
    }

    private fun setRecyclerView(arrayList: ArrayList<SelectGroupItem>) {
        topicGroupSelectAdapter.setList(arrayList)
        // Reassigned on each list delivery; the adapter reports ticks and unticks by group id.
        topicGroupSelectAdapter.groupAdd = {
            groupIDList.add(it)
        }
        topicGroupSelectAdapter.groupRemove = {
            groupIDList.remove(it)
        }
    }

    private fun setViewVisibility(listGroup: ArrayList<SelectGroupItem>) {
        binding.shimmerLoading.root.isVisible = false
        binding.apply {
            if (listGroup.isNotEmpty()) {

                listGroup.forEach { group ->
                    if (group.isCheck) {
                        groupIDList.add(group.groupId)
                    }
                }
                rcvGroupSelect.isVisible = true
                lnEmptyGroup.root.isVisible = false
            } else {
                rcvGroupSelect.isVisible = false
                lnEmptyGroup.root.isVisible = true
            }

        }
    }

    override fun onToolbarNavigation() {

        backTabOnline()
    }

    /**
     * Shared exit for system back and toolbar up. If nothing changed, it finishes with
     * group_update false. Otherwise it shows the save spinner, and the screen finishes only from
     * the success observer.
     */
    private fun backTabOnline() {
        listSelected = MyStockUtils.convertListStringToStringSpace(groupIDList, "||")
        if (listSelectedDefault != listSelected) {
            binding.loadingSave.isVisible = true
            saveSelectGroup()
        } else {
            activityResultFinish(false)
        }
    }

    /**
     * Returns RESULT_OK with the joined selection under "group_select" and the save flag under
     * "group_update"; does nothing once the fragment is detached.
     */
    private fun activityResultFinish(updateGroup: Boolean) {
        val activity = activity
        if (activity != null) {
            val intent = Intent()
            intent.putExtra("group_select", listSelected)
            intent.putExtra("group_update", updateGroup)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private fun saveSelectGroup() {
        groupViewModel.saveSelectGrop(webId, listSelected)
    }

    /**
     * Only MyStockGroupActivity can show the create page; under any other host the cast gives null
     * and the click has no effect.
     */
    private fun openCreateGroup() {
        val fragment = MyStockGroupCreateFragment.newInstance("group create")
        val activity =
            activity as? MyStockGroupActivity ?: return
        activity.changePage(
            fragment,
            "create group",
            getString(R.string.group_create)
        )
    }

    private fun refresh() {
        // The reply arrives through getSelectGroupListObserver in initObservable, which also hides
        // the shimmer.
        groupViewModel.getGroupListSelect(webId)
    }

}
