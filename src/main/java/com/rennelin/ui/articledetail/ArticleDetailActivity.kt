/*
 * Hosts the article detail screen: on creation it makes the status bar translucent, inflates the
 * shared default layout, keeps its toolbar and adds an ArticleDetailFragment built from the topic
 * and category IDs in the intent. setupActionBar is public and takes the fragment whose navigation
 * and menu the toolbar should carry.
 */
package com.rennelin.ui.articledetail

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarUtils

/*
This activity is a container for article detail Fragment.
 */
class ArticleDetailActivity : BaseLifeCycleActivity() {
    /**
     * Set in onCreate, so calling setupActionBar before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar

    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        toolbar = binding.toolbar.root

        setupInitView()
    }

    fun setupActionBar(menu: Int = -99, fragment: Fragment) {
        // The share tint below reads the toolbar's menu, so it runs only after this call has set
        // navigation and menu.
        ToolbarUtils.setToolbarNavigationAndMenu(fragment, toolbar, menu)
        setToolbarMenuItems(toolbar)
        binding.toolbar.tvToolbarTitle.text = getString(R.string.article_detail_title)
    }

    /**
     * Tints the share item's icon white with SRC_ATOP, which keeps the icon's shape, then assigns
     * the tinted drawable back to the item. A null icon leaves the item unchanged.
     */
    private fun setToolbarMenuItems(mToolbar: Toolbar) {
        val shareItem = mToolbar.menu.findItem(R.id.menu_articledetail_share)
        shareItem.icon?.apply {
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                resources.getColor(R.color.all_white, null),
                BlendModeCompat.SRC_ATOP
            )
        }
            ?.also { shareItem.icon = it }
    }


    private fun setupInitView() {
        val mFragmentManager = supportFragmentManager

        // Both extras are required: a missing one makes !! throw NullPointerException, and the
        // activity crashes inside onCreate.
        val topicID = intent.getStringExtra(Extra.TOPIC_ID)!!
        val categoryId = intent.getStringExtra(Extra.CATEGORY_ID)!!

        ActivityUtils.addFragmentToActivity(
            mFragmentManager,
            ArticleDetailFragment.newInstance(topicID, categoryId),
            R.id.flContainer,
            "ARTICLE DETAIL"
        )
    }
}
