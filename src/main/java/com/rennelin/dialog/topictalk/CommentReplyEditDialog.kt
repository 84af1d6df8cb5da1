/*
 * Edits the text of an existing comment or reply in a dialog that cannot be cancelled, because
 * setCancelable(false) blocks the back key and outside taps. newInstance stores the starting text,
 * onCreate reads it, and initView puts it into the edit field. A watcher on that field copies
 * every change into commentText and enables or disables the Update button. The Cancel and Update
 * buttons both hide the keyboard and dismiss the dialog, then call the listener's onClose or
 * onUpdate with the current text. A delayed task on the main thread shows the keyboard, and
 * onDestroy removes it if it is still pending.
 */
package com.rennelin.dialog.topictalk

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogEditCommentreplyBinding
import com.rennelin.utils.KeyboardUtils

class CommentReplyEditDialog : DialogFragment() {

    private var listener: CommentReplyEditDialogListener? = null
    lateinit var binding: DialogEditCommentreplyBinding
    private val _binding by viewBinding(DialogEditCommentreplyBinding::bind)

    /**
     * recentCommentText holds the starting text from the arguments, and commentText holds the live
     * field content that the watcher updates.
     */
    private var recentCommentText: String = ""
    private var commentText: String = ""
    /**
     * The handler posts to the main looper, so the delayed keyboard task touches views on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance(text: String): CommentReplyEditDialog {
            val args = Bundle()
            val fragment = CommentReplyEditDialog()
            args.putString("COMMENT_TEXT", text)
            fragment.arguments = args
            return fragment
        }
    }

    interface CommentReplyEditDialogListener {
        fun onClose()

        fun onUpdate(commentReplyText: String)
    }

    fun setListener(itemListener: CommentReplyEditDialogListener) {
        listener = itemListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            recentCommentText = requireArguments().getString("COMMENT_TEXT", "")
        }
    }

    override fun onStart() {
        super.onStart()
        // The window layout is applied in onStart, when the dialog's window exists, and again on
        // each later start.
        setInitialView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resize mode makes the dialog window shrink above the soft keyboard instead of being
        // covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.dialog_edit_commentreply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        initView()
    }

    private fun initView() {
        // The watcher is registered before setText, so the initial text also passes through it,
        // which fills commentText and sets the button state; registered later, commentText would
        // stay "" until the user typed.
        binding.edtEditTalk.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                commentText = s.toString()
                setSendButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The 300 ms delay postpones showing the keyboard until the dialog is on screen.
        handler.postDelayed({
            binding.edtEditTalk.apply {
                KeyboardUtils.showKeyboardForDialog(this@CommentReplyEditDialog.context, this)
                requestFocus()
            }
        }, 300)

        binding.edtEditTalk.setText(recentCommentText)
        // Setting the selection to the text length puts the cursor after the last character, for
        // example at 5 for "hello".
        binding.edtEditTalk.setSelection(binding.edtEditTalk.length())

        // Set on click listener
        binding.apply {
            cbvCancelEdit.setOnClickListener {
                hideKeyboard()
                dismiss()
                // The listener is called after dismiss; with no listener set, the dialog closes
                // without any callback.
                listener?.onClose()
            }

            cbvUpdateEdit.setOnClickListener {
                hideKeyboard()
                dismiss()
                // commentText can still equal the original text if the user changed nothing.
                listener?.onUpdate(commentText)
            }
        }
    }

    // Set send button enable or disable
    private fun setSendButton() {
        // Only a zero-length string disables the button, so text made only of spaces, such as " ",
        // still enables Update.
        if (commentText.isEmpty()) {
            binding.cbvUpdateEdit.apply {
                setBackGroundColor(R.color.all_grey)
                setBorderColor(R.color.all_grey)
                setClickable(false)
                isEnabled = false
            }
        } else {
            binding.cbvUpdateEdit.apply {
                setBackGroundColor(R.color.colorSecondary)
                setBorderColor(R.color.colorSecondary)
                setClickable(true)
                isEnabled = true
            }
        }
    }

    // Hide keyboard
    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(context, binding.edtEditTalk)
    }

    override fun onDestroy() {
        hideKeyboard()
        // A null token removes every pending callback and message, including the delayed keyboard
        // task.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setInitialView() {
        // get screen size
        val size = Point()
        activity?.let { activity ->
            val display = activity.windowManager?.defaultDisplay
            display?.let {
                it.getSize(size)
            }
        }

        // The !! throws if there is no dialog or window, for example when the fragment is not
        // shown as a dialog.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog?.setCancelable(false)
    }
}
