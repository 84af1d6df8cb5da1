package com.rennelin.ui.mystockcreate.second

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.Stock
import com.rennelin.data.Location
import com.rennelin.data.Project
import com.rennelin.data.request.MyStockRequest
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.reuse.locationselector.LocationSelectorActivity
import com.rennelin.ui.mystockcreate.descriptionInput.DescriptionActivity
import com.rennelin.utils.TextUtils

/**
 * Second step of creating a stock listing. It fills the project, location, map, area and
 * title/detail fields from a MyStockRequest, and locks or unlocks them depending on mode and
 * project.
 */
class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(), View.OnClickListener,
    AddPhotoAdapter.OnPhotoListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    /**
     * Must be assigned before setProject runs. Reading a lateinit that was never set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var propertyType: String
    private var selectedLatitude: Double? = null
    private var selectedLongitude: Double? = null
    private var isLastSession = false
    /**
     * The project id "0" marks a project that is not a known one. For condo, home and townhome,
     * only such a project leaves the location and map editable.
     */
    private var unknowProject: String = "0"
    /**
     * A null mode matches neither MODE_CREATE nor MODE_REUSE. In that case the fields are locked
     * unless isLastSession is true.
     */
    private var mode: Int? = null
    private val descriptionResult: ActivityResultLauncher<Intent>
    private val locationResult: ActivityResultLauncher<Intent>

    private fun setProject(myStockRequest: MyStockRequest) {
        val currentProject: Project? = myStockRequest.projectSelected
        if (currentProject != null) {
            // If the language is neither TH nor EN, the project name is left unset, but the
            // colour, error and lock handling below still run.
            val currentLanguage = viewmodel.getCurrentLanguage().lowercase()
            if (currentLanguage == Language.TH) {
                binding.inputProjectName.setInput(currentProject.nameTH)
            } else if (currentLanguage == Language.EN) {
                binding.inputProjectName.setInput(currentProject.nameEN)
            }

            binding.inputProjectName.setHintColor(R.color.font_primary)
            binding.inputProjectName.setInputError(null)
            if (propertyType == Stock.PROPERTYTYPE_CONDO || propertyType == Stock.PROPERTYTYPE_HOME
                || propertyType == Stock.PROPERTYTYPE_TOWNHOME
            ) {
                // Create, reuse or a resumed session keep the project field editable. Any other
                // mode locks the project field in both branches.
                if (mode == Stock.MODE_CREATE || mode == Stock.MODE_REUSE || isLastSession) {
                    // A known project fixes the location, so the location field and map are
                    // locked.
                    if (currentProject.id != unknowProject) {
                        disableInputLocation()
                        disableMap()
                    } else {
                        showInputSelectLocation()
                        showMap()
                    }
                } else {
                    if (currentProject.id != unknowProject) {
                        disableInputProject()
                        disableInputLocation()
                        disableMap()
                    } else {
                        // With an unknown project in this mode, only the map stays enabled.
                        disableInputProject()
                        disableInputLocation()
                        showMap()
                    }
                }
            } else {
                // For other property types the project never locks location or map in create mode.
                // Outside create mode the location is always locked.
                if (mode == Stock.MODE_CREATE || mode == Stock.MODE_REUSE || isLastSession) {
                    showInputSelectLocation()
                } else {
                    disableInputLocation()
                    showMap()
                }
            }
        }
    }

    private fun showInputSelectLocation() {
        // The hint text is written as the field value, not as a real hint.
        binding.inputLocation.setInput(getString(R.string.mystockcreatesecond_location_hint))
        binding.inputLocation.showIcon()
        binding.inputLocation.setEnabled(true)
        binding.inputLocation.hiddenRightIcon()
        binding.inputLocation.setHintColor(R.color.font_primary)
        binding.inputLocation.setOnClickListener {
            val intentLocationSelector = Intent(context, LocationSelectorActivity::class.java)
            locationResult.launch(intentLocationSelector)
            // Runs after launching the picker, so the field does not keep focus while the picker
            // is open.
            clearFocus()
        }
    }

    private fun disableInputLocation() {
        binding.inputLocation.setRightIcon(R.drawable.icon_lock)
        // Removes the picker launch that showInputSelectLocation attached, so a locked field opens
        // nothing.
        binding.inputLocation.setOnClickListener(null)
        binding.inputLocation.setEnabled(false)
    }

    private fun disableInputProject() {
        binding.inputProjectName.setRightIcon(R.drawable.icon_lock)
        binding.inputProjectName.setOnClickListener(null)
        binding.inputProjectName.setEnabled(false)
    }

    /**
     * Changes only the enabled state. Visibility is set separately by mapNotEmpty and setMap.
     */
    private fun showMap() {
        binding.actionMap.isEnabled = true
        binding.cvFragmentEmptyMap.isEnabled = true

    }

    private fun disableMap() {
        binding.actionMap.isEnabled = false
        binding.cvFragmentEmptyMap.isEnabled = false

    }

    private fun mapNotEmpty() {
        binding.lnMapData.visibility = View.VISIBLE
        binding.cvFragmentEmptyMap.visibility = View.GONE
    }

    private fun setMap(myStockRequest: MyStockRequest) {
        val currentProject = myStockRequest.projectSelected
        // A project with an id other than "" or "0" hides the show-map switch. Without a real
        // project, the coordinates come from the selected location.
        if (myStockRequest.projectSelected != null
            && currentProject?.id != "" && currentProject?.id != "0"
        ) {
            binding.swtShowMap.visibility = View.GONE
        } else {
            val location: Location? = myStockRequest.locationSelected
            if (location != null) {
                val latitude = location.latitude.toDoubleOrNull()
                val longitude = location.longitude.toDoubleOrNull()
                // Unparseable coordinates store -1.0 for both values, so neither is left null once
                // a location exists.
                if (latitude == null || longitude == null) {
                    selectedLatitude = -1.0
                    selectedLongitude = -1.0
                } else {
                    selectedLatitude = location.latitude.toDouble()
                    selectedLongitude = location.longitude.toDouble()
                }
            }
            binding.swtShowMap.visibility = View.VISIBLE
        }
        if (myStockRequest.locationSelected != null) {
            binding.lnMapSelector.visibility = View.VISIBLE
        } else {
            binding.lnMapSelector.visibility = View.GONE
        }

        binding.swtShowMap.isChecked = myStockRequest.isShowMap
        if (myStockRequest.isShowMap) {
            binding.cvFragmentMap.visibility = View.VISIBLE
            binding.cvFragmentHideMap.visibility = View.GONE
        } else {
            binding.cvFragmentMap.visibility = View.GONE
            binding.cvFragmentHideMap.visibility = View.VISIBLE
        }

        val latitude = myStockRequest.latitude
        val longitude = myStockRequest.longitude
        if (latitude != "" && longitude != "") {
            val latValue = latitude.toDouble()
            val lngValue = longitude.toDouble()
            var project: String? = null
            val id = myStockRequest.projectSelected?.id
            // The preview shows a project label only for a real project id, and always uses the
            // Thai name.
            if (id != "" && id != "0" && id != null) {
                project = myStockRequest.projectSelected?.nameTH
            }
            showMapPreview(latValue, lngValue, project)
            selectedLatitude = latitude.toDouble()
            selectedLongitude = longitude.toDouble()
            mapNotEmpty()
        } else {
            mapEmpty()
        }
    }

    private fun setLocation(myStockRequest: MyStockRequest) {
        val getLocation = myStockRequest.locationSelected
        if (getLocation != null) {
            // An empty Thai name falls back to the short Thai name.
            if (getLocation.nameTH != "") {
                binding.inputLocation.setInput(getLocation.nameTH)
            } else {
                binding.inputLocation.setInput(getLocation.nameShortTH)
            }
            binding.inputLocation.setInputError(null)
            binding.inputLocation.setHintColor(R.color.font_primary)
        }
    }

    private fun setUsageArea(myStockRequest: MyStockRequest) {
        binding.inputArea.setInput(myStockRequest.usageArea)
        binding.inputLandRai.setInput(TextUtils.isUsageAreaZeroValid(myStockRequest.usageAreaRai))
        binding.inputLandNgan.setInput(myStockRequest.usageAreaNgan)
        binding.inputLandWa.setInput(TextUtils.isUsageWaStringValid(myStockRequest.usageAreaWa))
        binding.inputUsefulArea.setInput(myStockRequest.usefulSpace)
    }

    private fun setTitleAndDetail(myStockRequest: MyStockRequest) {

        // Language Thai
        binding.inputTitleTH.setGravity(Gravity.START)
        // An empty value puts the hint string into the field in grey. The click handlers below
        // treat that string as "no text yet".
        if (myStockRequest.titleTH.isEmpty()) {
            binding.inputTitleTH.setInput(getString(R.string.mystockcreatesecond_stocktitle_hint_th))
            binding.inputTitleTH.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputTitleTH.setInput(myStockRequest.titleTH)
            binding.inputTitleTH.setHintColor(R.color.font_primary)
            binding.inputTitleTH.setInputError(null)
        }

        binding.inputDetailTH.setGravity(Gravity.START)
        if (myStockRequest.detailTH.isEmpty()) {
            binding.inputDetailTH.setInput(getString(R.string.mystockcreatesecond_stockdetail_hint_th))
            binding.inputDetailTH.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputDetailTH.setInput(myStockRequest.detailTH)
            binding.inputDetailTH.setHintColor(R.color.font_primary)
            binding.inputDetailTH.setInputError(null)
        }

        // Language English
        binding.inputTitleEN.setGravity(Gravity.START)
        if (myStockRequest.titleEN.isEmpty()) {
            binding.inputTitleEN.setInput(getString(R.string.mystockcreatesecond_stocktitle_hint_en))
            binding.inputTitleEN.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputTitleEN.setInput(myStockRequest.titleEN)
            binding.inputTitleEN.setHintColor(R.color.font_primary)
            binding.inputTitleEN.setInputError(null)
        }


        binding.inputDetailEN.setGravity(Gravity.START)
        if (myStockRequest.detailEN.isEmpty()) {
            binding.inputDetailEN.setInput(getString(R.string.mystockcreatesecond_stockdetail_hint_en))
            binding.inputDetailEN.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputDetailEN.setInput(myStockRequest.detailEN)
            binding.inputDetailEN.setHintColor(R.color.font_primary)
            binding.inputDetailEN.setInputError(null)
        }

        // The listener captures this myStockRequest. Calling this method again replaces it with
        // one bound to the newer request.
        binding.inputDetailTH.setOnClickListener {
            val intentDescription = Intent(context, DescriptionActivity::class.java)
            // Sends "" rather than the hint text when nothing has been entered. For example, a
            // field still showing the Thai hint opens the editor empty.
            val inputDetailTHTitle = if (binding.inputDetailTH.inputTitle == getString(R.string.mystockcreatesecond_stockdetail_hint_th)) {
                ""
            } else {
                binding.inputDetailTH.inputTitle
            }
            intentDescription.putExtra(
                Extra.TEMPLATE_MESSAGE,
                inputDetailTHTitle
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_TITLE,
                binding.inputDetailTH.title.toString()
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_BUILDING_TYPE,
                myStockRequest.propertyType
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_POST_TYPE,
                myStockRequest.stockType
            )
            // Both detail fields use the same descriptionResult launcher. The view id and the
            // language extra are what tell the two launches apart.
            intentDescription.putExtra(
                Extra.MYSTOCK_INPUT,
                binding.inputDetailTH.id
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_LANGUAGE,
                Extra.TEXTINPUT_LANGUAGE_TH
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_HINT,
                getString(R.string.mystockcreatesecond_stockdetail_hint_th)
            )
            // Asks DescriptionActivity to autosave the text being edited.
            intentDescription.putExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, true)
            descriptionResult.launch(intentDescription)
        }

        binding.inputDetailEN.setOnClickListener {
            val intentDescription = Intent(context, DescriptionActivity::class.java)
            val inputDetailENTitle = if (binding.inputDetailEN.inputTitle == getString(R.string.mystockcreatesecond_stockdetail_hint_en)) {
                ""
            } else {
                binding.inputDetailEN.inputTitle
            }
            intentDescription.putExtra(
                Extra.TEMPLATE_MESSAGE,
                inputDetailENTitle
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_TITLE,
                binding.inputDetailEN.title.toString()
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_BUILDING_TYPE,
                myStockRequest.propertyType
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_POST_TYPE,
                myStockRequest.stockType
            )
            intentDescription.putExtra(
                Extra.MYSTOCK_INPUT,
                binding.inputDetailEN.id
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_LANGUAGE,
                Extra.TEXTINPUT_LANGUAGE_EN
            )
            intentDescription.putExtra(
                Extra.TEXTINPUT_HINT,
                getString(R.string.mystockcreatesecond_stockdetail_hint_en)
            )
            intentDescription.putExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, true)
            descriptionResult.launch(intentDescription)
        }
    }

    /**
     * A null request or an unlisted property type sets up no type-specific view. Retail and
     * showroom share one setup, as do factory and warehouse.
     */
    private fun setUpPropertyTypeShow(myStockRequest: MyStockRequest?) {
        val propertyTypeShow = myStockRequest?.propertyType
        when (propertyTypeShow) {
            Stock.PROPERTYTYPE_CONDO -> {
                /* Condo */
                setupCondoTypeView()
            }

            Stock.PROPERTYTYPE_HOME -> {
                /* House */
                setupHomeTypeView()
            }

            Stock.PROPERTYTYPE_LAND -> {
                /* Land */
                setupLandTypeView()
            }

            Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> {
                /* CommercialBuilding */
                setupCommercialTypeView()
            }

            Stock.PROPERTYTYPE_OFFICE -> {
                /* Office */
                setupOfficeTypeView()
            }

            Stock.PROPERTYTYPE_TOWNHOME -> {
                /* TownHouseType */
                setupHomeTownHomeTypeView()
            }

            Stock.PROPERTYTYPE_HOME_OFFICE -> {
                /* HomeOffice */
                setupHomeOfficeTypeView()
            }

            Stock.PROPERTYTYPE_RETAIL -> {
                /* Retail */
                setupRetailShowRoom()
            }

            Stock.PROPERTYTYPE_SHOWROOM -> {
                /* Showroom */
                setupRetailShowRoom()
            }

            Stock.PROPERTYTYPE_HOTEL -> {
                /* Hotel */
                setupHotelTypeView()
            }

            Stock.PROPERTYTYPE_FACTORY -> {
                /* FactoryWarehouseType */
                setupFactoryWareHouseTypeView()
            }

            Stock.PROPERTYTYPE_WAREHOUSE -> {
                /* FactoryWarehouseType */
                setupFactoryWareHouseTypeView()
            }
        }
    }

}
