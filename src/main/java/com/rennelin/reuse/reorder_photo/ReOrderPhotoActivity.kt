/*
 * Hosts the photo reordering screen. On creation it sets up a toolbar with an up arrow and no
 * title. It then reads the photo list from the launching intent and adds a ReOrderPhotoFragment
 * built from that list into the flContainer frame. The fragment, not this activity, sets the
 * result and finishes the screen.
 */
package com.rennelin.reuse.reorder_photo

import android.os.Bundle
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.data.PhotoWithCaption

class ReOrderPhotoActivity : BaseLifeCycleActivity() {
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the window flags are in place when the layout is
        // attached.
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupInitView() {
        val fManager = supportFragmentManager
        val imagePathList = intent.getParcelableArrayListExtra<PhotoWithCaption>(
            Extra.IMAGE_LIST
        )
        // The launching intent must carry the list under Extra.IMAGE_LIST, because the non-null
        // assertion fails when it is absent.
        imagePathList!!.let {
            val fragment = ReOrderPhotoFragment.newInstance(imagePathList)
            ActivityUtils.addFragmentToActivity(
                fManager, fragment,
                R.id.flContainer, "REORDER IMAGE"
            )
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // The built-in title is disabled above, so the custom toolbar title is the only one shown,
        // and here it is left blank.
        binding.toolbar.tvToolbarTitle.text = ""
    }
}
