package com.rennelin.ui.mystockcreate.second

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.response.TranslateResponse
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.loading.LoadingProgressbarDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.reuse.googlemap.GoogleMapSelectorActivity
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ImageUtils
import javax.inject.Inject

/**
 * Needed for startActivityForResult, which is still used for the camera.
 */
@Suppress("DEPRECATION")
class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(),
    View.OnClickListener, AddPhotoAdapter.OnPhotoListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    @Inject
    lateinit var viewmodel: MyStockCreateSecondViewModel
    private var imagePath: String? = null
    private var imageUri: Uri? = null
    private lateinit var propertyType: String
    private var mSingleOptionDialog: SingleOptionDialog? = null
    private var loadingDialog: LoadingProgressbarDialog? = null

    // Map Activity Result
    private var selectedLatitude: Double? = null
    private var selectedLongitude: Double? = null

    private val mapResult: ActivityResultLauncher<Intent>

    private var isCountDownRunning = false
    
    /**
     * Parses rai, ngan and wah separately; a blank or non-numeric field counts as 0. Rai and ngan
     * must be whole numbers, so "1.5" rai counts as 0, while wah is parsed as a float and accepts
     * fractions.
     */
    private fun showErrorRaiNganWah() {
        val land_rai = try { binding.inputLandRai.input.toInt() } catch (e: Exception) { 0 }
        val land_ngan = try { binding.inputLandNgan.input.toInt() } catch (e: Exception) { 0 }
        val land_wah = try { binding.inputLandWa.input.toFloat() } catch (e: Exception) { 0f }

        // The area is rejected only when all three parts are zero or less. For example "0", "",
        // "abc" fails, while "0", "0", "0.5" passes because 0.5 wah is positive.
        if(land_rai <= 0 && land_ngan <= 0 && land_wah <= 0f) {
            binding.run {
                inputLandRai.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandRai.setUnit("")

                inputLandNgan.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandNgan.setUnit("")

                inputLandWa.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandWa.setUnit("")
            }

        }
        // When all three fields are blank, the same errors and cleared unit labels are applied.
        if (binding.inputLandRai.input.isEmpty() && binding.inputLandNgan.input.isEmpty() && binding.inputLandWa.input.isEmpty()) {
            binding.run {
                inputLandRai.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandRai.setUnit("")

                inputLandNgan.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandNgan.setUnit("")

                inputLandWa.setError(getString(R.string.mystockcreatesecond_error_usagearea))
                inputLandWa.setUnit("")
            }
        }
    }

    /**
     * Old errors are cleared first so that only fields still failing stay marked. A field counts
     * as unfilled while its title still equals its hint text.
     */
    private fun showSaveDraftError() {
        this.clearError()
        // validate pre save draft
        binding.run {
            // Each failing field calls requestFocus in turn, so the last failure in this order
            // keeps focus: location, project, Thai detail, Thai title, English detail, English
            // title.
            if (inputLocation.getInputTitle() == getString(R.string.mystockcreatesecond_location_hint)) {
                inputLocation.setInputError(getString(R.string.mystockcreatesecond_error_location))
                inputLocation.requestFocus()
            }
            if (inputProjectName.getInputTitle() == getString(R.string.mystockcreatesecond_project_hint)) {
                inputProjectName.setInputError(getString(R.string.mystockcreatesecond_error_project))
                inputProjectName.requestFocus()
            }
        }

        binding.run {
            if (inputDetailTH.getInputTitle() == getString(R.string.mystockcreatesecond_stockdetail_hint_th)) {
                inputDetailTH.setInputError(getString(R.string.mystockcreatesecond_error_topic_detail))
                inputDetailTH.requestFocus()
            }
            if (inputTitleTH.getInputTitle() == getString(R.string.mystockcreatesecond_stocktitle_hint_th)) {
                inputTitleTH.setInputError(getString(R.string.mystockcreatesecond_error_topic_title))
                inputTitleTH.requestFocus()
            }

        }

        binding.run {
            if (inputDetailEN.getInputTitle() == getString(R.string.mystockcreatesecond_stockdetail_hint_en)) {
                inputDetailEN.setInputError(getString(R.string.mystockcreatesecond_error_topic_detail))
                inputDetailEN.requestFocus()
            }
            if (inputTitleEN.getInputTitle() == getString(R.string.mystockcreatesecond_stocktitle_hint_en)) {
                inputTitleEN.setInputError(getString(R.string.mystockcreatesecond_error_topic_title))
                inputTitleEN.requestFocus()
            }
        }

        // Expects mSingleOptionDialog to be assigned already. The warning is shown only when it is
        // not already on screen, so repeated save attempts do not reopen it.
        if(!mSingleOptionDialog?.isShowing!!) {
            mSingleOptionDialog?.setTitle(getString(R.string.all_warning))
                ?.setBody(getString(R.string.mystockcreate_dialog_data_invalid_body))
                ?.show()
        }
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles image capture, nothing happens and no request is sent.
        if (cameraIntent.resolveActivity(activity?.packageManager!!) != null) {
            context?.let {
                val photoFile = ImageUtils.createImageFile(requireContext())
                // The "file:"-prefixed path and the content uri are kept in fields so the captured
                // image can be found when the RequestCode.CAMERA result returns.
                imagePath = "file:" + photoFile.absolutePath
                context?.let {
                    imageUri = ImageUtils.createCameraExternalUri(it, photoFile)
                    // With EXTRA_OUTPUT set, the camera app writes the full image to imageUri.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    startActivityForResult(cameraIntent, RequestCode.CAMERA)
                }
            }
        }
    }

    private fun openMapSelector() {
        firebaseAnalytics.logEvent(
            "select_content",
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_MYSTOCK_CREATE,
                Analytics.KEY_MYSTOCKCREATE_LOCATION_EDIT,
                Analytics.KEY_MYSTOCKCREATE_LOCATION_EDIT
            )
        )

        // Passes the last chosen coordinates, which are null before any pick, plus the property
        // type. The result comes back through mapResult.
        val intent = Intent(context, GoogleMapSelectorActivity::class.java)
        intent.putExtra(Extra.MAP_LAT, selectedLatitude)
        intent.putExtra(Extra.MAP_LONG, selectedLongitude)
        intent.putExtra(Extra.PROPERTY_TYPE_ID, this.propertyType)
        mapResult.launch(intent)
    }

    private fun openHomeStoreySelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectfloor))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.storeyList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            if (which == 10) {
                // The row at index 10 is stored as "11" rather than as its list text.
                viewmodel.setFloor("11")
            } else {
                viewmodel.setFloor(viewmodel.storeyList[which])
            }
            this.clearFocus()
            binding.inputFloor.setInputError(null)
        }
        alertDialog.show()
    }

    private fun openStoreySelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectfloor))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.floorList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->

            viewmodel.setFloor(viewmodel.floorList[which])
            this.clearFocus()
            binding.inputFloor.setInputError(null)
        }
        alertDialog.show()
    }

    private fun openFloorSelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectfloor))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        // Condos use floorListRangeCondo. checkFloorCondo must test the same condition, so the
        // clicked index is read from the list the adapter showed.
        val arrayAdapter = if (this.propertyType == Stock.PROPERTYTYPE_CONDO) {
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                viewmodel.floorListRangeCondo
            )
        } else {
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                viewmodel.floorList
            )
        }

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            viewmodel.setFloor(checkFloorCondo(which))
            this.clearFocus()
            binding.inputFloor.setInputError(null)
        }
        alertDialog.show()
    }

    /**
     * `which` is an adapter position and is valid only for the list chosen in
     * openFloorSelectorDialog.
     */
    private fun checkFloorCondo(which: Int): String {
        return if (this.propertyType == Stock.PROPERTYTYPE_CONDO) viewmodel.floorListRangeCondo[which] else viewmodel.floorList[which]
    }

    private fun openBathRoomSelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectbathroom))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.bathroomList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            this.clearFocus()
            binding.inputBathRoom.setInputError(null)
            // The row at index 5 is stored as "6" rather than as its list text.
            if (which == 5) {
                viewmodel.setBathRoomAmount("6")
            } else {
                viewmodel.setBathRoomAmount(viewmodel.bathroomList[which])
            }
        }
        alertDialog.show()
    }

    private fun openBedRoomWithStudioSelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectbedroom))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.bedroomWithStudioList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            this.clearFocus()
            binding.inputBedRoom.setInputError(null)

            // Index 0 is stored as "20" and index 11 as "11". Every other row stores its list text
            // unchanged.
            when (which) {
                0 -> viewmodel.setBedRoomAmount("20")
                11 -> viewmodel.setBedRoomAmount("11")
                else -> viewmodel.setBedRoomAmount(viewmodel.bedroomWithStudioList[which])
            }

        }
        alertDialog.show()
    }

    private fun openBedRoomSelectorDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(getString(R.string.mystockcreatesecond_selectbedroom))
        alertDialog.setNegativeButton(getString(R.string.all_cancel)) { dialog, which -> dialog.dismiss() }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.bedroomList
        )

        alertDialog.setAdapter(
            arrayAdapter
        ) { dialog, which ->
            this.clearFocus()
            binding.inputBedRoom.setInputError(null)
            // The row at index 10 is stored as "11" rather than as its list text.
            if (which == 10) {
                viewmodel.setBedRoomAmount("11")
            } else {
                viewmodel.setBedRoomAmount(viewmodel.bedroomList[which])
            }
        }
        alertDialog.show()
    }

    private fun openSaveDraftComfirmationDialog() {
        TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.mystockcreate_dialog_savedraft_title))
            .setBody(getString(R.string.mystockcreate_dialog_savedraft_body))
            .setPositiveButtonTitle(getString(R.string.all_savedraft))
            .setNegativeButtonTitle(getString(R.string.all_cancel))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    // The loader goes up before the save starts. hideLoader takes it down.
                    showLoader()
                    viewmodel.saveDraft()

                }

                override fun onNegativeButtonClicked() {}
            }).show()
    }

    private fun hideLoader() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Created once and reused. hideLoader only dismisses it, so later calls show the same dialog
     * again.
     */
    private fun showLoader() {
        if (loadingDialog == null) {
            loadingDialog = LoadingProgressbarDialog(requireContext())
            loadingDialog!!.setActionText(resources.getString(R.string.reuse_dialog_progressbar_title))
        }
        loadingDialog?.show()
    }

    private fun destroyBottomMenu() {
        // Any fragment found under the "BOTTOM MENU" tag is assumed to be a
        // BottomMenuFragmentDialog.
        val reuseBottomMenu: Fragment? = parentFragmentManager.findFragmentByTag("BOTTOM MENU")
        if (reuseBottomMenu != null) {
            val view = reuseBottomMenu as BottomMenuFragmentDialog?
            view!!.dismiss()
        }
    }

    /**
     * The translation content is not read here. The countdown restarts and the spinner hides only
     * when isCountDownRunning is already true.
     */
    internal fun setTranslateEN(translate: TranslateResponse) {
        if(isCountDownRunning) {
            countDownDelayTranslate()
            binding.loadingTranslate.visibility = View.GONE
        }
    }

    /**
     * Greys out the translate button, makes it unclickable and shows the timer. The timer itself
     * runs in the host, which must be a MyStockCreateActivity or the cast fails.
     */
    private fun countDownDelayTranslate() {
        binding.lnTimer.visibility = View.VISIBLE
        binding.btnTranslate.setBackgroundResource(R.drawable.bg_tag_transparent)
        binding.btnTranslate.setTextColor(ContextCompat.getColor(requireContext(), R.color.border_grey))
        binding.btnTranslate.isClickable = false
        isCountDownRunning = true
        (activity as MyStockCreateActivity).startTranslateRunning()
    }
}
