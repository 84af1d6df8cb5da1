/*
 * Shows a full-screen dialog fragment whose WebView address comes from ManualViewModel rather than
 * from the caller. The caller passes a manual ID through setManualID. onViewCreated asks the view
 * model for that manual's details, observes manualDetailURLLiveData, and loads each non-null URL
 * it receives. The ID is written to the saved state and read back in onCreate, so a recreated
 * fragment asks for the same manual. The progress bar stays visible and the WebView stays hidden
 * until the WebViewClient reports that the page has finished.
 */
package com.rennelin.dialog.information

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.databinding.DialogManualInformationBinding
import com.rennelin.ui.account.manual.ManualViewModel

import javax.inject.Inject

class ManualInformationDialog : DialogFragment() {

    @Inject
    lateinit var manualViewModel: ManualViewModel

    private val _binding: DialogManualInformationBinding by viewBinding(DialogManualInformationBinding::bind)
    lateinit var binding : DialogManualInformationBinding

    /**
     * Stored in this field, not in the fragment arguments. It is kept in the saved instance state
     * so that a fragment the system recreates keeps the same value.
     */
    private var manualID : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the ID when the fragment is recreated. On a first creation the bundle is null,
        // so the value from setManualID is kept.
        savedInstanceState?.let { manualID = it.getInt(STATE_MANUAL_ID, manualID) }
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_MANUAL_ID, manualID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_manual_information, container, false)
    }

    private fun setInitialView() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        dialog?.window!!.setBackgroundDrawableResource(R.drawable.bg_dialog_rounded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitialView()

        // The binding is copied from the delegate here, once the view exists, and the listeners
        // below use this copy.
        binding = _binding
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.progressbar.visibility = View.VISIBLE
        binding.wvContent.visibility = View.INVISIBLE

        // The request is made before observing. LiveData only delivers to an observer once its
        // owner is started, so no URL reaches loadUrl until after the WebViewClient below has been
        // set.
        manualViewModel.getManualDetailList(manualID)
        manualViewModel.manualDetailURLLiveData.observe(this) {
            it?.let {
                binding.wvContent.settings.apply {
                    javaScriptEnabled = true
                    textSize = WebSettings.TextSize.NORMAL
                }
                binding.wvContent.loadUrl(it)
            }
        }

        binding.wvContent.webViewClient = (object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    binding.progressbar.visibility = View.GONE
                    binding.wvContent.visibility = View.VISIBLE
                }catch (ex: NullPointerException) {
                    Log.e(Extra.ERROR_MESSAGE,ex.message.toString())
                }
            }
        })
    }

    companion object {
        private const val STATE_MANUAL_ID = "manual_id"

        /**
         * Creates a new instance of this dialog.
         *
         * @return A new instance of ManualInformationDialog.
         */
        fun newInstance() = ManualInformationDialog()
    }

    /**
     * Returns this dialog so the call can be chained after newInstance. Call it before the
     * fragment is created so that onViewCreated requests the right manual.
     */
    fun setManualID(manualID: Int): ManualInformationDialog {
        this.manualID = manualID

        return this
    }

}
