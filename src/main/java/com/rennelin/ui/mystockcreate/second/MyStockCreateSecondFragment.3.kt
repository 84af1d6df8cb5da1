package com.rennelin.ui.mystockcreate.second

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.databinding.FragmentMystockcreateSecondBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.utils.PermissionUtils
import javax.inject.Inject

/**
 * Second step of creating or editing a stock listing. It wires every input, the photo grid and the
 * checkboxes to this fragment or to the view model, and copies launch arguments into both.
 */
class MyStockCreateSecondFragment : BaseBindingFragment<FragmentMystockcreateSecondBinding>(), View.OnClickListener,
    AddPhotoAdapter.OnPhotoListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var viewmodel : MyStockCreateSecondViewModel

    /**
     * Both area text watchers read this. It must be assigned before the user types into inputArea
     * or inputUsefulArea, or reading the unset lateinit throws.
     */
    private lateinit var propertyType : String

    private var isFirstTime = true
    private var mode: Int? = null

    private var isUnCompleted = false
    private var isReuse = false
    private var isLastSession = false
    private var mSingleOptionDialog: SingleOptionDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        // With no arguments, every flag keeps its default and mode stays null. A null mode is not
        // equal to MODE_CREATE, so initView still runs the verification check.
        arguments?.let {
            // getInt returns 0 when the key is absent, so a missing mode reads as 0 rather than
            // null.
            mode = it.getInt(Extra.MYSTOCK_MODE)
            viewmodel.mode = it.getInt(Extra.MYSTOCK_MODE)
            // A missing id becomes an empty string, never null.
            viewmodel.myStockId = it.getString(Extra.MYSTOCK_ID,"")
            isUnCompleted = it.getBoolean(Extra.MYSTOCK_UNCOMPLETED)
            isReuse = it.getBoolean(Extra.MYSTOCK_REUSE)
            isLastSession = it.getBoolean(Extra.MYSTOCK_USELASTSESSION)
            viewmodel.mode = it.getInt(Extra.MYSTOCK_MODE)
        }
    }

    override fun initView() {
        mSingleOptionDialog = SingleOptionDialog(requireContext())
        // The verification check runs for every mode except create, and only while isFirstTime is
        // true.
        if(mode != Stock.MODE_CREATE && isFirstTime){
            viewmodel.userVerifyCheck()
        }
        getTranslateRunning()
        binding.apply {
            inputProjectName.setOnClickListener(this@MyStockCreateSecondFragment)
            inputArea.setOnClickListener(this@MyStockCreateSecondFragment)
            inputFloor.setOnClickListener(this@MyStockCreateSecondFragment)
            inputBedRoom.setOnClickListener(this@MyStockCreateSecondFragment)
            inputBathRoom.setOnClickListener(this@MyStockCreateSecondFragment)
            inputUniversity.setOnClickListener(this@MyStockCreateSecondFragment)
            inputTransit.setOnClickListener(this@MyStockCreateSecondFragment)
            inputTitleTH.setOnClickListener(this@MyStockCreateSecondFragment)
            inputTitleEN.setOnClickListener(this@MyStockCreateSecondFragment)
            inputLocation.setOnClickListener(this@MyStockCreateSecondFragment)
            inputMatterPort.setOnClickListener(this@MyStockCreateSecondFragment)
            inputYoutube.setOnClickListener(this@MyStockCreateSecondFragment)
            inputTiktok.setOnClickListener(this@MyStockCreateSecondFragment)
            lnTH.setOnClickListener(this@MyStockCreateSecondFragment)
            lnEN.setOnClickListener(this@MyStockCreateSecondFragment)
            btnContinue.setOnClickListener(this@MyStockCreateSecondFragment)
            btnTranslate.setOnClickListener(this@MyStockCreateSecondFragment)
            cvFragmentEmptyMap.setOnClickListener(this@MyStockCreateSecondFragment)
            actionMap.setOnClickListener(this@MyStockCreateSecondFragment)
            swtShowMap.setOnCheckedChangeListener { buttonView, isChecked ->
                viewmodel.toggleSwitchShowMap = isChecked
            }
            // The photo grid shows three columns.
            rcvPhoto.layoutManager = GridLayoutManager(activity, 3)
            rcvPhoto.setHasFixedSize(true)
            rcvPhoto.adapter = adapter

            setFocusChangeListener()
            btnBack.setOnClickListener(this@MyStockCreateSecondFragment)

            cbAllowPet.setOnCheckedChangeListener { buttonView, isChecked ->
                clearFocus()
                // Each checkbox stores a Stock constant, not the raw boolean. The view model
                // therefore always holds one of the two named values after the first toggle.
                when(isChecked){
                    true -> viewmodel.allowPet = Stock.PET_ALLOW
                    false -> viewmodel.allowPet = Stock.PET_NOTALLOW
                }
            }
            cbAllowForeignQuota.setOnCheckedChangeListener { buttonView, isChecked ->
                clearFocus()
                when(isChecked){
                    true -> viewmodel.allowForeignQuota = Stock.FOREIGN_QUOTA_ALLOW
                    false -> viewmodel.allowForeignQuota = Stock.FOREIGN_QUOTA_NOTALLLOW
                }
            }
            // Sets the area unit for the property type once the first character is typed
            inputArea.setTextWatcher(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        // The check is on the trimmed length, so " 5 " also counts. Deleting "12"
                        // back to "1" runs it again. Longer text never triggers it, and clearing
                        // the field does not reset the unit.
                        if(it.toString().trim().length == 1){
                            // There is no else branch. A property type not listed here leaves
                            // whatever unit was set before.
                            when(propertyType){
                                // The total area uses the sqwah unit only for home, townhome,
                                // commercial building and home office. Every other listed type
                                // gets an empty unit.
                                Stock.PROPERTYTYPE_CONDO -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_HOME -> binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
                                Stock.PROPERTYTYPE_TOWNHOME -> binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
                                Stock.PROPERTYTYPE_LAND -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
                                Stock.PROPERTYTYPE_OFFICE -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_HOME_OFFICE -> binding.inputArea.setUnit(getString(R.string.all_unit_sqwah))
                                Stock.PROPERTYTYPE_RETAIL -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_SHOWROOM -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_HOTEL -> binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_FACTORY ->  binding.inputArea.setUnit("")
                                Stock.PROPERTYTYPE_WAREHOUSE -> binding.inputArea.setUnit("")
                            }
                        }
                    }
                }
            })
            // Sets the useful-area unit for the property type once the first character is typed
            inputUsefulArea.setTextWatcher(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        if(it.toString().trim().length == 1){
                            // Useful area uses sqm for most types. Home, townhome, land and hotel
                            // get an empty unit, which is nearly the reverse of the total-area
                            // mapping above.
                            when(propertyType){
                                Stock.PROPERTYTYPE_CONDO -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_HOME -> binding.inputUsefulArea.setUnit("")
                                Stock.PROPERTYTYPE_TOWNHOME -> binding.inputUsefulArea.setUnit("")
                                Stock.PROPERTYTYPE_LAND -> binding.inputUsefulArea.setUnit("")
                                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_OFFICE -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_HOME_OFFICE -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_RETAIL -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_SHOWROOM -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_HOTEL -> binding.inputUsefulArea.setUnit("")
                                Stock.PROPERTYTYPE_FACTORY -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                                Stock.PROPERTYTYPE_WAREHOUSE -> binding.inputUsefulArea.setUnit(getString(R.string.all_unit_sqm))
                            }
                        }
                    }
                }
            })

            // Penthouse and duplex follow the same pattern as pets and foreign quota: clear focus,
            // then store the matching Stock constant.
            cbAllowPentHouse.setOnCheckedChangeListener { buttonView, isChecked ->
                clearFocus()
                when(isChecked){
                    true -> viewmodel.allowPentHouse = Stock.PENTHOUSE_ALLOW
                    false -> viewmodel.allowPentHouse = Stock.PENTHOUSE_NOTALLLOW
                }
            }
            cbAllowDuplex.setOnCheckedChangeListener { buttonView, isChecked ->
                clearFocus()
                when(isChecked){
                    true -> viewmodel.allowDuplex= Stock.DUPLEX_ALLOW
                    false -> viewmodel.allowDuplex = Stock.DUPLEX_NOTALLLOW
                }
            }

        }
    }
}
