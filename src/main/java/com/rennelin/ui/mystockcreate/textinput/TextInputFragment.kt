/*
 * Edits one text value passed in through fragment arguments and returns it to the host activity as
 * an OK result that carries the text and the caller's input id. newInstance packs the arguments,
 * onCreate reads the empty-case and auto-save flags, and initView builds the screen from them. In
 * auto-save mode each edit cancels any pending save and schedules a new one on a main-thread
 * handler, so the result is written one second after the last change. Otherwise the user saves
 * with the button, which also finishes the activity. The isRunning field is shared by the save
 * runnable, clearHandle, setResult and finishFragment, and it decides whether back closes the
 * screen.
 */
package com.rennelin.ui.mystockcreate.textinput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentTextinputBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.utils.KeyboardUtils
import java.io.Serializable

class TextInputFragment :
    BaseBindingFragment<FragmentTextinputBinding>(FragmentTextinputBinding::inflate) {

    companion object {
        /**
         * Debounce wait in milliseconds for auto-save. Each change restarts it, so edits at t=0
         * and t=300 ms write the result once, at t=1300 ms.
         */
        private const val DELAY = 1000L
        /**
         * The language value selects Thai, English or default labels in initView. emptyCase keeps
         * clear and save enabled on every change, even for blank text. autoSave hides both buttons
         * and switches to debounced saving.
         */
        fun newInstance(
            title: String,
            hint: String,
            language: String,
            inputId: Int,
            input: String,
            emptyCase: Boolean,
            autoSave: Boolean
        ): TextInputFragment {
            return TextInputFragment().apply {
                val bundle = Bundle().also {
                    it.putString(Extra.TEXTINPUT_TITLE, title)
                    it.putString(Extra.TEXTINPUT_HINT, hint)
                    it.putString(Extra.TEXTINPUT_LANGUAGE, language)
                    it.putInt(Extra.TEXTINPUT_INPUT_ID, inputId)
                    it.putString(Extra.TEXTINPUT_INPUT, input)
                    it.putBoolean(Extra.TEXTINPUT_EMPTY, emptyCase)
                    it.putBoolean(Extra.TEXTINPUT_INPUT_AUTOSAVE, autoSave)
                }
                arguments = bundle
            }
        }
    }

    private lateinit var confirmClearTextDialog: TwoOptionDialog
    /**
     * Main-looper handler shared by the auto-save watcher and clearHandle, so removeCallbacks
     * cancels the same runnable that afterTextChanged posted.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var emptyCase = false
    private var isAutoSave: Boolean = false
    /**
     * Tri-state flag. It is null until the first auto-save edit or the first save, false while an
     * auto-save is pending or after one threw, and true once setResult has written a result.
     */
    private var isRunning: Boolean? = null
    /**
     * Runs on the main thread after DELAY. It swaps the saving row for the saved row and writes
     * the result without finishing. If anything throws, isRunning is left false.
     */
    private val runnable = Runnable {
        try {
            binding.lnSaving.visibility = View.GONE
            binding.lnSaved.visibility = View.VISIBLE
            setResult()
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEvent(true)
        handleBackPress()
        arguments?.let {
            emptyCase = it.getBoolean(Extra.TEXTINPUT_EMPTY, false)
            isAutoSave = it.getBoolean(Extra.TEXTINPUT_INPUT_AUTOSAVE, false)
        }
    }

    private fun handleBackPress() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishFragment()
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun initView() {
        arguments?.let {
            binding.edtInput.hint = it.getString(Extra.TEXTINPUT_HINT)
            // The !! throws if the input argument is absent, and newInstance always supplies it.
            // An empty string leaves the field blank so the hint shows.
            if (it.getString(Extra.TEXTINPUT_INPUT)!!.isNotEmpty()) {
                binding.edtInput.setText(it.getString(Extra.TEXTINPUT_INPUT))
            }
            val language = it.getString(Extra.TEXTINPUT_LANGUAGE)
            // Any language other than the Thai or English constant falls back to the default
            // strings.
            if (language == Extra.TEXTINPUT_LANGUAGE_TH) {
                binding.tvClearInput.text = getString(R.string.textinput_delete_title_th)
                binding.btnSaveInput.text = getString(R.string.title_save_th)
            } else if (language == Extra.TEXTINPUT_LANGUAGE_EN) {
                binding.tvClearInput.text = getString(R.string.textinput_delete_title_en)
                binding.btnSaveInput.text = getString(R.string.title_save_en)
            } else {
                binding.tvClearInput.text = getString(R.string.textinput_delete_title)
                binding.btnSaveInput.text = getString(R.string.title_save)
            }
        }

        // Focus, cursor and keyboard are deferred by 500 ms. The cursor goes after the last
        // character, so typing appends to any pre-filled text.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.edtInput.requestFocus()
            binding.edtInput.setSelection(binding.edtInput.text.length)
            KeyboardUtils.showKeyboard(context, binding.edtInput)
        }, 500L)

        // In auto-save mode both status rows start INVISIBLE, which keeps their layout space, and
        // the clear and save buttons are hidden. setText above ran before this watcher was
        // attached, so pre-filled text does not trigger a save.
        if (isAutoSave) {
            binding.lnSaving.visibility = View.INVISIBLE
            binding.lnSaved.visibility = View.INVISIBLE
            binding.flRemoveInput.isVisible = false
            binding.flSaveButton.isVisible = false
            binding.edtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // Cancels a save still pending from an earlier keystroke and sets isRunning to
                    // false.
                    clearHandle()

                }

                override fun afterTextChanged(s: Editable) {
                    // Posts the new save and shows the saving row. Together with onTextChanged,
                    // this restarts the DELAY wait on every change.
                    handler?.postDelayed(runnable, DELAY)
                    binding.lnSaved.visibility = View.GONE
                    binding.lnSaving.visibility = View.VISIBLE
                }
            })
        } else {
            binding.lnSaving.isVisible = false
            binding.lnSaved.isVisible = false
            binding.flRemoveInput.isVisible = true
            binding.flSaveButton.isVisible = true

            binding.flRemoveInput.setOnClickListener {
                showConfirmClearTextDialog()
            }
            binding.btnSaveInput.setOnClickListener {
                setResult(true)
            }

            // The clear control's initial state depends on whether the pre-filled text has any
            // non-blank character. The watcher below keeps it in step afterward.
            if (binding.edtInput.text.toString().trim().isNotEmpty()) {
                binding.tvClearInput.isEnabled = true
                binding.flRemoveInput.isEnabled = true
                binding.tvClearInput.alpha = 1.0f
            } else {
                binding.tvClearInput.isEnabled = false
                binding.flRemoveInput.isEnabled = false
                binding.tvClearInput.alpha = 0.5f
            }
            binding.edtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // With emptyCase set, every change enables clear and save, even when the text
                    // becomes blank. Otherwise whitespace-only text such as "  " disables them.
                    if (emptyCase) {
                        binding.tvClearInput.isEnabled = true
                        binding.flRemoveInput.isEnabled = true
                        binding.tvClearInput.alpha = 1.0f

                        context?.let {
                            // The save background is set only when enabling. The disabling branch
                            // changes only enabled state and alpha.
                            binding.btnSaveInput.background = ContextCompat.getDrawable(
                                it,
                                R.drawable.bg_all_button_primary
                            )
                            binding.btnSaveInput.isEnabled = true
                            binding.btnSaveInput.alpha = 1.0f
                        }
                    } else if (binding.edtInput.text.toString().trim().isEmpty()) {
                        binding.tvClearInput.isEnabled = false
                        binding.flRemoveInput.isEnabled = false
                        binding.tvClearInput.alpha = 0.5f
                        binding.btnSaveInput.isEnabled = false
                        binding.btnSaveInput.alpha = 0.5f
                    } else {
                        binding.tvClearInput.isEnabled = true
                        binding.flRemoveInput.isEnabled = true
                        binding.tvClearInput.alpha = 1.0f

                        context?.let {
                            binding.btnSaveInput.background = ContextCompat.getDrawable(
                                it,
                                R.drawable.bg_all_button_primary
                            )
                            binding.btnSaveInput.isEnabled = true
                            binding.btnSaveInput.alpha = 1.0f
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }

            })
        }

    }

    override fun initObservable() {

    }

    /**
     * Called only from the auto-save watcher, so in button mode isRunning stays null until
     * setResult runs.
     */
    private fun clearHandle() {
        isRunning = false
        handler?.run {
            removeCallbacks(runnable)
        }
    }

    private fun showConfirmClearTextDialog() {
        confirmClearTextDialog = TwoOptionDialog(requireContext()).setBody(getString(R.string.description_dialog_clear))
            .setPositiveButtonTitle(getString(R.string.all_remove))
            .setNegativeButtonTitle(getString(R.string.all_cancel))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onNegativeButtonClicked() {
                    confirmClearTextDialog.dismiss()
                }

                override fun onPositiveButtonClicked(position: Int?) {
                    // Clearing the field fires the button-mode watcher, which disables clear and
                    // save unless emptyCase is set.
                    binding.edtInput.setText("")
                }

            })
        if (!confirmClearTextDialog.isShowing) {
            confirmClearTextDialog.show()
        }
    }

    /**
     * Writes the current text and the caller's input id as an OK result. isFinish is true only
     * from the save button; the auto-save runnable leaves the activity open. The id is boxed as
     * Serializable, and when arguments are null a null extra is put instead.
     */
    private fun setResult(isFinish: Boolean = false) {
        isRunning = true
        val detailIntent = Intent()
        detailIntent.putExtra(Extra.TEXTINPUT_INPUT, binding.edtInput.text.toString())
        detailIntent.putExtra(
            Extra.TEXTINPUT_INPUT_ID,
            arguments?.getInt(Extra.TEXTINPUT_INPUT_ID) as Serializable?
        )
        activity?.setResult(Activity.RESULT_OK, detailIntent)
        if (isFinish) {
            activity?.finish()
        }

    }

    /**
     * Back closes the activity when no save state exists yet, as in button mode or in auto-save
     * before any edit, or once a save has been written.
     */
    fun finishFragment() {
        // Back is ignored while an auto-save is still pending
        if (isRunning != null) {
            if (isRunning!!) activity?.finish()
        } else {
            activity?.finish()
        }

    }
}
