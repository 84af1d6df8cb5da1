package com.rennelin.ui.mystockcreate.second

import android.view.View
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Language
import com.rennelin.constant.Stock
import com.rennelin.data.Transit
import com.rennelin.data.University
import com.rennelin.data.request.MyStockRequest
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter

// This file shows one section of the fragment's class: the methods that fill the
// input views from a MyStockRequest and the methods that set up each property type's layout.
// Members used here but declared elsewhere in the class:
//   private fun setUpPropertyTypeShow(myStockRequest: MyStockRequest)
//   private fun setTitleAndDetail(myStockRequest: MyStockRequest)
//   private fun setUsageArea(myStockRequest: MyStockRequest)
//   private fun setLocation(myStockRequest: MyStockRequest)
//   private fun setMap(myStockRequest: MyStockRequest)
//   private fun setProject(myStockRequest: MyStockRequest)
//   private fun resetAllInputView()
//   private fun openHomeStoreySelectorDialog()
//   private fun openStoreySelectorDialog()
//   private fun openBedRoomWithStudioSelectorDialog()
class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(),
    View.OnClickListener,
    AddPhotoAdapter.OnPhotoListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    private fun mapEmpty() {
        // Hides the map data and shows the empty-map card in its place.
        binding.lnMapData.visibility = View.GONE
        binding.cvFragmentEmptyMap.visibility = View.VISIBLE
    }

    private fun setWebURL(it: MyStockRequest) {

        // An empty URL puts the hint text into the input, coloured grey. Only a filled URL clears
        // the error, so an earlier error stays while the field is empty.
        if (it.youtubeURL.isEmpty()) {
            binding.inputYoutube.setInput(getString(R.string.mystockcreatesecond_youtube_hint))
            binding.inputYoutube.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputYoutube.setInput(it.youtubeURL)
            binding.inputYoutube.setHintColor(R.color.all_blue)
            binding.inputYoutube.setInputError(null)
        }

        if (it.tiktokURL.isEmpty()) {
            binding.inputTiktok.setInput(getString(R.string.mystockcreatesecond_tiktok_hint))
            binding.inputTiktok.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputTiktok.setInput(it.tiktokURL)
            binding.inputTiktok.setHintColor(R.color.all_blue)
            binding.inputTiktok.setInputError(null)
        }

        if (it.matterportURL.isEmpty()) {
            binding.inputMatterPort.setInput(getString(R.string.mystockcreatesecond_matterport_hint))
            binding.inputMatterPort.setHintColor(R.color.font_hint_grey)
        } else {
            binding.inputMatterPort.setInput(it.matterportURL)
            binding.inputMatterPort.setHintColor(R.color.all_blue)
            binding.inputMatterPort.setInputError(null)
        }
    }

    private fun setBathRoom(it: MyStockRequest) {
        when (it.bathRoom) {
            "" -> {
                binding.inputBathRoom.setInput(getString(R.string.mystockcreatesecond_bathroom_hint))
                binding.inputBathRoom.setHintColor(R.color.font_hint_grey)
            }
            "6" -> {
                binding.inputBathRoom.setInput(getString(R.string.mystockcreatesecond_bathroom_greaterthan_five))
                binding.inputBathRoom.setHintColor(R.color.font_primary)
            }
            else -> {
                binding.inputBathRoom.setInput(it.bathRoom)
                binding.inputBathRoom.setHintColor(R.color.font_primary)
            }
        }
    }

    private fun setBedRoom(myStockRequest: MyStockRequest) {

        // inputRoom always gets the raw value, sentinel codes included, even though the type
        // setups here hide it.
        binding.inputRoom.setInput(myStockRequest.bedRoom)
        when (myStockRequest.bedRoom) {
            "" -> {
                binding.inputBedRoom.setInput(getString(R.string.mystockcreatesecond_bedroom_hint))
                binding.inputBedRoom.setHintColor(R.color.font_hint_grey)
            }
            "20" -> {
                binding.inputBedRoom.setInput(getString(R.string.mystockcreatesecond_bedroom_studio))
                binding.inputBedRoom.setHintColor(R.color.font_primary)
            }
            "11" -> {
                binding.inputBedRoom.setInput(getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten))
                binding.inputBedRoom.setHintColor(R.color.font_primary)
            }
            else -> {
                binding.inputBedRoom.setInput(myStockRequest.bedRoom)
                binding.inputBedRoom.setHintColor(R.color.font_primary)
            }
        }
    }

    private fun setFloor(myStockRequest: MyStockRequest) {
        when (myStockRequest.floor) {
            "" -> {
                binding.inputFloor.setHintColor(R.color.font_hint_grey)
            }
            else -> {
                if (myStockRequest.propertyType == Stock.PROPERTYTYPE_HOME) {
                    // Only the home type treats "11" as "greater than ten", reusing the bedroom
                    // label. Other types show "11" as it is.
                    if (myStockRequest.floor == "11") {
                        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_bedroom_greaterthan_ten))
                    } else {
                        binding.inputFloor.setInput(myStockRequest.floor)
                    }
                } else {
                    binding.inputFloor.setInput(myStockRequest.floor)
                }

                binding.inputFloor.setHintColor(R.color.font_primary)
            }
        }
    }

    private fun setTransitionAndUniversity(myStockRequest: MyStockRequest) {
        val transition: Transit? = myStockRequest.transit
        if (transition != null) {
            // Id "0" means nothing picked and shows the hint. A null transit or university leaves
            // the input as it was.
            if (transition.id == "0") {
                binding.inputTransit.setInput(getString(R.string.mystockcreatesecond_bts_hint))
            } else {
                binding.inputTransit.setInput(transition.name)
            }
        }

        val university: University? = myStockRequest.university
        if (university != null) {
            if (university.id == "0") {
                binding.inputUniversity.setInput(getString(R.string.mystockcreatesecond_university_hint))
            } else {
                binding.inputUniversity.setInput(university.name)
            }
        }
    }

    private fun setAllowSpecial(myStockRequest: MyStockRequest) {
        binding.cbAllowPet.setChecked(myStockRequest.isAllowPet == Stock.PET_ALLOW)
        // The penthouse and duplex boxes are only set for condos. For other types they keep their
        // earlier state.
        if (myStockRequest.propertyType == Stock.PROPERTYTYPE_CONDO) {
            binding.cbAllowPentHouse.setChecked(myStockRequest.isAllowPentHouse == Stock.PENTHOUSE_ALLOW)
            binding.cbAllowDuplex.setChecked(myStockRequest.isAllowDuplex == Stock.DUPLEX_ALLOW)
            // The foreign quota row shows only for a condo that is sold or down-sold.
            if (myStockRequest.stockType == Stock.TYPE_SELL ||
                myStockRequest.stockType == Stock.TYPE_DOWNSELL) {
                    binding.rlForeignQuota.visibility = View.VISIBLE
            } else {
                binding.rlForeignQuota.visibility = View.GONE
            }
        } else {
            binding.rlForeignQuota.visibility = View.GONE
        }
        // The checkbox is set even when its row is hidden, so the stored value survives a type
        // change.
        binding.cbAllowForeignQuota.setChecked(myStockRequest.isAllowForeignQuota == Stock.FOREIGN_QUOTA_ALLOW)
    }

    private fun updateUI(myStockRequest: MyStockRequest?) {

        try {
            // A null request throws here, and the catch below takes it, so no setter runs. Only
            // NullPointerException is caught; anything else thrown by a setter propagates.
            setUpPropertyTypeShow(myStockRequest!!)

            // After the line above, this is always true, since a null request has already left the
            // try.
            if (myStockRequest != null) {
                setTitleAndDetail(myStockRequest!!)
                setUsageArea(myStockRequest!!)
                setWebURL(myStockRequest!!)
                setProject(myStockRequest!!)
                setLocation(myStockRequest!!)
                setMap(myStockRequest!!)
                setBathRoom(myStockRequest!!)
                setBedRoom(myStockRequest!!)
                setFloor(myStockRequest!!)
                setAllowSpecial(myStockRequest!!)
            }
        } catch (e: NullPointerException) {
            // The exception is printed to stdout and swallowed, and views filled before the throw
            // keep their new values.
            println(e.message)
        }
    }

    private fun selectTopicDescriptionLanguage(lang: String) {
        // A language other than TH or EN leaves both tabs unchanged. No context (fragment
        // detached) skips the update.
        if (lang == Language.TH) {
            context?.let {

                binding.lnTH.setTextColor(ContextCompat.getColor(it,R.color.all_white))
                binding.lnEN.setTextColor(ContextCompat.getColor(it,R.color.font_primary_secondary))

                binding.lnThai.background = it.getDrawable(R.drawable.bg_mystock_create_language_selected)
                binding.lnEnglish.background = it.getDrawable(R.drawable.bg_mystock_create_language_unselected)
            }

        } else if (lang == Language.EN) {
            context?.let {
                binding.lnTH.setTextColor(ContextCompat.getColor(it,R.color.font_primary_secondary))
                binding.lnEN.setTextColor(ContextCompat.getColor(it,R.color.all_white))

                binding.lnThai.background = it.getDrawable(R.drawable.bg_mystock_create_language_unselected)
                binding.lnEnglish.background = it.getDrawable(R.drawable.bg_mystock_create_language_selected)
            }
        }
    }

    // =========================== Setup TYPE ===============================================
    private fun setupCondoTypeView() {
        // Each type setup starts with the reset so views shown by an earlier type are hidden
        // first. Moving it lower would undo this method's settings.
        resetAllInputView()

        binding.flFacility.visibility = View.VISIBLE
        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
        binding.inputProjectName.visibility = View.VISIBLE
        binding.inputProjectNameRecomend.visibility = View.VISIBLE

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setTitle(getString(R.string.all_floor))
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_floor_hint))
        // Condo sets no floor click listener here, only the bedroom one.
        binding.inputBedRoom.setOnClickListener { openBedRoomWithStudioSelectorDialog() }

        binding.lnPentHouse.visibility = View.VISIBLE
        binding.lnDuplex.visibility = View.VISIBLE
    }

    private fun setupHomeTypeView() {
        resetAllInputView()

        binding.flFacility.visibility = View.VISIBLE
        binding.inputArea.visibility = View.VISIBLE
        // Land area uses square wah, and usable area uses square metres.
        binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
        binding.inputProjectName.visibility = View.VISIBLE
        binding.inputProjectNameRecomend.visibility = View.VISIBLE

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setTitle(getString(R.string.mystockcreatesecond_house_floor))
        // Home and townhome differ only in this listener: home opens the home storey selector,
        // townhome the general one.
        binding.inputFloor.setOnClickListener { openHomeStoreySelectorDialog() }
    }

    private fun setupHomeTownHomeTypeView() {
        resetAllInputView()

        binding.flFacility.visibility = View.VISIBLE
        binding.inputArea.visibility = View.VISIBLE
        binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
        binding.inputProjectName.visibility = View.VISIBLE
        binding.inputProjectNameRecomend.visibility = View.VISIBLE

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setTitle(getString(R.string.mystockcreatesecond_house_floor))
        binding.inputFloor.setOnClickListener { openStoreySelectorDialog() }
    }

    private fun setupLandTypeView() {
        resetAllInputView()

        // Land shows only the land-area block on top of the reset state.
        binding.lnLandArea.visibility = View.VISIBLE
    }

    private fun setupCommercialTypeView() {
        resetAllInputView()

        binding.inputArea.visibility = View.VISIBLE
        binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputRoom.visibility = View.GONE
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setTitle(getString(R.string.mystockcreatesecond_house_floor))
        binding.inputFloor.setOnClickListener { openStoreySelectorDialog() }
        // Commercial keeps the bedroom input but retitles it as rooms.
        binding.inputBedRoom.setTitle(getString(R.string.mystockcreatesecond_room))
    }

    private fun setupRetailShowRoom() {
        resetAllInputView()

        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
    }

    private fun setupHomeOfficeTypeView() {
        resetAllInputView()

        binding.inputArea.visibility = View.VISIBLE
        binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))

        binding.flPropertyInfo.visibility = View.VISIBLE
        // Home office hides the bedroom input as well as inputRoom.
        binding.inputBedRoom.visibility = View.GONE
        binding.inputRoom.visibility = View.GONE
        // If the fragment is detached, context is null and a null title is passed.
        binding.inputFloor.setTitle(context?.getString(R.string.all_house_floor))
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setOnClickListener { openStoreySelectorDialog() }
    }
}
