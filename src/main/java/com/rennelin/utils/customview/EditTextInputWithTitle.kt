/*
 * Builds a titled text-input widget by inflating a layout into itself and then setting up its
 * child views from XML attributes. The constructor runs initView before initInstance, because the
 * findViewById lookups only succeed once the layout has been inflated into this group.
 * initInstance reads the CustomFont and Input styleables, applies each supplied value to the
 * title, input, note, commission, unit and option rows, and then recycles both typed arrays. After
 * construction, callers use the public setters and getters to change the text, visibility and
 * background of the child views cached in the lateinit fields.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.constant.InputType
import com.rennelin.utils.FontUtils
import com.rennelin.utils.KeyboardUtils
import android.text.InputType as AndroidInputType

class EditTextInputWithTitle @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null): BaseCustomViewGroup(context, attrs) {

    /**
     * The lateinit fields below are declared after this block but assigned inside it. Because they
     * have no initializer, Kotlin's top-to-bottom property initialization does not reset them
     * afterwards.
     */
    init {
        initView()
        initInstance()
    }

    /**
     * These fields are assigned only in initInstance, so reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTitle: TextView
    private lateinit var edtInput: EditText
    private lateinit var tvNote : TextView
    private lateinit var tvError: TextView
    private lateinit var ivError: ImageView
    private lateinit var tvCommission: TextView
    private lateinit var tvUnit: TextView
    private lateinit var tvCommissionUnit: TextView
    private lateinit var lnCommission: LinearLayout
    private lateinit var lnNote: LinearLayout
    private lateinit var lnOption: LinearLayout
    private fun initInstance() {
        tvTitle = findViewById(R.id.tvTitle)
        edtInput = findViewById(R.id.edtInput)
        tvNote = findViewById(R.id.tvNote)
        lnNote = findViewById(R.id.lnNote)
        tvError = findViewById(R.id.tvError)
        ivError = findViewById(R.id.ivError)
        lnCommission = findViewById(R.id.lnCommission)
        tvCommission = findViewById(R.id.tvCommission)
        tvCommissionUnit = findViewById(R.id.tvCommissionUnit)
        tvUnit = findViewById(R.id.tvUnit)
        lnOption = findViewById(R.id.lnOption)
        // The safe calls make every attribute value below nullable, so each one is null-checked
        // before it is used.
        val att = context?.obtainStyledAttributes(attrs, R.styleable.CustomFont)
        val attInput = context?.obtainStyledAttributes(attrs, R.styleable.Input)
        // Attributes are read by their index in the styleable; -99 marks an unset integer value
        val title = attInput?.getString(15)
        val titleColor = attInput?.getInteger(16, -99)
        val hint = attInput?.getString(3)
        val hintColor = attInput?.getInteger(4, -99)
        val inputType = attInput?.getString(5)
        val maxLength = attInput?.getInteger(7, -99)
        val minLines = attInput?.getInteger(9, -99)
        val lines = attInput?.getInteger(6, -99)
        val hasOptionText = attInput?.getBoolean(11, false)

        val customFont = att?.getString(1)
        val note = attInput?.getString(10)
        val isError = attInput?.getBoolean(1, false)
        val commission = attInput?.getString(0)
        val unit = attInput?.getString(17)
        val singleLine = attInput?.getBoolean(12, false)

        // A missing or blank title keeps the text defined in the layout.
        if(title != null && !title.isBlank()){
            tvTitle.text = title
        }
        if(titleColor != null && titleColor != -99){
            tvTitle.setTextColor(titleColor)
        }
        if(hint != null && !hint.isBlank()){
            edtInput.hint = hint
        }
        if(hintColor != null && hintColor != -99){
            edtInput.setHintTextColor(hintColor)
        }
        // An inputType string that matches none of the four constants leaves the layout's input
        // type unchanged. For example, NUMBER_DECIMAL combines the number class with the decimal
        // and signed flags, so "-3.5" can be typed.
        inputType?.let {
            if(inputType == InputType.EMAIL){
                edtInput.inputType = AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            }else if(inputType == com.rennelin.constant.InputType.NUMBER){
                edtInput.inputType = AndroidInputType.TYPE_CLASS_NUMBER

            }else if(inputType == com.rennelin.constant.InputType.NUMBER_DECIMAL){
                edtInput.inputType = AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL or AndroidInputType.TYPE_NUMBER_FLAG_SIGNED

            }else if(inputType == com.rennelin.constant.InputType.PHONE){
                edtInput.inputType = AndroidInputType.TYPE_CLASS_PHONE
            }
        }
        // This replaces any existing filters with a single length filter; for example, with
        // maxLength 10 an 11th character is rejected.
        if(maxLength != null && maxLength != -99){
            edtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        if(minLines != null && minLines != -99){
            edtInput.maxLines = minLines
        }
        // The commission, note and unit rows follow the same rule: an empty string hides the row,
        // a non-empty string shows it with that text, and an absent attribute leaves the layout
        // default.
        if(commission != null){
            setCommission(commission)
        }
        if(lines != null && lines != -99){
            edtInput.setLines(lines)
        }
        if(note != null){
            if(note.isNotEmpty()){
                tvNote.text = note
                lnNote.visibility = View.VISIBLE
            }else{
                lnNote.visibility = View.GONE
            }
        }
        // isError falls back to false when the attribute is absent, so construction still picks
        // either the red or the grey background.
        if(isError != null){
            setError(isError)
        }
        unit?.let {
            setUnit(unit)
        }
        if(hasOptionText != null){
            if(hasOptionText)
                lnOption.visibility = View.VISIBLE
            else
                lnOption.visibility = View.GONE
        }
        // When no customFont is given, the "th-new-bold" style is used. Only the EditText gets
        // this font; the title keeps its own.
        if(customFont.isNullOrEmpty()){
            setFont(context, edtInput, "th-new-bold")
        }else{
            setFont(context, edtInput, customFont)
        }
        if(singleLine != null) edtInput.setSingleLine(singleLine)
        // Both typed arrays are recycled only after every read above, because values cannot be
        // read from a recycled array.
        attInput?.recycle()
        att?.recycle()
    }

    private fun initView() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_edittext_with_title_option, this)
    }
    /**
     * Loads the typeface from the asset path that FontUtils returns for the style name, and a null
     * style does nothing. Font padding is turned off so the text has no extra top and bottom
     * spacing.
     */
    fun setFont(context: Context?, editText: EditText, style: String?) {
        if(style != null) {
            val typeface = Typeface.createFromAsset(context?.assets, FontUtils.getFont(context, style))
            editText.typeface = typeface
            editText.includeFontPadding = false
        }
    }

    /**
     * The error text is replaced only when a non-empty message is passed, so setError(true) shows
     * the previous message again. The flag toggles the icon and text together and swaps the input
     * background between the red and grey drawables.
     */
    fun setError(isError: Boolean, error: String = ""){
        if(error.isNotEmpty())
            tvError.text = error
        if(isError){
            tvError.visibility = View.VISIBLE
            ivError.visibility = View.VISIBLE
            edtInput.background = context.getDrawable(R.drawable.bg_all_roundcorner_red_border_red_10dp)
        }else{
            tvError.visibility = View.GONE
            ivError.visibility = View.GONE
            edtInput.background = context.getDrawable(R.drawable.bg_all_roundcorner_white_border_grey_10dp)
        }
    }

    fun setCommission(commission: String){
        if(commission.isNotEmpty()){
            lnCommission.visibility = View.VISIBLE
            tvCommission.text = commission
        }else{
            lnCommission.visibility = View.GONE
        }
    }
    /**
     * An empty unit is ignored and the current text stays; unlike setCommission, this never
     * changes visibility.
     */
    fun setCommissionUnit(commissionUnit: String){
        if(commissionUnit.isNotEmpty()){
            tvCommissionUnit.text = commissionUnit
        }
    }

    /**
     * Returns the displayed commission text even while its row is hidden.
     */
    fun getCommission() : String {
        return tvCommission.text.toString()
    }

    /**
     * Moves the cursor to the end of the new text. setSelection throws if the text is longer than
     * what the field kept, for example after a length filter trimmed it, and the catch swallows
     * that.
     */
    fun setInput(text: String) {
      edtInput.setText(text)
        try {
            edtInput.setSelection(text.length)
        } catch (e: Exception) {

        }
    }

    fun getInput() : String {
        return edtInput.text.toString()
    }

    fun setUnit(unit: String){
        if(unit.isEmpty()){
            tvUnit.visibility = View.GONE
        }else{
            tvUnit.text = unit
            tvUnit.visibility = View.VISIBLE
        }
    }

    /**
     * Each call adds another watcher instead of replacing one, and every registered watcher fires
     * on each change.
     */
    fun setTextWatcher(textWatcher: TextWatcher){
        edtInput.addTextChangedListener(textWatcher)
    }

    /**
     * This overload gives focus and opens the keyboard, while the Boolean overload below only sets
     * focusability.
     */
    fun setFocusAndShowKeyboard(){
        edtInput.requestFocus()
        KeyboardUtils.showKeyboard(context, edtInput)
    }
    fun setFocusAndShowKeyboard(focus : Boolean){
        edtInput.isFocusable = focus
        edtInput.isFocusableInTouchMode = focus
    }

    /**
     * Declared as a member extension, so it can only be called where this view is also the
     * dispatch receiver, such as inside with(view). The callback gets no text and runs on every
     * onTextChanged, and each call registers another watcher.
     */
    fun EditTextInputWithTitle.onTextChange(func: () -> Unit){
        this.edtInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s != null) {
                    func()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

}
