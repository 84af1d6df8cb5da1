/*
 * Shows one comment with its replies and lets the user post a new reply, report the comment or a
 * reply, and open author profiles. onCreate copies the arguments built by newInstance into the
 * injected SubCommentViewModel. initView wires the input field, send button and click listeners,
 * and initObservable redraws the header and the reply list whenever the view model publishes them.
 * Sending a reply calls sendReply, shows a loading dialog and logs an analytics event chosen by
 * feature id. The loader is hidden and the input cleared when the reply list observable next
 * emits.
 */
package com.rennelin.reuse.comment.subcomment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Report
import com.rennelin.constant.RequestCode
import com.rennelin.data.Comment
import com.rennelin.data.Reply
import com.rennelin.data.response.AddCommentResponse
import com.rennelin.databinding.FragmentSubcommentBinding
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.report.ReportDialog
import com.rennelin.reuse.comment.subcomment.recyclerview.SubCommentAdapter
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TopicProfileUtils
import javax.inject.Inject

/**
 * Implements OnSubCommentListener so the adapter can call back when a single reply's report or
 * profile action is tapped.
 */
class SubCommentFragment :
    BaseBindingFragment<FragmentSubcommentBinding>(FragmentSubcommentBinding::inflate),
    SubCommentAdapter.OnSubCommentListener {
    @Inject lateinit var viewmodel: SubCommentViewModel
    @Inject lateinit var adapter: SubCommentAdapter
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Read from the arguments in onCreate; when true, initView hides the input row so no reply can
     * be typed or sent.
     */
    private var isTopicDeleted = false
    /**
     * Created lazily by showLoader and then reused for every later send.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to come before the arguments block, because viewmodel is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        RenneLinApplication.applicationComponents.inject(this)
        // The !! calls mean the fragment must be built through newInstance or carry all four keys;
        // a missing reply list, comment, topic id or feature id throws NullPointerException here.
        // A missing TOPIC_DELETED flag defaults to false.
        arguments?.let { bundle ->
            viewmodel.setReplyList(
                bundle.getParcelableArrayList(Extra.REPLY_LIST)!!)
            viewmodel.setSelectedComment(bundle.getParcelable(Extra.COMMENT)!!)
            viewmodel.setTopicId(bundle.getString(Extra.TOPIC_ID)!!)
            viewmodel.setFeatureId(bundle.getString(Extra.FEATURE_ID)!!)
            isTopicDeleted = bundle.getBoolean(Extra.TOPIC_DELETED)
        }
    }

    override fun initView() {
        binding.rcvSubComment.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@SubCommentFragment.adapter
            isNestedScrollingEnabled = false
        }

        // Starts disabled because only the text watcher enables it, and an untouched empty field
        // never fires onTextChanged.
        binding.btnSend.isEnabled = false

        if (isTopicDeleted) {
            binding.rlInput.visibility = View.GONE
        }

        binding.btnSend.setOnClickListener {
            // The text is sent as typed, including any leading or trailing spaces; the watcher
            // only guarantees it is not entirely blank.
            viewmodel.sendReply(binding.edtInput.text.toString())
            // The loader stays up until the reply list observable emits again, where
            // initObservable hides it.
            showLoader()
            // The feature id is read again from the arguments; an id that matches none of the four
            // branches logs nothing.
            arguments?.let { bundle ->
                bundle.getString(Extra.FEATURE_ID)?.let { featureId ->
                    when (featureId) {
                        com.rennelin.constant.Comment.MYSTOCK -> {
                            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                                BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_MYSTOCK_DETAIL, Analytics.KEY_MYSTOCKDETAIL_SUBCOMMENT_SEND,
                                    Analytics.KEY_MYSTOCKDETAIL_SUBCOMMENT_SEND
                                )
                            )
                        }

                        com.rennelin.constant.Comment.ISTOCK -> {
                            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                                BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_MYSTOCK_DETAIL, Analytics.KEY_ISTOCKDETAIL_SUBCOMMENT_SEND,
                                    Analytics.KEY_ISTOCKDETAIL_SUBCOMMENT_SEND
                                )
                            )
                        }

                        com.rennelin.constant.Comment.RECOMMEND -> {
                            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                                BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_RECOMMEND_DETAIL, Analytics.KEY_RECOMMENDDETAIL_SUBCOMMENT_SEND,
                                    Analytics.KEY_RECOMMENDDETAIL_SUBCOMMENT_SEND
                                )
                            )
                        }

                        com.rennelin.constant.Comment.ARTICLE -> {
                            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                                BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_ARTICLE_DETAIL, Analytics.KEY_ARTICLEDETAIL_SUBCOMMENT_SEND,
                                    Analytics.KEY_ARTICLEDETAIL_SUBCOMMENT_SEND
                                )
                            )
                        }
                    }
                }
            }
        }

        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) = Unit
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The text is trimmed before the check, so "   " counts as empty and shows the
                // grey disabled button, while " a" enables the green one.
                if (charSequence?.trim().toString().isEmpty()) {
                    binding.btnSend.isEnabled = false
                    binding.btnSend.setImageDrawable(
                            context?.getDrawable(R.drawable.icon_send_message_grey)
                    )
                } else {
                    binding.btnSend.isEnabled = true
                    binding.btnSend.setImageDrawable(
                            context?.getDrawable(R.drawable.icon_send_message_green)
                    )
                }
            }
        })
        // With FORCE_FOCUS set the input takes focus; otherwise focus is moved to rlComment so the
        // input does not start focused.
        arguments?.let { bundle ->
            val forceFocus = bundle.getBoolean(Extra.FORCE_FOCUS)
            if (forceFocus) {
                binding.edtInput.requestFocus()
            } else {
                binding.rlComment.requestFocus()
            }
        }

        // Hides the keyboard whenever the input loses focus, for example when rlComment takes
        // focus in the branch above.
        binding.edtInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(context, binding.edtInput)
            }
        }

        binding.btnReport.setOnClickListener {
            arguments?.let {
                // Reports the comment stored in the arguments, not the one held by the view model.
                openMoreComment(it.getParcelable(Extra.COMMENT)!!)
            }
        }

        binding.userCommentView.setOnClickListener {
            // The profile is opened only when a local user profile exists; the id shown is the
            // argument comment's replyMemberID.
            val profile = viewmodel.getLocalUserProfile()
            if (profile != null) {
                TopicProfileUtils.openProfile(requireActivity(), arguments?.getParcelable<Comment>(Extra.COMMENT)?.replyMemberID)
            }
        }
    }

    override fun initObservable() {
        // Every emission hides the keyboard and the loader, even when the list turns out to be
        // empty.
        viewmodel.getReplyListObservable().observe(viewLifecycleOwner) { replyList ->
            KeyboardUtils.hideKeyboard(context, binding.edtInput)
            hideLoader()
            // For an empty list the list, title and input field are left as they were.
            if (replyList.size > 0) {
                binding.rcvSubComment.visibility = View.VISIBLE
                binding.tvSubCommentTitle.visibility = View.VISIBLE
                // With three replies the title reads the topic_reply_title string followed by "
                // (3)".
                binding.tvSubCommentTitle.text = getString(
                    R.string.topic_reply_title
                ) + " (" + replyList.size + ")"
                adapter.setReplyList(replyList)
                adapter.notifyDataSetChanged()
                // The listener is set again on each emission; it is always this same fragment.
                adapter.setOnSubCommentListener(
                    this@SubCommentFragment
                )
                // Scrolls to the last position so a reply appended at the end comes into view;
                // size > 0 keeps the index at zero or above.
                binding.rcvSubComment.smoothScrollToPosition(adapter.itemCount - 1)

                // Clearing the field fires the text watcher, which disables the send button again
                // until new text is typed.
                binding.edtInput.setText("")
            }
        }
        viewmodel.getSelectedCommentObservable().observe(viewLifecycleOwner) {
            // Fills the header view with the selected comment's author name, image, date and body.
            binding.userCommentView.setName(it.autherName)
                .setImage(it.autherImageURL)
                    .setDate(it.replyDate)
            binding.tvCommentBody.text = it.comment
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the activity's back handling; any other item returns
        // false so it is left to other handlers.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only STOCK_REPLY results are handled; the AddCommentResponse travels under
            // Extra.COMMENT, and a null intent or missing extra is ignored.
            RequestCode.STOCK_REPLY -> {
                data?.let {
                    val replyRes = it.getParcelableExtra<AddCommentResponse>(Extra.COMMENT)
                    if (replyRes != null) {
                        viewmodel.addReply(replyRes)
                    }
                }
            }
        }
    }

    /**
     * Adapter callback for one reply's report action.
     */
    override fun onReportClicked(reply: Reply) {
        openMoreReply(reply)
    }

    override fun onProfileClicked(replyMemberID: String) {
        TopicProfileUtils.openProfile(requireActivity(), replyMemberID)
    }

    /**
     * Creates the dialog on first use and shows the same instance afterwards.
     */
    private fun showLoader() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    /**
     * Dismisses only while showing, so an emission that arrives with no pending send does nothing
     * here.
     */
    private fun hideLoader() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Builds a one-entry list dialog; index 0 is its only entry, "Report", which opens a
     * ReportDialog in TOPIC_COMMENT mode with the reply's id.
     */
    private fun openMoreReply(reply: Reply) {
        val reportTxt = arrayOf("Report")
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1, reportTxt
        )
        AlertDialog.Builder(context)
            .setTitle("Report Reply")
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .setAdapter(adapter) { _, which ->
                when (which) {
                    0 -> {
                        context?.let { ctx ->
                            ReportDialog(ctx).setMode(Report.TOPIC_COMMENT)
                                .setCommentId(reply.id).show()
                        }
                    }
                }
            }.show()
    }

    /**
     * Same flow as openMoreReply but passes the comment's id; both use the TOPIC_COMMENT report
     * mode.
     */
    private fun openMoreComment(comment: Comment) {
        val reportTxt = arrayOf("Report")
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1, reportTxt
        )
        AlertDialog.Builder(context)
            .setTitle("Report Comment")
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .setAdapter(adapter) { _, which ->
                when (which) {
                    0 -> {
                        context?.let { ctx ->
                            ReportDialog(ctx).setMode(Report.TOPIC_COMMENT)
                                .setCommentId(comment.id).show()
                        }
                    }
                }
            }.show()
    }

    companion object {
        /**
         * Stores stockId under TOPIC_ID, which onCreate hands to setTopicId. Every key written
         * here is read back in onCreate or initView.
         */
        fun newInstance(
            stockId: String,
            comment: Comment,
            replyList: ArrayList<Reply>,
            featureId: String,
            forceFocus: Boolean,
            isTopicDeleted: Boolean
        ): SubCommentFragment {
            val bundle = Bundle()
            bundle.putString(Extra.TOPIC_ID, stockId)
            bundle.putParcelable(Extra.COMMENT, comment)
            bundle.putParcelableArrayList(Extra.REPLY_LIST, replyList)
            bundle.putString(Extra.FEATURE_ID, featureId)
            bundle.putBoolean(Extra.FORCE_FOCUS, forceFocus)
            bundle.putBoolean(Extra.TOPIC_DELETED, isTopicDeleted)
            val fragment = SubCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
