/*
 * Shows the manual sections in a vertical, divided RecyclerView and opens a detail screen when an
 * entry is tapped. The adapter and view model come from dependency injection in onCreate. initView
 * wires the adapter and registers this fragment as its click listener. initObservable asks the
 * view model to build the list, then pushes each non-null result into the adapter and redraws it.
 */
package com.rennelin.ui.account.manual

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentManualBinding
import com.rennelin.ui.account.manual.recyclerview.ManualAdapter
import com.rennelin.ui.account.manualdetail.ManualDetailActivity
import javax.inject.Inject

class ManualFragment : BaseBindingFragment<FragmentManualBinding>(FragmentManualBinding::inflate),
    ManualAdapter.ManualListener {

    companion object {
        fun newInstance() = ManualFragment()
    }

    @Inject
    lateinit var manualAdapter: ManualAdapter

    @Inject
    lateinit var viewModel: ManualViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This must run before initView and initObservable use the lateinit fields, or they throw
        // UninitializedPropertyAccessException.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        binding.rcvManual.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rcvManual.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rcvManual.setHasFixedSize(true)
        manualAdapter.setListener(this)
        binding.rcvManual.adapter = manualAdapter
    }

    override fun initObservable() {
        // The list is published before observe is called, but LiveData hands its latest value to a
        // newly active observer, so the first list still reaches the adapter.
        viewModel.getManualList()
        viewModel.manualListLiveData.observe(viewLifecycleOwner){ manualList ->
            if(manualList != null){
                manualAdapter.setManualList(manualList)
                manualAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Passes the tapped entry's title and id to the detail activity as extras under the Extra
     * keys.
     */
    override fun onManualItemClick(manualID: Int, manualTitle: String) {
        val intent = Intent(context, ManualDetailActivity::class.java)
        intent.putExtra(Extra.MANUAL_TITLE, manualTitle)
        intent.putExtra(Extra.MANUAL_ID, manualID)
        startActivity(intent)
    }

}
