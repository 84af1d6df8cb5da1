/*
 * Runs the last step of creating, reusing or editing a stock listing. It covers the price, an
 * optional discount with a full price, short-term rent prices, the ready date, the benefit, agent
 * acceptance and the commission. Input values reach MyStockCreateThirdViewModel mainly when a
 * field loses focus, so most actions clear focus before asking the viewmodel to validate or save.
 * The viewmodel answers through the LiveData observers registered in initObservable, and those
 * open the publish, coin or draft dialogs. Those dialogs lead to addMyStock, and the save results
 * set the activity result and finish the activity.
 */
package com.rennelin.ui.mystockcreate.third

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.Purchase
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.CoinAvailable
import com.rennelin.data.request.MyStockRequest
import com.rennelin.databinding.FragmentMystockcreateThirdBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.loading.LoadingProgressbarDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.purchaseproduct.PurchaseProductDialog
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DateUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.topicmystock.TopicUtils
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Besides the binding base class, it handles view clicks and the accept-agent switch, and it is
 * passed as the listener for the edit-profile dialog, whose two callbacks do nothing here.
 */
class MyStockCreateThirdFragment :
    BaseBindingFragment<FragmentMystockcreateThirdBinding>(
        FragmentMystockcreateThirdBinding::inflate
    ),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    companion object {
        /**
         * Stores the four values as fragment arguments. onCreate and onResume read the mode,
         * onCreate reads the id, onCreateOptionsMenu reads the uncompleted flag, and setResult
         * reads the id and the online flag. isFromOnline is false unless given.
         */
        fun newInstance(mode: Int, stockId: String, isUnCompleted: Boolean, isFromOnline: Boolean = false): MyStockCreateThirdFragment {
            val args = Bundle()
            args.putInt(Extra.MYSTOCK_MODE, mode)
            args.putString(Extra.MYSTOCK_ID, stockId)
            args.putBoolean(Extra.MYSTOCK_UNCOMPLETED, isUnCompleted)
            args.putBoolean(Extra.IS_FROM_ONLINE, isFromOnline)
            val fragment = MyStockCreateThirdFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both injected fields are lateinit and are filled by the inject call in onCreate, so nothing
     * may read them before that call runs.
     */
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var viewmodel: MyStockCreateThirdViewModel

    /**
     * stockType and authorType are copied from each stock the viewmodel emits. They decide which
     * rent fields, titles and commission sections are visible.
     */
    private var stockType:String? = null
    private var authorType:String? = null
    /**
     * Set only when a stock is loaded. The include and exclude buttons update the viewmodel but
     * not this field, so setupCommissionView works from the loaded choice.
     */
    private var commissionInclude:String? = null
    /**
     * Mirrors the viewmodel's accept-agent value and is read by setupCommissionView; only the
     * exact value true counts as accepting.
     */
    private var isAcceptAgent:Boolean? = false
    /**
     * Tracks whether the short-term rent price block is open; in this class it is written only by
     * toggleRentPriceLayout.
     */
    private var shortTermActive = false
    /**
     * Created lazily by showProgress and then reused, so hideProgress does nothing before the
     * first save attempt.
     */
    private var loadingDialog: LoadingProgressbarDialog? = null
    /**
     * Number of photos in the loaded stock, used as the total when the upload progress is shown.
     */
    private var imageCount = 0
    /**
     * Null until arguments or modeObservable supply a mode. openPublishComfirmationDialog does
     * nothing while it is null.
     */
    private var mode:Int? = null
    /**
     * True when the loaded stock's status is publish, uncompleted, on progress or price error. It
     * picks the edit title, hides the draft menu item and routes publishing to the save-edit
     * dialog.
     */
    private var isPublished = false
    /**
     * Filled from postStatusObservable. It is compared with the rent and sell types for analytics
     * and is returned to the caller as the post type.
     */
    private var postStatus = ""
    /**
     * Limits the forced edit-profile dialog to one showing per fragment instance.
     */
    private var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to happen before the arguments block below, because that block already
        // calls the viewmodel.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            mode = it.getInt(Extra.MYSTOCK_MODE)
            // The mode is stored both locally and in the viewmodel. A missing id is passed as an
            // empty string rather than null.
            viewmodel.setMode(it.getInt(Extra.MYSTOCK_MODE))
            viewmodel.setMyStockId(it.getString(Extra.MYSTOCK_ID, ""))
        }
        // Called after the mode and id are set, so the viewmodel loads data with both already
        // known.
        viewmodel.initData()
    }

    override fun initObservable() {
        // Registered with the hosting activity as the owner, so this observer follows the
        // activity's lifecycle, while the other observers use the fragment or its view. Each
        // emitted stock updates isPublished, authorType and stockType before initView refills the
        // form.
        viewmodel.myStockRequestObservable?.observe(
            activity as MyStockCreateActivity
        ) { myStock ->
            isPublished = (myStock.status == Stock.STATUS_PUBLISH || myStock.status == Stock.STATUS_UNCOMPLETED || myStock.status == Stock.STATUS_ONPROGRESS || myStock.status == Stock.STATUS_PRICEERROR)
            authorType = myStock.authorType
            stockType = myStock.stockType
            initView(myStock)
        }
        // Only positive counts update the dialog, with imageCount as the total; null or zero
        // leaves the progress as it was.
        viewmodel.uploadedImageList.observe(this) {
            if (it != null) {
                if (it > 0) {
                    loadingDialog?.setProgress(it, imageCount)
                }
            }
        }
        // Setting isChecked from code also calls onCheckedChanged. That handler ignores changes
        // that were not pressed by the user, so this does not write back to the viewmodel.
        viewmodel.getisAceptAgent().observe(this) { isAcceptAgent ->
            binding.swAcceptAgent.isChecked = isAcceptAgent
            this.isAcceptAgent = isAcceptAgent
            // Recomputed because which commission sections show depends on whether agents are
            // accepted.
            setupCommissionView()
        }
        // On success it sets the result and finishes the activity. On failure it finishes without
        // setting a result, and showToastResult decides whether a toast appears.
        viewmodel.addMyStockSuccessfulLiveData.observe(this) {
            if (it) {
                showToastResult(true)
                hideProgress()
                // postStatus is passed as the status here, so the mode extra and the post-type
                // extra both carry postStatus.
                setResult(postStatus)
                activity?.finish()
            } else {
                showToastResult(false)
                hideProgress()
                activity?.finish()
            }
        }
        // For the add-error, edit-error and upload observers, any non-null value shows the same
        // generic warning, and the loading dialog is dismissed in every case.
        viewmodel.addMystockErrorLiveData.observe(this) { errorMessage ->
            hideProgress()
            if (errorMessage != null) showWaringMessage(
                getString(R.string.reuse_dialog_something_went_wrong)
            )
        }
        viewmodel.editMystockErrorLiveData.observe(this) { errorMessage ->
            hideProgress()
            if (errorMessage != null) showWaringMessage(
                getString(R.string.reuse_dialog_something_went_wrong)
            )
        }
        viewmodel.uploadSuccessLiveData.observe(this) { errorMessage ->
            hideProgress()
            if (errorMessage != null) showWaringMessage(
                getString(R.string.reuse_dialog_something_went_wrong)
            )
        }
        // The edit title and Save label are used only when the mode is edit and the loaded stock
        // counts as published; every other case shows the create title and Publish. The result
        // depends on whether a stock has already updated isPublished.
        viewmodel.modeObservable.observe(this) {
            this.mode=it
            if (it == Stock.MODE_EDIT && isPublished) {
                binding.tvTitle.text = getString(R.string.mystockcreate_edit_title)
                binding.btnSave.text=getString(R.string.all_save)
            } else {
                binding.tvTitle.text = getString(R.string.mystockcreate_title)
                binding.btnSave.text=getString(R.string.all_publish)
            }
        }
        // A null status is ignored, so the last non-null status is kept.
        viewmodel.postStatusObservable.observe(this) { status ->
            if (status != null) postStatus = status
        }
        // On success the result action follows the mode: create and reuse report publish, and edit
        // reports update. Any other mode finishes without a result. On failure the loading dialog
        // is left as it is and the activity finishes.
        viewmodel.editMyStockRequestObservable.observe(this) {
            if (it) {
                showToastResult(true)
                hideProgress()
                when (mode) {
                    Stock.MODE_CREATE -> {
                        setResult(Extra.ACTION_PUBLISH)
                    }

                    Stock.MODE_REUSE -> {
                        setResult(Extra.ACTION_PUBLISH)
                    }

                    Stock.MODE_EDIT -> {
                        setResult(Extra.ACTION_UPDATE)
                    }
                }
                activity?.finish()
            } else {
                showToastResult(false)
                activity?.finish()
            }
        }
        // Emitted after validateData. A pass sends analytics and moves on to confirmation, and a
        // failure marks the bad fields and shows a warning.
        viewmodel.isDataValidObservable.observe(this) {
            if (it) {
                sendAnalyticOnPublish()
                openPublishComfirmationDialog()
            } else {
                showError()
            }
        }

        // A null value is ignored. Any other value opens the coin dialog, which happens only after
        // getCoinAvailable has been requested on the publish path.
        viewmodel.coinAvailableObservable.observe(this){
            if (it != null) {
                showPublishwithCoinDialog(it)
            }
        }

        // Handles the save-draft validation: null is skipped, true logs the draft event and asks
        // for confirmation, and false runs the same price checks as publishing.
        viewmodel.isDataSaveDraftValidObservable.observe(this) {
            it?.let {
                if (it) {
                    sendAnalytics(AnalyticObject("Create Stock","Press Save Draft On Page","3"))
                    openSaveDraftComfirmationDialog()
                } else {
                    showSaveDraftError()
                }
            }
        }

        // The pair's second value, when present, is a message whose dialog finishes the activity.
        // Only when it is null is the first value checked for a forced phone update.
        viewmodel.checkVerifyObservable.observe(viewLifecycleOwner) { result ->
            result.second?.also { msg ->
                showSingleDialog("", msg) {
                    requireActivity().finish()
                }
            } ?: result.first?.apply {
                if (isForceUpdateTel && isFirstTime) {
                    TopicUtils.editProfileDialog(
                        requireActivity().supportFragmentManager,
                        this@MyStockCreateThirdFragment,
                        this
                    )
                    // Cleared so that later emissions of the same result do not open the
                    // edit-profile dialog again.
                    isFirstTime = false
                }
            }
        }
    }

    /**
     * Always logs whether agents are accepted. Commission type is logged only when a commission is
     * entered and postStatus is rent or sell. For example, "3" on a rent post is sent as "3 month"
     * and on a sell post as "3%".
     */
    private fun sendAnalyticOnPublish(){
        if(binding.swAcceptAgent.isChecked){
            sendAnalytics(AnalyticObject("Create Stock","Accept Agent","True"))
        }
        else{
            sendAnalytics(AnalyticObject("Create Stock","Accept Agent","False"))
        }
        if(binding.inputCommission.getInput() != ""){
            if(postStatus == Stock.TYPE_RENT){
                sendAnalytics(AnalyticObject("Create Stock","Commission Type","Month",binding.inputCommission.getInput()+" month"))
            }
            else if(postStatus == Stock.TYPE_SELL){
                sendAnalytics(AnalyticObject("Create Stock","Commission Type","Percentage",binding.inputCommission.getInput()+"%"))
            }
        }
    }

    /**
     * Only wires up the draft item if the menu already contains it; if findItem returns null,
     * nothing is attached or toggled.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuItem = menu.findItem(R.id.menu_mystockcreatesecond_savedraft)
        val actionView = menuItem?.actionView
        // Clearing focus first pushes the field being edited into the viewmodel before
        // validateSaveDataDraft reads the data.
        actionView?.setOnClickListener {
            clearFocus()
            viewmodel.validateSaveDataDraft()
            val pageName = Analytics.KEY_PAGE_MYSTOCK_CREATE
            val screenName = Analytics.KEY_MYSTOCKCREATE_SAVEDRAFT_STEP3
            val screenClass = Analytics.KEY_MYSTOCKCREATE_SAVEDRAFT_STEP3
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_CONTENT,
                BundleUtils.getFirebaseAnalytics(pageName, screenName, screenClass)
            )
        }
        // A published stock hides the draft action; in every other case it is shown. The check
        // uses isPublished as it stands when the menu is created.
        arguments?.let {
            if (isPublished) {
                menuItem?.isVisible = false
            } else if (!isPublished || !it.getBoolean(Extra.MYSTOCK_UNCOMPLETED)) {
                menuItem?.isVisible = true
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Sets the mode from the arguments again on every resume, so modeObservable emits and the
     * title and button text are refreshed.
     */
    override fun onResume() {
        super.onResume()
        arguments?.let {
            viewmodel.setMode(it.getInt(Extra.MYSTOCK_MODE))
        }
    }

    /**
     * Clearing focus here fires the focus-loss listeners, so a value still being typed reaches the
     * viewmodel when the screen is left.
     */
    override fun onPause() {
        super.onPause()
        activity?.let {
            it.currentFocus?.clearFocus()
        }
    }

    /**
     * Wires listeners for the form. Field values are pushed to the viewmodel in
     * setFocusChangeListener, not in these watchers.
     */
    override fun initView() {
        binding.inputPrice.setTitleColor(R.color.colorPrimary)
        binding.inputRentReadyDate.setOnClickListener(this)
        binding.inputRentReadyDate.setRightIcon(R.drawable.icon_calendar)
        binding.inputPrice.setOnClickListener(this)
        // Updates the discount preview, limits length, reformats the price and rechecks the save
        // button on every change.
        binding.inputPrice.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isNotEmpty()) {
                        // The preview shows the text as typed, with a baht sign, and falls back to
                        // ฿0 when the field is empty.
                        binding.viewDiscountExample.tvPrice.text = "฿${s}"
                    } else {
                        binding.viewDiscountExample.tvPrice.text = "฿0"
                    }
                    // Counts digits without commas. For example, "123,456,789,012" has 12 digits,
                    // which is more than 11, so the last character is dropped, giving
                    // "123,456,789,01".
                    if(s.toString().trim().replace(",","").length>11){
                        binding.inputPrice.setInput(s.toString().substring(0,s.toString().length-1))
                    }
                    else {
                        // The input is rewritten only while its text differs from DecimalUtils'
                        // price format, so once the text matches that format no further write is
                        // made.
                        if (binding.inputPrice.getInput() != DecimalUtils.getPriceDecimal(s.toString())){
                            binding.inputPrice.setInput(DecimalUtils.getPriceDecimal(s.toString()))
                        }
                    }
                    // Runs after every edit so the save button follows the current price and
                    // discount values.
                    validatePublicButton()
                }

            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.inputRentPrice1.setOnClickListener(this)
        // The three rent price watchers follow the same 11-digit limit and reformatting as the
        // price field, but they update no preview and leave the save button alone.
        binding.inputRentPrice1.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(s.toString().trim().replace(",","").length>11){
                        binding.inputRentPrice1.setInput(s.toString().substring(0,s.toString().length-1))
                    }
                    else {
                        if (binding.inputRentPrice1.getInput() != DecimalUtils.getPriceDecimal(s.toString())){
                            binding.inputRentPrice1.setInput(DecimalUtils.getPriceDecimal(s.toString()))
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.inputRentPrice3.setOnClickListener(this)
        binding.inputRentPrice3.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(s.toString().trim().replace(",","").length>11){
                        binding.inputRentPrice3.setInput(s.toString().substring(0,s.toString().length-1))
                    }
                    else {
                        if(binding.inputRentPrice3.getInput() != DecimalUtils.getPriceDecimal(s.toString())){
                            binding.inputRentPrice3.setInput(DecimalUtils.getPriceDecimal(s.toString()))
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.inputRentPrice6.setOnClickListener(this)
        binding.inputRentPrice6.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(s.toString().trim().replace(",","").length>11){
                        binding.inputRentPrice6.setInput(s.toString().substring(0,s.toString().length-1))
                    }
                    else {
                        if(binding.inputRentPrice6.getInput() != DecimalUtils.getPriceDecimal(s.toString())){
                            binding.inputRentPrice6.setInput(DecimalUtils.getPriceDecimal(s.toString()))
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.lnShortRentPriceAllow.setOnClickListener(this)
        binding.inputBenefit.setOnClickListener(this)
        // A change of the benefit check clears focus, which commits any pending text, and then
        // sends the loss flag to the viewmodel.
        binding.inputBenefit.setOnCheckChangeListener { _, isChecked ->
            clearFocus()
            viewmodel.setIsLoss(isChecked)
        }
        binding.inputCommission.setOnClickListener(this)
        binding.swAcceptAgent.setOnCheckedChangeListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        // Include shows the commission amount input and exclude hides it. Both update only the
        // viewmodel's choice, and the button highlighting is changed only by
        // setCommissionIncludeSelected.
        binding.btnInclude.setOnClickListener {
            clearFocus()
            binding.lnCommission.visibility = View.VISIBLE
            viewmodel.setCommissionInclude(Stock.COMMISSION_INCLUDE)
        }
        binding.btnExclude.setOnClickListener {
            clearFocus()
            binding.lnCommission.visibility = View.GONE
            viewmodel.setCommissionInclude(Stock.COMMISSION_EXCLUDE)
        }

        setFocusChangeListener()
        // updateInputData runs before setDiscount, so values typed but not yet committed by a
        // focus change are in the viewmodel when the discount mode changes.
        binding. cbDiscount.setOnCheckedChangeListener { _, isChecked ->
            updateInputData()
            viewmodel.setDiscount(isChecked)
            if (!isChecked) {
                hideDiscountView()
            } else {
                showDiscountView()
            }
        }
        // Same length limit and formatting as the price, plus the full-price preview. A null text
        // only resets the preview to ฿0.
        binding.inputFullPrice.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if(s.isNotEmpty()){
                        binding.viewDiscountExample.tvFullPrice.text = "฿${s}"
                    }else{
                        binding.viewDiscountExample.tvFullPrice.text = "฿0"
                    }
                    if(s.toString().trim().replace(",","").length>11){
                        binding.inputFullPrice.setInput(s.toString().substring(0,s.toString().length-1))
                    }
                    else {
                        if (binding.inputFullPrice.getInput() != DecimalUtils.getPriceDecimal(s.toString())){
                            binding.inputFullPrice.setInput(DecimalUtils.getPriceDecimal(s.toString()))
                        }
                    }
                    validatePublicButton()
                }?:run {
                    binding.viewDiscountExample.tvFullPrice.text = "฿0"
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The full-price preview row is made visible whatever the discount state; its surrounding
        // example block is what showDiscountView and hideDiscountView toggle.
        binding.viewDiscountExample.tvFullPrice.visible()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The ready-date field hides the keyboard and opens the date picker instead of taking
            // typed text.
            binding.inputRentReadyDate.id -> {
                sendAnalytics(AnalyticObject("Create Stock","Press Short Term Contact"))
                clearFocus()
                KeyboardUtils.hideKeyboard(requireActivity())
                openCalendar()
            }
            binding.lnShortRentPriceAllow.id -> {
                sendAnalytics(AnalyticObject("Create Stock","Press Available From"))
                toggleRentPriceLayout()
            }
            // Taps on these input containers move focus into their inner edit text.
            binding.inputPrice.id -> binding.inputPrice.setFocusEdittext()
            binding.inputBenefit.id -> binding.inputBenefit.setFocusEdittext()
            binding.inputRentPrice1.id -> binding.inputRentPrice1.setFocusEdittext()
            binding.inputRentPrice3.id -> binding.inputRentPrice3.setFocusEdittext()
            binding.inputRentPrice6.id -> binding.inputRentPrice6.setFocusEdittext()
            binding.inputCommission.id -> binding.inputCommission.setFocusEdittext()
            // Focus is cleared before validation so that the last edited field has reached the
            // viewmodel. ButtonUtils can block the tap, in which case nothing is validated.
            binding.btnSave.id -> {
                clearFocus()
                if (!ButtonUtils.isButtonPrevented()) {
                    viewmodel.validateData()
                }
            }
            binding.btnBack.id-> {
                clearFocus()
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Focus is cleared for any checked change, but the viewmodel is updated only when the switch
     * was pressed by the user. The programmatic isChecked set in initObservable is therefore not
     * written back.
     */
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        clearFocus()
        when (p0?.id) {
            binding.swAcceptAgent.id -> {
                if (p0?.isPressed == true) {
                    viewmodel.setIsAcceptAgent(p1)
                    if (p1) {
                        // Turning agents on moves focus to the commission field so it can be
                        // filled in.
                        binding.inputCommission.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * Fills the form from a loaded stock and sets visibility and titles. It runs again on every
     * emission, so values shown in the form are overwritten by the stock each time.
     */
    private fun initView(myStockRequest: MyStockRequest?) {
        // The short-term rent toggle and the ready date apply only to rent stocks.
        if (stockType == Stock.TYPE_RENT) {
            binding.lnShortRentPriceAllow.visibility = View.VISIBLE
            binding.inputRentReadyDate.visibility = View.VISIBLE
        } else {
            binding.lnShortRentPriceAllow.visibility = View.GONE
            binding.inputRentReadyDate.visibility = View.GONE
        }

        // The price title follows the discount checkbox as it is at this moment, which is before
        // the stock's own discount flag is applied further down.
        if (binding.cbDiscount.isChecked) {
            if (myStockRequest?.stockType == Stock.TYPE_RENT) {
                binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_create_discount_rental_after))
            } else {
                binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_create_discount_after))
            }
        } else {
            // Only the downsell type shows the price remark. Unknown or null types use the generic
            // post title.
            when (myStockRequest?.stockType) {
                Stock.TYPE_SELL -> {
                    binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_sellprice_title_sell))
                    binding.tvPriceRemark.visibility = View.GONE
                }
                Stock.TYPE_DOWNSELL -> {
                    binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_sellprice_title_sell))
                    binding.tvPriceRemark.visibility = View.VISIBLE
                }
                Stock.TYPE_RENT -> {
                    binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_sellprice_title_rent))
                    binding.tvPriceRemark.visibility = View.GONE
                }
                Stock.TYPE_LONGLEASE -> {
                    binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_sellprice_title_longlease))
                    binding.tvPriceRemark.visibility = View.GONE
                }
                else -> {
                    binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_sellprice_title_post))
                    binding.tvPriceRemark.visibility = View.GONE
                }
            }
        }

        // Only the owner and agent author types change this text; any other type keeps the current
        // title.
        when (myStockRequest?.authorType) {
            Stock.AUTHERTYPE_OWNER -> binding.tvAcceptAgentTitle.text = getString(R.string.all_acceptagent)
            Stock.AUTHERTYPE_AGENT -> binding.tvAcceptAgentTitle.text = getString(R.string.all_acceptcoagent)
        }

        myStockRequest?.let { stock ->
            imageCount = stock.photoList.size

            // A price that TextUtils accepts is shown formatted; any other value is shown as
            // stored. The full price follows the same rule.
            val price=stock.price
            if (TextUtils.isPriceValid(price)) {
                binding.inputPrice.setInput(DecimalUtils.getPriceDecimal(price))
            }
            else {
                binding.inputPrice.setInput(price)
            }
            val fullPrice=stock.fullPrice
            if (TextUtils.isPriceValid(fullPrice)) {
                binding.inputFullPrice.setInput(DecimalUtils.getPriceDecimal(fullPrice))
            }
            else {
                binding.inputFullPrice.setInput(fullPrice)
            }

            // The short-term block opens when at least one of the three rent prices is non-empty
            // and not "0". Only then are the three inputs filled.
            if ((stock.rentPriceOneMonth.isNotEmpty() && stock.rentPriceOneMonth != "0") || (stock.rentPriceThreeMonth.isNotEmpty() && stock.rentPriceThreeMonth != "0") || (stock.rentPriceSixMonth.isNotEmpty() && stock.rentPriceSixMonth != "0")) {
                binding.lnShortRentPrice.visibility = View.VISIBLE
                binding.inputRentPrice1.setInput(stock.rentPriceOneMonth)
                binding.inputRentPrice3.setInput(stock.rentPriceThreeMonth)
                binding.inputRentPrice6.setInput(stock.rentPriceSixMonth)
            } else {
                binding.lnShortRentPrice.visibility = View.GONE
            }

            binding.inputRentReadyDate.setInput(stock.rentReadyDate)
            binding.inputBenefit.setInput(stock.benefitPrice)
            // A null loss flag leaves the benefit check as it is.
            stock.isLoss?.let {
                binding.inputBenefit.setCheck(it)
            }
            // The unit label is set only when the stock has a commission unit.
            if(stock.commissionUnit!=null){
                binding.inputCommission.setUnitInput(stock.commissionUnit?.unitName)
            }
            binding.inputCommission.setInput(stock.commission)
            // The stored include choice drives both the highlighted button and the later
            // setupCommissionView checks.
            commissionInclude=stock.commissionInclude
            setCommissionIncludeSelected(stock.commissionInclude)
            // If this changes the checkbox, its listener also pushes the current inputs and shows
            // or hides the discount fields.
            binding.cbDiscount.isChecked = stock.isDiscount
            // The save button is rechecked after all fields are filled, because filling them from
            // code may not have matched the current discount state.
            validatePublicButton()
        }
    }

    /**
     * Agent authors never see commission sections. When agents are accepted, rent stocks are
     * forced to exclude and show only the amount input, and other stocks show the include choice,
     * with the amount input only when the loaded choice is include. Not accepting agents hides
     * both sections.
     */
    private fun setupCommissionView() {
        when {
            authorType == Stock.AUTHERTYPE_AGENT -> {
                binding.lnCommission.visibility = View.GONE
                binding.lnCommissionInclude.visibility = View.GONE
            }
            isAcceptAgent == true -> {
                if (stockType == Stock.TYPE_RENT) {
                    viewmodel.setCommissionInclude(Stock.COMMISSION_EXCLUDE)
                    binding.lnCommissionInclude.visibility = View.GONE
                    binding.lnCommission.visibility = View.VISIBLE
                } else {
                    if (commissionInclude == Stock.COMMISSION_INCLUDE) {
                        binding.lnCommissionInclude.visibility = View.VISIBLE
                        binding.lnCommission.visibility = View.VISIBLE
                    } else {
                        binding.lnCommissionInclude.visibility = View.VISIBLE
                        binding.lnCommission.visibility = View.GONE
                    }
                }
            }
            else -> {
                binding.lnCommissionInclude.visibility = View.GONE
                binding.lnCommission.visibility = View.GONE
            }
        }
    }

    /**
     * Each field hands its value to the matching viewmodel setter when it loses focus. This is the
     * main point at which typed input reaches the viewmodel.
     */
    private fun setFocusChangeListener() {
        binding.inputFullPrice.setFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewmodel.setFullPrice(binding.inputFullPrice.getInput())
                KeyboardUtils.hideKeyboard(requireActivity())

                //------------------------- Discount -------------------------//
                if (viewmodel.isDiscount()) {
                    val price = binding.inputPrice.getInput().replace(",", "")
                    val discount = binding.inputFullPrice.getInput().replace(",", "")
                    if (price.isNotEmpty() && discount.isNotEmpty()) {
                        if (discount.toDouble() < price.toDouble()) {
                            showWaringMessage(getString(R.string.mystockcreatethird_create_discount_error))
                            binding.inputFullPrice.setInput("")
                            viewmodel.setFullPrice(binding.inputFullPrice.getInput())
                        }
                    }
                }
            }
        }
        // The same discount check runs when the price loses focus, so raising the price above an
        // existing full price also clears the full price.
        binding.inputPrice.setFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewmodel.setPrice(binding.inputPrice.getInput())
                KeyboardUtils.hideKeyboard(requireActivity())

                //------------------------- Discount -------------------------//
                if (viewmodel.isDiscount()) {
                    val price = binding.inputPrice.getInput().replace(",", "")
                    val discount = binding.inputFullPrice.getInput().replace(",", "")
                    if (price.isNotEmpty() && discount.isNotEmpty()) {
                        if (discount.toDouble() < price.toDouble()) {
                            showWaringMessage(getString(R.string.mystockcreatethird_create_discount_error))
                            binding.inputFullPrice.setInput("")
                            viewmodel.setFullPrice(binding.inputFullPrice.getInput())
                        }
                    }
                }
            }
        }
        binding.inputCommission.setFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewmodel.setCommission(binding.inputCommission.getInput())
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }
        binding.inputBenefit.setFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewmodel.setBenefitPrice(binding.inputBenefit.getInput())
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }
        binding.inputRentPrice1.setFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewmodel.setRentPriceOneMonth(binding.inputRentPrice1.getInput())
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }
        binding.inputRentPrice3.setFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewmodel.setRentPriceThreeMonth(binding.inputRentPrice3.getInput())
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }
        binding.inputRentPrice6.setFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewmodel.setRentPriceSixMonth(binding.inputRentPrice6.getInput())
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }
    }

    /**
     * Clearing focus triggers the focus-loss listeners above, so callers use it to commit pending
     * input before validating or acting.
     */
    private fun clearFocus() {
        activity?.let {
            it.currentFocus?.clearFocus()
        }
    }

    /**
     * An already published stock in edit mode gets a plain save confirmation. Every other case
     * asks the viewmodel for the coin balance, and coinAvailableObservable then shows the purchase
     * dialog.
     */
    private fun openPublishComfirmationDialog() {
        if (mode != null) {
            if (mode == Stock.MODE_EDIT && isPublished) {
                TwoOptionDialog(requireContext())
                    .setTitle(getString(R.string.mystockcreatethird_dialog_saveedit_title))
                    .setBody(getString(R.string.mystockcreatethird_dialog_saveedit_body))
                    .setPositiveButtonTitle(getString(R.string.all_save))
                    .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                        override fun onPositiveButtonClicked(position: Int?) {
                            showProgress()
                            // addMyStock waits half a second before calling the viewmodel, with
                            // the loading dialog already on screen.
                            addMyStock(Stock.STATUS_PUBLISH)
                        }
                        override fun onNegativeButtonClicked() {
                        }
                    })
                    .show()
                val pageName = Analytics.KEY_PAGE_MYSTOCK_CREATE
                val screenName = Analytics.KEY_MYSTOCKCREATE_SAVEEDIT
                val screenClass = Analytics.KEY_MYSTOCKCREATE_SAVEEDIT
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(pageName, screenName, screenClass)
                )
            } else {
                viewmodel.getCoinAvailable()
                val pageName = Analytics.KEY_PAGE_MYSTOCK_CREATE
                val screenName = Analytics.KEY_MYSTOCKCREATE_PUBISH
                val screenClass = Analytics.KEY_MYSTOCKCREATE_PUBISH
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(pageName, screenName, screenClass)
                )
            }
        }
    }

    /**
     * Confirming saves the stock with draft status; cancelling does nothing.
     */
    private fun openSaveDraftComfirmationDialog() {
        TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.mystockcreate_dialog_savedraft_title))
            .setBody(getString(R.string.mystockcreate_dialog_savedraft_body))
            .setPositiveButtonTitle(getString(R.string.all_savedraft))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    showProgress()
                    addMyStock(Stock.STATUS_DRAFT)
                }

                override fun onNegativeButtonClicked() {
                }
            })
            .show()
    }

    private fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * The dialog and its title are created only once and the same instance is shown again on later
     * calls.
     */
    private fun showProgress() {
        if (loadingDialog == null) {
            loadingDialog = LoadingProgressbarDialog(requireContext())
            loadingDialog?.setActionText(
                resources.getString(R.string.reuse_dialog_progressbar_title)
            )
        }
        loadingDialog?.show()
    }

    private fun showWaringMessage(warningMessage: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setBody(warningMessage)
            .show()
    }

    /**
     * The publish and draft error paths both run the same field checks and warning dialog.
     */
    private fun showError() {
        checkErrorPrice()
    }

    private fun showSaveDraftError() {
        checkErrorPrice()
    }

    /**
     * Available posting shows the price and balance and confirms the publish. Unavailable posting
     * offers the coin shop instead. Any other availability value shows no dialog.
     */
    private fun showPublishwithCoinDialog(price: CoinAvailable){
        if (price.isPostAvailable == Purchase.AVAILABLE) {
            PurchaseProductDialog(requireContext())
                .setTitle(getString(R.string.mystock_dialog_publish_available_title))
                .setButtonPositiveBackground(R.drawable.bg_dialog_button_green)
                .setTitleTextColor(R.color.all_black)
                .setPrice(price.postTopicPrice)
                .setRemainCoin(price.coinBalance)
                .setPositiveButtonTitle(getString(R.string.all_confirm))
                .setOnMyStockBoostListener(object : PurchaseProductDialog.OnMyStockBoostListener {
                    override fun onPositiveButtonClicked() {
                        showProgress()
                        addMyStock(Stock.STATUS_PUBLISH)
                    }
                })
                .show()
        } else if (price.isPostAvailable == Purchase.UNAVAILABLE) {
            PurchaseProductDialog(requireContext())
                .setTitle(getString(R.string.purchaseproduct_dialog_unavailable_title))
                .setButtonPositiveBackground(R.drawable.bg_all_button_orange)
                .setTitleTextColor(R.color.all_red_pink)
                .setPrice(price.postTopicPrice)
                .setPriceTextColor(R.color.all_red_pink)
                .setRemainCoin(price.coinBalance)
                .setPositiveButtonTitle(getString(R.string.purchaseproduct_dialog_button_purchase))
                .setOnMyStockBoostListener(object : PurchaseProductDialog.OnMyStockBoostListener {
                    // Opens the coin purchase screen and logs the credit-shop event; the stock is
                    // not saved on this path.
                    override fun onPositiveButtonClicked() {
                        activity?.startActivity(
                            Intent(getActivity(), PurchaseCoinActivity::class.java)
                        )
                        firebaseAnalytics.logEvent(
                            FirebaseAnalytics.Event.SELECT_CONTENT,
                            BundleUtils.getFirebaseAnalytics( Analytics.KEY_PAGE_MYSTOCK_CREATE,Analytics.KEY_MYSTOCKCREATE_CREDITSHOP,Analytics.KEY_MYSTOCKCREATE_CREDITSHOP)
                        )
                    }

                })
                .show()
        }
    }

    /**
     * Both buttons are reset first, so at most one ends up highlighted. A status other than
     * include or exclude leaves both unselected.
     */
    private fun setCommissionIncludeSelected(includeStatus: String?) {
        clearCommissionIncludeSelected()
        if (includeStatus == Stock.COMMISSION_INCLUDE) {
            binding.btnInclude.setBackgroundResource(R.drawable.bg_all_buttonoption_selected)
            binding.btnInclude .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        } else if (includeStatus == Stock.COMMISSION_EXCLUDE) {
            binding.btnExclude.setBackgroundResource(R.drawable.bg_all_buttonoption_selected)
            binding.btnExclude.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
    }

    private fun clearCommissionIncludeSelected() {
        binding.btnInclude.setBackgroundResource(R.drawable.bg_all_buttonoption_unselected)
        binding.btnInclude.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_secondary))
        binding.btnExclude.setBackgroundResource(R.drawable.bg_all_buttonoption_unselected)
        binding.btnExclude.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_secondary))
    }

    /**
     * Returns the stock id, postStatus as the post type, the given status under the mode key and
     * the online flag with RESULT_OK. Nothing is set if the fragment has no arguments or no
     * activity.
     */
    private fun setResult(status: String) {
        arguments?.let {
            activity?.let {
                val bundle = Intent()
                bundle.putExtra(Extra.TOPIC_ID, arguments!!.getString(Extra.MYSTOCK_ID))
                bundle.putExtra(Extra.MYSTOCK_POST_TYPE, postStatus)
                bundle.putExtra(Extra.MYSTOCK_MODE, status)
                bundle.putExtra(Extra.MYSTOCK_FROM_ONLINE,arguments!!.getBoolean(Extra.IS_FROM_ONLINE))
                it.setResult(Activity.RESULT_OK, bundle)
            }
        }
    }

    /**
     * Create and reuse modes show a toast only on failure. Edit mode shows one on success or
     * failure, and other modes show none.
     */
    private fun showToastResult(status: Boolean) {
        if (mode == Stock.MODE_CREATE || mode == Stock.MODE_REUSE) {
            if (!status) Toast.makeText(
                context,
                getString(R.string.mystockcreatethird_create_fail),
                Toast.LENGTH_SHORT
            ).show()
        } else if (mode == Stock.MODE_EDIT) {
            if (status) Toast.makeText(
                context,
                getString(R.string.mystockcreatethird_edit_success),
                Toast.LENGTH_SHORT
            ).show()
            else Toast.makeText(
                context,
                getString(R.string.mystockcreatethird_edit_fail),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    // ====================== Override Dialog's function ======================

    override fun onHomeEditProfileDialogSuccess() {
    }

    override fun onHomeEditProfileDialogDismiss() {}

    // ====================== Utils ======================

    private fun toggleRentPriceLayout() {
        // Opening or closing the short-term block depends only on its current visibility.
        if (binding.lnShortRentPrice.visibility == View.VISIBLE) {
            binding.lnShortRentPrice.visibility = View.GONE
            shortTermActive = false
        } else {
            binding.lnShortRentPrice.visibility = View.VISIBLE
            shortTermActive = true
        }
    }

    /**
     * The picker opens on today's date. The chosen day is shown in the field using a local display
     * format and sent to the viewmodel as year-month-day text.
     */
    private fun openCalendar() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val fixMonth = month + 1
                val date = Calendar.getInstance()
                // Calendar months are zero-based, the picker's month is passed through as is
                date.set(year, month, dayOfMonth)
                binding.inputRentReadyDate.setInput(
                    DateUtils.getLocalSimpleFormat(
                        date.time,
                        DateUtils.FORMAT_INSTANT_AGENT_CREATE_JOB,
                        Language.DEFAULT
                    )
                )
                // Choosing a date also switches the field to the primary hint colour and clears
                // any error shown on it.
                binding.inputRentReadyDate.setHintColor(R.color.font_primary)
                binding.inputRentReadyDate.setInputError(null)
                // This uses the one-based month. For example, picker month index 2 becomes 3
                // before TextUtils formats it and the day.
                viewmodel.setRentReadyDate(
                    "$year-${TextUtils.getMonthFormat(fixMonth.toString())}-${
                        TextUtils.getDayFormat(dayOfMonth.toString())
                    }")
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // One second is subtracted from now so that today itself remains selectable while
            // earlier days are blocked.
            datePicker.minDate = System.currentTimeMillis() - 1000
        }.show()
    }

    /**
     * Saves after a 500 ms delay, which lets the loading dialog appear first.
     */
    private fun addMyStock(status: String) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The timer cancels itself after its single run so that its thread ends.
                timer.cancel()
                // The viewmodel is called back on the main thread. If the fragment has lost its
                // activity by then, nothing is saved.
                activity?.runOnUiThread {
                    viewmodel.addMyStock(status)
                }
            }
        }, 500L)
    }

    /**
     * Besides showing the full-price input and the example, it renames the price as the
     * after-discount price, using the rental wording for rent stocks.
     */
    private fun showDiscountView() {
        if (stockType == Stock.TYPE_RENT) {
            binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_create_discount_rental_after))
        } else {
            binding.inputPrice.setTitle(getString(R.string.mystockcreatethird_create_discount_after))
        }
        binding.inputFullPrice.visible()
        binding.lnDiscountExample.visible()
    }

    /**
     * Turning the discount off clears the full price in both the input and the viewmodel before
     * hiding the fields.
     */
    private fun hideDiscountView() {
        binding.inputFullPrice.setInput("")
        viewmodel.setFullPrice("")
        binding.inputFullPrice.gone()
        binding.lnDiscountExample.gone()
    }

    /**
     * Marks each invalid field and then always shows one warning dialog. The dialog has a general
     * message, or the discount message when the full price is not above the price.
     */
    private fun checkErrorPrice() {
        //------------------------- Check validation -------------------------//
        val bodyStringRes = StringBuilder()
        // The price must be non-empty, pass TextUtils, parse as a number after commas are removed
        // and be above zero; for example "0" and "abc" are both marked.
        if (binding.inputPrice.getInput().isEmpty() ||
            !TextUtils.isPriceValid(binding.inputPrice.getInput().replace(",", "")) ||
            (binding.inputPrice.getInput().replace(",", "").toDoubleOrNull() == null) ||
            ((binding.inputPrice.getInput().replace(",", "")).toDouble() <= 0)
        ) {
            binding.inputPrice.setError(getString(R.string.mystockcreatethird_price_error))
            binding.inputPrice.requestFocus()
        }
        // The full price is checked the same way only in discount mode. Since its focus request
        // comes after the price's, the full price ends up focused when both fail.
        if (viewmodel.isDiscount()) {
            if (binding.inputFullPrice.getInput().isEmpty() ||
                !TextUtils.isPriceValid(binding.inputFullPrice.getInput().replace(",", "")) ||
                (binding.inputFullPrice.getInput().replace(",", "").toDoubleOrNull() == null) ||
                ((binding.inputFullPrice.getInput().replace(",", "")).toDouble() <= 0)
            ) {
                binding.inputFullPrice.setError(getString(R.string.mystockcreatethird_price_error))
                binding.inputFullPrice.requestFocus()
            }
        }
        // With agents accepted, the commission must pass TextUtils and lie in the range above 0
        // and up to 100. For example, 100 passes while 0 and 100.5 are marked.
        if (binding.swAcceptAgent.isChecked) {
            if (binding.inputCommission.getInput().isEmpty() ||
                !TextUtils.isCommissionValid(binding.inputCommission.getInput()) ||
                (binding.inputCommission.getInput().toFloat() <= 0f) ||
                (binding.inputCommission.getInput().toFloat() > 100)
            ) {
                binding.inputCommission.setError(getString(R.string.mystockcreatethird_error_commission))
            }
        }
        bodyStringRes
            .append(getString(R.string.mystockcreate_dialog_data_invalid_body))

        // Equal values count as an error here. For example, price 900 with full price 900 replaces
        // the body with the discount message.
        if (viewmodel.isDiscount()) {
            val price = binding.inputPrice.getInput().replace(",", "")
            val discount = binding.inputFullPrice.getInput().replace(",", "")
            if (price.isNotEmpty() && discount.isNotEmpty()) {
                if (discount.toDouble() <= price.toDouble()) {
                    bodyStringRes.clear()
                    bodyStringRes.append(getString(R.string.mystockcreate_dialog_data_invalid_body_discount))
                }
            }
        }
        //------------------------- Check validation -------------------------//
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setBody(bodyStringRes.toString())
            .show()
    }

    /**
     * In discount mode the button is enabled only when both prices are present and the full price
     * is at least the price, so 900 and 900 enables it and 900 and 800 does not. Without a
     * discount, any non-empty price enables it.
     */
    private fun validatePublicButton() {
        if (viewmodel.isDiscount()) {
            val price = binding.inputPrice.getInput().replace(",", "")
            val discount = binding.inputFullPrice.getInput().replace(",", "")
            if (price.isNotEmpty() && discount.isNotEmpty()){
                if (discount.toDouble() >= price.toDouble()) {
                    binding.btnSave.background = context?.getDrawable(R.drawable.bg_all_button_primary)
                    binding.btnSave.isEnabled = true
                } else {
                    binding.btnSave.background = context?.getDrawable(R.drawable.bg_all_button_secondary)
                    binding.btnSave.isEnabled = false
                }
            } else {
                binding.btnSave.background = context?.getDrawable(R.drawable.bg_all_button_secondary)
                binding.btnSave.isEnabled = false
            }
        } else {
            if (binding.inputPrice.getInput().isEmpty()) {
                binding.btnSave.background = context?.getDrawable(R.drawable.bg_all_button_secondary)
                binding.btnSave.isEnabled = false
            } else {
                binding.btnSave.background = context?.getDrawable(R.drawable.bg_all_button_primary)
                binding.btnSave.isEnabled = true
            }
        }
    }

    /**
     * Reads price, commission and the three rent prices straight from the inputs, so values not
     * yet committed by a focus change are included.
     */
    private fun updateInputData() {
        val priceInput: String = binding.inputPrice.getInput()
        val commissionInput: String = binding.inputCommission.getInput()
        val rentPrice1Input: String = binding.inputRentPrice1.getInput()
        val rentPrice3Input: String = binding.inputRentPrice3.getInput()
        val rentPrice6Input: String = binding.inputRentPrice6.getInput()
        viewmodel.updateInputData(priceInput, commissionInput, rentPrice1Input, rentPrice3Input, rentPrice6Input)
    }
}
