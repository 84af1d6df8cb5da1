/*
 * Hosts a note screen: it makes the status bar translucent, shows a shared default layout, and
 * places a MyStockNoteFragment built from the intent's topic id and status into flContainer. That
 * fragment may call setupActionBar to fill the toolbar, and permission results go on to a dialog
 * fragment found by tag.
 */
package com.rennelin.ui.mystocknote

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.ui.mystocknotecreate.MyStockNoteCreateDialogFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

class MyStockNoteActivity : BaseLifeCycleActivity() {

    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupInitView()
    }

    /**
     * The menu value, including the -99 default, goes unchanged to setupDefaultActionBar with the
     * note title.
     */
    fun setupActionBar(menu: Int = -99, fragment: Fragment) {
        val toolbar = binding.toolbar
        setupDefaultActionBar(toolbar, getString(R.string.note_title), menu, fragment)
    }

    private fun setupInitView() {
        // Both extras must be present, because a missing one throws at startup.
        val topicId = intent.getStringExtra(Extra.TOPIC_ID)!!
        val topicStatus = intent.getStringExtra(Extra.TOPIC_STATUS)!!
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            MyStockNoteFragment.newInstance(topicId, topicStatus),
            R.id.flContainer
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // After the base handling, results go to the fragment tagged "NOTE CREATE", which must
        // exist then as a MyStockNoteCreateDialogFragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (supportFragmentManager.findFragmentByTag("NOTE CREATE") as MyStockNoteCreateDialogFragment)
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
