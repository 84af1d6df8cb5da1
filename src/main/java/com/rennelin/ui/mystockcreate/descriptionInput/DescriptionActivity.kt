/*
 * Hosts a single DescriptionFragment, tagged "CREATE DESCRIPTION", inside the default toolbar
 * layout, and passes it the text-input settings read from the launching intent. The same tag is
 * used to find the fragment again when the toolbar back arrow is pressed and when a
 * template-creation result comes back, so all three places must use the same tag.
 */
package com.rennelin.ui.mystockcreate.descriptionInput

import android.content.Intent
import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class DescriptionActivity : BaseLifeCycleActivity(), ToolbarNavigation {

  /**
   * Inflated lazily on first use in onCreate, just before setContentView needs its root view.
   */
  private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    WindowUtils.setWindowTranslucentStatus(this)
    setContentView(binding.root)

    // Falls back to a string resource when the caller sends no title.
    val title = intent.getStringExtra(Extra.TEXTINPUT_TITLE) ?: getString(R.string.topic_detail_title_th)
    setupDefaultActionBar(
        binding.toolbar,
        title,
        this
    )

    setupInitView()
  }

  override fun onToolbarNavigation() {
    // Let the fragment close itself; fall back to finishing the activity if that fails
    try {
      (supportFragmentManager.findFragmentByTag("CREATE DESCRIPTION") as DescriptionFragment).finishFragment()
    } catch (e: Exception) {
      // Reached when the fragment with that tag is missing or is not a DescriptionFragment,
      // because the cast then throws; the activity closes with a slide-out-right exit animation.
      finish()
      overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
    }
  }

  private fun setupInitView() {
    // Each missing string extra becomes an empty string and a missing MYSTOCK_INPUT becomes 0, so
    // the fragment always gets non-null arguments; autosave defaults to false.
    val language = if (intent.hasExtra(Extra.TEXTINPUT_LANGUAGE)) intent.getStringExtra(Extra.TEXTINPUT_LANGUAGE)!! else ""
    val hint = if (intent.hasExtra(Extra.TEXTINPUT_HINT)) intent.getStringExtra(Extra.TEXTINPUT_HINT)!! else ""
    val templateMessage = if (intent.hasExtra(Extra.TEMPLATE_MESSAGE)) intent.getStringExtra(Extra.TEMPLATE_MESSAGE)!! else ""
    val buildingType = if (intent.hasExtra(Extra.MYSTOCK_BUILDING_TYPE)) intent.getStringExtra(Extra.MYSTOCK_BUILDING_TYPE)!! else ""
    val postType = if (intent.hasExtra(Extra.MYSTOCK_POST_TYPE)) intent.getStringExtra(Extra.MYSTOCK_POST_TYPE)!! else ""
    val input = if (intent.hasExtra(Extra.MYSTOCK_INPUT)) intent.getIntExtra(Extra.MYSTOCK_INPUT, 0) else 0
    ActivityUtils.addFragmentToActivity(
        supportFragmentManager,
        DescriptionFragment.newInstance(
            language,
            hint,
            templateMessage,
            buildingType,
            postType,
            input,
            intent.getBooleanExtra(Extra.TEXTINPUT_INPUT_AUTOSAVE, false)
        ), R.id.flContainer, "CREATE DESCRIPTION"
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only template-creation results are passed on by hand to the fragment found by its tag; other
    // request codes get no further handling here.
    if (requestCode == RequestCode.STOCK_DESCRIPTEION_TEMPLATE_CREATE) {
      val fragment = supportFragmentManager.findFragmentByTag("CREATE DESCRIPTION") as DescriptionFragment
      fragment.onActivityResult(requestCode, resultCode, data)
    }
  }
}
