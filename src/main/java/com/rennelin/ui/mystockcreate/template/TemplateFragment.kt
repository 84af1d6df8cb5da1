/*
 * Lets the user write a template title and message and save them through TemplateViewModel, either
 * as a new template or as an edit of an existing one. onCreate reads the id, title and message
 * from the arguments set by newInstance. initView fills the fields, watches typing to set an
 * edited flag and clean the title, and wires the save button, while initObservable reacts to the
 * view model's success or error. Success sets RESULT_OK and finishes the activity, errors show a
 * warning dialog, and back asks for confirmation only when edited text remains.
 */
package com.rennelin.ui.mystockcreate.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentTemplateBinding
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog

import javax.inject.Inject

class TemplateFragment :
    BaseBindingFragment<FragmentTemplateBinding>(FragmentTemplateBinding::inflate),
    TemplateActivity.OnBackPressed {

    @Inject
    lateinit var templateViewModel: TemplateViewModel

    /**
     * An empty id means create mode. A non-empty id switches both the button label and the save
     * call to editing that id.
     */
    private var templateID: String = ""
    private var templateTitle: String = ""
    private var templateMessage: String = ""

    private var loadingDialog: LoadingDialog? = null
    private lateinit var confirmExitDialog: TwoOptionDialog
    private var errorSingleOptionDialog: SingleOptionDialog? = null

    /**
     * Either text watcher sets this on any change, and onBackPressed reads it to decide whether to
     * confirm before leaving.
     */
    private var isEdited = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills templateViewModel here, before initObservable or the save button can use
        // it.
        RenneLinApplication.applicationComponents.inject(this)

        arguments?.let {
            templateID = it.getString(Extra.TEMPLATE_ID, "")
            templateTitle = it.getString(Extra.TEMPLATE_TITLE, "")
            templateMessage = it.getString(Extra.TEMPLATE_MESSAGE, "")
        }

    }

    override fun initObservable() {

        // Both observers hide the loader shown by the save click and ignore a null value. Success
        // returns RESULT_OK with an empty intent to whoever started the activity.
        templateViewModel.responseSuccessLiveData.observe(viewLifecycleOwner, {
            hideLoader()
            it?.let {
                val intent = Intent()
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        })

        templateViewModel.responseErrorLiveData.observe(viewLifecycleOwner, {
            hideLoader()
            it?.let { message ->
                showWarningDialog(message)
            }
        })


    }

    override fun initView() {

        if (templateID.isNotEmpty()) {
            binding.btnSaveTemplate.text = getString(R.string.description_template_save)
        } else {
            binding.btnSaveTemplate.text = getString(R.string.description_template_crate)
        }

        if (templateTitle.isNotEmpty()) {
            binding.edtTitle.setText(templateTitle)
        }

        if (templateMessage.isNotEmpty()) {
            binding.edtMessage.setText(templateMessage)
        }

        // Each new view starts unedited. The watchers are attached after the prefill above, so
        // that setText does not mark the screen as edited.
        isEdited = false

        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdited = true

                // Shows the current title length as a number, for example 12 for a 12-character
                // title.
                s?.let {
                    binding.tvTitleLenght.text = it.length.toString()
                }

                // A title starting with a space has all its spaces removed
                s?.let {
                    if (it.isNotEmpty()) {
                        if (it[0].toString() == " ") {
                            // Calling setText here re-enters this watcher, but after removal the
                            // first character is no longer a space, so the nested call stops. For
                            // example, " my note" becomes "mynote", and the cursor moves to the
                            // end.
                            binding.edtTitle.setText(
                                Regex(" ").replace(binding.edtTitle.text.toString(), "")
                            )
                            binding.edtTitle.setSelection(binding.edtTitle.text.length)
                        }
                    }
                }
            }

            // Line breaks are not allowed in the title
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        // Line breaks, whether typed or pasted, are stripped from the whole title.
                        // For example, "ab" followed by a break and "cd" becomes "abcd", and the
                        // cursor moves to the end.
                        if (Regex("\\n").containsMatchIn(it)) {
                            binding.edtTitle.setText(
                                Regex("\\n").replace(binding.edtTitle.text.toString(), "")
                            )
                            binding.edtTitle.setSelection(binding.edtTitle.text.length)
                        }
                    }
                }
            }

        })

        binding.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdited = true
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        binding.btnSaveTemplate.setOnClickListener {

            // The title is trimmed before sending, but the message is sent as typed.
            if (templateID.isNotEmpty()) {
                showLoader()
                templateViewModel.editUserTemplate(
                    templateID,
                    binding.edtTitle.text.toString().trim(),
                    binding.edtMessage.text.toString()
                )
            } else {
                showLoader()
                templateViewModel.addUserTemplate(
                    binding.edtTitle.text.toString().trim(),
                    binding.edtMessage.text.toString()
                )
            }

        }

    }

    override fun onBackPressed() {

        // If the user typed and then cleared both fields, the screen closes without asking. Only
        // edited content that is not empty triggers the confirmation.
        if (isEdited) {

            if (binding.edtTitle.text.isEmpty() && binding.edtMessage.text.isEmpty()) {
                activity?.finish()
            } else {
                showConfirmExitDialog()
            }

        } else {
            activity?.finish()
        }

    }


    private fun showLoader() {
        // One LoadingDialog is created on first use and reused for later saves.
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.show()
    }

    private fun hideLoader() {
        // Does nothing when no dialog exists or it is already hidden, so both observers can call
        // it every time.
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    private fun showWarningDialog(message: String) {
        // The dialog is built only once, and its body is set to the latest error message.
        errorSingleOptionDialog =
            errorSingleOptionDialog ?: SingleOptionDialog(requireContext())
                .setTitle(getString(R.string.all_warning))
                .setBody(message)
        errorSingleOptionDialog?.setBody(message)
        // A dialog that is already visible is not shown again; only its body changes to the new
        // message.
        errorSingleOptionDialog?.let { dialog -> if (!dialog.isShowing) dialog.show() }
    }

    private fun showConfirmExitDialog() {

        // A new dialog is built on each call. The negative button only dismisses it and leaves the
        // user on the screen, while the positive one finishes the activity without saving or
        // setting a result.
        confirmExitDialog =
            TwoOptionDialog(requireContext()).setTitle(getString(R.string.all_warning))
                .setBody(getString(R.string.description_dialog_exit))
                .setPositiveButtonTitle(getString(R.string.all_exit))
                .setNegativeButtonTitle(getString(R.string.all_cancel))
                .setBodyColor(R.color.all_red).setTitleColor(R.color.all_red)
                .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
                .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                    override fun onNegativeButtonClicked() {
                        confirmExitDialog.dismiss()
                    }

                    override fun onPositiveButtonClicked(pos: Int?) {
                        activity?.finish()
                    }

                })

        if (!confirmExitDialog.isShowing) confirmExitDialog.show()

    }


    companion object {

        /**
         * Packs the three values into the arguments bundle that onCreate reads back. Empty strings
         * here mean create mode.
         */
        fun newInstance(
            templateID: String,
            templateTitle: String,
            templateMessage: String
        ): TemplateFragment {

            val bundle = Bundle()
            bundle.putString(Extra.TEMPLATE_ID, templateID)
            bundle.putString(Extra.TEMPLATE_TITLE, templateTitle)
            bundle.putString(Extra.TEMPLATE_MESSAGE, templateMessage)

            val templateFragment = TemplateFragment()
            templateFragment.arguments = bundle

            return templateFragment

        }

    }

}
