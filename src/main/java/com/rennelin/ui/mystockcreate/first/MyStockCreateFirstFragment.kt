/*
 * Runs the first step of creating or editing a stock listing, where the user picks a post type, a
 * member type and a property type. The fragment loads its arguments into the injected view model
 * and sends taps and dialog picks to it. It redraws the buttons only from what the view model's
 * observables emit. When all three choices are set, Continue logs analytics and asks the hosting
 * MyStockCreateActivity to switch to MyStockCreateSecondFragment with the same arguments. Edit
 * mode, unfinished drafts and reused stock skip this step by clicking Continue once on the first
 * emission.
 */
package com.rennelin.ui.mystockcreate.first

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.constant.Stock.AUTHERTYPE_AGENT
import com.rennelin.constant.Stock.AUTHERTYPE_OWNER
import com.rennelin.constant.Stock.MODE_CREATE
import com.rennelin.constant.Stock.MODE_EDIT
import com.rennelin.constant.Stock.TYPE_DOWNSELL
import com.rennelin.constant.Stock.TYPE_LONGLEASE
import com.rennelin.constant.Stock.TYPE_RENT
import com.rennelin.constant.Stock.TYPE_SELL
import com.rennelin.data.AnalyticObject
import com.rennelin.databinding.FragmentMystockcreateFirstBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.mystock.propertytype.MyStockPropertyTypeDialog
import com.rennelin.dialog.mystock.propertytype.recyclerview.MyStockPropertyAdapter
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.mystockcreate.second.MyStockCreateSecondFragment
import com.rennelin.utils.AnalyticsUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.topicmystock.TopicUtils
import javax.inject.Inject

/**
 * Acts as the click listener for every option button and as the callback target for the property
 * type dialog, the two-option dialog and the edit-profile dialog.
 */
class MyStockCreateFirstFragment :
    BaseBindingFragment<FragmentMystockcreateFirstBinding>(FragmentMystockcreateFirstBinding::inflate),
    View.OnClickListener, TwoOptionDialog.OnTwoOptionDialogListener, MyStockPropertyAdapter.MyStockPropertyTypeDialogListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    /**
     * Filled by the application component in onCreate; because it is lateinit, reading it before
     * that injection throws.
     */
    @Inject
    lateinit var viewmodel: MyStockCreateFirstViewModel

    /**
     * Null until onCreate finds arguments; afterwards each value from the mode observable also
     * overwrites it.
     */
    private var mode : Int? = null
    /**
     * Mirrors the view model's edit flag, which validate sets to true through the view model.
     */
    private var isEdit : Boolean? = null
    /**
     * Stays null until the reset observable first emits, and while it is null both option-button
     * taps and property picks are ignored.
     */
    private var isDataReset : Boolean? = null
    /**
     * These three flags ask for one automatic Continue on the first type emission and are cleared
     * straight after, so later emissions do not advance again.
     */
    private var isUnCompleted = false
    private var isReuse = false
    private var isOpenPageSecond = false
    /**
     * Turned false only after the forced phone-update dialog is shown; until then, each initView
     * in create mode repeats the verification check.
     */
    private var isFirstTime = true

    companion object {
        /**
         * Packs every launch option into the arguments bundle so it survives recreation;
         * isFromOnline is not read here and is only passed on to the second step.
         */
        fun newInstance(mode : Int, stockId : String, continueLastSession : Boolean,
                        isUnCompleted: Boolean, isReuse: Boolean, isFromOnline: Boolean = false): MyStockCreateFirstFragment {
            val fragment = MyStockCreateFirstFragment()
            val bundle = Bundle()
            bundle.putInt(Extra.MYSTOCK_MODE,mode)
            bundle.putString(Extra.MYSTOCK_ID,stockId)
            bundle.putBoolean(Extra.MYSTOCK_USELASTSESSION,continueLastSession)
            bundle.putBoolean(Extra.MYSTOCK_UNCOMPLETED,isUnCompleted)
            bundle.putBoolean(Extra.MYSTOCK_REUSE,isReuse)
            bundle.putBoolean(Extra.IS_FROM_ONLINE,isFromOnline)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the view model is used a few lines below.
        RenneLinApplication.applicationComponents.inject(this)

        val bundle = arguments
        if (bundle != null) {

            // Bundle.getInt returns 0 when the key is missing, so a bundle without a mode still
            // yields a mode value.
            val mode = bundle.getInt(Extra.MYSTOCK_MODE)
            this.mode = bundle.getInt(Extra.MYSTOCK_MODE)
            viewmodel.setMode(mode, bundle.getBoolean(Extra.MYSTOCK_USELASTSESSION))
            isUnCompleted = bundle.getBoolean(Extra.MYSTOCK_UNCOMPLETED)
            isReuse = bundle.getBoolean(Extra.MYSTOCK_REUSE)

            // Edit mode reuses the one-shot auto-continue path, so an existing stock opens
            // straight on the second step.
            if(mode == MODE_EDIT){
                isOpenPageSecond = true
            }

        }
    }

    override fun onDestroy() {
        // Stops any coin or verify request still running once the screen is closed.
        viewmodel.onCleared()
        super.onDestroy()
    }

    override fun initView() {
        mode?.let { mode ->
            if(mode == MODE_CREATE){
                if(isFirstTime){
                    //ถ้า mode สร้างข้อมูลใหม่ และ เป็นการเปิดครั้งแรก ให้ check verification
                    viewmodel.userVerifyCheck()
                }
            }
        }

        // Listeners are set after initData, but onClick still drops option taps that arrive before
        // the reset observable emits.
        viewmodel.initData()
        binding.btnSell.setOnClickListener(this)
        binding.btnRent.setOnClickListener(this)
        binding.btnDownSell.setOnClickListener(this)
        binding.btnLongLease.setOnClickListener(this)
        binding.rlPropertyType.setOnClickListener(this)
        binding.btnOwner.setOnClickListener(this)
        binding.btnAgent.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun initObservable() {
        // This observer is bound to the fragment view's lifecycle.
        viewmodel.getTypeObserable().observe(viewLifecycleOwner, Observer {
            // The UI is redrawn from the view model's current state, not from the tapped button,
            // so a tap only shows as selected once the view model emits.
            updateStockTypeSelected(it.stockType)
            updateAuthorTypeSelected(it.authorType)
            updatePropertyTypeSelected(it.propertyType)

            // Clicking Continue programmatically runs validate, so the auto-advance only happens
            // if the emitted state already holds all three choices; otherwise the warning dialog
            // appears and the flags are still cleared.
            if(isUnCompleted || isReuse || isOpenPageSecond){

                binding.btnContinue.performClick()

                isUnCompleted = false
                isReuse = false
                isOpenPageSecond = false
            }
        })
        viewmodel.getIsEditObservable().observe(this, Observer {
            isEdit = it
        })
        // A true value repaints Sell and Owner as selected; onPropertySelect sets it true when the
        // property type first changes.
        viewmodel.getIsDataResetObservable().observe(this, Observer {
            isDataReset = it

            if(isDataReset!!){
                resetView()
            }
        })
        // In edit mode the post type, member type and property type are locked.
        viewmodel.getModeObservable().observe(this, Observer {
            mode = it
            if(mode!! == MODE_EDIT){
                setDisableAllButton()
            }
        })
        viewmodel.getCheckVerifyObservable().observe(viewLifecycleOwner, Observer {
            // The pair carries the verify result first and an error message second; a null second
            // means the check succeeded.
            if(it.second == null){

                it.first?.let {
                    if(it.isForceUpdateTel){//ต้อง update tel
                        // Only the first forced-update result opens the edit-profile dialog, which
                        // reports back to this fragment's empty callbacks.
                        if(isFirstTime) {
                            TopicUtils.editProfileDialog(requireActivity().supportFragmentManager, this, it)
                            isFirstTime = false
                        }
                    }
                }

            }else{//เกิด error

                // The dialog's action closes the whole create flow, so any error ends it.
                it.second?.let {
                    showSingleDialog("", it,
                        func = {
                            requireActivity().finish()
                        })
                }
            }
        })
    }

    /**
     * Hides the progress bar shown by Continue when the user returns, and sets the mode from the
     * arguments again on every resume, with the last-session flag as first given.
     */
    override fun onResume() {
        super.onResume()

        binding.progressBarCreate1.gone()

        val bundle = arguments
        if (bundle != null) {
            viewmodel.setMode(bundle.getInt(Extra.MYSTOCK_MODE), bundle.getBoolean(Extra.MYSTOCK_USELASTSESSION))
        }
    }

    /**
     * Continue and the property row are matched first; every other registered view is handled as
     * one of the option buttons.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            binding.btnContinue.id->{
                binding.progressBarCreate1.visible()

                validate()
            }
            binding.rlPropertyType.id->{
                val dialog = MyStockPropertyTypeDialog.newInstance()
                dialog.setListener(this)
                activity?.supportFragmentManager?.let {
                    dialog.show(it, "MYSTOCK PROPERTY")
                }
            }
            else->{
                // Only whether the flag is non-null matters here; its Boolean value is not
                // checked.
                isDataReset?.apply {

                    performActionButton(v as com.rennelin.utils.customview.Button)
                }
            }
        }
    }

    /**
     * Reads the three current choices from the view model; if any one is empty, it shows the
     * warning and stops.
     */
    private fun validate(){
        val propertyType = viewmodel.getCurrentPropertyType()
        val stockType =  viewmodel.getCurrentStockType()
        val authorTypeType = viewmodel.getCurrentAuthorTypeType()

        if(propertyType.isNotEmpty() && stockType.isNotEmpty() && authorTypeType.isNotEmpty()){

            // Each choice is turned into a readable name and logged, then the mode from the
            // arguments, so each successful Continue sends four events.
            val memberName = AnalyticsUtils.getMemberName(authorTypeType)
            val buildingName = AnalyticsUtils.getBuildingTypeName(propertyType)
            val postType = AnalyticsUtils.getPostTypeName(stockType)

            sendAnalytics(AnalyticObject("Create Stock","Member Type", memberName))
            sendAnalytics(AnalyticObject("Create Stock","Building Type", buildingName))
            sendAnalytics(AnalyticObject("Create Stock","Post Type", postType))

            val bundle = arguments
            if (bundle != null) {

                val mode = bundle.getInt(Extra.MYSTOCK_MODE)
                val modeName = AnalyticsUtils.getModeName(mode)
                sendAnalytics(AnalyticObject("Create Stock","Mode", modeName))

                // The cast requires this fragment to live inside MyStockCreateActivity; in any
                // other activity it throws a ClassCastException.
                val mainActivity = activity as MyStockCreateActivity

                mainActivity.switchFragment(
                    MyStockCreateSecondFragment.newInstance(bundle.getInt(Extra.MYSTOCK_MODE),
                        bundle.getString(Extra.MYSTOCK_ID,""),
                        bundle.getBoolean(Extra.MYSTOCK_UNCOMPLETED),
                        bundle.getBoolean(Extra.MYSTOCK_REUSE),
                        bundle.getBoolean(Extra.MYSTOCK_USELASTSESSION),
                        bundle.getBoolean(Extra.IS_FROM_ONLINE)
                    ),
                    "MY STOCK CREATE SECOND")

                // Marks the stock as edited and clears a pending reset flag once the user moves
                // on.
                viewmodel.setEdit(true)
                isDataReset?.apply {
                    if(this){
                        viewmodel.setIsReset(false)
                    }
                }

                //เปลี่ยนโหมด เป็น สร้างข้อมูล จาก ลงข้อมูล และ ข้อมูลที่ค้างไว้
                if(mode == MODE_CREATE){
                    // The second argument here is always true, whatever last-session flag the
                    // arguments carry.
                    viewmodel.setMode(mode, true)
                }

                // The progress bar is hidden two seconds after the switch is requested, not when
                // the second step appears.
                val handler = Handler()
                handler.postDelayed({ binding.progressBarCreate1.gone() },2000)
            }

        }else{
            // Hidden straight away on failure, since no screen change follows.
            binding.progressBarCreate1.gone()
            showCompleteWarningDialog()
        }
    }

    /**
     * A null id leaves the row untouched, and so does an id that matches none of the listed types;
     * PROPERTYTYPE_ALL shows the choose prompt with the default icon.
     */
    private fun updatePropertyTypeSelected(propertyID : String?){

        propertyID?.let {
            when(propertyID) {
                Stock.PROPERTYTYPE_ALL -> {
                    binding.tvPropertyName.text =
                        getString(R.string.mystockcreatefirst_propertytype_title_choose)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_default)
                }
                Stock.PROPERTYTYPE_CONDO -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_condo)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_condos)
                }
                Stock.PROPERTYTYPE_HOME -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_home)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_home)
                }
                Stock.PROPERTYTYPE_LAND -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_land)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_land)
                }
                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_commercial_building)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_commercial_building)
                }
                Stock.PROPERTYTYPE_OFFICE -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_office)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_office)
                }
                Stock.PROPERTYTYPE_TOWNHOME -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_townhome)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_town_home)
                }
                Stock.PROPERTYTYPE_HOME_OFFICE -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_home_office)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_home_office)
                }
                Stock.PROPERTYTYPE_RETAIL -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_retail)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_retail)
                }
                Stock.PROPERTYTYPE_SHOWROOM -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_showroom)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_showroom)
                }
                Stock.PROPERTYTYPE_HOTEL -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_hotel)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_hotel)
                }
                Stock.PROPERTYTYPE_FACTORY -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_factory)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_factory)
                }
                Stock.PROPERTYTYPE_WAREHOUSE -> {
                    binding.tvPropertyName.text = getString(R.string.topic_all_property_warehouse)
                    binding.ivPropertyIcon.setImageResource(R.drawable.icon_propertytype_warehouse)
                }

            }
        }


    }

    /**
     * Clears all four post-type buttons first so at most one stays highlighted; a value matching
     * none leaves all four unselected.
     */
    private fun updateStockTypeSelected(typeSelected : String){
        clearStockTypeSelected()

        if(typeSelected == TYPE_SELL){
            updateButtonSelected(binding.btnSell)
        }else if(typeSelected == TYPE_RENT){
            updateButtonSelected(binding.btnRent)
        }else if(typeSelected == TYPE_DOWNSELL){
            updateButtonSelected(binding.btnDownSell)
        }else if(typeSelected == TYPE_LONGLEASE){
            updateButtonSelected(binding.btnLongLease)
        }
    }

    /**
     * Same pattern for the two member-type buttons: clear both, then highlight the match, if any.
     */
    private fun updateAuthorTypeSelected(typeSelected : String){
        clearAuthorTypeSelected()

        if(typeSelected == AUTHERTYPE_OWNER){
            updateButtonSelected(binding.btnOwner)
        }else if(typeSelected == AUTHERTYPE_AGENT){
            updateButtonSelected(binding.btnAgent)
        }
    }

    private fun clearStockTypeSelected(){
        binding.btnSell.setBackgroundResource(R.drawable.bg_all_buttonoption_unselected)
        binding.btnRent.setBackgroundResource(R.drawable.bg_all_buttonoption_unselected)
        binding.btnDownSell.setBackgroundResource(R.drawable.bg_all_buttonoption_unselected)
        binding.btnLongLease.setBackgroundResource(R.drawable.bg_all_buttonoption_unselected)

        binding.btnSell.setTextColor(ContextCompat.getColor(requireActivity(), R.color.border_grey))
        binding.btnRent.setTextColor(ContextCompat.getColor(requireActivity(), R.color.border_grey))
        binding.btnDownSell.setTextColor(ContextCompat.getColor(requireActivity(), R.color.border_grey))
        binding.btnLongLease.setTextColor(ContextCompat.getColor(requireActivity(), R.color.border_grey))
    }

    private fun clearAuthorTypeSelected(){
        binding.btnOwner.setBackgroundResource(R.drawable.bg_all_buttonoption_unselected)
        binding.btnAgent.setBackgroundResource(R.drawable.bg_all_buttonoption_unselected)

        binding.btnOwner.setTextColor(ContextCompat.getColor(requireContext(), R.color.border_grey))
        binding.btnAgent.setTextColor(ContextCompat.getColor(requireContext(), R.color.border_grey))
    }

    private fun updateButtonSelected(button : com.rennelin.utils.customview.Button){
        button.setBackgroundResource(R.drawable.bg_all_buttonoption_selected)
        button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    /**
     * Only changes the look of Sell and Owner; it neither clears the other buttons nor writes any
     * choice to the view model.
     */
    private fun resetView(){
        updateButtonSelected(binding.btnSell)
        updateButtonSelected(binding.btnOwner)
    }

    /**
     * Writes the choice to the view model only; the type observer repaints the buttons later. Ids
     * not listed do nothing.
     */
    private fun performActionButton(clicked : com.rennelin.utils.customview.Button){
        when(clicked.id){
            binding.btnSell.id -> viewmodel.updateStockTypeSelected(
                TYPE_SELL)
            binding.btnRent.id -> viewmodel.updateStockTypeSelected(
                TYPE_RENT)
            binding.btnDownSell.id -> viewmodel.updateStockTypeSelected(
                TYPE_DOWNSELL)
            binding.btnLongLease.id -> viewmodel.updateStockTypeSelected(
                TYPE_LONGLEASE)
            binding.btnOwner.id -> viewmodel.updateAuthorTypeSelected(
                AUTHERTYPE_OWNER)
            binding.btnAgent.id -> viewmodel.updateAuthorTypeSelected(
                AUTHERTYPE_AGENT)
        }
    }

    /**
     * Shown when Continue finds at least one of the three choices empty.
     */
    private fun showCompleteWarningDialog(){
        SingleOptionDialog(requireContext()).setTitle(getString(R.string.all_warning))
            .setBody(getString(R.string.mystockcreate_dialog_data_invalid_body))
            .show()
    }

    /**
     * The negative choice of the two-option dialog discards the stock request before closing,
     * while the positive choice closes without clearing it.
     */
    override fun onNegativeButtonClicked() {
        viewmodel.clearMyStockRequest()
        activity?.finish()
    }

    override fun onPositiveButtonClicked(position: Int?) {

        activity?.finish()
    }

    /**
     * Picking the type already chosen does nothing. The first change sets the reset flag, whose
     * observer repaints Sell and Owner; later changes, while the flag is still true, only update
     * the type. If the reset observer has never emitted, the pick is dropped.
     */
    override fun onPropertySelect(propertyType: String) {

        if(viewmodel.getCurrentPropertyType() != propertyType){
            isDataReset?.let {
                if(it){
                    viewmodel.updatePropertyTypeSelected(propertyType)
                }else{
                    viewmodel.setIsReset(true)
                    viewmodel.updatePropertyTypeSelected(propertyType)
                }
            }
        }
    }

    /**
     * Both edit-profile callbacks are empty, so finishing or dismissing that dialog leaves this
     * step as it is.
     */
    override fun onHomeEditProfileDialogSuccess() {

    }

    override fun onHomeEditProfileDialogDismiss() {

    }

    /**
     * Swaps the property row's right icon for a lock if a context is still attached, then disables
     * and half-fades the row and all six option buttons.
     */
    private fun setDisableAllButton(){
        //edit
        val context = context
        context?.let {
            Glide.with(it)
                .load(R.drawable.icon_lock)
                .into(binding.ivPropertyTypeRightIcon)
        }

        binding.rlPropertyType.isEnabled = false
        binding.rlPropertyType.alpha = 0.5f

        binding.btnSell.isEnabled = false
        binding.btnSell.alpha = 0.5f

        binding.btnRent.isEnabled = false
        binding.btnRent.alpha = 0.5f

        binding.btnDownSell.isEnabled = false
        binding.btnDownSell.alpha = 0.5f

        binding.btnLongLease.isEnabled = false
        binding.btnLongLease.alpha = 0.5f

        binding.btnOwner.isEnabled = false
        binding.btnOwner.alpha = 0.5f

        binding.btnAgent.isEnabled = false
        binding.btnAgent.alpha = 0.5f
    }
}
