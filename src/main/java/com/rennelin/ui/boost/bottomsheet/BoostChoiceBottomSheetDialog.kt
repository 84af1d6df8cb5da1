/*
 * Shows a bottom sheet with three choices for a topic: set up an intelligent automate boost, set
 * up a scheduled automate boost, or boost now. Callers create it with newInstance and then chain
 * setAutoBoost and setOnBottomListener before showing it, because initView reads those fields only
 * once, when the view is created. Every click goes through onClick. Setup clicks then pass through
 * checkOpenActivity to the listener's multi or single callback, and the sheet dismisses after any
 * choice. When the topic already has a boost set up, the matching card is highlighted, and picking
 * that same type is reported as a preview.
 */
package com.rennelin.ui.boost.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.databinding.DialogTopicBoostChoiceBinding
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel
import com.rennelin.utils.bindingcustomview.HeaderDialogView
import com.rennelin.utils.enums.boost.AutomateBoostType
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class BoostChoiceBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener,
  HeaderDialogView.OnHeaderDialogListener {
  
  companion object {
    
    /**
     * A null isMultiple is stored as false, so the arguments always hold the flag.
     */
    fun newInstance(isMultiple: Boolean? = null): BoostChoiceBottomSheetDialog {
      val args = Bundle()
      args.putBoolean(IS_MULTIPLE, isMultiple ?: false)
      val fragment = BoostChoiceBottomSheetDialog()
      fragment.arguments = args
      return fragment
    }
    
  }
  
  /**
   * Assigned from _binding in onViewCreated, so reading it earlier throws because it is lateinit.
   */
  lateinit var binding: DialogTopicBoostChoiceBinding
  
  private val _binding by viewBinding(DialogTopicBoostChoiceBinding::bind)
  
  private var listener: BoostChoiceDialogListener? = null
  /**
   * Set only through setAutoBoost and kept as a plain field, unlike isMultiple, which is read back
   * from the arguments.
   */
  private var topicAutoBoost: TopicAutoBoost? = null
  private var isMultiple: Boolean? = null
  
  @Inject
  lateinit var viewModel: MyStockMyPostViewModel
  
  private var params: MyStockMultiActionParamsModel = MyStockMultiActionParamsModel() //for Multi Action
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    
    // Injection fills viewModel and must run before anything reads it.
    RenneLinApplication.getApplicationComponents().inject(this)
    
    // With no arguments, isMultiple stays null, and the click handlers then treat the sheet as
    // single-item.
    arguments?.let {
      isMultiple = it.getBoolean(IS_MULTIPLE)
    }
    
  }
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.dialog_topic_boost_choice, container, false)
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = _binding
    
    // Once shown, the sheet is forced to the expanded state, so it opens at full height rather
    // than at its peek height.
    dialog?.setOnShowListener { dialog ->
      val d = dialog as BottomSheetDialog
      
      val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
      val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
      behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
    
    initView()
  }
  
  
  private fun initView() {
    binding.apply {
      headerDialog.setOnHeaderDialogListener(this@BoostChoiceBottomSheetDialog)
      // A card is highlighted only when isSetupAutomateBoost holds, that is, when the status is 1
      // or 2.
      topicAutoBoost?.apply {
        if (isSetupAutomateBoost(this)) {
          setSelectedWorking(this)
        }
      }
      
      layoutSystem.setOnClickListener(this@BoostChoiceBottomSheetDialog)
      btnArrowAutomateBoostSystem.setOnClickListener(this@BoostChoiceBottomSheetDialog)
      layoutSchedule.setOnClickListener(this@BoostChoiceBottomSheetDialog)
      btnArrowAutomateBoostSchedule.setOnClickListener(this@BoostChoiceBottomSheetDialog)
      btnBoostNowButton.setOnClickListener(this@BoostChoiceBottomSheetDialog)
    }
  }
  
  /**
   * For example, with isMultiple true and the schedule type, only
   * onMultiSettingAutomateBoost(schedule) is called and no topic data is sent. Otherwise the topic
   * and its preview flag are passed along. Both branches dismiss even when no listener is set.
   */
  private fun checkOpenActivity(autoBoostType: Int) {
    if (isMultiple == true) {
      listener?.onMultiSettingAutomateBoost(autoBoostType = autoBoostType)
      dismiss()
    } else {
      listener?.onSettingAutomateBoost(
        autoBoostType = autoBoostType, isPreviewSummary = isPreviewSummary(
          topicAutoBoost, autoBoostType
        ), topicAutoBoost = topicAutoBoost
      )
      dismiss()
    }
  }
  
  /**
   * An autoBoostType other than SCHEDULE or INTELLIGENT leaves both cards unmarked.
   */
  private fun setSelectedWorking(item: TopicAutoBoost) {
    when (item.autoBoostType) {
      AutomateBoostType.SCHEDULE.type -> {
        binding.layoutSchedule.setBorderColor(R.color.colorPrimary)
        binding.scheduleStatus.visible()
      }
      AutomateBoostType.INTELLIGENT.type -> {
        binding.layoutSystem.setBorderColor(R.color.colorPrimary)
        
        binding.systemStatus.visible()
      }
    }
  }
  
  /**
   * For example, a topic with status 2 and type SCHEDULE gives true when SCHEDULE is chosen and
   * false when INTELLIGENT is chosen. Any other status, or a null topic, gives false.
   */
  private fun isPreviewSummary(item: TopicAutoBoost?, choiceType: Int): Boolean {
    item?.apply {
      if (isSetupAutomateBoost(this)) {
        //ดูอย่างเดียว
        return autoBoostType != null && autoBoostType == choiceType
      }
    }
    return false
  }
  
  /**
   * A null item, a null status or any value other than 1 or 2 falls through to false.
   */
  private fun isSetupAutomateBoost(item: TopicAutoBoost?): Boolean {
    item?.apply {
      // status 1 or 2 counts as an automate boost already set up
      if ((autoBoostStatus != null && autoBoostStatus == 1) || (autoBoostStatus != null && autoBoostStatus == 2)) {
        return true
      }
    }
    return false
  }
  
  fun setOnBottomListener(itemListener: BoostChoiceDialogListener): BoostChoiceBottomSheetDialog {
    listener = itemListener
    return this
  }
  
  /**
   * The cast throws ClassCastException if the fragment does not implement
   * BoostChoiceDialogListener.
   */
  fun setOnBottomListener(fragment: Fragment): BoostChoiceBottomSheetDialog {
    listener = fragment as BoostChoiceDialogListener
    return this
  }
  
  fun setParams(data: MyStockMultiActionParamsModel): BoostChoiceBottomSheetDialog {
    params = data
    return this
  }
  
  fun setAutoBoost(item: TopicAutoBoost?): BoostChoiceBottomSheetDialog {
    topicAutoBoost = item
    return this
  }
  
  /**
   * autoBoostType values are the type codes of AutomateBoostType, and isMultiAction carries
   * isMultiple, with null read as false.
   */
  interface BoostChoiceDialogListener {
    fun onSettingAutomateBoost(autoBoostType: Int, isPreviewSummary: Boolean,
                               topicAutoBoost: TopicAutoBoost?)
    
    fun onMultiSettingAutomateBoost(autoBoostType: Int)
    
    fun onBoostNow(isMultiAction: Boolean)
  }
  
  override fun onHeaderDialogClickImage() {
    dismiss()
  }
  
  /**
   * Each card and its arrow button map to the same type. The click is matched by view identity
   * against the binding's views.
   */
  override fun onClick(v: View?) {
    when (v) {
      binding.layoutSystem, binding.btnArrowAutomateBoostSystem -> {
        checkOpenActivity(AutomateBoostType.INTELLIGENT.type)
      }
      binding.layoutSchedule, binding.btnArrowAutomateBoostSchedule -> {
        checkOpenActivity(AutomateBoostType.SCHEDULE.type)
      }
      binding.btnBoostNowButton -> {
        listener?.onBoostNow(isMultiple ?: false)
        dismiss()
      }
    }
  }
}
