/*
 * Inflates a text field with an input layout (view_edittext_input) into a BaseCustomViewGroup and
 * configures it from the EditTextInput XML attributes. initView must run before initInstance so
 * that tlInput and edtInput can be found. Hint, helper text, text size and colors are applied only
 * when their attribute is present, while a font is always applied: the named one, or
 * th-new-regular when none is given. getEditText and getTextInput expose the inner views so
 * callers can read input or change settings not wrapped here.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.FontUtils
import com.rennelin.utils.customview.TextInputLayout

class EditTextWithTextInput @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) :
    BaseCustomViewGroup(context, attrs) {

    private lateinit var tlInput: TextInputLayout
    private lateinit var edtInput: EditText

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_edittext_input, this)
    }

    private fun initInstance() {
        tlInput = findViewById(R.id.tlInput)
        edtInput = findViewById(R.id.edtInput)

        // Attributes are read by their index in R.styleable.EditTextInput
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextInput)

        // Index 1 feeds the hint and index 4 the helper text, whatever the variable names suggest.
        val symbolString = ta.getString(1)
        symbolString?.apply { setEditTextHint(this) }

        val currencyString = ta.getString(4)
        currencyString?.apply { setInputTextText(this) }

        // Read as a pixel size to match setEditTextTextSize, which uses COMPLEX_UNIT_PX; 16sp at a
        // scale of 2 arrives as 32 and is set as 32px, not scaled a second time.
        val messageTextSize =
            ta.getDimensionPixelSize(3, -1)
        if (messageTextSize != -1) {
            setEditTextTextSize(messageTextSize)
        }

        val messageTextColor =
            ta.getResourceId(2, -1)
        if (messageTextColor != -1) {
            setEditTextTextColor(messageTextColor)
        }

        val currencyColor =
            ta.getResourceId(5, -1)
        if (currencyColor != -1) {
            setInputTextTextColor(currencyColor)
        }

        val fontName = ta.getString(0)
        if (fontName == null) {
            setFont(context, "th-new-regular")
        } else {
            setFont(context, fontName)
        }

        ta.recycle()
    }

    /**
     * Does nothing when style is null. The font path from FontUtils.getFont is loaded from assets
     * on each call, and the one Typeface is set on both the layout and the field so label and text
     * match.
     */
    fun setFont(context: Context?, style: String?) {
        if (style != null) {
            val font: Typeface
            val fontPath = FontUtils.getFont(context, style)
            font = Typeface.createFromAsset(context?.assets, fontPath)
            tlInput.typeface = font
            edtInput.typeface = font
        }
    }

    fun getEditText() = edtInput

    fun getTextInput() = tlInput

    fun setEditTextHint(str: String) {
        edtInput.hint = str
    }

    fun setInputTextText(str: String) {
        tlInput.setHelperText(str)
    }

    /**
     * dimen is taken as pixels, so an sp number passed here is drawn unscaled.
     */
    fun setEditTextTextSize(dimen: Int) {
        edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen.toFloat())
    }

    fun setEditTextTextColor(color: Int) {
        edtInput.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * The color resource id is resolved as a ColorStateList, so a selector resource works as well
     * as a plain color.
     */
    fun setInputTextTextColor(color: Int) {
        tlInput.setHelperTextColor(ContextCompat.getColorStateList(context, color))
    }
}
