/*
 * Lets the user edit a listing description, either saving it automatically once typing pauses or
 * through an explicit save button, and lets them insert their own text templates from a bottom
 * sheet. `newInstance` packs the caller's values into the fragment arguments. `onCreate` reads
 * them back and injects the view model, then `initView` labels the screen, sets up the sheet and
 * wires one of the two input modes. `initObservable` fills the sheet from the view model's
 * template list and reacts to delete results. Text leaves through the hosting activity's result,
 * tagged with the caller's input ID. The nullable `isRunning` flag links the auto-save runnable,
 * `clearHandle`, `setResult` and `finishFragment`, and decides whether back may close the screen.
 */
package com.rennelin.ui.mystockcreate.descriptionInput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.data.Template
import com.rennelin.databinding.FragmentDescriptionBinding
import com.rennelin.dialog.mystock.template.TemplateDetailFragmentDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.mystockcreate.template.TemplateActivity
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.customview.TemplateView
import javax.inject.Inject

/**
 * Implements the template detail listener so the detail dialog can call back into this fragment to
 * insert, delete or edit a template.
 */
class DescriptionFragment : BaseBindingFragment<FragmentDescriptionBinding>(FragmentDescriptionBinding::inflate),
    TemplateDetailFragmentDialog.TemplateDetailListener {

    companion object {
        /**
         * Auto-save debounce in milliseconds for `Handler.postDelayed`: the save runs one second
         * after the last edit.
         */
        private const val DELAY: Long = 1000
        /**
         * The hint and language are read only in `initView`, while the other values are read in
         * `onCreate`, so all of them must be present in the arguments before the fragment is
         * created.
         */
        fun newInstance(
            language: String,
            hint: String,
            description: String,
            buildingType: String,
            postType: String,
            inputID: Int,
            autoSave: Boolean
        ): DescriptionFragment {
            val args = Bundle()
            args.putString(Extra.TEXTINPUT_HINT, hint)
            args.putString(Extra.TEXTINPUT_LANGUAGE, language)
            args.putString(Extra.TEMPLATE_MESSAGE, description)
            args.putString(Extra.MYSTOCK_BUILDING_TYPE, buildingType)
            args.putString(Extra.MYSTOCK_POST_TYPE, postType)
            args.putInt(Extra.MYSTOCK_INPUT, inputID)
            args.putBoolean(Extra.TEXTINPUT_INPUT_AUTOSAVE, autoSave)
            val fragment = DescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var descriptionViewModel: DescriptionViewModel

    /**
     * Assigned in `setupBottomSheet` during `initView`; the back callback and the layout listener
     * read it, so they must not run before that point.
     */
    private lateinit var bottomSheet: BottomSheetBehavior<CoordinatorLayout>
    /**
     * Starting text taken from the arguments and copied into the edit field by
     * `setupCurrentDescription`.
     */
    private var description: String = ""
    /**
     * Sent back unchanged with every result, so the caller can tell which input the text belongs
     * to.
     */
    private var inputID = 0
    private var isAutoSave = false
    private var stockBuildingType = ""
    private var stockPostType = ""
    /**
     * Both confirmation dialogs are rebuilt every time they are shown.
     */
    private lateinit var confirmClearTextDialog: TwoOptionDialog
    private lateinit var confirmDeleteTemplateDialog: TwoOptionDialog
    private var errorSingleOptionDialog: SingleOptionDialog? = null

    /**
     * Main-thread handler that queues the auto-save `runnable`; `clearHandle` removes pending runs
     * from it.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Runs after the debounce: it switches the indicator from saving to saved and pushes the
     * current text as the result without finishing. A failure sets `isRunning` to false instead.
     */
    private var runnable: Runnable = Runnable {
        try {
            binding.lnSaving.visibility = View.GONE
            binding.lnSaved.visibility = View.VISIBLE
            setResult()
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
        }
    }
    /**
     * Three states: null until any edit or save, true after `setResult`, false after `clearHandle`
     * or a failed runnable. Only false stops `finishFragment`. Example in auto-save mode: the user
     * types, and `isRunning` becomes false. Back pressed within the second is ignored. Once the
     * runnable calls `setResult`, the flag is true and back closes the activity.
     */
    private var isRunning: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because `onDestroy` and `initObservable` both use
        // `descriptionViewModel`.
        RenneLinApplication.applicationComponents.inject(this)

        setBackPressEvent(true)
        // The callback is registered with this fragment as its lifecycle owner, so the dispatcher
        // drops it when the fragment is destroyed.
        handleBackPress()
        // Missing keys fall back to empty strings, false, or 0 for the input ID.
        arguments?.let {
            description = it.getString(Extra.TEMPLATE_MESSAGE, "")
            stockBuildingType = it.getString(Extra.MYSTOCK_BUILDING_TYPE, "")
            stockPostType = it.getString(Extra.MYSTOCK_POST_TYPE, "")
            inputID = it.getInt(Extra.MYSTOCK_INPUT)
            isAutoSave = it.getBoolean(Extra.TEXTINPUT_INPUT_AUTOSAVE, false)
        }
    }

    override fun onDestroy() {
        // Stops any template request still running once the screen is closed.
        descriptionViewModel.onCleared()
        super.onDestroy()
    }

    private fun handleBackPress() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first collapses an expanded template sheet; only a second press reaches
                // `finishFragment`.
                if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    finishFragment()
                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun initView() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // Hide the template sheet while the soft keyboard takes up the screen
            val heightDiff = binding.root.rootView.height - binding.root.height
            // The check runs on every layout pass. A gap of more than 450 pixels between the
            // window root and this fragment's root counts as the keyboard being open. Example: a
            // root of 2000 and a fragment of 1300 give 700, so the sheet hides. `isHideable` is
            // set before the hidden state so the behavior will accept it, and it is reset to false
            // afterwards so the collapsed sheet cannot be swiped away.
            if (heightDiff > 450) {
                bottomSheet.isHideable = true
                bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                bottomSheet.isHideable = false
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        arguments?.let {
            binding.edtDescription.hint = it.getString(Extra.TEXTINPUT_HINT)
            val language = it.getString(Extra.TEXTINPUT_LANGUAGE)

            // The language argument picks Thai, English or default wording for the clear and save
            // labels.
            when (language) {
                Extra.TEXTINPUT_LANGUAGE_TH -> {
                    binding.tvClearDetail.text = getString(R.string.description_clear_th)
                    binding.btnSaveDetail.text = getString(R.string.description_save_th)
                }
                Extra.TEXTINPUT_LANGUAGE_EN -> {
                    binding.tvClearDetail.text = getString(R.string.description_clear_en)
                    binding.btnSaveDetail.text = getString(R.string.description_save_en)
                }
                else -> {
                    binding.tvClearDetail.text = getString(R.string.description_clear)
                    binding.btnSaveDetail.text = getString(R.string.description_save)
                }
            }
        }

        setupBottomSheet()
        setupCurrentDescription()
        // In auto-save mode there are no clear or save buttons. The indicators are made invisible
        // rather than gone, which keeps their space until typing starts.
        if (isAutoSave) {
            binding.lnSaving.visibility = View.INVISIBLE
            binding.lnSaved.visibility = View.INVISIBLE
            binding.flRemoveInput.visibility = View.GONE
            binding.flSaveButton.visibility = View.GONE
            binding.edtDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Every change cancels the pending save, so a run of keystrokes never triggers
                // more than one save.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    clearHandle()
                }

                override fun afterTextChanged(s: Editable?) {
                    // For each edit, `onTextChanged` fires before this method, so at most one
                    // runnable is pending. Example: keys pressed 0.3 s apart keep cancelling, and
                    // the save fires 1 s after the last one. `setupCurrentDescription` sets the
                    // initial text before this watcher is added, so that text alone does not start
                    // a save.
                    handler?.postDelayed(runnable, DELAY)
                    binding.lnSaved.visibility = View.GONE
                    binding.lnSaving.visibility = View.VISIBLE
                }
            })
        } else {
            binding.lnSaving.visibility = View.GONE
            binding.lnSaved.visibility = View.GONE
            binding.flRemoveInput.visibility = View.VISIBLE
            binding.flSaveButton.visibility = View.VISIBLE
            // Manual mode saves only on this button, which also finishes the activity.
            binding.btnSaveDetail.setOnClickListener {
                setResult(true)
            }

            binding.edtDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The text is trimmed, so whitespace-only input counts as empty and disables
                    // clearing. Any non-blank text enables clearing and gives the save button its
                    // primary look.
                    if (binding.edtDescription.text.toString().trim().isEmpty()) {
                        binding.tvClearDetail.isEnabled = false
                        binding.tvClearDetail.alpha = 0.5f
                    } else {
                        binding.tvClearDetail.isEnabled = true
                        binding.tvClearDetail.alpha = 1f
                        context?.let {
                            binding.btnSaveDetail.background = ContextCompat.getDrawable(it, R.drawable.bg_all_button_primary)
                            binding.btnSaveDetail.isEnabled = true
                            binding.btnSaveDetail.alpha = 1f
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // The watcher does not fire for text that was already present, so the initial
            // clear-button state is set here from the untrimmed text.
            if (binding.edtDescription.text.isEmpty()) {
                binding.tvClearDetail.isEnabled = false
                binding.tvClearDetail.alpha = 0.5f
            } else {
                binding.tvClearDetail.isEnabled = true
                binding.tvClearDetail.alpha = 1f
            }

            // Confirmation is asked only when there is text to remove.
            binding.tvClearDetail.setOnClickListener {
                if (binding.edtDescription.text.isNotEmpty()) {
                    showConfirmClearTextDialog()
                }
            }
        }
    }

    override fun initObservable() {
        // Null emissions are ignored. A non-empty list goes to `addTemplate`, while an empty list
        // leaves only the entry for creating a template.
        descriptionViewModel.templateListLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.size > 0) {
                    addTemplate(it)
                } else {
                    binding.lnTemplateList.flTemplateList.removeAllViews()
                    // TEMPLATE CREATE VIEW
                    val textCreate = TemplateView(requireContext(), null, getString(R.string.description_template_item_create))
                    textCreate.setOnClickListener {
                        val intent = Intent(textCreate.context, TemplateActivity::class.java)
                        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                        // The request is started on the activity, so the result reaches this
                        // fragment's `onActivityResult` only if that activity passes it on.
                        activity?.startActivityForResult(intent, RequestCode.STOCK_DESCRIPTEION_TEMPLATE_CREATE)
                    }
                    binding.lnTemplateList.flTemplateList.addView(textCreate)
                }
            }
        })

        // A successful delete reloads the templates for the same building and post type.
        descriptionViewModel.deleteSuccessResponseLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                descriptionViewModel.reloadUserTemplate(stockBuildingType, stockPostType)
            }
        })

        descriptionViewModel.deleteErrorResponseLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                showWarningDialog(it)
            }
        })

        // The first fetch is requested after the observers are attached.
        descriptionViewModel.getUserTemplate(stockBuildingType, stockPostType)
    }

    /**
     * Cancels a queued auto-save and marks the save as unfinished, which blocks `finishFragment`
     * until the next save completes.
     */
    private fun clearHandle() {
        isRunning = false
        handler?.removeCallbacks(runnable)
    }

    /**
     * Creation and editing share one request code, so a successful result from either reloads the
     * list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.STOCK_DESCRIPTEION_TEMPLATE_CREATE) {
                descriptionViewModel.reloadUserTemplate(stockBuildingType, stockPostType)
            }
        }
    }

    /**
     * Inserts the chosen template at the end of the field. Existing text gets a line separator
     * first. Example: "Quiet room" plus "Near station" becomes "Quiet room", a line break, then
     * "Near station". In auto-save mode this edit also starts the debounce.
     */
    override fun onClickConfirm(message: String) {
        if (binding.edtDescription.text.isNotEmpty()) {
            val input = System.getProperty("line.separator")!!
            binding.edtDescription.append("$input$message")
        } else {
            binding.edtDescription.append(message)
        }
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onClickDelete(templateID: String) {
        showConfirmDeleteTemplate(templateID)
    }

    /**
     * Sends the template's ID, title and message to the template screen, reusing the creation
     * request code so a successful edit also reloads the list.
     */
    override fun onClickEdit(templateTitle: String, templateMessage: String, templateID: String) {
        val intent = Intent(context, TemplateActivity::class.java)
        intent.putExtra(Extra.TEMPLATE_ID, templateID)
        intent.putExtra(Extra.TEMPLATE_TITLE, templateTitle)
        intent.putExtra(Extra.TEMPLATE_MESSAGE, templateMessage)
        activity?.startActivityForResult(intent, RequestCode.STOCK_DESCRIPTEION_TEMPLATE_CREATE)
    }

    /**
     * Returns `RESULT_OK` with the input ID and the whole field text. Only the manual save button
     * passes `isFinish`, and the auto-save runnable uses the default. Setting `isRunning` to true
     * lets a later back press close the screen.
     */
    private fun setResult(isFinish: Boolean = false) {
        isRunning = true
        val intent = Intent()
        intent.putExtra(Extra.MYSTOCK_INPUT, inputID)
        intent.putExtra(Extra.TEMPLATE_MESSAGE, binding.edtDescription.text.toString())
        activity?.setResult(Activity.RESULT_OK, intent)
        if (isFinish) {
            activity?.finish()
        }
    }

    /**
     * Finishes the activity unless `isRunning` is explicitly false. Both null and true let it
     * finish.
     */
    fun finishFragment() {
        if ((isRunning != null)  && !isRunning!!) {
            return
        }
        activity?.finish()
    }

    /**
     * Old views are removed first so that reloads do not duplicate entries. The create entry
     * always comes first, then one view per template in list order.
     */
    private fun addTemplate(list: ArrayList<Template>) {
        if (binding.lnTemplateList.flTemplateList.childCount != 0) {
            binding.lnTemplateList.flTemplateList.removeAllViews()
        }
        if (list.size > 0) {
            // TEMPLATE CREATE VIEW
            val textCreate = TemplateView(requireContext(), null, getString(R.string.description_template_item_create))
            textCreate.setOnClickListener {
                val intent = Intent(textCreate.context, TemplateActivity::class.java)
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                activity?.startActivityForResult(intent, RequestCode.STOCK_DESCRIPTEION_TEMPLATE_CREATE)
            }
            binding.lnTemplateList.flTemplateList.addView(textCreate)

            for (item in list) {
                val tem = TemplateView(requireContext(), null, item.temSubject)
                tem.setOnClickListener {
                    // A tap opens the detail dialog, which receives the admin flag as given.
                    showTemplateDetailDialog(item.temId, item.temSubject, item.temMessage, item.isAdmin)
                }
                binding.lnTemplateList.flTemplateList.addView(tem)
            }
        }
    }

    /**
     * The dialog is configured through setters, with this fragment as listener, before it is shown
     * on the activity's fragment manager.
     */
    private fun showTemplateDetailDialog(id: String, title: String, message: String, isAdminTemplate: Int) {
        val dialog = TemplateDetailFragmentDialog.newInstance()
        dialog.setID(id)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setIsAdminTemplate(isAdminTemplate)
        dialog.setListener(this)
        activity?.supportFragmentManager?.let { dialog.show(it,"TEMPLATE DETAIL") }
    }

    private fun setupBottomSheet() {
        // Tapping the sheet toggles it between collapsed and expanded; taps in any other state,
        // such as dragging or hidden, do nothing.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.lnTemplateList.bottomSheet)
        bottomSheetBehavior.isHideable = false
        binding.lnTemplateList.bottomSheet.setOnClickListener {
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        bottomSheet = bottomSheetBehavior
    }

    private fun setupCurrentDescription() {
        // An empty description leaves the field blank so its hint shows.
        if (description.isNotEmpty()) {
            binding.edtDescription.setText(description)
        }

        // A separate handler, not the auto-save one, so `clearHandle` cannot cancel it. Half a
        // second later it focuses the field, moves the cursor to the end and shows the keyboard.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.edtDescription.requestFocus()
            binding.edtDescription.setSelection(binding.edtDescription.text.length)
            KeyboardUtils.showKeyboard(context, binding.edtDescription)
        }, 500)
    }

    private fun showConfirmClearTextDialog() {
        // The positive button empties the field and collapses the sheet. In auto-save mode that
        // change starts a save of the empty text.
        confirmClearTextDialog = TwoOptionDialog(requireContext())
            .setBody(getString(R.string.description_dialog_clear))
            .setPositiveButtonTitle(getString(R.string.all_remove))
            .setNegativeButtonTitle(getString(R.string.all_cancel))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    binding.edtDescription.setText("")
                    bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                override fun onNegativeButtonClicked() {
                    confirmClearTextDialog.dismiss()
                }
            })
        if (!confirmClearTextDialog.isShowing) {
            confirmClearTextDialog.show()
        }
    }

    private fun showConfirmDeleteTemplate(id: String) {
        // Confirming passes the ID to the view model; success or failure comes back through the
        // delete observers set in `initObservable`.
        confirmDeleteTemplateDialog = TwoOptionDialog(requireContext())
            .setBody(getString(R.string.description_template_dialog_confirm_delete))
            .setPositiveButtonTitle(getString(R.string.all_remove))
            .setNegativeButtonTitle(getString(R.string.all_cancel))
            .setBodyColor(R.color.all_red)
            .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    descriptionViewModel.deleteUserTemplate(id)
                }

                override fun onNegativeButtonClicked() {
                    confirmDeleteTemplateDialog.dismiss()
                }
            })

        if (!confirmDeleteTemplateDialog.isShowing) {
            confirmDeleteTemplateDialog.show()
        }
    }

    /**
     * The warning dialog is built once and then reused. Its body is replaced on each call so the
     * latest message shows, and it is shown only if not already visible.
     */
    private fun showWarningDialog(message: String) {
        if (errorSingleOptionDialog == null) {
            errorSingleOptionDialog = SingleOptionDialog(requireContext())
                .setTitle(getString(R.string.all_warning))
                .setBody(message)
        }
        errorSingleOptionDialog!!.setBody(message)
        if (!errorSingleOptionDialog!!.isShowing) {
            errorSingleOptionDialog!!.show()
        }
    }
}
