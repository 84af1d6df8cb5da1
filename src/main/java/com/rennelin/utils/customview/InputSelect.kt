/*
 * A select-style input row that inflates its own layout, then drives a left icon, the displayed
 * text, an optional title row, a note tooltip and a paired error icon and message. Styled XML
 * attributes seed these at construction. Text colour tells a hint from a real selection, and
 * setting a hint also hides the error. Error text and error visibility are set separately.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class InputSelect : FrameLayout {
    private lateinit var ivIconLeft: ImageView
    private lateinit var tvInputSelect: TextView
    private lateinit var tvErrorInputSelect: TextView
    private lateinit var ivErrorInputSelect: ImageView
    private lateinit var tooltipInputSelect: NoticeView
    private lateinit var lnTitleInputSelect: LinearLayout
    private lateinit var tvTitleInputSelect: TextView
    private lateinit var lnInputSelect: LinearLayout
    val attrs: AttributeSet?
    private fun initInstance() {
        this.ivIconLeft = findViewById(R.id.ivIconLeft)
        this.tvInputSelect = findViewById(R.id.tvInputSelect)
        this.lnTitleInputSelect = findViewById(R.id.lnTitleInputSelect)
        this.tvTitleInputSelect = findViewById(R.id.tvTitleInputSelect)
        this.tooltipInputSelect = findViewById(R.id.tooltipInputSelect)
        this.ivErrorInputSelect = findViewById(R.id.ivErrorInputSelect)
        this.tvErrorInputSelect = findViewById(R.id.tvErrorInputSelect)
        this.lnInputSelect = findViewById(R.id.lnInputSelect)
        // The getter indices are positions in the InputSelect styleable array; a missing string
        // comes back null, and the setters then skip it.
        val array = context.obtainStyledAttributes(attrs, R.styleable.InputSelect)
        val titleStr = array?.getString(4)
        val selectStr = array?.getString(1)
        val noteStr = array?.getString(3)
        array?.getString(0)
        val iconResId = array?.getResourceId(2, -1)

        setTitle(titleStr)
        // The styled select text is passed as a hint, so it starts in the secondary colour with
        // the error views hidden.
        setSelect(selectStr, true)
        setNote(noteStr)
        setIconLeft(iconResId)

        array?.recycle()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Order matters: store attrs before initInstance reads it, and inflate the layout before
        // the child lookups.
        this.attrs = attrs
        initView()
        initInstance()
    }

    private fun initView() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.view_input_select, this)
    }

    fun setIconLeft(idDrawableLeft: Int?) {
        idDrawableLeft?.let {
            // getResourceId returns -1 by default when no icon attribute is set, so in that case
            // the image is left unchanged.
            if(idDrawableLeft != -1) {
                ivIconLeft.setImageResource(idDrawableLeft)
            }
        }
    }

    fun setSelect(select: String?, isHint : Boolean = false) {
        select?.let {
            tvInputSelect.text = it
            // A real selection uses the navy colour; a hint uses the secondary colour and hides
            // the error views. A null value changes nothing.
            if(!isHint) {
                val color = ContextCompat.getColor(context, R.color.all_navy)
                tvInputSelect.setTextColor(color)
            } else {
                hideError()
                val color = ContextCompat.getColor(context, R.color.font_mystock_secondary2)
                tvInputSelect.setTextColor(color)
            }
        }
    }

    fun setTitle(title : String?) {
        title?.let {
            // This never hides the title row, and a null title leaves it untouched.
            lnTitleInputSelect.visible()
            tvTitleInputSelect.text = it
        }
    }

    fun setNote(note : String?) {
        note?.let {
            tooltipInputSelect.visible()
            tooltipInputSelect.setTitle(note)
        }
    }

    /**
     * This has the same effect as setError(Boolean): both toggle the error icon and message
     * together.
     */
    fun showError(isEror : Boolean) {
        if(isEror) {
            ivErrorInputSelect.visible()
            tvErrorInputSelect.visible()
        } else {
            ivErrorInputSelect.gone()
            tvErrorInputSelect.gone()
        }
    }

    fun setError(error: String?) {
        // This only sets the message; it doesn't make the error views visible.
        error?.let { tvErrorInputSelect.text = it }
    }

    fun setAlphaSelect(alpha : Float) {
        // This fades only the select row, not the title or error views.
        lnInputSelect.alpha = alpha
    }

    fun getText() : String {
        // Returns whatever is displayed, which may be hint text rather than a chosen value.
        return tvInputSelect.text.toString()
    }

    fun setError(error: Boolean) {
        if(error) {
            showError()
        } else {
            hideError()
        }
    }

    private fun showError() {
        tvErrorInputSelect.visible()
        ivErrorInputSelect.visible()
    }

    private fun hideError() {
        tvErrorInputSelect.gone()
        ivErrorInputSelect.gone()
    }
}
