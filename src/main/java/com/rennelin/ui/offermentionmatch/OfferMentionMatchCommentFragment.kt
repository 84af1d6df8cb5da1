/*
 * Lets the user write one comment to go with a set of offers chosen earlier, then hands both back
 * to the calling activity. newInstance puts the offers in the fragment arguments, onCreate injects
 * dependencies and reads the offers back, and initView lists them, labels the action button with
 * their count and turns typed web addresses into links. Pressing the button sets RESULT_OK with
 * the comma-joined topic IDs and the comment text, then finishes the host activity.
 */
package com.rennelin.ui.offermentionmatch

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.util.Linkify

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.databinding.FragmentOfferMentionMatchCommentBinding
import com.rennelin.ui.mystock_v2.mypost.adapter.NewMyStockAdapter
import com.rennelin.ui.mystockmultiaction_v2.MyStockMultiActionActivity
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel

import javax.inject.Inject

class OfferMentionMatchCommentFragment :
    BaseBindingFragment<FragmentOfferMentionMatchCommentBinding>(
        FragmentOfferMentionMatchCommentBinding::inflate
    ), NewMyStockAdapter.MyStockOnClickListener {
    companion object {
        /**
         * Offers travel as a parcelable list under Extra.LOOKING_OFFER_LIST, so each element must
         * be Parcelable.
         */
        fun newInstance(selectedOffer: ArrayList<MystockList>): OfferMentionMatchCommentFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(Extra.LOOKING_OFFER_LIST, selectedOffer)
            val fragment = OfferMentionMatchCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mystockAdapter: NewMyStockAdapter

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var topicTalkDetailViewModel: TopicTalkDetailViewModel

    /**
     * Starts empty so the adapter and button label still work if no arguments were passed.
     */
    private var selectedOfferList: ArrayList<MystockList> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before initView uses the lateinit adapter, or that access throws
        // UninitializedPropertyAccessException.
        RenneLinApplication.getApplicationComponents().inject(this)
        // A missing list under the key falls back to an empty list instead of null.
        arguments?.let { arguments ->
            selectedOfferList =
                arguments.getParcelableArrayList(Extra.LOOKING_OFFER_LIST) ?: arrayListOf()
        }
    }

    override fun initView() {
        (activity as MyStockMultiActionActivity).setLeftIcon(R.drawable.icon_arrowleft_white)
        initRecyclerView()
        binding.edtOfferTalk.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // An EditText's Editable is Spannable, so web addresses get URL spans in place
                // after every edit.
                Linkify.addLinks(p0 as Spannable, Linkify.WEB_URLS)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        // The label is filled in with the number of selected offers, for example 3 for three
        // offers.
        binding.cvMultiActionBtn.setText(
            String.format(
                getString(R.string.topic_talk_mentionmatch_offer),
                selectedOfferList.size
            )
        )
        binding.cvMultiActionBtn.setOnClickListener {
            activity?.let {
                val intent = Intent()
                // The IDs are sent as one comma-separated string, not as a list.
                intent.putExtra(Extra.LOOKING_OFFER_LIST, getAllTopicID(selectedOfferList))
                intent.putExtra(Extra.LOOKING_OFFER_COMMENT, binding.edtOfferTalk.text.toString())
                it.setResult(RESULT_OK, intent)
            }

            // The activity finishes even if no result was set because activity was null.
            activity?.finish()
        }

    }

    private fun getAllTopicID(allTopicId: ArrayList<MystockList>): String {
        // For topic IDs 12 and 34 this gives "12,34", and an empty list gives "".
        return allTopicId.joinToString(separator = ",") { m -> m.topicID.toString().trim() }
    }

    private fun initRecyclerView() {
        binding.rcvOfferList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // setHasFixedSize is fine here because the list never changes after it is set.
        binding.rcvOfferList.setHasFixedSize(true)
        binding.rcvOfferList.adapter = mystockAdapter
        mystockAdapter.setShowCheckBox(
            isCheck = true,
            isDisable = true
        )
        mystockAdapter.setMyStockListener(this)
        mystockAdapter.setMyStockList(selectedOfferList)
    }

    override fun initObservable() {

    }

    /**
     * The adapter callbacks do nothing here, so touching a row changes neither the list nor the
     * result.
     */
    override fun onReuseItemClick(mystock: MystockList) {
    }

    override fun onEditClicked(mystock: MystockList) {
    }

    override fun onExtendClicked(mystock: MystockList) {
    }

    override fun onRenewClicked(mystock: MystockList) {
    }

    override fun onBoostClicked(mystock: MystockList) {
    }

    override fun onAutoBoostClicked(mystock: MystockList) {
    }

    override fun onItemClicked(mystock: MystockList) {
    }

    override fun onCheckBoxClick(mystock: ArrayList<MystockList>) {
    }

    override fun onFirstPageClick(mystock: MystockList) {
    }

    override fun onSuspendedItemClick(mystock: MystockList) {
    }

    override fun onNoteClick(mystock: MystockList) {
    }

    override fun onManageActionClick(mystock: MystockList) {
    }

}
