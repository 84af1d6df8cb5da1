/*
 * Collects a comment or reply from the user and sends it through CommentViewModel. The ids and
 * type come in as fragment arguments and are copied into the view model in onCreate. Tapping send
 * shows a loading dialog and starts the request. When the view model's LiveData emits the server
 * response, the dialog is closed and the response goes back to the calling activity as an OK
 * result, which then finishes.
 */
package com.rennelin.reuse.comment.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.databinding.FragmentAllCommentBinding
import com.rennelin.dialog.loading.LoadingDialog
import javax.inject.Inject

class CommentFragment : BaseBindingFragment<FragmentAllCommentBinding>(FragmentAllCommentBinding::inflate) {

    private var loadingDialog: LoadingDialog? = null

    /**
     * Filled by the application component in onCreate, so it can only be used after that call.
     */
    @Inject
    lateinit var viewmodel: CommentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to happen before the arguments block below, because that block calls
        // setters on the view model.
        RenneLinApplication.applicationComponents.inject(this)

        arguments?.apply {
            viewmodel.setStockId(getString(Extra.TOPIC_ID, ""))
            viewmodel.setFeatureId(getString(Extra.FEATURE_ID, ""))
            val commentType = getString(Extra.COMMENT_TYPE, "")
            viewmodel.setCommentType(commentType)
            // A comment id is passed only for replies; for any other type the view model's
            // commentId stays null.
            if (commentType == Stock.TYPE_REPLY) {
                viewmodel.setCommentId(getString(Extra.COMMENT_ID, ""))
            }
        }
    }

    override fun initView() {
        // The loader stays open until the response LiveData emits; the button handler does nothing
        // else.
        binding.btnSend.setOnClickListener {
            showLoader()
            viewmodel.sendComment(binding.edtComment.text.toString())
        }

        binding.edtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The text is trimmed first, so whitespace-only input such as "  " leaves the
                    // button disabled, while " a" enables it.
                    binding.btnSend.isEnabled = s.trim().isNotEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    override fun initObservable() {
        // Uses the fragment as the lifecycle owner, so emissions arrive only while it is started.
        viewmodel.commentResponseObservable.observe(this) {
            hideLoader()
            val intent = Intent()
            // The caller reads the response under Extra.COMMENT from the result intent.
            intent.putExtra(Extra.COMMENT, it)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    private fun showLoader() {
        // Created once on first use and reused for later sends.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    private fun hideLoader() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    companion object {
        /**
         * The keys written here are the same keys onCreate reads back from the arguments.
         */
        fun newInstance(stockId: String, commentType: String, commentId: String, featureId: String): CommentFragment {
            val args = Bundle().apply {
                putString(Extra.TOPIC_ID, stockId)
                putString(Extra.COMMENT_TYPE, commentType)
                putString(Extra.COMMENT_ID, commentId)
                putString(Extra.FEATURE_ID, featureId)
            }
            return CommentFragment().apply {
                arguments = args
            }
        }
    }
}
