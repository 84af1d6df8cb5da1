/*
 * Hosts a TextInputFragment that edits one text value and passes the launching intent's extras
 * through to it. onCreate sets up the window and toolbar, then adds the fragment into flContainer
 * under the tag "TextInput". The toolbar's back action looks the fragment up by that tag.
 */
package com.rennelin.ui.mystockcreate.textinput

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class TextInputActivity : BaseLifeCycleActivity(), ToolbarNavigation {
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)

        setContentView(binding.root)

        // Without a title extra, the toolbar falls back to a string resource, but the fragment
        // below gets an empty title.
        setupDefaultActionBar(
            binding.toolbar,
            intent.getStringExtra(Extra.TEXTINPUT_TITLE)
                ?: getString(R.string.mystockcreatesecond_stocktitle_th),
            this
        )

        setupInitView()
    }

    override fun onToolbarNavigation() {
        try {
            // With no fragment under this tag, the cast throws, and the catch closes the activity
            // with a slide-out animation. Exceptions from finishFragment end up there too.
            val fragment = supportFragmentManager.findFragmentByTag("TextInput")
            (fragment as TextInputFragment).finishFragment()
        } catch (ex: Exception) {
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

    /** Private zone */

    private fun setupInitView() {
        // Missing extras default to empty strings, Thai, input ID -1 and false flags.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            TextInputFragment.newInstance(
                intent.getStringExtra(Extra.TEXTINPUT_TITLE) ?: "",
                intent.getStringExtra(Extra.TEXTINPUT_HINT) ?: "",
                intent.getStringExtra(Extra.TEXTINPUT_LANGUAGE) ?: Extra.TEXTINPUT_LANGUAGE_TH,
                intent.getIntExtra(Extra.TEXTINPUT_INPUT_ID, -1),
                intent.getStringExtra(Extra.TEXTINPUT_INPUT) ?: "",
                intent.getBooleanExtra(Extra.TEXTINPUT_EMPTY, false),
                intent.getBooleanExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, false)
            ),
            R.id.flContainer,
            "TextInput"
        )
    }
}
