/*
 * Hosts the template create-or-edit screen. It reads an optional template id, title and message
 * from the launching intent, places one TemplateFragment in the container with them, and picks the
 * toolbar title. Both the toolbar Up button and the system back key are handed to that fragment,
 * which decides whether to finish.
 */
package com.rennelin.ui.mystockcreate.template

import android.os.Bundle
import android.view.MenuItem

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class TemplateActivity : BaseLifeCycleActivity() {

    /**
     * This is the back-handling contract that TemplateFragment implements, and the activity calls
     * it instead of the default back behaviour.
     */
    interface OnBackPressed {
        fun onBackPressed()
    }

    private val binding: ActivityAllDefaultBinding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupInitView() {

        var templateId = ""
        var templateTitle = ""
        var templateMessage = ""

        // The three extras are read only when the message extra is present. Otherwise all three
        // stay empty, which the fragment treats as creating a new template.
        if (intent.hasExtra(Extra.TEMPLATE_MESSAGE)) {
            templateId = intent.getStringExtra(Extra.TEMPLATE_ID)!!
            templateTitle = intent.getStringExtra(Extra.TEMPLATE_TITLE)!!
            templateMessage = intent.getStringExtra(Extra.TEMPLATE_MESSAGE)!!
        }

        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment, with its original arguments, is kept instead of a second one being added.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            TemplateFragment.newInstance(
                templateId,
                templateTitle,
                templateMessage
            ),
            R.id.flContainer,
            "CREATE TEMPLATE"
        )

        // The create title is used only when all three values are empty. Any non-empty value, such
        // as an id with a blank title and message, gives the edit title.
        if (templateId.isEmpty() && templateTitle.isEmpty() && templateMessage.isEmpty()) {
            binding.toolbar.tvToolbarTitle.text =
                getString(R.string.description_template_title_crate)
        } else {
            binding.toolbar.tvToolbarTitle.text =
                getString(R.string.description_template_title_edit)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val templateFragment =
                supportFragmentManager.findFragmentById(R.id.flContainer) as TemplateFragment
            templateFragment.onBackPressed()
            return true
        }
        return false
    }

    /**
     * The superclass is not called, so leaving the screen depends on the fragment finishing the
     * activity. Focus is cleared first.
     */
    override fun onBackPressed() {
        currentFocus?.clearFocus()
        val templateFragment =
            supportFragmentManager.findFragmentById(R.id.flContainer) as TemplateFragment
        templateFragment.onBackPressed()
    }


}
