/*
 * Edit screen for one text value. Arguments from newInstance fill the field, the hint and the
 * button label. The submit button trims the text and hands it back as an Intent through
 * backPressResult. After a short delay the field takes focus and the keyboard opens.
 */
package com.rennelin.reuse.edittextinput

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentEdittextInputBinding
import com.rennelin.utils.KeyboardUtils

class EdittextInputFragment :
    BaseBindingFragment<FragmentEdittextInputBinding>(FragmentEdittextInputBinding::inflate) {

    companion object {
        /**
         * Stores the values under the same Extra keys the hosting activity reads from its intent,
         * so initView reads them back by the same names.
         */
        fun newInstance(inputText: String, inputHint: String, buttonText: String) =
            EdittextInputFragment().apply {
                arguments = Bundle().also {
                    it.putString(Extra.INPUT_TEXT, inputText)
                    it.putString(Extra.INPUT_HINT, inputHint)
                    it.putString(Extra.INPUT_TEXT_BUTTON, buttonText)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        arguments?.let {
            binding.edtInput.hint = it.getString(Extra.INPUT_HINT)
            binding.edtInput.setText(it.getString(Extra.INPUT_TEXT))
            // Falls back to an empty label when the button argument is absent, while a missing
            // hint or text is passed on as null.
            binding.cvSubmitBtn.setText(it.getString(Extra.INPUT_TEXT_BUTTON) ?: "")
        }
        binding.cvSubmitBtn.setOnClickListener {
            submit()
        }

        // Focus and keyboard come once the screen is laid out; the cursor goes to the end.
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment may have lost its view during the 500 ms wait, so the binding is
            // touched only while a view exists.
            if (view != null) {
                binding.edtInput.requestFocus()
                binding.edtInput.setSelection(binding.edtInput.text.length)
                KeyboardUtils.showKeyboard(context, binding.edtInput)
            }
        }, 500L)
    }

    override fun initObservable() {

    }

    /**
     * Returns the trimmed text under "input text"; an empty field returns Extra.EMPTY_EDITTEXT, so
     * the caller can tell a cleared field from a cancelled screen (no result).
     */
    private fun submit() {
        hideKeyboard()
        // Trimming makes a field of only spaces count as empty, so it comes back as
        // Extra.EMPTY_EDITTEXT.
        val text = binding.edtInput.text.toString().trim()
        val intent = Intent()
        intent.putExtra(Extra.INPUT_TEXT, if (text.isEmpty()) Extra.EMPTY_EDITTEXT else text)
        backPressResult(intent)
    }
}
