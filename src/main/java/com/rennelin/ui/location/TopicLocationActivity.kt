/*
 * Hosts one list fragment for choosing a location, a zone list or a project list depending on the
 * launching intent's mode, and closes itself when toolbar navigation is pressed.
 */
package com.rennelin.ui.location

import android.os.Bundle

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.ui.location.project.ProjectListFragment
import com.rennelin.ui.location.zone.ZoneListFragment
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.toolbar.ToolbarNavigation

class TopicLocationActivity : BaseLifeCycleActivity(), ToolbarNavigation {

    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(layoutInflater)
    }

    /**
     * Defaults apply when an extra is missing: mode 1 means project selection, and both type IDs
     * fall back to 0.
     */
    private var mode = 1
    private var buildingTypeID = 0
    private var zoneTypeID = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)

        mode = intent.getIntExtra(Extra.MODE, 1)
        // These IDs are passed only to the project list; the zone list is created without
        // arguments.
        buildingTypeID = intent.getIntExtra("building", 0)
        zoneTypeID = intent.getIntExtra("zone", 0)

        // Mode 2 selects a zone, any other mode selects a project
        if (mode == 2) {
            setupDefaultActionBar(
                binding.toolbar, getString(R.string.looking_create_location_select), this
            )

            // Init View Zone list
            setupInitViewZoneList()
        } else {
            setupDefaultActionBar(
                binding.toolbar, getString(R.string.looking_create_project_select), this
            )

            // Init View Project List
            setupInitViewProjectList()
        }
    }

    private fun setupInitViewProjectList() {
        // replace swaps out any fragment already in flContainer, and commitNow attaches the new
        // one synchronously, before onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flContainer,
                ProjectListFragment.newInstance(zoneTypeID, buildingTypeID)
            )
            .commitNow()
    }

    private fun setupInitViewZoneList() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flContainer,
                ZoneListFragment.newInstance()
            )
            .commitNow()
    }

    /**
     * Finishing the activity is the only toolbar navigation action, and no result is set here.
     */
    override fun onToolbarNavigation() {
        finish()
    }
}
