/*
 * A fragment that lets the user pick a stock location or a followed project and hands the choice
 * back to its host activity as an activity result. Tabs built from the view model's tab list drive
 * a ViewPager through FragmentTabAdapter, and the starting tab is chosen from the category string
 * given to newInstance. The view model pushes the force-load flag and the current location through
 * LiveData, and each change rewrites the pending result via setActivityResult, so leaving with
 * back still returns the latest state. Picking a project instead sets the result and finishes the
 * activity at once. Injection happens in onCreate, so the injected fields must not be used before
 * it.
 */
package com.rennelin.ui.stocklocation

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Directory
import com.rennelin.constant.Extra
import com.rennelin.data.Location
import com.rennelin.data.Project
import com.rennelin.data.istockfollow.IStockFollowProject
import com.rennelin.databinding.FragmentIstockFollowBinding
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupLocationAdapter
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupProjectAdapter
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.tabAdapter.FragmentTabAdapter

import javax.inject.Inject

/**
 * Implements the tab, refresh and adapter listener interfaces so it can register itself with the
 * tab layout and the project adapter in initView.
 */
class StockLocationSelectorFragment : BaseBindingFragment<FragmentIstockFollowBinding>(FragmentIstockFollowBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener,
    IStockFollowGroupLocationAdapter.IStockFollowLocationListener,
    IStockFollowGroupProjectAdapter.OnIStockFollowProjectListener {

    companion object {
        /**
         * The category is stored under Extra.CATEGORY_ID and read back by argumentCategoryType
         * when setSelectTab picks the first tab.
         */
        fun newInstance(categoryType: String) = StockLocationSelectorFragment().apply {
            arguments = Bundle().apply {
                putString(Extra.CATEGORY_ID, categoryType)
            }
        }
    }

    private var dataLimit = 0
    /**
     * Mirrors the view model's force-load value and is sent under Extra.FORCELOAD in every result
     * built by setActivityResult.
     */
    private var isForceLoad = false
    /**
     * Updated only by onTabSelected; setSelectTab declares its own local of the same name, so it
     * does not write this field.
     */
    private var tabPosition = 0
    /**
     * Stays null until the view model emits a non-null location; while null, the result carries
     * only the force-load flag.
     */
    private var selectedLocation: Location? = null
    /**
     * Built in onCreate on childFragmentManager, and only when a context is present; its page list
     * is replaced on every tab-list emission.
     */
    private var mSectionsTabAdapter: FragmentTabAdapter? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var viewmodel: StockLocationViewModel

    @Inject
    lateinit var projectAdapter: IStockFollowGroupProjectAdapter

    @Inject
    lateinit var locationAdapter: IStockFollowGroupLocationAdapter

    /**
     * Swipe-to-refresh only asks the view model to reload; the refreshed data comes back through
     * the observers in initObservable.
     */
    override fun onRefresh() {
        viewmodel.refreshData()
    }

    /**
     * A tab tap moves the pager, and the TabLayoutOnPageChangeListener added in initView moves the
     * tab on a swipe, keeping both in step.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            tabPosition = tab.position
            binding.vpFilterType.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Project and location reload requests both re-fetch the same follow data.
     */
    override fun onProjectRequestReload() {
        viewmodel.getFollowData()
    }

    override fun onLocationRequestReload() {
        viewmodel.getFollowData()
    }

    override fun onLocationSelected(locationID: String, locationName: String, otherType: String) {

    }


    /**
     * Branches are tried in order. While viewmodel.mode is true, every click unfollows whatever
     * isFollowed says. Otherwise false unfollows and true follows; for example, mode false with
     * isFollowed true calls followProject and logs the FOLLOW event. Each branch logs one
     * SELECT_CONTENT event.
     */
    override fun onFollowProjectClick(projectID: String, isFollowed: Boolean) {
        when {
            viewmodel.mode -> {
                viewmodel.unFollowProject(projectID)
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_ISTOCK_FOLLOW,
                        Analytics.KEY_ISTOCKFOLLOW_UNFOLLOW_PROJECT,
                        Analytics.KEY_ISTOCKFOLLOW_UNFOLLOW_PROJECT
                    )
                )

            }
            !isFollowed -> {
                viewmodel.unFollowProject(projectID)
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_ISTOCK_FOLLOW,
                        Analytics.KEY_ISTOCKFOLLOW_UNFOLLOW_PROJECT,
                        Analytics.KEY_ISTOCKFOLLOW_UNFOLLOW_PROJECT
                    )
                )

            }
            isFollowed -> {
                viewmodel.followProject(projectID)
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_ISTOCK_FOLLOW,
                        Analytics.KEY_ISTOCKFOLLOW_FOLLOW_PROJECT,
                        Analytics.KEY_ISTOCKFOLLOW_FOLLOW_PROJECT
                    )
                )

            }
        }
    }

    /**
     * Both item kinds build the same Project from followProject, with the remaining constructor
     * arguments filled with empty strings and zero. Nothing happens when the fragment has no
     * activity.
     */
    override fun onProjectSelected(project: IStockFollowProject) {
        when(project){
            is IStockFollowProject.IStockProjectItemView -> {
                activity?.let {
                    val data = Project(
                        id = project.followProject.projectId,
                        nameTH = project.followProject.projectNameTH,
                        nameEN = project.followProject.projectNameEN,
                        imageURL = project.followProject.projectDisplayPicture,
                        "", "", 0, "",
                        "", "",
                        ""
                    )
                    val intent = Intent()
                    intent.putExtra(Extra.ISTOCK_SELECT, data)
                    intent.putExtra(Extra.ISTOCK_IS_FOLLOW, data.isFollowed)
                    // The result is set before finish so the caller receives it, replacing any
                    // location result set earlier.
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }

            }
            is IStockFollowProject.IStockProjectBottomItem -> {
                activity?.let {
                    val data = Project(
                        id = project.followProject.projectId,
                        nameTH = project.followProject.projectNameTH,
                        nameEN = project.followProject.projectNameEN,
                        imageURL = project.followProject.projectDisplayPicture,
                        "", "", 0, "",
                        "", "",
                        ""
                    )
                    val intent = Intent()
                    intent.putExtra(Extra.ISTOCK_SELECT, data)
                    intent.putExtra(Extra.ISTOCK_IS_FOLLOW, data.isFollowed)
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }
        }
    }


    /**
     * Injection must run before viewmodel is used on the next lines, and the tab list setup needs
     * a non-null context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        context?.let {
            mSectionsTabAdapter = FragmentTabAdapter(childFragmentManager)
            viewmodel.initStockFollowFragmentList(it)
        }
    }

    override fun onDestroy() {
        // The injected view model is cleared here explicitly before the superclass teardown.
        viewmodel.onCleared()
        super.onDestroy()
    }

    override fun initView() {
        // Sets an initial OK result carrying the current force-load flag, even before any location
        // is chosen.
        setActivityResult()
        binding.tabFilter.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabFilter.tabGravity = TabLayout.GRAVITY_FILL

        binding.vpFilterType.adapter = mSectionsTabAdapter
        binding.vpFilterType.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabFilter
            )
        )
        binding.tabFilter.addOnTabSelectedListener(this)
        projectAdapter.setOnIStockFollowProjectListener(this)

    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun initObservable() {
        viewmodel.dataLimitObservable.observe(viewLifecycleOwner) {
            dataLimit = it
        }

        viewmodel.isForceLoadLiveDataObservable.observe(viewLifecycleOwner) {
            isForceLoad = it
            setActivityResult()
        }

        viewmodel.currentLocationSelectedObservable.observe(viewLifecycleOwner) { location ->
            location?.let {
                selectedLocation = location
                setActivityResult()
            }
        }

        viewmodel.stockFollowTabListLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                // Tabs are added only while the layout is empty, so a repeated emission does not
                // duplicate them. The font is applied only right after they are created.
                if (binding.tabFilter.tabCount <= 0) {
                    list.forEach {
                        binding.tabFilter.addTab(binding.tabFilter.newTab().setText(it.first))
                    }
                    changeTabsFont(binding.tabFilter)
                }
                mSectionsTabAdapter?.fragmentPageList = it
                mSectionsTabAdapter?.notifyDataSetChanged()
                // Runs on every emission, so each update selects the tab named by the argument
                // again.
                setSelectTab()
            }
        }
    }


    /**
     * The toolbar home arrow acts as back. Other items return false so that other handlers can
     * take them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return false
    }


    private fun setActivityResult() {
        // A fresh Intent on each call means extras from an earlier call are not kept. The location
        // is added only when one is set.
        val intent = Intent()
        activity?.let {
            selectedLocation?.let { location ->
                intent.putExtra(Extra.ISTOCK_SELECT, location)
            }
            intent.putExtra(Extra.FORCELOAD, isForceLoad)
            it.setResult(Activity.RESULT_OK, intent)
        }

    }

    // Applies the regular font to every tab label and disables all-caps
    private fun changeTabsFont(tablayout: TabLayout) {
        // Expects the tab layout's first child to be the strip holding one ViewGroup per tab. Any
        // other structure makes the cast throw.
        val vg: ViewGroup = tablayout.getChildAt(0) as ViewGroup
        val tabsCount: Int = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab: ViewGroup = vg.getChildAt(j) as ViewGroup
            val tabChildsCount: Int = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild: View = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // The typeface is loaded from assets at Directory.font plus the font file
                    // name, once for each TextView found.
                    val typeface = Typeface.createFromAsset(
                        context?.assets,
                        Directory.font + context?.getString(R.string.font_th_new_regular)
                    )
                    tabViewChild.setTypeface(typeface, Typeface.NORMAL)
                    tabViewChild.isAllCaps = false
                }
            }
        }
    }

    private fun setSelectTab() {
        // Maps the category argument to a tab index. For example, "3" gives 2 and "7" gives 4,
        // while a missing or unknown value gives 0.
        val tabPosition = when (argumentCategoryType) {
            "1" -> 0
            "2" -> 1
            "3" -> 2
            "4" -> 3
            "7" -> 4
            else -> 0
        }
        // getTabAt returns null when the index is past the last tab, and then no tab is selected.
        binding.tabFilter
            .getTabAt(tabPosition)
            ?.select()
    }

    /**
     * An empty string when there are no arguments or no category, which setSelectTab treats as the
     * first tab.
     */
    private val argumentCategoryType: String
        get() = arguments?.getString(Extra.CATEGORY_ID, "").orEmpty()

}
