/*
 * Hosts the multi-action screen for a user's stocks. It reads the stock status, action type,
 * looking id and automate-boost type from the launching intent, sets the toolbar title from them,
 * and places a MyStockMultiActionFragment in flContainer. Hosted code can later swap fragments
 * through changePage or change the left toolbar icon through setLeftIcon. On destroy it clears the
 * temporary filter held in TopicFilterListSingleton, which outlives the activity.
 */
package com.rennelin.ui.mystockmultiaction_v2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.databinding.ActivityAllGradientDefaultBinding
import com.rennelin.ui.filter.singleton.TopicFilterListSingleton
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.enums.boost.AutomateBoostType

class MyStockMultiActionActivity : BaseLifeCycleActivity() {
    private val binding: ActivityAllGradientDefaultBinding by lazy {
        ActivityAllGradientDefaultBinding.inflate(
            layoutInflater
        )
    }

    private var automateBoostType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        setContentView(binding.root)

        // The "autoboost" extra defaults to -1 when it is absent. It must be read before
        // setupActionBar and setupInitView, because both depend on it.
        automateBoostType = intent.getIntExtra("autoboost", -1)
        setupActionBar()
        setupInitView()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        binding.toolbar.apply {
            ivRightIcon.visibility = View.VISIBLE
            ivRightIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this@MyStockMultiActionActivity,
                    R.drawable.icon_close_transparent_white
                )
            )
            // The close icon goes through onBackPressed, so it gets the same back handling as the
            // system back key.
            btnRight.setOnClickListener {
                onBackPressed()
            }
        }

        // The title is chosen by status first. A status that matches none of the three branches
        // leaves the title as the layout provides it.
        val typeCurrentMyStock = intent.getStringExtra(Extra.TOPIC_STATUS)
        when (typeCurrentMyStock) {
            Stock.MYSTOCK_STATUS_EXPIRED -> binding.toolbar.tvToolbarTitle.text =
                getString(R.string.all_renew)

            Stock.MYSTOCK_STATUS_ONLINE -> {
                // Online stocks are titled by action type: extend, automate boost (split further
                // by automateBoostType), or plain boost for any other or missing type.
                when (intent.getStringExtra(Extra.TOPIC_MULTI_ACTION_TYPE)) {
                    "MULTI_ACTION_EXTEND" -> {
                        binding.toolbar.tvToolbarTitle.text = getString(R.string.all_extend_title)
                    }
                    "MULTI_ACTION_AUTOMATE_BOOST" -> {
                        // SCHEDULE and INTELLIGENT get their own titles. Any other value,
                        // including the -1 default if it matches neither, gets the generic
                        // automate title.
                        when (automateBoostType) {
                            AutomateBoostType.SCHEDULE.type -> {
                                binding.toolbar.tvToolbarTitle.text =
                                    getString(R.string.topic_boost_custom_boost)
                            }
                            AutomateBoostType.INTELLIGENT.type -> {
                                binding.toolbar.tvToolbarTitle.text =
                                    getString(R.string.topic_boost_intelligent_boost)
                            }
                            else -> {
                                binding.toolbar.tvToolbarTitle.text =
                                    getString(R.string.topic_boost_automate_title)
                            }
                        }
                    }
                    else -> {
                        binding.toolbar.tvToolbarTitle.text = getString(R.string.all_boost)
                    }
                }
            }

            Stock.OFFER_LIST -> {binding.toolbar.tvToolbarTitle.text = getString(R.string.mentionmatch_offer_title)}
        }
    }

    /**
     * Public so that hosted code can change the left toolbar icon. The argument is a drawable
     * resource id.
     */
    fun setLeftIcon(drawable: Int) {
        binding.toolbar.ivLeftIcon.setImageDrawable(ContextCompat.getDrawable(this, drawable))
    }

    /**
     * Swaps the fragment in the same flContainer that setupInitView fills, registering it under
     * the given tag.
     */
    fun changePage(fragment: Fragment, tag: String) {
        ActivityUtils.switchFragment(
            supportFragmentManager,
            fragment,
            R.id.flContainer,
            tag
        )
    }

    private fun setupInitView() {
        // TOPIC_STATUS is required, and the !! throws NullPointerException if the intent omits it.
        // A missing LOOKING_ID becomes an empty string, while actionType may reach the fragment as
        // null.
        val typeCurrentMyStock = intent.getStringExtra(Extra.TOPIC_STATUS)!!
        val actionType = intent.getStringExtra(Extra.TOPIC_MULTI_ACTION_TYPE)
        val lookingId = intent.getStringExtra(Extra.LOOKING_ID)

        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            MyStockMultiActionFragment.newInstance(
                typeCurrentMyStock, actionType, lookingId.orEmpty(), automateBoostType
            ),
            R.id.flContainer
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the temporary filter kept in the singleton, so that state does not outlive this
        // screen.
        TopicFilterListSingleton.instance.clearTempFilter()
    }
}
