/*
 * Hosts MediaCaptionFragment for a photo album screen. It reads the image list and building type
 * from the launching intent, adds the fragment on first creation, and lets the fragment configure
 * the shared toolbar. The fragment calls setupActionBar from its initView, which installs the
 * fragment's menu, tints the download-all icon white and sets the album title. Toolbar navigation
 * leaves through onBackPressed.
 */
package com.rennelin.ui.media

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation
import com.rennelin.utils.toolbar.ToolbarUtils

class MediaCaptionActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private var listItem: ArrayList<PhotoWithCaption> = arrayListOf()
    private var buildingType = 0
    private lateinit var toolbar: Toolbar

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowUtils.setWindowTranslucentStatus(this)
        // A missing building type falls back to 0. The image list extra is required, because the
        // non-null assertion on the next line throws if it is absent.
        buildingType = intent.getIntExtra(Extra.MYSTOCK_BUILDING_TYPE, 0)
        listItem = intent.getParcelableArrayListExtra(Extra.IMAGE_LIST)!!
        toolbar = binding.toolbar.root
        // After recreation the fragment manager restores the existing fragment, so only a fresh
        // start creates and inserts a new instance.
        if (savedInstanceState == null) {
            setupInitView()
        }
    }

    private fun setupInitView() {
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flContainer, MediaCaptionFragment.newInstance(listItem, buildingType))
        }.commitNow()
    }

    fun setupActionBar(menu: Int, fragment: Fragment) {
        if (fragment is MediaCaptionFragment) {
            ToolbarUtils.setToolbarNavigationAndMenu(fragment, toolbar, menu)
            setToolbarMenuItemsAllDownload(toolbar)
            binding.toolbar.tvToolbarTitle.text = getString(R.string.title_album)
        }
    }

    /**
     * Tints the download-all icon white with SRC_ATOP, which keeps the icon's shape and replaces
     * its colours. If the menu item has no icon, nothing changes.
     */
    private fun setToolbarMenuItemsAllDownload(mToolbar: Toolbar) {
        val downloadAllMenuItem: MenuItem = mToolbar.menu.findItem(R.id.menu_all_download)
        val icon: Drawable? = downloadAllMenuItem.icon
        if (icon != null) {
            icon.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    resources.getColor(R.color.all_white, null), BlendModeCompat.SRC_ATOP
                )
            downloadAllMenuItem.icon = icon
        }
    }

    override fun onToolbarNavigation() {
        onBackPressed()
    }
}
