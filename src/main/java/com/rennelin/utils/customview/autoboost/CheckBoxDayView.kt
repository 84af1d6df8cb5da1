/*
 * A day checkbox view that binds its children in setupStyleables, shows a day label from the
 * styleable's first attribute, and wires a click handler. Two flags drive it: checked, and
 * enableCheckBox, which gates both clicks and setCheckBox. An enabled click toggles checked,
 * redraws the icon and passes the label text to the listener. Both flags survive configuration
 * changes through SavedState, written and read in the same fixed order.
 */
package com.rennelin.utils.customview.autoboost

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.rennelin.R
import com.rennelin.base.BaseViewGroup
import com.rennelin.utils.customview.TextView

class CheckBoxDayView(context: Context, val attrs: AttributeSet?) : BaseViewGroup(context, attrs) {
  private lateinit var imageCheckbox: ImageView
  private lateinit var textViewDay: TextView
  private lateinit var lineDisable: LinearLayout
  private lateinit var layoutCheckbox: LinearLayout
  /**
   * Only setImageChecked redraws the icon, so setCheked and setCheckBoxDateAlready change this
   * flag without changing what is shown.
   */
  private var checked = false
  private var enableCheckBox = false
  private var listener : onCheckChangeListener? = null

  override fun setupStyleables(attrs: AttributeSet, defStyle: Int, defStyleRes: Int) {
    super.setupStyleables(attrs, defStyle, defStyleRes)
    imageCheckbox = findViewById(R.id.image_checkbox)
    textViewDay = findViewById(R.id.textView_day)
    lineDisable = findViewById(R.id.line_disable)
    layoutCheckbox = findViewById(R.id.layout_checkbox)

    val array = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxDayView)
    this.textViewDay.text = array.getString(0)
    array.recycle()
    initStateCheck()

  }

  /**
   * The enabled branch always shows the unchecked icon, whatever checked holds, and checked itself
   * is left untouched.
   */
  fun enable(isEnable: Boolean) {
    enableCheckBox = isEnable
    if (isEnable) {
      imageCheckbox.setImageResource(R.drawable.icon_autoboost_uncheck)
    } else {
      imageCheckbox.setImageResource(R.drawable.icon_autoboost_check_disabled)
    }
  }

  fun setLineDisable(status: Boolean) {
    when (status) {
      true -> lineDisable.visibility = View.VISIBLE
      false -> lineDisable.visibility = View.GONE
    }
  }

  /**
   * With true, the day is disabled, unchecked and struck through by the line; with false, it is
   * re-enabled with checked set to true. The icon is not redrawn.
   */
  fun setCheckBoxDateAlready(status: Boolean) {
    enableCheckBox = !status
    checked = !status
    setLineDisable(status)
  }

  fun setCheked(check: Boolean) {
    this.checked = check
  }

  fun isChecked(): Boolean {
    return checked
  }

  override fun getLayoutRes(): Int {
    return R.layout.view_checkbox_day
  }

  override fun setupView() {
  }

  /**
   * Silently ignored while disabled, so enable must come first for a new state to show.
   */
  fun setCheckBox(isCheck: Boolean) {
    if (enableCheckBox) {
      this.checked = isCheck
      setImageChecked(isCheck)
    }
  }

  fun getDate(): String {
    return this.textViewDay.text.toString()
  }

  fun setListener(listener: onCheckChangeListener) {
    this.listener = listener

  }

  private fun initStateCheck() {
    // Clicks on the whole checkbox layout are ignored while disabled.
    layoutCheckbox.setOnClickListener {
      if (enableCheckBox) {
        checked = !checked
        setImageChecked(checked)
        if (listener != null) {
          listener?.onCheckedChange(textViewDay.text.toString())
        }
      }
    }
  }

  private fun setImageChecked(isCheck: Boolean) {
    if (isCheck) {
      imageCheckbox.setImageResource(R.drawable.icon_autoboost_checked)
    } else {
      imageCheckbox.setImageResource(R.drawable.icon_autoboost_uncheck)
    }
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // Any state of another type is passed straight to the superclass.
    if (state !is CheckBoxDayView.SavedState) {
      super.onRestoreInstanceState(state)
      return
    }

    val ss = state
    // Restore order matters: enable resets the icon, and setCheckBox then redraws the checked
    // icon, but only when enabled.
    if (ss?.superState != null) {
      super.onRestoreInstanceState(ss.superState)
      this.checked = ss.checked
      this.enable(ss.enableCheckBox)
      this.setCheckBox(ss.checked)
    } else {
      super.onRestoreInstanceState(state)
    }

  }

  override fun onSaveInstanceState(): Parcelable {
    val superState = super.onSaveInstanceState()!!
    // The result of onSaveChildInstanceState is cast back, so that call must return the SavedState
    // it receives.
    val ss = onSaveChildInstanceState(CheckBoxDayView.SavedState(superState)) as CheckBoxDayView.SavedState
    ss.checked = checked
    ss.enableCheckBox = enableCheckBox
    return ss
  }

  class SavedState : BaseViewGroup.ChildSavedState {
    var checked = false
    var enableCheckBox = false

    constructor(superState: Parcelable) : super(superState)

    /**
     * Reads must match writeToParcel's order: checked, then enableCheckBox, each stored as an int
     * 1 or 0.
     */
    constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel, classLoader) {
      this.checked = parcel.readInt() == 1
      this.enableCheckBox = parcel.readInt() == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(if (this.checked) 1 else 0)
      out.writeInt(if (this.enableCheckBox) 1 else 0)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.ClassLoaderCreator<CheckBoxDayView.SavedState?> = object : Parcelable.ClassLoaderCreator<CheckBoxDayView.SavedState?> {
        override fun createFromParcel(source: Parcel, classLoader: ClassLoader): CheckBoxDayView.SavedState {
          return CheckBoxDayView.SavedState(source, classLoader)
        }

        override fun createFromParcel(source: Parcel): CheckBoxDayView.SavedState? {
          return null
        }

        override fun newArray(size: Int): Array<CheckBoxDayView.SavedState?> {
          return arrayOfNulls<CheckBoxDayView.SavedState?>(size)
        }
      }
    }
  }

  /**
   * Receives the day label text on each click that toggles an enabled checkbox.
   */
  interface onCheckChangeListener{
    fun onCheckedChange(date: String)
  }

}
