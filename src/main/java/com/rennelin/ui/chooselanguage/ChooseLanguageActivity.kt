/*
 * Lets the user choose Thai or English and then moves on to TutorialActivity. Choosing a language
 * other than the one this instance was launched with saves it through LocaleHelper.persist and
 * relaunches this activity, passing the choice in the Language.NOT_DEFAULT extra. On each launch,
 * attachBaseContext reads APP_LANGUAGE from the app's shared preferences and applies that locale
 * before the layout inflates. The extra decides which button is highlighted and whether Next is
 * shown.
 */
package com.rennelin.ui.chooselanguage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.databinding.ActivityChooseLanguageBinding
import com.rennelin.ui.tutorial.TutorialActivity
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.helper.LocaleHelper

class ChooseLanguageActivity : AppCompatActivity() {

    private val binding: ActivityChooseLanguageBinding by lazy {
        ActivityChooseLanguageBinding.inflate(layoutInflater)
    }

    private lateinit var btnTh: FrameLayout
    private lateinit var btnEn: FrameLayout
    private lateinit var btnTextTh: TextView
    private lateinit var btnTextEn: TextView
    private lateinit var btnNext: CardButtonView
    /**
     * Holds the language this instance was launched with. It stays empty when no extra was passed,
     * which leaves both buttons unselected and Next hidden.
     */
    private var langguage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        // A first launch without the extra gives "", so setDefaultUI takes its else branch.
        langguage = intent.getStringExtra(Language.NOT_DEFAULT) ?: ""
        initView()
    }

    private fun initView() {
        btnTh = binding.btnTh
        btnEn = binding.btnEn
        btnTextTh = binding.btnTextTh
        btnTextEn = binding.btnTextEn
        btnNext = binding.btnNext

        // This must run after the lateinit fields above are assigned, because the styling methods
        // read all five of them.
        setDefaultUI(langguage)

        btnTh.setOnClickListener {
            // A new locale only takes effect in attachBaseContext of a new instance, so a
            // differing choice restarts the screen. For example, launched with "" and tapping Thai
            // starts a new instance carrying TH and finishes this one.
            if (langguage != Language.TH) {
                LocaleHelper.persist(Language.TH)
                val intent = Intent(this, ChooseLanguageActivity::class.java).apply {
                    putExtra(Language.NOT_DEFAULT, Language.TH)
                }
                startActivity(intent)
                finish()
            }
            // This runs even after finish(). It only restyles the closing instance, because the
            // new one styles itself from its extra.
            setButtonTH()
        }

        btnEn.setOnClickListener {
            if (langguage != Language.EN) {
                LocaleHelper.persist(Language.EN)
                val intent = Intent(this, ChooseLanguageActivity::class.java).apply {
                    putExtra(Language.NOT_DEFAULT, Language.EN)
                }
                startActivity(intent)
                finish()
            }
            setButtonEN()
        }

        btnNext.setOnClickListener {
            openTutorialActivity()
        }
    }

    private fun openTutorialActivity() {
        val intent = Intent(this, TutorialActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        // The !! on getInstance requires the application object to exist before any activity
        // attaches. When no language has been stored yet, Language.DEFAULT is used.
        val languageDefult: String = RenneLinApplication.getInstance()!!.getSharedPreferences(
            Application.SHAREDPREFERENCES,
            Context.MODE_PRIVATE
        ).getString(
            SharedPreferences.APP_LANGUAGE,
            Language.DEFAULT
        )!!
        // Wrapping newBase means every resource this activity loads resolves in the stored locale.
        super.attachBaseContext(LocaleHelper.updateLocale(newBase,  languageDefult))
    }

    // Private Function
    private fun setDefaultUI(langguage: String) {
        // For example, TH highlights the Thai button in white and shows Next, while any other
        // value, including "", unselects both buttons and hides Next.
        when (langguage) {
            Language.TH -> {
                setButtonTH()
                btnNext.visibility = View.VISIBLE
            }
            Language.EN -> {
                setButtonEN()
                btnNext.visibility = View.VISIBLE
            }
            else -> setButtonDefault()
        }
    }

    private fun setButtonTH() {
        btnTh.setBackgroundResource(R.drawable.bg_all_roundcorner_white_8dp)
        btnTextTh.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_2))

        btnEn.setBackgroundResource(R.drawable.bg_roundcorner_tranparent_while_8dp)
        btnTextEn.setTextColor(ContextCompat.getColor(this, R.color.all_white))
    }

    private fun setButtonEN() {
        btnTh.setBackgroundResource(R.drawable.bg_roundcorner_tranparent_while_8dp)
        btnTextTh.setTextColor(ContextCompat.getColor(this, R.color.all_white))

        btnEn.setBackgroundResource(R.drawable.bg_all_roundcorner_white_8dp)
        btnTextEn.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_2))
    }

    private fun setButtonDefault() {
        btnTh.setBackgroundResource(R.drawable.bg_roundcorner_tranparent_while_8dp)
        btnTextTh.setTextColor(ContextCompat.getColor(this, R.color.all_white))

        btnEn.setBackgroundResource(R.drawable.bg_roundcorner_tranparent_while_8dp)
        btnTextEn.setTextColor(ContextCompat.getColor(this, R.color.all_white))

        // Next stays hidden until a language has been chosen.
        btnNext.visibility = View.GONE

    }

}
