/*
 * Shows the offers for one ID as a vertical list and opens a topic detail screen when an offer is
 * tapped. The ID comes from the arguments bundle built by newInstance and is read in onCreate
 * after injection; initRecyclerView asks TopicTalkOfferedViewModel to load, and initObservable
 * reacts to its three LiveData fields. A non-empty list fills a new adapter, an empty list closes
 * the host activity, and either error field shows a warning dialog.
 */
package com.rennelin.ui.offermentionmatch.offered

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentOfferMentionMatchCommentBinding
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.ui.topictalk.recyclerview.TopicTalkFeedOfferedAdapter
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class OfferedMentionMatchFragment :
    BaseBindingFragment<FragmentOfferMentionMatchCommentBinding>(FragmentOfferMentionMatchCommentBinding::inflate),
    TopicTalkFeedOfferedAdapter.OfferOnClickListener {

    companion object {
        /**
         * Stores the ID under Extra.LOOKING_OFFER_LIST_ID, the same key onCreate reads back;
         * arguments survive fragment re-creation, unlike constructor parameters.
         */
        fun newInstance(topicID: String): OfferedMentionMatchFragment {
            val bundle = Bundle()
            bundle.putString(Extra.LOOKING_OFFER_LIST_ID, topicID)
            val fragment = OfferedMentionMatchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    private var topicTalkFeedCommentOfferedAdapter: TopicTalkFeedOfferedAdapter? = null

    @Inject
    lateinit var topicTalkOfferedViewModel: TopicTalkOfferedViewModel

    private var topicID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads profileViewModel or topicTalkOfferedViewModel,
        // which are lateinit and would throw if read first.
        RenneLinApplication.applicationComponents.inject(this)
        setBackPressEvent(true)
        handleBackPress()
        arguments?.let {
            this.topicID = it.getString(Extra.LOOKING_OFFER_LIST_ID) ?: ""
        }
    }


    private fun handleBackPress() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling this callback before forwarding lets the activity's back handling
                    // skip it, so the press reaches the default behaviour instead of looping back
                    // here.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        // Registered with this fragment as lifecycle owner, so the callback only acts while the
        // fragment is at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun initView() {
        binding.progressBar.visible()
        initRecyclerView()
        binding.lnCommentText.gone()
        binding.tvOfferListTitle.gone()
        binding.cvMultiActionBtn.gone()
    }

    private fun initRecyclerView() {
        binding.rcvOfferList.background =
            ContextCompat.getDrawable(requireContext(), R.color.all_white_gray)
        binding.rcvOfferList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rcvOfferList.setHasFixedSize(true)
        // Loading starts here, so every call of initView issues a new request; results arrive
        // through the observers set up in initObservable.
        topicTalkOfferedViewModel.getLookingOfferList(topicID)
    }

    override fun initObservable() {
        topicTalkOfferedViewModel.talkOfferListObservable.observe(viewLifecycleOwner) { offerList ->
            offerList?.let {
                // An empty result, including a Success whose data was null, closes the whole
                // screen rather than showing an empty list.
                if (it.size == 0) {
                    binding.progressBar.gone()
                    activity?.finish()
                } else {
                    binding.progressBar.gone()
                    // A new adapter is made for each emission and replaces the previous one on the
                    // RecyclerView.
                    topicTalkFeedCommentOfferedAdapter = TopicTalkFeedOfferedAdapter()
                    binding.rcvOfferList.adapter = topicTalkFeedCommentOfferedAdapter
                    topicTalkFeedCommentOfferedAdapter?.setOfferListener(this)
                    topicTalkFeedCommentOfferedAdapter?.setAdapterList(it)
                }
            }
        }
        topicTalkOfferedViewModel.throwableObservable.observe(viewLifecycleOwner) { error ->
            error?.let {
                showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
            }
        }
        topicTalkOfferedViewModel.errorObservable.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Repository errors carry their own text and close the screen once the dialog's
                // action runs; thrown failures above use a generic message and keep the screen
                // open.
                showAlertDialog(it, true)
            }
        })
    }


    private fun showAlertDialog(msg: String, isFinish: Boolean = false) {
        showSingleDialog(
            title = getString(R.string.all_warning),
            body = msg,
            func = {
                if (isFinish) {
                    activity?.finish()
                }
            }
        )
    }

    override fun onDestroy() {
        // Stops any request still running once the screen is closed.
        topicTalkOfferedViewModel.onCleared()
        super.onDestroy()
    }

    override fun onOfferItemClicked(topicID: String, isOwner: Boolean?) {
        val intent = Intent(activity, TopicDetailActivity::class.java)
        // The tapped offer's topic ID is handed to TopicDetailActivity under the MYSTOCK_ID key.
        intent.putExtra(Extra.MYSTOCK_ID, topicID)
        requireActivity().startActivity(intent)
    }
}
