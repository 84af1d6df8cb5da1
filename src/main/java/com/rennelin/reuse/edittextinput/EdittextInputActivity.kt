package com.rennelin.reuse.edittextinput

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

/**
 * Edits one text field. Extras in: "toolbar title", "input text", "input hint" and
 * "input text button". The result carries "input text": the typed text, or
 * Extra.EMPTY_EDITTEXT when the field was left empty. Leaving by the toolbar or back gives no
 * result.
 */
class EdittextInputActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)

        setupDefaultActionBar(binding.toolbar, intent.getStringExtra(Extra.INPUT_TOOLBAR_TITLE) ?: "", this)

        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                EdittextInputFragment.newInstance(
                    intent.getStringExtra(Extra.INPUT_TEXT) ?: "",
                    intent.getStringExtra(Extra.INPUT_HINT) ?: "",
                    intent.getStringExtra(Extra.INPUT_TEXT_BUTTON) ?: getString(R.string.all_update)
                ),
                R.id.flContainer
            )
        }
    }

    override fun onToolbarNavigation() = finish()
}
