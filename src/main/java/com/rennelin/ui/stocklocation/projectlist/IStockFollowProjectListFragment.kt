/*
 * Shows a searchable list of projects that the user can follow or unfollow. Typing in the search
 * box sends the key to the view model, which filters the list again and publishes it; the LiveData
 * observer then hands the list to the adapter and redraws the rows. A follow tap in a row comes
 * back through onFollowClicked, and the view model republishes the list in the same way. Both
 * injected fields are lateinit, so injection in onCreate must run before initView or
 * initObservable uses them.
 */
package com.rennelin.ui.stocklocation.projectlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.Project
import com.rennelin.databinding.FragmentIstockFollowProjectBinding
import com.rennelin.ui.stocklocation.projectlist.recyclerview.IStockFollowProjectListAdapter
import javax.inject.Inject

class IStockFollowProjectListFragment : BaseBindingFragment<FragmentIstockFollowProjectBinding>(FragmentIstockFollowProjectBinding::inflate), IStockFollowProjectListAdapter.OnFollowProjectListener {
    @Inject
    lateinit var adapter: IStockFollowProjectListAdapter

    @Inject
    lateinit var viewmodel: IStockFollowProjectListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar home press would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Fills adapter and viewmodel; reading either before this throws.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        binding.rcvProject.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Row updates do not resize the RecyclerView, so layout can skip measuring it again.
        binding.rcvProject.setHasFixedSize(true)
        binding.rcvProject.adapter = adapter
        setupSearch()
    }

    override fun initObservable() {
        viewmodel.getProjectListObservable().observe(viewLifecycleOwner) { projectList ->
            adapter.setProjectList(projectList)
            // No diffing is done, so every row is rebound on each emission.
            adapter.notifyDataSetChanged()
            // Set again on every emission, which keeps this fragment as the adapter's follow
            // callback.
            adapter.setOnFollowProjectListener(this)
        }
        viewmodel.getSearchKeyObservable().observe(viewLifecycleOwner) { }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the home press; false lets other handlers see other items.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            false
        }
    }

    private fun setupSearch() {
        binding.edtSearchProject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so the list is filtered again for each character.
                viewmodel.updateSearchKey(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Adapter callback; the view model republishes the list with the changed follow state.
     */
    override fun onFollowClicked(position: Int, project: Project) {
        viewmodel.updateProjectFollowed(position, project)
    }

    companion object {
        fun newInstance(): IStockFollowProjectListFragment {
            return IStockFollowProjectListFragment()
        }
    }
}
