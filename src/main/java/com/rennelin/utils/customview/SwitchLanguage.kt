/*
 * A two-option toggle between Language.TH and Language.EN, built by inflating view_switch_language
 * into this FrameLayout. The init block inflates first and only then looks up the two row
 * containers and their labels, so the lookups find the inflated children. A tap on a row restyles
 * both rows and then reports its language to the listener given through setListener. setLanguage
 * only restyles and never calls the listener.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.constant.Language

class SwitchLanguage @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface LanguageChangeListener {
        fun onChangeLanguage(lang : String)
    }

    private lateinit var lnLanguageThai : LinearLayout
    private lateinit var lnLanguageEnglish : LinearLayout
    /**
     * TextView here resolves to this package's own TextView class, not android.widget.TextView,
     * because no import names it.
     */
    private lateinit var tvLanguageThai : TextView
    private lateinit var tvLanguageEnglish : TextView
    /**
     * Null until setListener is called; taps before that only change the highlight.
     */
    private var languageChangeListener: LanguageChangeListener? = null

    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        lnLanguageThai = findViewById(R.id.lnLanguageThai)
        lnLanguageEnglish = findViewById(R.id.lnLanguageEnglish)

        tvLanguageThai = findViewById(R.id.tvLanguageThai)
        tvLanguageEnglish = findViewById(R.id.tvLanguageEnglish)

        lnLanguageThai.setOnClickListener {
            activeThai()
            languageChangeListener?.onChangeLanguage(Language.TH)
        }
        lnLanguageEnglish.setOnClickListener {
            activeEnglish()
            languageChangeListener?.onChangeLanguage(Language.EN)
        }
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_switch_language, this)
    }

    /**
     * Exactly one row is highlighted at a time: the chosen row gets the rounded white background
     * and primary-colored text, and the other row loses its background and gets white text.
     */
    private fun activeThai() {
        lnLanguageThai.background = context.getDrawable(R.drawable.bg_roundcorner_12dp_gradient_white)
        tvLanguageThai.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))

        lnLanguageEnglish.background =null
        tvLanguageEnglish.setTextColor(ContextCompat.getColor(context,R.color.all_white))
    }

    private fun activeEnglish() {
        lnLanguageEnglish.background = context.getDrawable(R.drawable.bg_roundcorner_12dp_gradient_white)
        tvLanguageEnglish.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))

        lnLanguageThai.background =null
        tvLanguageThai.setTextColor(ContextCompat.getColor(context,R.color.all_white))
    }

    fun setListener(languageChangeListener: LanguageChangeListener) {
        this.languageChangeListener = languageChangeListener
    }

    /**
     * Any value other than Language.TH, including an unknown code, highlights the English row.
     */
    fun setLanguage(lang : String) {
        when {
            lang == Language.TH -> activeThai()
            lang == Language.EN -> activeEnglish()
            else -> activeEnglish()
        }
    }
}
