/*
 * Wraps an inflated layout of title, optional label, text field, character counter and error text,
 * and styles the field's outline from a length limit or an error flag. At construction the styled
 * attributes are read once to fill the text views and store the limit and the counter's
 * visibility. Later, setText, setError and setShowError write the current length into the counter
 * and then restyle the outline. The error style is a red outline with the error text shown;
 * otherwise the outline is plain and the error text is hidden. isOverLimitCount reads that counter
 * text back, and the text-change listener only forwards edits to the caller.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.ext.OnTextChangedListener
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

/***
 * Edittext view comprise of Edittext, Stroke with error and counter character
 */

class EditTextOutline @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs) {
    /**
     * Holds the single callback set by setListenerTextChanged; it is null until then, and a later
     * call replaces it.
     */
    private var mListener: onEditTextOutlineListener? = null
    private lateinit var tv_title: TextView
    private lateinit var tv_optional: TextView
    private lateinit var edt_detail: EditText
    private lateinit var tv_count_character: TextView
    private lateinit var ln_count_character: LinearLayout
    private lateinit var tv_count_character_current: TextView
    private lateinit var ln_edit_text: LinearLayout
    private lateinit var tv_error_count: TextView
    private var enableCharacterCount: Boolean = false
    /**
     * Holds the maximum length; it stays 0 unless the limit attribute is positive, and with 0 any
     * non-empty text counts as over it.
     */
    private var characterCount = 0
    /**
     * Set by setError and setShowError; checkError lets it decide the final outline style.
     */
    private var isError: Boolean = false

    /**
     * Inflation must run first, because initInstance looks up the child views by id inside the
     * inflated layout.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        tv_title = findViewById(R.id.tv_title)
        tv_optional = findViewById(R.id.tv_optional)
        edt_detail = findViewById(R.id.edt_detail)
        tv_count_character = findViewById(R.id.tv_count_character)
        ln_count_character = findViewById(R.id.ln_count_character)
        tv_count_character_current = findViewById(R.id.tv_count_character_current)
        ln_edit_text = findViewById(R.id.ln_edit_text)
        tv_error_count = findViewById(R.id.tv_error_count)

        // set attributes style (indices into R.styleable.EditextOutline)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditextOutline)
        // Attributes are read by fixed index; a missing one gives null for the strings, false for
        // the flag and -1 for the limit.
        val title = typedArray?.getString(5)
        val optional = typedArray?.getString(4)
        val text = typedArray?.getString(1)
        val hint = typedArray?.getString(3)
        val displayCount = typedArray?.getBoolean(2, false)
        val characterCount = typedArray?.getInteger(0, -1)
        typedArray.recycle()

        tv_title.text = title
        tv_optional.text = optional
        edt_detail.setText(text)
        edt_detail.hint = hint

        if (displayCount != null)
            enableCharacterCount = displayCount

        // Example: a limit of 150 is stored and the suffix shows "/150"; the default -1, or 0,
        // leaves the field at 0 and the suffix untouched.
        if (characterCount != null && characterCount > 0) {
            this.characterCount = characterCount
            tv_count_character.text = "/$characterCount"
        }

        setCountCharacter()
    }

    private fun initView() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.view_edittext_custome_living, this)
    }

    private fun setCountCharacter() {
        if (enableCharacterCount)
            ln_count_character.visible()
        else
            ln_count_character.gone()
    }

    private fun checkCounter(length: Int) {
        tv_count_character_current.text = length.toString()
        // Example: with a limit of 10, a length of 12 is over, but the red style appears only when
        // counting is enabled.
        var checkOverCount = length > characterCount

        showOutLineStyle(checkOverCount && enableCharacterCount)
    }

    private fun showOutLineStyle(isExceed: Boolean) {
        if (isExceed) {
            tv_count_character_current.setTextColor(ContextCompat.getColor(context, R.color.all_red))
            ln_edit_text.setBackgroundResource(R.drawable.bg_edittext_roundcorner_red)
            tv_error_count.visible()
        } else {
            tv_count_character_current.setTextColor(ContextCompat.getColor(context, R.color.all_gray_light_sky))
            ln_edit_text.setBackgroundResource(R.drawable.bg_edittext_roundcorner_primary)
            tv_error_count.gone()
        }
    }

    /**
     * showOutLineStyle(isError) runs after checkCounter, so the outline and error text end up
     * following isError alone, while the count text is still refreshed.
     */
    private fun checkError() {
        checkCounter(edt_detail.text.length)
        showOutLineStyle(isError)
    }

    /**
     * The count and its color are updated first, then the background is replaced with the
     * whitesmoke one whatever the count is.
     */
    fun setText(text: String) {
        edt_detail.setText(text)
        checkCounter(edt_detail.text.length)
        ln_edit_text.setBackgroundResource(R.drawable.bg_edittext_roundcorner_whitesmoke)
    }

    /**
     * This records the flag and message, then restyles the view from them.
     */
    fun setError(error: String) {
        isError = true
        tv_error_count.text = error
        checkError()
    }

    fun setShowError(value:Boolean){
        isError = value
        checkError()
    }

    /**
     * Parses the shown count rather than the text itself, so it returns false while that text is
     * empty. It reflects the last setText, setError or setShowError call and ignores whether
     * counting is enabled.
     */
    fun isOverLimitCount(): Boolean {
        var isOver = false

        if (tv_count_character_current.text.toString().length > 0)
            if (tv_count_character_current.text.toString().toInt() > characterCount) isOver = true

        return isOver
    }

    fun isNotEmpty(): Boolean {
        return edt_detail.text.trim().isNotEmpty()
    }

    fun getText(): String = edt_detail.text.toString().trim()

    interface onEditTextOutlineListener {
        fun onEditTextOutlineTextChanged()
    }

    /**
     * Edits only forward the event; they do not refresh the counter or the outline.
     */
    fun setListenerTextChanged(listener: onEditTextOutlineListener) {
        mListener = listener
        edt_detail.OnTextChangedListener {
            mListener?.onEditTextOutlineTextChanged()
        }
    }

}
