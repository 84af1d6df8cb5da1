/*
 * Shows the recent History entries in a vertical list, taking the boost type and the entries from
 * the arguments built by newInstance. The type picks the title text passed to the adapter, and any
 * type other than SCHEDULE or INTELLIGENT leaves the title empty. Back presses and
 * finishWithResult both end the host activity with RESULT_OK and a slide-out animation.
 */
package com.rennelin.ui.boost.intelligent.recent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.boost.History
import com.rennelin.databinding.FragmentIntelligentBoostRecentBinding
import com.rennelin.utils.enums.boost.AutomateBoostType

class BoostIntelligentRecentFragment : BaseBindingFragment<FragmentIntelligentBoostRecentBinding>(FragmentIntelligentBoostRecentBinding::inflate) {
    private var adapter = BoostIntelligentRecentAdapter()
    /**
     * Stays 0 when no arguments are set, because Bundle.getInt returns 0 for a missing key.
     */
    private var autoType : Int = 0
    private var itemsHistory : ArrayList<History>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            autoType = it.getInt(AUTOMATE_TYPE)
            itemsHistory = it.getParcelableArrayList("INTELLIGENT_HISTORY")
        }
        setBackPressEvent(true)
        handleBackPress()
    }

    /**
     * Returns an empty Intent as the result, so the caller learns only that the screen closed
     * normally; when the fragment is not attached, nothing happens.
     */
    fun finishWithResult() {
        val activity = activity
        val returnIntent = Intent()
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
    }
    private fun handleBackPress() {
        val onBackPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        }
        activity?.apply {
            // Registering the fragment as lifecycle owner ties the callback to the fragment, so it
            // stops intercepting back presses once the fragment is destroyed.
            onBackPressedDispatcher.addCallback(this@BoostIntelligentRecentFragment, onBackPressed)
        }
    }
    override fun initObservable() {

    }

    override fun initView() {
        if (autoType == AutomateBoostType.SCHEDULE.type){
            adapter.setTitle(AutomateBoostType.getText(requireContext(),AutomateBoostType.SCHEDULE.type))
        }else if (autoType == AutomateBoostType.INTELLIGENT.type){
            adapter.setTitle(AutomateBoostType.getText(requireContext(),AutomateBoostType.INTELLIGENT.type))
        }
        binding.rcvRecent.apply {
            layoutManager = LinearLayoutManager(this@BoostIntelligentRecentFragment.context, RecyclerView.VERTICAL,false)
            setHasFixedSize(true)
            // The qualified this is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@BoostIntelligentRecentFragment.adapter
            isNestedScrollingEnabled = false
        }
        // With a null history the adapter keeps its empty list, so no rows appear.
        itemsHistory?.let { adapter.setList(it) }
    }

    companion object {
        fun newInstance(boostType : Int, list: ArrayList<History>?) : BoostIntelligentRecentFragment {
            val fragment = BoostIntelligentRecentFragment()
            val bundle = Bundle().apply {
                this.putInt(AUTOMATE_TYPE,boostType)
                this.putParcelableArrayList("INTELLIGENT_HISTORY",list)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
