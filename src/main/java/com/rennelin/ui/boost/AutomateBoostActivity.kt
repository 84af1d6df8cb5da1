/*
 * Hosts the automated boost screen for one or more selected stock posts. onCreate reads the boost
 * type, selection model, existing auto-boost and multiple flag from the intent. initView then
 * fills a preview card and post count and adds either the intelligent or the schedule fragment
 * into flContainer. The fragment's tag is kept in tag, and the info button, recent button and
 * toolbar back action all look the fragment up by that tag to forward the action. A placeholder
 * for the chosen type stays visible until hideShimmer swaps back to the scroll content.
 */
package com.rennelin.ui.boost

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.databinding.ActivityTopicBoostBinding
import com.rennelin.ui.boost.intelligent.BoostIntelligentFragment
import com.rennelin.ui.boost.schedule.BoostScheduleFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.MyStockUtils
import com.rennelin.utils.WindowUtils
import com.rennelin.utils.enums.boost.AutomateBoostType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation
import com.rennelin.utils.toolbar.ToolbarUtils

import java.util.Locale

class AutomateBoostActivity : BaseLifeCycleActivity(), ToolbarNavigation, View.OnClickListener {

    private val binding: ActivityTopicBoostBinding by lazy {
        ActivityTopicBoostBinding.inflate(layoutInflater)
    }

    /**
     * Defaults to the intelligent type when the intent carries no AUTOMATE_TYPE; a value matching
     * neither known type leaves tag empty and adds no fragment.
     */
    private var boostType = AutomateBoostType.INTELLIGENT.type
    /**
     * Set when a fragment is added and used by the click and navigation handlers to find the
     * active fragment; while it is empty, none of the fragments added here is found, so those
     * handlers do nothing.
     */
    private var tag = ""

    private var myStockMultiActionParamsModel: MyStockMultiActionParamsModel? = null
    private var topicAutoBoost : TopicAutoBoost? = null
    private var isMultiple = false
    /**
     * Window flags and insets handling are applied before setContentView, and the intent extras
     * are read before initView because it and the fragments it creates use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)

        boostType =
            intent.getIntExtra("AUTOMATE_TYPE", AutomateBoostType.INTELLIGENT.type)
        myStockMultiActionParamsModel =
            intent.getParcelableExtra("mystock selected")
        topicAutoBoost =
            intent.getParcelableExtra("autoboost")
        isMultiple = intent.getBooleanExtra("MULTIPLE_BOOST", false)

        ToolbarUtils.setToolbarNavigationAndMenu(
            this,
            binding.toolbar,
            -99,
            iconLeft = R.drawable.icon_arrowleft_white
        )
        binding.tvToolbarTitle.text = AutomateBoostType.getText(this, boostType)

        initView()
    }

    private fun initView() {
        // Everything in this block, including adding a fragment and showing a placeholder, runs
        // only when the intent carried a selection model; without it only the two click listeners
        // are set.
        myStockMultiActionParamsModel?.let { item ->
            item.apply {
                val postCount: Int
                // With selectAll the count is the total minus the ignored ids, e.g. totalPost 10
                // with 3 ignored ids gives 7; otherwise it is the size of stockList.
                if (this.selectAll) {
                    val totalPost = this.totalPost
                    val ignoreId = this.ignoreId
                    val ignoreCount = MyStockUtils.getSizeToListWebIdString(ignoreId)
                    postCount = if (totalPost >= ignoreCount) totalPost - ignoreCount else ignoreCount - totalPost
                    binding.viewTopicBoost.tvPostAmount.text = String.format(getString(R.string.extend_amount, postCount.toString()))
                } else {
                    postCount = this.stockList.size
                    binding.viewTopicBoost.tvPostAmount.text = String.format(getString(R.string.extend_amount, postCount.toString()))
                }
                // One post or none hides the multi-post layout.
                if (postCount <= 1) {
                    binding.viewTopicBoost.layoutMutiPost.gone()
                }
            }
            val stockList = item.stockList
            if (stockList.isNotEmpty()) {
                binding.viewTopicBoost.rlCardView.visible()
                // Only the first stock is previewed. If its topicImage is null or empty, the
                // image URL is passed as "null", like the other missing fields.
                binding.viewTopicBoost.cardTopicMyStock.setDetailPost(
                    title = stockList[0].topicTitle.toString(),
                    propertyType = stockList[0].topicBuildingType?.topicBuildingTypeId.toString(),
                    propertyTitle = stockList[0].topicBuildingType?.topicBuildingTypeTitle.toString(),
                    postType = stockList[0].topicPostType?.topicPostTypeId.toString(),
                    postTitle = stockList[0].topicPostType?.topicPostTypeTitle.toString(),
                    imageUrl = stockList[0].topicImage?.firstOrNull()?.topicImageThumbnailURL.toString(),
                    price = stockList[0].topicPrice.toString(),
                    color = stockList[0].topicPostType?.topicPostTypeColor.toString(),
                )
                // With more than one stock selected the stacked icon is shown and the card gets a
                // 20dp right margin; otherwise the icon is hidden and the margin is reset to zero.
                // Reassigning layoutParams applies the change.
                if (stockList.size > 1) {
                    binding.viewTopicBoost.ivMultiSelectedMyStock.visible()
                    val params =
                        binding.viewTopicBoost.cardTopicMyStock.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, this.resources.getDimensionPixelSize(R.dimen.margin_20dp), 0)
                    binding.viewTopicBoost.cardTopicMyStock.layoutParams = params
                } else {
                    binding.viewTopicBoost.ivMultiSelectedMyStock.gone()
                    val params =
                        binding.viewTopicBoost.cardTopicMyStock.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, 0, 0)
                    binding.viewTopicBoost.cardTopicMyStock.layoutParams = params
                }
            } else {
                binding.viewTopicBoost.rlCardView.gone()
            }
            setupInitView(boostType, item)
        }

        binding.btnRecent.setOnClickListener(this)
        binding.viewInfoIntelligenceBoost.setOnClickListener(this)

    }


    /**
     * Shows the placeholder for the chosen type, shows the info button only for the intelligent
     * type, and adds the matching fragment; any other type does nothing.
     */
    private fun setupInitView(type: Int, item: MyStockMultiActionParamsModel) {
        if (type == AutomateBoostType.INTELLIGENT.type) {
            showShimmerIntelligent()
            binding.viewInfoIntelligenceBoost.visible()
            openBoostIntelligent(item)
        } else if (type == AutomateBoostType.SCHEDULE.type) {
            showShimmerSchedule()
            binding.viewInfoIntelligenceBoost.gone()
            openBoostSchedule(item)
        }
    }

    /**
     * The fragment receives the selection, the auto-boost from the intent, which may be null, and
     * the multiple flag.
     */
    private fun openBoostIntelligent(model : MyStockMultiActionParamsModel) {
        tag = "IntelligentBoostFragment"
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            BoostIntelligentFragment.newInstance(model, topicAutoBoost, isMultiple),
            R.id.flContainer,
            tag
        )
    }

    private fun openBoostSchedule(model : MyStockMultiActionParamsModel) {
        tag = "CustomBoostFragment"
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            BoostScheduleFragment.newInstance(model, topicAutoBoost = topicAutoBoost, isMultiple = isMultiple),
            R.id.flContainer,
            tag
        )
    }

    /**
     * Scrolls after 100 ms on the main looper, using mainLayout's measured height as the y target;
     * NestedScrollView clamps it to the scrollable range, so the view ends at the bottom.
     */
    fun setScrollViewToBottom() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.nestedScrollView.scrollTo(0, binding.mainLayout.measuredHeight)
        }, 100)
    }

    /**
     * Hides the scroll content while the intelligent placeholder is shown; hideShimmer reverses
     * this.
     */
    private fun showShimmerIntelligent() {
        binding.nestedScrollView.gone()
        binding.shimmerBoostIntelligent.root.visible()
        binding.shimmerBoostSchedule.root.gone()
    }

    private fun showShimmerSchedule() {
        binding.nestedScrollView.gone()
        binding.shimmerBoostIntelligent.root.gone()
        binding.shimmerBoostSchedule.root.visible()
    }

    /**
     * Restores the scroll content only while a placeholder is visible, so calls after the first
     * leave the views unchanged.
     */
    fun hideShimmer() {
        if (binding.shimmerBoostIntelligent.root.visibility == View.VISIBLE || binding.shimmerBoostSchedule.root.visibility == View.VISIBLE) {
            binding.nestedScrollView.visible()
            binding.shimmerBoostIntelligent.root.gone()
            binding.shimmerBoostSchedule.root.gone()
        } else {
            return
        }
    }

    // Open Info Intelligence Boost
    private fun openInfoIntelligenceBoost() {
        // Only the intelligent fragment handles the info page. The saved app language, lowercased,
        // picks the English link when it equals Language.EN and the Thai link for any other value.
        // Any exception, including a null language hitting the !! check, shows a generic error
        // toast.
        try {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment is BoostIntelligentFragment) {
                val sharedPreferences by lazy {
                    application.getSharedPreferences(Application.SHAREDPREFERENCES, MODE_PRIVATE)
                }

                val mCurrentLanguage =
                    sharedPreferences.getString(SharedPreferences.APP_LANGUAGE, Language.DEFAULT)!!
                        .lowercase(Locale.getDefault())

                if (mCurrentLanguage == Language.EN) {
                    fragment.openWebView(LINK_INTELLIGENT_EN)
                } else {
                    fragment.openWebView(LINK_INTELLIGENT_TH)
                }
            }
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getString(R.string.reuse_dialog_something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    // Show Button Recent Boost
    fun showButtonRecent() {
        // Only shows the recent button; nothing in this class hides it again.
        binding.btnRecent.visible()
    }
    // View Recent Boost
    private fun viewRecent() {
        // Forwards to viewRecent of whichever of the two fragments is registered under tag; an
        // exception shows the error toast.
        try {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment is BoostIntelligentFragment) {
                fragment.viewRecent()
            } else if (fragment is BoostScheduleFragment) {
                fragment.viewRecent()
            }
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getString(R.string.reuse_dialog_something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onToolbarNavigation() {
        // Back navigation is delegated to the active fragment's finishWithResult. If no fragment
        // matches, nothing happens; only an exception closes the activity directly with a
        // slide-out-right animation.
        try {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment is BoostIntelligentFragment) {
                fragment.finishWithResult()
            } else if (fragment is BoostScheduleFragment) {
                fragment.finishWithResult()
            }
        } catch (e: Exception) {
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

    override fun onClick(v: View) {
        // Dispatches by view identity to the two views registered in initView.
        when (v) {
            // View Info Intelligence Boost
            binding.viewInfoIntelligenceBoost -> {
                openInfoIntelligenceBoost()
            }
            // Button View Recent Boost
            binding.btnRecent -> {
                viewRecent()
            }
        }
    }

}
