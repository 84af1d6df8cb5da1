/*
 * Shows a two-option TH/EN picker. Tapping a row shows that row's card, hides the other card and
 * reports the language code to an optional listener. The layout is inflated and the click handlers
 * are wired in init. Without a listener, taps only switch which card is visible.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.rennelin.R
import com.rennelin.utils.ButtonUtils

class LanguagePickerView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {

    companion object {
        const val LANG_TH = "TH"
        const val LANG_EN = "EN"
    }

    private lateinit var cvTHBtn: CardView
    private lateinit var cvENBtn: CardView
    private lateinit var lnTHBtn: LinearLayout
    private lateinit var lnENBtn: LinearLayout

    private var listener: LanguagePickerListener? = null

    init {
        initView()
        initInstance()
    }

    override fun onClick(v: View?) {
        // A tap that ButtonUtils.isButtonPrevented reports as blocked is dropped before any
        // visibility change or callback.
        if (ButtonUtils.isButtonPrevented()) return
        when (v) {
            lnTHBtn -> {
                cvTHBtn.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden card's space, so the layout does not
                // shift between choices.
                cvENBtn.visibility = View.INVISIBLE
                listener?.onLanguagePicked(LANG_TH)
            }
            lnENBtn -> {
                cvTHBtn.visibility = View.INVISIBLE
                cvENBtn.visibility = View.VISIBLE
                listener?.onLanguagePicked(LANG_EN)
            }
        }
    }

    private fun initInstance() {
        lnTHBtn = findViewById(R.id.lnTHBtn)
        lnENBtn = findViewById(R.id.lnENBtn)
        cvTHBtn = findViewById(R.id.cvTHBtn)
        cvENBtn = findViewById(R.id.cvENBtn)

        lnTHBtn.setOnClickListener(this)
        lnENBtn.setOnClickListener(this)
    }

    private fun initView() {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_language_picker, this)
    }

    /**
     * Passing null detaches the listener, and later taps still switch the cards.
     */
    fun setListener(listener: LanguagePickerListener?) {
        this.listener = listener
    }

    interface LanguagePickerListener {
        fun onLanguagePicked(lang: String)
    }

}
