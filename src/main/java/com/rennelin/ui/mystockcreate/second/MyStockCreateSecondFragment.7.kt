package com.rennelin.ui.mystockcreate.second

import android.view.View
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Stock
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils

class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(),
View.OnClickListener, AddPhotoAdapter.OnPhotoListener, HomeEditProfileDialog.HomeEditProfileDialogListener{
    /**
     * Read by every land-field focus listener, so it must be assigned before any land input gains
     * or loses focus; otherwise an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var propertyType: String

    /**
     * resetAllInputView runs first so fields shown for the previously selected type do not stay
     * visible.
     */
    private fun setupOfficeTypeView() {
        // reset input view
        resetAllInputView()

        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))

        binding.flPropertyInfo.visibility = View.VISIBLE

        binding.inputRoom.visibility = View.GONE
        binding.inputBedRoom.visibility = View.GONE
    }

    private fun setupFactoryWareHouseTypeView() {
        // reset input view
        resetAllInputView()

        binding.lnLandArea.visibility = View.VISIBLE
        binding.inputUsefulArea.visibility = View.VISIBLE
        binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
    }

    private fun setupHotelTypeView() {
        // reset input view
        resetAllInputView()

        binding.lnLandArea.visibility = View.VISIBLE

        binding.flPropertyInfo.visibility = View.VISIBLE
        binding.inputBathRoom.visibility = View.GONE
        binding.inputBedRoom.visibility = View.GONE
        // Floor input gets the house-floor title and hint, and a click opens the storey selector
        // instead of free text.
        binding.inputFloor.setInput(getString(R.string.mystockcreatesecond_house_floor_hint))
        binding.inputFloor.setTitle(context?.getString(R.string.all_house_floor))
        binding.inputFloor.setOnClickListener {openStoreySelectorDialog() }
    }

    /**
     * Room, bedroom, bathroom and floor inputs are not touched here, so their visibility carries
     * over from whichever setup ran before.
     */
    private fun resetAllInputView() {
        binding.inputProjectName.visibility = View.GONE
        binding.inputProjectNameRecomend.visibility = View.GONE

        binding.flPropertyInfo.visibility = View.GONE
        binding.flFacility.visibility = View.GONE

        binding.inputArea.visibility = View.GONE

        binding.lnLandArea.visibility = View.GONE

        binding.inputUsefulArea.visibility = View.GONE

        binding.inputUniversity.visibility = View.GONE
    }

    /**
     * Clears the rai error and helper text only when the field has a value and the type is neither
     * factory nor warehouse. An empty field keeps its error.
     */
    private fun setLandRaiDefaultZero() {
        val raiValue: String = binding.inputLandRai.getInput()

        if (
            propertyType != Stock.PROPERTYTYPE_FACTORY &&
            propertyType != Stock.PROPERTYTYPE_WAREHOUSE &&
            raiValue.isNotEmpty()
        ) {
            binding.inputLandRai.setError(null)
            binding.tlLandRai.setHelperText(null)
        }
    }

    /**
     * Same rule as setLandRaiDefaultZero, applied to ngan.
     */
    private fun setLandNganDefaultZero() {
        val nganValue: String = binding.inputLandNgan.getInput()

        if (
            propertyType != Stock.PROPERTYTYPE_FACTORY &&
            propertyType != Stock.PROPERTYTYPE_WAREHOUSE &&
            nganValue.isNotEmpty()
        ) {
            binding.inputLandNgan.setError(null)
            binding.tlLandNgan.setHelperText(null)
        }
    }

    /**
     * Same rule as setLandRaiDefaultZero, applied to wa.
     */
    private fun setLandWahDefaultZero() {
        val landWaValue: String = binding.inputLandWa.getInput()

        if (
            propertyType != Stock.PROPERTYTYPE_FACTORY &&
            propertyType != Stock.PROPERTYTYPE_WAREHOUSE &&
            landWaValue.isNotEmpty()
        ) {
            binding.inputLandWa.setError(null)
            binding.tlLandWa.setHelperText(null)
        }
    }

    /**
     * Focus change listener
     */
    private fun setFocusChangeListener() {
        // input usage area stock
        binding.inputArea.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Stored on every blur with no emptiness check, so clearing the field also clears
                // the view model value.
                viewmodel.setUsageArea(binding.inputArea.getInput())

                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }

        binding.inputUsefulArea.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewmodel.setUsefulArea(binding.inputUsefulArea.getInput())

                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }

        // input usage area stock land rai
        binding.inputLandRai.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {

                if (binding.inputLandRai.getInput().isNotEmpty()) {
                    // The parsed value goes to the view model, while validation below checks the
                    // raw input.
                    val usageAreaParse: String = TextUtils.isUsageAreaZeroValid(
                        binding.inputLandRai.getInput()
                    )

                    // The view model receives the parsed value before validation, so an
                    // out-of-range rai is still stored even when the error below is shown.
                    viewmodel.setLandAreaRai(usageAreaParse)

                    KeyboardUtils.hideKeyboard(requireActivity())

                    // factory and warehouse skip the land validation
                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        // show error text
                        if (!TextUtils.isUsageAreaRaiValid(
                                binding.inputLandRai.getInput()
                            )
                        ) {
                            // On error the unit is removed, and it is restored only when a later
                            // blur passes validation.
                            binding.inputLandRai.setError(
                                getString(R.string.mystockcreatesecond_error_usagearea)
                            )

                            // reset unit
                            binding.inputLandRai.setUnit("")
                        } else {
                            binding.inputLandRai.setUnit(getString(R.string.all_unit_rai))
                        }
                    }
                }
                /* case input is empty: default to 0 */
                else {
                    KeyboardUtils.hideKeyboard(requireActivity())

                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        // Factory and warehouse are left empty on blur, and their view model value
                        // is not updated. Every other type gets an explicit "0" in both the field
                        // and the view model.
                        binding.inputLandRai.setInput("0")
                        binding.inputLandRai.setUnit(getString(R.string.all_unit_rai))
                        viewmodel.setLandAreaRai("0")
                    }
                }
            } else {
                // Gaining focus clears any error and helper text left from the last blur. The
                // field's value is not changed.
                setLandRaiDefaultZero()
            }
        }

        // input usage area stock land ngan
        binding.inputLandNgan.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (binding.inputLandNgan.getInput().isNotEmpty()) {
                    // Unlike rai and wa, ngan is stored as typed, without a parse step.
                    viewmodel.setLandAreaNgan(binding.inputLandNgan.getInput())

                    KeyboardUtils.hideKeyboard(requireActivity())

                    // factory and warehouse skip the land validation
                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        // show error text
                        if (!TextUtils.isUsageAreaNganValid(
                                binding.inputLandNgan.getInput()
                            )
                        ) {
                            binding.inputLandNgan.setError(
                                getString(R.string.mystockcreatesecond_usagearea_land_ngan_error)
                            )
                            // Ngan sets both the input error and the layout helper text.
                            // setLandNganDefaultZero clears both on the next focus.
                            binding.tlLandNgan.helperText =
                                getString(R.string.mystockcreatesecond_usagearea_land_ngan_error)

                            // reset unit
                            binding.inputLandNgan.setUnit("")
                        } else {
                            binding.inputLandNgan.setUnit(getString(R.string.all_unit_ngan))
                        }
                    }
                }
                /* case input is empty: default to 0 */
                else {
                    KeyboardUtils.hideKeyboard(requireActivity())

                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        binding.inputLandNgan.setInput("0")
                        binding.inputLandNgan.setUnit(getString(R.string.all_unit_ngan))
                        viewmodel.setLandAreaNgan("0")
                    }
                }
            } else {
                setLandNganDefaultZero()
            }
        }

        // input usage area stock land wa
        binding.inputLandWa.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Empty and non-empty branches both hide the keyboard. Only the non-empty branch
                // parses and validates.
                if (binding.inputLandWa.getInput().isNotEmpty()) {
                    val usageAreaParse: String = TextUtils.isUsageWaStringValid(
                        binding.inputLandWa.getInput()
                    )

                    viewmodel.setLandAreaWa(usageAreaParse)

                    KeyboardUtils.hideKeyboard(requireActivity())

                    // factory and warehouse skip the land validation
                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        // show error text
                        if (!TextUtils.isUsageAreaWaValid(
                                binding.inputLandWa.getInput()
                            )
                        ) {
                            binding.inputLandWa.setError(
                                getString(R.string.mystockcreatesecond_usagearea_land_wa_error)
                            )

                            // reset unit
                            binding.inputLandWa.setUnit("")
                        } else {
                            binding.inputLandWa.setUnit(getString(R.string.all_unit_wah))
                        }
                    }
                }
                /* case input is empty: default to 0 */
                else {
                    KeyboardUtils.hideKeyboard(requireActivity())

                    if (
                        propertyType != Stock.PROPERTYTYPE_FACTORY &&
                        propertyType != Stock.PROPERTYTYPE_WAREHOUSE
                    ) {
                        binding.inputLandWa.setInput("0")
                        binding.inputLandWa.setUnit(getString(R.string.all_unit_wah))
                        viewmodel.setLandAreaWa("0")
                    }
                }
            } else {
                setLandWahDefaultZero()
            }
        }

        // input number of room
        binding.inputRoom.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // An emptied room field leaves the previous view model value in place.
                if (binding.inputRoom.getInput().isNotEmpty()) {
                    viewmodel.setBedRoomAmount(binding.inputRoom.getInput())

                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            }
        }

    }
}
