/*
 * A form input row built by inflating a layout into itself, with a title, an EditText, an optional
 * checkbox section and unit labels, set up from styled attributes when it is created. The
 * constructor stores the attributes, inflates the layout, looks up the child views and then
 * applies each attribute that is present. Most public setters pass straight through to one child
 * view, so callers work with the EditText through this row. When a limit attribute is given, a
 * text watcher also keeps the typed number below it.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.constant.InputType
import com.rennelin.utils.DecimalDigitsInputFilter
import com.rennelin.utils.KeyboardUtils

class InputTypingWithTitle : BaseCustomViewGroup {
    private lateinit var lnOptional: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var edtInput: EditText
    private lateinit var cb: CheckBox
    private lateinit var tvUnit: TextView
    private lateinit var tvUnitInput: TextView
    /**
     * Kept so that initInstance can read the styled attributes after inflation; it is null when
     * the view is built from code.
     */
    val attrs: AttributeSet?

    constructor(context: Context) : this(context, null)
    /**
     * Order matters here: attrs must be assigned before initInstance reads it, and initView must
     * inflate the layout before findViewById can find any child.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        initView()
        initInstance()
    }

    private fun initInstance() {
        lnOptional = findViewById(R.id.lnOptional)
        edtInput = findViewById<EditText>(R.id.edtInput)
        tvTitle = findViewById<TextView>(R.id.tvTitle)
        cb = findViewById<CheckBox>(R.id.cb)
        tvUnit = findViewById<TextView>(R.id.tvUnit)
        tvUnitInput = findViewById<TextView>(R.id.tvUnitInput)
        val array = context.obtainStyledAttributes(attrs, R.styleable.Input)
        array?.let {
            val title = array.getString(15)
            title?.let {
                setTitle(it)
                // A title from attributes always gets colorPrimary; calling setTitle from code
                // leaves the current color as it is.
                setTitleColor(R.color.colorPrimary)
            }
            setInputMaxLine(array.getInteger(9, 1))
            // setLines is skipped only when index 9 is set and index 6 is not, so a max-lines-only
            // setup stays flexible; for example 9=3 alone gives up to 3 lines, and with neither
            // set the field is fixed at 1 line.
            if (array.hasValue(6) || !array.hasValue(9)) {
                setInputLine(array.getInteger(6, 1))
            }
            val unit = array.getString(17)
            unit?.let {
                setUnit(it)
            }
            val hint = array.getString(3)
            hint?.let {
                setHint(it)
            }
            val option = array.getString(11)
            option?.let {
                // Only the exact strings "true" and "false" change visibility; any other value
                // keeps whatever the layout set.
                if (it == "true")
                    lnOptional.visibility = View.VISIBLE
                else if (it == "false") {
                    lnOptional.visibility = View.GONE
                }
            }
            val titleCheckBox = array.getString(14)
            titleCheckBox?.let {
                setTextCheckBox(it)
            }


            val type = array.getString(5)
            type?.let {
                // A type value that matches none of these branches leaves the inputType from the
                // layout.
                if (it == InputType.EMAIL) {
                    edtInput.inputType = android.text.InputType.TYPE_CLASS_TEXT
                        .or(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                } else if (it == InputType.NUMBER) {
                    edtInput.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                } else if (it == InputType.NUMBER_DECIMAL) {
                    edtInput.inputType =
                        android.text.InputType.TYPE_CLASS_NUMBER
                            .or(android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            .or(android.text.InputType.TYPE_NUMBER_FLAG_SIGNED)
                } else if (it == InputType.PHONE) {
                    edtInput.inputType = android.text.InputType.TYPE_CLASS_PHONE
                }
            }

            // -1 is the marker for "not set", so only a value actually given in the attributes
            // installs a length filter.
            val maxLength = array.getInt(7, -1)
            if (maxLength != -1) {
                setInputMaxLength(maxLength)
            }

            val limit = array.getInt(8, -1)
            if (limit != -1) {
                setLimitInput(limit)
            }


        }
        array?.recycle()
    }

    fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_all_inputtypingwithtitle, this)

    }

    fun setInputMaxLine(maxline: Int) {
        edtInput.setMaxLines(maxline)
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setHint(hint: String?) {
        edtInput.hint = hint
    }

    /**
     * The checkbox becomes visible only when text is given to it.
     */
    fun setTextCheckBox(title: String?) {
        cb.visibility = View.VISIBLE
        cb.text = title
    }

    fun setFocusEdittext() {
        edtInput.requestFocus()
        edtInput.setSelection(edtInput.text.length)
        KeyboardUtils.showKeyboard(context, edtInput)
    }

    fun setUnit(unit: String) {
        tvUnit.text = unit
    }

    fun setInputLine(line: Int) {
        edtInput.setLines(line)
    }

    /**
     * A length filter can shorten the text that is stored, so the cursor is moved only when the
     * stored text is at least as long as the input; for example, with max length 5,
     * setInput("123456") stores "12345" and the cursor is not moved.
     */
    fun setInput(input: String) {
        edtInput.setText(input)
        if (edtInput.text.length >= input.length) {
            edtInput.setSelection(input.length)
        }
    }

    fun setHintColor(i: Int) {
        edtInput.setTextColor(ContextCompat.getColor(context, i))
    }

    fun setTitleColor(color: Int) {
        tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setInputError(error: String?) {
        edtInput.error = error
    }

    fun setOnClickListenner(onClickListener: OnClickListener) {
        edtInput.setOnClickListener(onClickListener)
    }

    fun setFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        edtInput.onFocusChangeListener = onFocusChangeListener
    }

    fun getInput(): String {
        return edtInput.text.toString()
    }

    fun setOnCheckChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        cb.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    fun setCheck(isCheck: Boolean) {
        cb.isChecked = isCheck
    }

    fun setError(error: String?) {
        edtInput.error = error
    }

    fun getEditText(): EditText {
        return edtInput
    }

    /**
     * setCompoundDrawables draws the drawable at the bounds it already has, so the bounds are set
     * to its intrinsic size first.
     */
    fun setRightIcon(drawable: Int) {
        val img = resources.getDrawable(drawable)
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight())
        edtInput.setCompoundDrawables(null, null, img, null)
    }

    fun setEnable(enable: Boolean) {
        edtInput.isEnabled = enable
    }

    fun setUnitInput(unit: String?) {
        unit?.let {
            tvUnitInput.text = unit
            tvUnitInput.visibility = View.VISIBLE
        }
    }

    /**
     * The watcher is added next to any watchers already on the field, including the limit watcher;
     * it does not replace them.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        edtInput.addTextChangedListener(textWatcher)
    }

    /**
     * This replaces the whole filter array, and it runs before setLimitInput in initInstance.
     */
    private fun setInputMaxLength(maxLength: Int) {
        edtInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun setLimitInput(limit: Int) {
        edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // When the value reaches the limit, the last character is dropped and the text set
            // again, which runs this callback once more; for example, with limit 100, typing "990"
            // after "99" gives back "99". Text that cannot be parsed counts as 0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val input = textToFloat(it.toString())
                    if (input >= limit.toFloat()) {
                        val subs = s.toString().substring(0, s.toString().length - 1)
                        edtInput.setText(subs)
                        edtInput.setSelection(edtInput.text.toString().length)
                    } else {
                        // Below the limit the decimal filter is added beside the other filters, so a
                        // length filter set from attributes still applies.
                        edtInput.filters = edtInput.filters
                            .filterNot { f -> f is DecimalDigitsInputFilter }
                            .toTypedArray() + DecimalDigitsInputFilter(5, 2)
                    }
                }
            }

        })
    }

    /**
     * Any text that fails to parse, such as "", "-" or ".", gives 0f, so it stays under any
     * positive limit.
     */
    private fun textToFloat(input: String): Float {
        return try {
            input.toFloat()
        } catch (e: Exception) {
            0f
        }
    }

}
