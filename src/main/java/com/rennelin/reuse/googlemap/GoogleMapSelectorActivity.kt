/*
 * Screen with a toolbar and an up arrow that shows the location title. It places the map picker
 * fragment in flContainer, passing on the coordinates and property type from its intent.
 */
package com.rennelin.reuse.googlemap

import android.os.Bundle
import android.view.MenuItem
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils

/**
 * Hosts GoogleMapSelectorFragment, which sets the picked position (MAP_LAT, MAP_LONG,
 * MAP_ADDRESS_NAME) as this activity's result and finishes it. Missing coordinates (-1.0) open
 * the map at the device's position; PROPERTY_TYPE_ID picks the pin.
 */
class GoogleMapSelectorActivity : BaseLifeCycleActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityAllDefaultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        // The default title is hidden so the text set on tvToolbarTitle is the only title shown.
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.tvToolbarTitle.text = getString(R.string.all_location)
    }

    private fun setupInitView() {
        // An absent PROPERTY_TYPE_ID reaches the fragment as an empty string.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            GoogleMapSelectorFragment.newInstance(
                intent.getDoubleExtra(Extra.MAP_LAT, -1.0),
                intent.getDoubleExtra(Extra.MAP_LONG, -1.0),
                intent.getStringExtra(Extra.PROPERTY_TYPE_ID) ?: ""
            ),
            R.id.flContainer
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow goes through onBackPressed, so leaving by it is handled the same as
            // leaving by the back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
