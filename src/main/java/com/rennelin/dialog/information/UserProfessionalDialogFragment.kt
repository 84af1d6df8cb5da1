/*
 * Shows a full-screen image dialog whose picture depends on the app's current language, which it
 * reads through ImageDialogViewModel from SettingRepository. The view model is injected in
 * onAttach, so it is ready by onViewCreated, where the image is chosen. Window setup is split
 * across two steps: the transparent background and no-title flag are set in onCreateView before
 * the layout is inflated, and the full-screen size is set in onStart.
 */
package com.rennelin.dialog.information

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Language
import com.rennelin.data.source.SettingRepository
import com.rennelin.databinding.DialogUserProfessionalBinding

import javax.inject.Inject

class UserProfessionalDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModel : ImageDialogViewModel

    private val _binding: DialogUserProfessionalBinding by viewBinding(DialogUserProfessionalBinding::bind)

    lateinit var binding : DialogUserProfessionalBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (dialog != null && dialog?.window != null) {
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // Window features must be requested before the dialog gets its content, which is why
            // this runs before the inflated layout is returned.
            dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return inflater.inflate(R.layout.dialog_user_professional, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = _binding
        binding.dialogImageCloseBtn.setOnClickListener {
            dismiss()
        }

         // The language code is lowercased before matching. Only Language.EN picks the English
         // image, and any other value falls through to the _th drawable.
         when (viewModel.getLanguage().lowercase()) {
             Language.EN -> {
                 binding.dialogImageIv.setImageResource(R.drawable.bg_user_professional_eng)
             }
             else -> {
                 binding.dialogImageIv.setImageResource(R.drawable.bg_user_professional_th)
             }
         }
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        if (window != null) {
            // This runs after super.onStart, which shows the dialog, so the window keeps the
            // full-screen size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }


    //View Model
    class ImageDialogViewModel(private val settingRepository: SettingRepository) : ViewModel() {
        fun getLanguage() = settingRepository.getCurrentAppLanguage()
    }


    companion object {
        fun newInstance() = UserProfessionalDialogFragment()
    }


}
