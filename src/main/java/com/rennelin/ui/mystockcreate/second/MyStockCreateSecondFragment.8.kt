package com.rennelin.ui.mystockcreate.second

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Language
import com.rennelin.constant.Stock
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.utils.TextUtils

class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(),
    View.OnClickListener,
    AddPhotoAdapter.OnPhotoListener,
    HomeEditProfileDialog.HomeEditProfileDialogListener {
    private var mSingleOptionDialog: SingleOptionDialog? = null

    /**
     * Must be registered before goSelectPhoto runs; launching it while uninitialized throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageGalleryResult: ActivityResultLauncher<Intent>


    /**
     * Exactly one language panel is visible at a time. The topic/description language is switched
     * to match the panel being shown.
     */
    private fun toggleENInput(isENenable: Boolean) {
        if (isENenable) {
            selectTopicDescriptionLanguage(Language.EN)
            binding.lnInputEN.visibility = View.VISIBLE
            binding.lnInputTH.visibility = View.GONE
        } else {
            selectTopicDescriptionLanguage(Language.TH)
            binding.lnInputEN.visibility = View.GONE
            binding.lnInputTH.visibility = View.VISIBLE
        }
    }


    /**
     * Focus is dropped after the picker is launched, so no input stays focused while the gallery
     * is open.
     */
    private fun goSelectPhoto() {
        val intent = Intent(context, MultipleImageSelectorActivity::class.java)
        imageGalleryResult.launch(intent)
        clearFocus()
    }

    private fun clearFocus() {
        activity?.run {
            this.currentFocus?.let { currentFocusedView ->
                currentFocusedView.clearFocus()
            }
        }
    }


    /**
     * Custom inputs are cleared only when they report an error. The area and land inputs, and the
     * land helper texts, are always reset.
     */
    private fun clearError() {
        if (binding.inputFloor.isShowError()) binding.inputFloor.setInputError(null)
        if (binding.inputBathRoom.isShowError()) binding.inputBathRoom.setInputError(null)
        if (binding.inputBedRoom.isShowError()) binding.inputBedRoom.setInputError(null)
        binding.inputArea.setError(null)
        binding.inputUsefulArea.setError(null)
        binding.inputLandRai.setError(null)
        binding.inputLandNgan.setError(null)
        binding.inputLandWa.setError(null)
        binding.tlLandRai.helperText = null
        binding.tlLandNgan.helperText = null
        binding.tlLandWa.helperText = null
    }

    /**
     * A field counts as unset while its title still equals its hint string. Each failing check
     * calls requestFocus, so focus lands on the last failing field in this order, with the English
     * title checked last. Reordering the checks changes which field the user is sent to.
     */
    private fun showError(propertyType: String?) {
        if (binding.inputLocation.getInputTitle().equals(getString(R.string.mystockcreatesecond_location_hint))) {
            binding.inputLocation.setInputError(getString(R.string.mystockcreatesecond_error_location))
            binding.inputLocation.requestFocus()
        }

        if (binding.inputProjectName.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_project_hint))
        ) {
            binding.inputProjectName.setInputError(getString(R.string.mystockcreatesecond_error_project))
            binding.inputProjectName.requestFocus()
        }
        if (binding.inputDetailTH.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_stockdetail_hint_th))
        ) {
            binding.inputDetailTH.setInputError(getString(R.string.mystockcreatesecond_error_topic_detail))
            binding.inputDetailTH.requestFocus()
        }
        if (binding.inputTitleTH.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_stocktitle_hint_th))
        ) {
            binding.inputTitleTH.setInputError(getString(R.string.mystockcreatesecond_error_topic_title))
            binding.inputTitleTH.requestFocus()
        }

        if (binding.inputDetailEN.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_stockdetail_hint_en))
        ) {
            binding.inputDetailEN.setInputError(getString(R.string.mystockcreatesecond_error_topic_detail))
            binding.inputDetailEN.requestFocus()
        }
        if (binding.inputTitleEN.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_stocktitle_hint_en))
        ) {
            binding.inputTitleEN.setInputError(getString(R.string.mystockcreatesecond_error_topic_title))
            binding.inputTitleEN.requestFocus()
        }

        // Property types that share a rule set are grouped together. A type that matches no
        // branch, null included, adds no type-specific errors, but the general checks above and
        // the warning dialog still apply.
        when (propertyType) {
            Stock.PROPERTYTYPE_CONDO,
            Stock.PROPERTYTYPE_TOWNHOME,
            Stock.PROPERTYTYPE_HOME,
            -> {
                showErrorCondoHomeTownHome()
            }
            Stock.PROPERTYTYPE_LAND -> {
                showErrorLand()
            }
            Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> {
                showErrorCommercial()
            }
            Stock.PROPERTYTYPE_OFFICE -> {
                showErrorOffice()
            }
            Stock.PROPERTYTYPE_HOME_OFFICE -> {
                showErrorHomeOffice()
            }
            Stock.PROPERTYTYPE_RETAIL,
            Stock.PROPERTYTYPE_SHOWROOM,
            -> {
                showErrorRetailShowRoom()
            }
            Stock.PROPERTYTYPE_HOTEL -> {
                showErrorHotel()
            }

            Stock.PROPERTYTYPE_FACTORY,
            Stock.PROPERTYTYPE_WAREHOUSE,
            -> {
                shoErrorFactoryWareHouse()
            }

        }

        // The warning is shown only when the dialog is not already visible, so repeated validation
        // does not reopen it on top of itself.
        if(!mSingleOptionDialog?.isShowing!!){
            mSingleOptionDialog?.setTitle(getString(R.string.all_warning))
                ?.setBody(getString(R.string.mystockcreate_dialog_data_invalid_body))?.show()
        }
    }


    /**
     * Condo, townhome and home need bathroom, bedroom, floor, area and useful area.
     */
    private fun showErrorCondoHomeTownHome() {
        if (binding.inputBathRoom.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_bathroom_hint))
        ) {
            binding.inputBathRoom.setInputError(getString(R.string.mystockcreatesecond_error_bathroom))
        }
        if (binding.inputBedRoom.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_bedroom_hint))
        ) {
            binding.inputBedRoom.setInputError(getString(R.string.mystockcreatesecond_error_bedroom))
        }
        // The floor field may carry either the floor hint or the house-floor hint; both mean no
        // value was chosen.
        if (binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_house_floor_hint))
        ) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }

        // Area fields are checked on their raw input through isUsageAreaValid rather than by hint
        // comparison, and the unit label is cleared while the error shows.
        if (!TextUtils.isUsageAreaValid(binding.inputArea.getInput())) {
            binding.inputArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputArea.setUnit("")
        }

        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    private fun showErrorLand() {
        showErrorRaiNganWah()
    }


    /**
     * Commercial buildings need the land size plus the same room, floor and area fields as homes.
     */
    private fun showErrorCommercial() {
        showErrorRaiNganWah()

        if (binding.inputBathRoom.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_bathroom_hint))
        ) {
            binding.inputBathRoom.setInputError(getString(R.string.mystockcreatesecond_error_bathroom))
        }
        if (binding.inputBedRoom.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_bedroom_hint))
        ) {
            binding.inputBedRoom.setInputError(getString(R.string.mystockcreatesecond_error_bedroom))
        }
        if (binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_house_floor_hint))) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }

        if (!TextUtils.isUsageAreaValid(binding.inputArea.getInput())) {
            binding.inputArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputArea.setUnit("")
        }

        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    /**
     * Office checks bathroom, floor and both areas, but not bedrooms.
     */
    private fun showErrorOffice() {
        if (binding.inputBathRoom.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_bathroom_hint))
        ) {
            binding.inputBathRoom.setInputError(getString(R.string.mystockcreatesecond_error_bathroom))
        }

        if (binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_house_floor_hint))) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }

        if (!TextUtils.isUsageAreaValid(binding.inputArea.getInput())) {
            binding.inputArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputArea.setUnit("")
        }

        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    private fun showErrorHomeOffice() {
        if (binding.inputBathRoom.getInputTitle()
                .equals(getString(R.string.mystockcreatesecond_bathroom_hint))
        ) {
            binding.inputBathRoom.setInputError(getString(R.string.mystockcreatesecond_error_bathroom))
        }
        if (binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_house_floor_hint))) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }

        if (!TextUtils.isUsageAreaValid(binding.inputArea.getInput())) {
            binding.inputArea.setError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputArea.setUnit("")
        }

        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    /**
     * Retail and showroom are validated on useful area only.
     */
    private fun showErrorRetailShowRoom() {
        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

    /**
     * Hotel needs the land size, a room count accepted by isRoomValid, and a floor.
     */
    private fun showErrorHotel() {
        showErrorRaiNganWah()

        if (!TextUtils.isRoomValid(binding.inputRoom.getInput())) {
            binding.inputRoom.setInputError(getString(R.string.mystockcreatesecond_error_room))
        }
        if (binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_floor_hint)) || binding.inputFloor.getInputTitle().equals(getString(R.string.mystockcreatesecond_house_floor_hint))) {
            binding.inputFloor.setInputError(getString(R.string.mystockcreatesecond_error_floor))
        }
    }

    /**
     * Factory and warehouse are validated on useful area only.
     */
    private fun shoErrorFactoryWareHouse() {
        if (!TextUtils.isUsageAreaValid(binding.inputUsefulArea.getInput())) {
            binding.inputUsefulArea.setInputError(getString(R.string.mystockcreatesecond_error_usagearea))
            binding.inputUsefulArea.setUnit("")
        }
    }

}
