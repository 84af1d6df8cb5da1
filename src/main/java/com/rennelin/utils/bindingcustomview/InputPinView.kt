/*
 * Handles a six-box PIN/OTP entry. Each box is an EditText whose text watcher passes new text to
 * checkLength, which appends it to pinCode, reports the new value to the listener and moves focus
 * to the next box. Once pinCode reaches six characters, all boxes switch to the success
 * background. A DEL key in boxes 2 to 6 goes through checkDelete, which drops the last stored
 * character and clears the box that held it. Focus listeners move any focus to the box that
 * matches pinCode's length, so boxes fill strictly in order.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.customview.EditText
import com.rennelin.utils.customview.TextInputLayout
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

/**
 * checkDelete and clearFocusPinItem match on these exact string values, so the constants and the
 * literals passed by the handlers must stay the same.
 */
const val PIN_OTP_FOCUS_1 = "PIN_OTP_FOCUS_1"
const val PIN_OTP_FOCUS_2 = "PIN_OTP_FOCUS_2"
const val PIN_OTP_FOCUS_3 = "PIN_OTP_FOCUS_3"
const val PIN_OTP_FOCUS_4 = "PIN_OTP_FOCUS_4"
const val PIN_OTP_FOCUS_5 = "PIN_OTP_FOCUS_5"
const val PIN_OTP_FOCUS_6 = "PIN_OTP_FOCUS_6"

class InputPinView : BaseCustomViewGroup {

    /**
     * The XML attributes the view was created with, stored so callers can read them.
     */
    val attrs: AttributeSet?

    private lateinit var textInputPin1: TextInputLayout
    private lateinit var textInputPin2: TextInputLayout
    private lateinit var textInputPin3: TextInputLayout
    private lateinit var textInputPin4: TextInputLayout
    private lateinit var textInputPin5: TextInputLayout
    private lateinit var textInputPin6: TextInputLayout
    /**
     * The only box callers can reach directly.
     */
    lateinit var edtPin1: EditText
    private lateinit var edtPin2: EditText
    private lateinit var edtPin3: EditText
    private lateinit var edtPin4: EditText
    private lateinit var edtPin5: EditText
    private lateinit var edtPin6: EditText
    private lateinit var tvHelperPinView: TextView

    /**
     * The one receiver of every pinCode change; it stays null until setListener is called.
     */
    private var listener: OnPinViewListener? = null

    /**
     * The characters entered so far, in entry order. Its length decides focus: a length of n sends
     * focus to box n+1, and 6 means complete.
     */
    private var pinCode: String

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // pinCode must already be "" before initInstance attaches the watchers, because every text
        // change reads it.
        this.attrs = attrs
        pinCode = ""
        initView()
        initInstance()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_input_pin, this)
    }

    private fun initInstance() {
        textInputPin1 = findViewById(R.id.text_input_pin_1)
        textInputPin2 = findViewById(R.id.text_input_pin_2)
        textInputPin3 = findViewById(R.id.text_input_pin_3)
        textInputPin4 = findViewById(R.id.text_input_pin_4)
        textInputPin5 = findViewById(R.id.text_input_pin_5)
        textInputPin6 = findViewById(R.id.text_input_pin_6)

        edtPin1 = findViewById(R.id.edt_pin_1)
        edtPin2 = findViewById(R.id.edt_pin_2)
        edtPin3 = findViewById(R.id.edt_pin_3)
        edtPin4 = findViewById(R.id.edt_pin_4)
        edtPin5 = findViewById(R.id.edt_pin_5)
        edtPin6 = findViewById(R.id.edt_pin_6)
        tvHelperPinView = findViewById(R.id.tv_helper_pin_view)

        // Each setInputOTPn gives box n the same three handlers: a text watcher, a focus listener
        // and a DEL key listener. Only the text watcher on box 6 works differently.
        setInputOTP1()
        setInputOTP2()
        setInputOTP3()
        setInputOTP4()
        setInputOTP5()
        setInputOTP6()
    }

    private fun setInputOTP1() {
        edtPin1.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Longer text is trimmed first; the trimmed text fires this again and is
                    // appended then.
                    // The length ignores whitespace and commas, so "5," counts as one character
                    // and is kept. "47" counts as two and is cut back to "4".
                    if (it.toString().trim().replace(",", "").length > 1) {
                        edtPin1.setText(it.toString().substring(0, it.toString().length - 1))
                    } else {
                        this@InputPinView.checkLength(it.toString(), "PIN_OTP_FOCUS_1")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // When any box gains focus, checkFocus sends focus to the box that pinCode's length points
        // to. Requesting focus on a view that already has it causes no new focus change, so this
        // does not loop.
        edtPin1.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    this@InputPinView.checkFocus()
                }
                else -> {}
            }
        }

        // onKey runs before the EditText's own key handling. Returning false leaves the event
        // unconsumed, so the box still handles the deletion itself.
        edtPin1.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // The check runs for any event with the DEL key code. When
                // ButtonUtils.isButtonKeyBoardDel() returns true, this handler skips it.
                if (keyCode == KeyEvent.KEYCODE_DEL && !ButtonUtils.isButtonKeyBoardDel()) {
                    this@InputPinView.checkDelete("PIN_OTP_FOCUS_1")
                }
                return false
            }
        })
    }

    private fun setInputOTP2() {
        edtPin2.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Same trimming rule as box 1: when text is too long, the last character is
                    // cut and the setText fires this watcher again with the shorter text.
                    if (it.toString().trim().replace(",", "").length > 1) {
                        edtPin2.setText(it.toString().substring(0, it.toString().length - 1))
                    } else {
                        this@InputPinView.checkLength(it.toString(), "PIN_OTP_FOCUS_2")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        edtPin2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    this@InputPinView.checkFocus()
                }
                else -> {}
            }
        }

        edtPin2.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL && !ButtonUtils.isButtonKeyBoardDel()) {
                    this@InputPinView.checkDelete("PIN_OTP_FOCUS_2")
                }
                return false
            }
        })
    }

    private fun setInputOTP3() {
        edtPin3.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.toString().trim().replace(",", "").length > 1) {
                        edtPin3.setText(it.toString().substring(0, it.toString().length - 1))
                    } else {
                        this@InputPinView.checkLength(it.toString(), "PIN_OTP_FOCUS_3")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        edtPin3.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    this@InputPinView.checkFocus()
                }
                else -> {}
            }
        }

        edtPin3.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL && !ButtonUtils.isButtonKeyBoardDel()) {
                    this@InputPinView.checkDelete("PIN_OTP_FOCUS_3")
                }
                return false
            }
        })
    }

    private fun setInputOTP4() {
        edtPin4.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.toString().trim().replace(",", "").length > 1) {
                        edtPin4.setText(it.toString().substring(0, it.toString().length - 1))
                    } else {
                        this@InputPinView.checkLength(it.toString(), "PIN_OTP_FOCUS_4")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        edtPin4.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    this@InputPinView.checkFocus()
                }
                else -> {}
            }
        }

        edtPin4.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL && !ButtonUtils.isButtonKeyBoardDel()) {
                    this@InputPinView.checkDelete("PIN_OTP_FOCUS_4")
                }
                return false
            }
        })
    }

    private fun setInputOTP5() {
        edtPin5.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.toString().trim().replace(",", "").length > 1) {
                        edtPin5.setText(it.toString().substring(0, it.toString().length - 1))
                    } else {
                        this@InputPinView.checkLength(it.toString(), "PIN_OTP_FOCUS_5")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        edtPin5.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    this@InputPinView.checkFocus()
                }
                else -> {}
            }
        }

        edtPin5.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL && !ButtonUtils.isButtonKeyBoardDel()) {
                    this@InputPinView.checkDelete("PIN_OTP_FOCUS_5")
                }
                return false
            }
        })
    }

    private fun setInputOTP6() {
        edtPin6.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The last box holds one digit: a char typed before it replaces it, one typed after is dropped
                    if (start == 0) {
                        if (it.toString().trim().replace(",", "").length == 1) {
                            this@InputPinView.checkLength(it.toString(), "PIN_OTP_FOCUS_6")
                        } else if (it.toString().trim().replace(",", "").length > 1) {
                            // Keeps everything after the first character, so "75" becomes "5". The
                            // setText fires this watcher again with start 0 and one character, so
                            // the kept character goes through checkLength.
                            edtPin6.setText(it.toString().substring(1))
                            edtPin6.setSelection(edtPin6.text.toString().length)
                        }
                    } else {
                        if (it.toString().trim().replace(",", "").length > 1) {
                            // Keeps everything except the last character, so "57" becomes "5". As
                            // above, the setText fires the watcher again and sends "5" through
                            // checkLength. When pinCode is already full, this only reapplies the
                            // success state.
                            edtPin6.setText(it.toString().substring(0, it.toString().length - 1))
                            edtPin6.setSelection(edtPin6.text.toString().length)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        edtPin6.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    this@InputPinView.checkFocus()
                }
                else -> {}
            }
        }

        edtPin6.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL && !ButtonUtils.isButtonKeyBoardDel()) {
                    this@InputPinView.checkDelete("PIN_OTP_FOCUS_6")
                }
                return false
            }
        })
    }

    /**
     * Only exactly six characters are accepted; any other length is ignored. pinCode is emptied
     * first, so each setText rebuilds it one character at a time through its box's watcher and
     * checkLength instead of being blocked by the length guard there. For example, "123456" sends
     * "1", "12" and so on up to "123456" to the listener and ends with the success colors and no
     * focus.
     */
    fun setPinCode(pinCode: String) {
        if (pinCode.length == 6) {
            this.pinCode = ""
            edtPin1.setText(pinCode[0].toString())
            edtPin2.setText(pinCode[1].toString())
            edtPin3.setText(pinCode[2].toString())
            edtPin4.setText(pinCode[3].toString())
            edtPin5.setText(pinCode[4].toString())
            edtPin6.setText(pinCode[5].toString())
            // Sets pinCode to the argument, whatever the watcher chain produced.
            this.pinCode = pinCode
        }
    }

    /**
     * charOTP is the box's whole text and is appended in full. The length < 6 check looks at
     * pinCode before the append. The listener is called even when charOTP is "", which happens
     * whenever a box is cleared.
     */
    private fun checkLength(charOTP: String, focus: String) {
        if (pinCode.length < 6) {
            pinCode = "$pinCode$charOTP"
            listener?.onPinCodeResults(pinCode)
        }

        // Focus follows the stored length, not the box that fired. For example, "123" moves focus
        // to box 4. A length of 0 matches no branch, so clearing a box with nothing stored moves
        // no focus.
        when (pinCode.length) {
            1 -> {
                edtPin2.requestFocus()
            }
            2 -> {
                edtPin3.requestFocus()
            }
            3 -> {
                edtPin4.requestFocus()
            }
            4 -> {
                edtPin5.requestFocus()
            }
            5 -> {
                edtPin6.requestFocus()
            }

            // At 6, all boxes switch to the success background, and the box named by focus loses
            // focus and hides the keyboard. This repeats each time checkLength runs while pinCode
            // is full.
            6 -> {
                setColorSuccess()
                this@InputPinView.clearFocusPinItem(focus)
            }
        }
    }

    /**
     * pinType names the box where DEL was pressed. Boxes 2 to 5 drop the last stored character and
     * clear the box before. Box 6 clears itself if it was filled, otherwise box 5. Only boxes 1, 2
     * and 6 reset the colors.
     */
    private fun checkDelete(pinType: String) {
        when (pinType) {
            "PIN_OTP_FOCUS_1" -> {
                // Box 1 does not change pinCode; it only resets the colors and keeps focus.
                setColorDefault()
                edtPin1.requestFocus()
            }
            "PIN_OTP_FOCUS_2" -> {
                setColorDefault()
                // With pinCode "1": the stored character is dropped, then clearing box 1 fires its
                // watcher with "", which appends nothing and moves no focus at length 0. Finally,
                // focus goes to box 1.
                onKeyCodeDelPinCode()
                edtPin1.text.clear()
                edtPin1.requestFocus()
            }
            "PIN_OTP_FOCUS_3" -> {
                // With pinCode "12": it becomes "1", clearing box 2 sends "" through checkLength,
                // which focuses box 2, and then box 2 is focused again here.
                onKeyCodeDelPinCode()
                edtPin2.text.clear()
                edtPin2.requestFocus()
            }
            "PIN_OTP_FOCUS_4" -> {
                onKeyCodeDelPinCode()
                edtPin3.text.clear()
                edtPin3.requestFocus()
            }
            "PIN_OTP_FOCUS_5" -> {
                onKeyCodeDelPinCode()
                edtPin4.text.clear()
                edtPin4.requestFocus()
            }
            "PIN_OTP_FOCUS_6" -> {
                setColorDefault()
                // A full pinCode means box 6 holds the last character, so that box is cleared and
                // keeps focus. Its watcher ignores empty text, so checkLength does not run.
                // Otherwise, for example with "12345", pinCode becomes "1234", box 5 is cleared
                // and box 5 takes focus.
                if (pinCode.length == 6) {
                    onKeyCodeDelPinCode()
                    edtPin6.text.clear()
                    edtPin6.requestFocus()
                } else {
                    onKeyCodeDelPinCode()
                    edtPin5.text.clear()
                    edtPin5.requestFocus()
                }
            }
        }
    }

    /**
     * Precondition: pinCode must not be empty, because substring(0, -1) throws
     * StringIndexOutOfBoundsException. The shortened value is always reported to the listener.
     */
    private fun onKeyCodeDelPinCode() {
        pinCode = pinCode.substring(0, pinCode.length - 1)
        listener?.onPinCodeResults(pinCode)
    }

    /**
     * Maps pinCode's length to a box: 0 goes to box 1 and 5 goes to box 6. At 6, focus stays on
     * box 6 with the cursor after its character. Every branch also shows the keyboard.
     */
    private fun checkFocus() {
        when (pinCode.length) {
            0 -> {
                edtPin1.requestFocus()
                KeyboardUtils.showKeyboard(context, edtPin1)
            }
            1 -> {
                edtPin2.requestFocus()
                KeyboardUtils.showKeyboard(context, edtPin2)
            }
            2 -> {
                edtPin3.requestFocus()
                KeyboardUtils.showKeyboard(context, edtPin3)
            }
            3 -> {
                edtPin4.requestFocus()
                KeyboardUtils.showKeyboard(context, edtPin4)
            }
            4 -> {
                edtPin5.requestFocus()
                KeyboardUtils.showKeyboard(context, edtPin5)
            }
            5 -> {
                edtPin6.requestFocus()
                KeyboardUtils.showKeyboard(context, edtPin6)
            }
            6 -> {
                val positionCursorLast = edtPin6.text.length
                edtPin6.setSelection(positionCursorLast)
                edtPin6.requestFocus()
                KeyboardUtils.showKeyboard(context, edtPin6)
            }
        }
    }

    /**
     * Called only from checkLength once pinCode is full, with the tag of the box whose change
     * completed it.
     */
    private fun clearFocusPinItem(pinType: String) {
        when (pinType) {
            "PIN_OTP_FOCUS_1" -> {
                edtPin1.clearFocus()
                KeyboardUtils.hideKeyboard(context, edtPin1)
            }
            "PIN_OTP_FOCUS_2" -> {
                edtPin2.clearFocus()
                KeyboardUtils.hideKeyboard(context, edtPin2)
            }
            "PIN_OTP_FOCUS_3" -> {
                edtPin3.clearFocus()
                KeyboardUtils.hideKeyboard(context, edtPin3)
            }
            "PIN_OTP_FOCUS_4" -> {
                edtPin4.clearFocus()
                KeyboardUtils.hideKeyboard(context, edtPin4)
            }
            "PIN_OTP_FOCUS_5" -> {
                edtPin5.clearFocus()
                KeyboardUtils.hideKeyboard(context, edtPin5)
            }
            "PIN_OTP_FOCUS_6" -> {
                edtPin6.clearFocus()
                KeyboardUtils.hideKeyboard(context, edtPin6)
            }
        }
    }

    private fun setColorDefault() {
        // The helper text is reset to the default message before it is hidden, so a custom message
        // from setColorFailed does not come back later.
        tvHelperPinView.text = context.getString(R.string.profile_verify_incorrect_password)
        tvHelperPinView.gone()
        edtPin1.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey5_8dp)
        edtPin2.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey5_8dp)
        edtPin3.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey5_8dp)
        edtPin4.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey5_8dp)
        edtPin5.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey5_8dp)
        edtPin6.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey5_8dp)
    }

    /**
     * Shows the given message, or the incorrect-password string by default, under the boxes and
     * gives all six boxes the validate background. The next setColorDefault or setColorSuccess
     * hides the message again, and a DEL in box 1, 2 or 6 calls setColorDefault.
     */
    fun setColorFailed(textHelper: String = context.getString(R.string.profile_verify_incorrect_password)) {
        tvHelperPinView.text = textHelper
        tvHelperPinView.visible()
        edtPin1.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        edtPin2.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        edtPin3.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        edtPin4.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        edtPin5.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
        edtPin6.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
    }

    private fun setColorSuccess() {
        // Uses the same reset as setColorDefault, so the helper text is hidden and holds the
        // default message.
        tvHelperPinView.text = context.getString(R.string.profile_verify_incorrect_password)
        tvHelperPinView.gone()
        edtPin1.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
        edtPin2.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
        edtPin3.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
        edtPin4.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
        edtPin5.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
        edtPin6.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
    }

    fun pinViewTimeOut() {
        // pinCode is emptied first, so each clear fires onTextChanged with empty text, which
        // appends nothing and moves no focus. Focus is then dropped right away.
        pinCode = ""
        edtPin1.text.clear()
        edtPin1.clearFocus()

        edtPin2.text.clear()
        edtPin2.clearFocus()

        edtPin3.text.clear()
        edtPin3.clearFocus()

        edtPin4.text.clear()
        edtPin4.clearFocus()

        edtPin5.text.clear()
        edtPin5.clearFocus()

        edtPin6.text.clear()
        edtPin6.clearFocus()

        // Set to empty again before the single final notification, so the listener's last callback
        // is always "".
        pinCode = ""
        listener?.onPinCodeResults(pinCode)

        // Also hides any failure message that setColorFailed showed.
        setColorDefault()
    }

    /**
     * Disabled boxes take no typing or focus, so the keyboard cannot change pinCode while this is
     * false. setPinCode and pinViewTimeOut still change the text.
     */
    fun setClickablePinItem(isClick: Boolean) {
        edtPin1.isEnabled = isClick
        edtPin2.isEnabled = isClick
        edtPin3.isEnabled = isClick
        edtPin4.isEnabled = isClick
        edtPin5.isEnabled = isClick
        edtPin6.isEnabled = isClick
    }

    /**
     * A new listener replaces the old one. It hears every change to pinCode, including empty and
     * partial values, not only the complete code.
     */
    fun setListener(listener: OnPinViewListener) {
        this.listener = listener
    }

    interface OnPinViewListener {
        /**
         * pinCode is the whole code so far, from "" up to the full entry.
         */
        fun onPinCodeResults(pinCode: String)
    }

}
