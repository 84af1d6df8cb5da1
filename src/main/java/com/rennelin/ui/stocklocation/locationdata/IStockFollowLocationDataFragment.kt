/*
 * Shows the location groups held by IStockFollowLocationDataViewModel in a vertical list driven by
 * IStockFollowLocationDataAdapter, and acts as that adapter's listener. Both collaborators come
 * from the application's injection component in onCreate. The observer hands each emitted list to
 * the adapter and registers this fragment for its clicks. Group follow taps go to the view model
 * and redraw the row, project follow taps go straight to the view model, and More replaces this
 * screen with the project list through the hosting StockLocationSelectorActivity.
 */
package com.rennelin.ui.stocklocation.locationdata

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.Project
import com.rennelin.data.istock.IStockLocationData
import com.rennelin.databinding.FragmentIstockFollowLocationdataBinding
import com.rennelin.ui.stocklocation.StockLocationSelectorActivity
import com.rennelin.ui.stocklocation.locationdata.recyclerview.IStockFollowLocationDataAdapter
import com.rennelin.ui.stocklocation.projectlist.IStockFollowProjectListFragment
import javax.inject.Inject

class IStockFollowLocationDataFragment:BaseBindingFragment<FragmentIstockFollowLocationdataBinding>(FragmentIstockFollowLocationdataBinding::inflate),IStockFollowLocationDataAdapter.OnLocationDataListener{

    companion object{
        fun newInstance() = IStockFollowLocationDataFragment()
    }

    @Inject lateinit var viewmodel: IStockFollowLocationDataViewModel
    @Inject lateinit var adapter: IStockFollowLocationDataAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the toolbar's home item would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Injection runs here, so both lateinit fields are set before the view is built; reading
        // either one earlier throws.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        binding.rcvIStockLocationData.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        binding.rcvIStockLocationData.setHasFixedSize(true)
        binding.rcvIStockLocationData.adapter = adapter
    }

    override fun initObservable() {
        viewmodel.getLocationDataObservable().observe(viewLifecycleOwner){
            adapter.setData(it)
            // The listener is registered together with the data because the adapter reads its
            // lateinit listener on every click.
            adapter.setOnLocationDataListener(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return false
    }

    /**
     * The tapped group is not passed on; the same project list screen opens for any group, under
     * the tag "ProjectList".
     */
    override fun onMoreClicked(iStockLocationData: IStockLocationData?) {
        (activity as StockLocationSelectorActivity).switchFragment(IStockFollowProjectListFragment.newInstance(),"ProjectList")
    }

    override fun onFollowClicked(project: Project) {
        viewmodel.updateProjectFollowData(project)
    }

    override fun onGroupFollowClicked(
        position: Int,
        iStockLocationData: IStockLocationData?
    ) {
        viewmodel.updateFollowData(iStockLocationData!!)
        // By now the adapter has already flipped isFollowed, so rebinding this row redraws the
        // button with the new state.
        adapter.notifyItemChanged(position)
    }


}
