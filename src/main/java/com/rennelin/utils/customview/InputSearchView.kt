/*
 * A search input view group that inflates its own layout, then wires an edit field, a clear button
 * and a title label. Styled XML attributes supply the title, hint and icon at construction. The
 * clear button empties the field, focus swaps the field's border background, and typing toggles
 * the clear button. Callers can set and read the text, focus the field with the keyboard, or add
 * their own text watchers.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.ext.OnTextChangedListener
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class InputSearchView : BaseCustomViewGroup {
    private lateinit var tvTitleSearch : TextView
    private lateinit var edtInputSearch : EditText
    private lateinit var btnClearSearch : CardView
    val attrs : AttributeSet?

    private fun initInstance() {
        this.btnClearSearch = findViewById(R.id.btnClearSearch)
        this.edtInputSearch = findViewById(R.id.edtInputSearch)
        this.tvTitleSearch = findViewById(R.id.tvTitleSearch)
        // The indices passed to the getters are positions within the InputSearchView styleable
        // array, not attribute resource ids.
        val array = context.obtainStyledAttributes(attrs, R.styleable.InputSearchView)
        val tvTitleStr = array?.getString(2)
        val hintStr = array?.getString(0)
        // This yields -1 when the attribute is absent.
        val iconRes = array?.getResourceId(1, -1)

        setTitle(tvTitleStr)
        setHint(hintStr)
        setIcon(iconRes)

        // Recycle the typed array only after every value has been read, and don't touch it
        // afterwards.
        array?.recycle()

        btnClearSearch.setOnClickListener {
            edtInputSearch.setText("")
        }

        edtInputSearch.setOnFocusChangeListener { _, focus ->
            if(focus) {
                edtInputSearch.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_primary_10dp)
            } else {
                edtInputSearch.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey_10dp)
            }
        }

        edtInputSearch.OnTextChangedListener {
            // The clear button is shown only while the field holds at least one character, and
            // hidden otherwise.
            if(it.length > 0) btnClearSearch.visible() else btnClearSearch.gone()
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Store attrs before initInstance reads it, and let initView inflate the layout first,
        // because the findViewById lookups need the children to exist.
        this.attrs = attrs
        initView()
        initInstance()
    }

    fun initView() {
        val viewLayout = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewLayout.inflate(R.layout.view_input_search, this)
    }

    fun setHint(hint : String?) {

    }


    fun setIcon(icon : Int?) {
        icon?.let {

        }
    }

    fun setTitle(title : String?) {
        title?.let {
            tvTitleSearch.text = title
        }
    }

    fun setText(value : String) {
        edtInputSearch.setText(value)
    }

    /**
     * Gaining focus also fires the focus listener, which switches the field to the primary border.
     */
    fun setFocus() {
        edtInputSearch.requestFocus()
        KeyboardUtils.showKeyboard(context, edtInputSearch)
    }

    fun getText() : String {
        return edtInputSearch.text.toString()
    }

    fun addTextChangedListener(textTachedListener: TextWatcher) {
        edtInputSearch.addTextChangedListener(textTachedListener)
    }
}
