package com.rennelin.ui.mystockcreate.second

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.utils.googlemap.GoogleMapUtils

class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(),
    View.OnClickListener, AddPhotoAdapter.OnPhotoListener,
    HomeEditProfileDialog.HomeEditProfileDialogListener {

    private var mSingleOptionDialog: SingleOptionDialog? = null
    private var dialogTranslate: TwoOptionDialog? = null

    private var isCountDownRunning = false
    private var isReuse = false
    private var isUnCompleted = false
    private var mode: Int? = null
    private lateinit var propertyType: String

    private fun setShowButtonTranslate() {
        val title = binding.inputTitleTH.inputTitle.trim().toString()
        val hintTitle = getString(R.string.mystockcreatesecond_stocktitle_hint_th)
        val description = binding.inputDetailTH.inputTitle.trim().toString()
        val hintDescription = getString(R.string.mystockcreatesecond_stockdetail_hint_th)

        // A field whose trimmed text still equals its Thai hint string counts as unfilled, so the
        // button is enabled only when both Thai fields are filled and no translation is in
        // progress.
        if (title != hintTitle && description != hintDescription && !isCountDownRunning) {
            binding.btnTranslate.setBackgroundResource(R.drawable.bg_roundcorner_30dp_transparent_blue)
            binding.btnTranslate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.note_blue
                )
            )
            binding.btnTranslate.isClickable = true
        } else {
            binding.btnTranslate.setBackgroundResource(R.drawable.bg_tag_transparent)
            binding.btnTranslate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.border_grey
                )
            )
            // The drawable and colour change only alter the look, so clicks are turned off
            // separately.
            binding.btnTranslate.isClickable = false
        }
    }

    private fun showMapPreview(latitude: Double, longitude: Double, locationName: String) {
        // Nothing is drawn when the fragment is detached or the map fragment is absent.
        // propertyType must already be initialised, since it is lateinit.
        context?.let {
            val mapFragment = childFragmentManager.findFragmentById(R.id.fragmentMap)
            (mapFragment as SupportMapFragment?)
                ?.getMapAsync(
                    GoogleMapUtils.GoogleMapCustomCallback(
                        it,
                        LatLng(latitude, longitude),
                        propertyType,
                        locationName
                    )
                )
        }
    }

    private fun setResult(status: String) {
        // No result is set when the fragment has no arguments. The post type is always
        // STATUS_DRAFT, and status is stored under MYSTOCK_MODE.
        arguments?.let { arguments ->
            activity?.setResult(
                Activity.RESULT_OK, Intent().putExtra(Extra.TOPIC_ID, arguments.getString(Extra.MYSTOCK_ID))
                    .putExtra(Extra.MYSTOCK_POST_TYPE, Stock.STATUS_DRAFT)
                    .putExtra(Extra.MYSTOCK_MODE, status)
            )
        }
    }

    private fun translateEN() {
        val title = binding.inputTitleEN.inputTitle.trim().toString()
        val hintTitle = getString(R.string.mystockcreatesecond_stocktitle_hint_en)
        val description = binding.inputDetailEN.inputTitle.trim().toString()
        val hintDescription = getString(R.string.mystockcreatesecond_stockdetail_hint_en)

        // The plain prompt is used only when both English fields still hold their hints. If either
        // has text, the prompt warns that it will be replaced.
        if (title == hintTitle && description == hintDescription) {
            val body = getString(R.string.mystock_create_second_translate_title)
            showDialogTranslate(body)
        } else {
            val body = getString(R.string.mystock_create_second_translate_title_replace)
            showDialogTranslate(body)
        }
    }

    private fun showDialogTranslate(body: String) {
        // The Thai text is read when the dialog is built, so edits made while it is open are not
        // sent.
        val title = binding.inputTitleTH.inputTitle.trim().toString()
        val description = binding.inputDetailTH.inputTitle.trim().toString()
        dialogTranslate = TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.mystock_create_second_living_translate))
            .setBody(body)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    viewmodel.fetchTranslateEN(title, description)
                    // isCountDownRunning keeps setShowButtonTranslate from turning the button back
                    // on while the request is pending.
                    binding.btnTranslate.isClickable = false
                    isCountDownRunning = true
                    binding.loadingTranslate.visibility = View.VISIBLE
                }

                override fun onNegativeButtonClicked() {
                }
            })
        dialogTranslate?.show()
    }

    fun showDialogError(error: String) {
        binding.loadingTranslate.visibility = View.GONE
        context?.let {
            // mSingleOptionDialog must be assigned before this runs. If it is already showing, the
            // new error is dropped rather than queued.
            if (!mSingleOptionDialog!!.isShowing) {
                mSingleOptionDialog?.let {
                    it.setTitle(getString(R.string.all_warning))?.setBody(error)?.show()
                }
            }
        }
    }

    override fun onPreviewPhotoItemClicked(imagePath: String) {
    }

    override fun onHomeEditProfileDialogDismiss() {
    }

    override fun onHomeEditProfileDialogSuccess() {
    }

    companion object {

        fun newInstance(
            mode: Int,
            stockId: String,
            isUnCompleted: Boolean,
            isReuse: Boolean = false,
            continueLastSession: Boolean = false,
            isFromOnline: Boolean = false
        ): MyStockCreateSecondFragment {
            // These keys are read back under the same Extra names. MYSTOCK_ID is later returned to
            // the activity as TOPIC_ID.
            val arguments = Bundle().apply {
                putInt(Extra.MYSTOCK_MODE, mode)
                putString(Extra.MYSTOCK_ID, stockId)
                putBoolean(Extra.MYSTOCK_UNCOMPLETED, isUnCompleted)
                putBoolean(Extra.MYSTOCK_REUSE, isReuse)
                putBoolean(Extra.MYSTOCK_USELASTSESSION, continueLastSession)
                putBoolean(Extra.IS_FROM_ONLINE, isFromOnline)
            }
            return MyStockCreateSecondFragment().apply {
                this.arguments = arguments
            }
        }
    }

}
