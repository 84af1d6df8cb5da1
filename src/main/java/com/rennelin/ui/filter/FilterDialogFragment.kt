/*
 * Shows a full-screen filter dialog for topics. The user picks a post type and a building type
 * from bottom-sheet menus and toggles options in an expandable list of filter groups. Each change
 * updates tempTopicFilterID, which is handed back through OnListener.onFilter. The groups come
 * from TopicFilterListSingleton when a list for this mode and the current language is cached, and
 * from TopicFilterViewModel otherwise or when a type changes. The lists shown are Gson deep
 * copies, so toggles leave the cached lists alone until Search or Clear saves a list for this
 * mode.
 */
package com.rennelin.ui.filter

import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.filter.TopicFilterList
import com.rennelin.databinding.DialogFilterBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.ui.filter.listener.TopicFilterPostTypeListener
import com.rennelin.ui.filter.recyclerview.TopicFilterExpandableAdapter
import com.rennelin.ui.filter.singleton.TopicFilterListSingleton
import com.rennelin.utils.bindingcustomview.HeaderDialogView
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.enums.filter.TopicFilterType
import com.rennelin.utils.enums.filter.TopicFilterTypeMode
import com.rennelin.utils.helper.LocaleHelper
import javax.inject.Inject

private const val TOPIC_FILTER_ID = "TOPIC_FILTER_ID"
private const val MODE_TYPE = "MODE_TYPE"

class FilterDialogFragment : DialogFragment(),
    HeaderDialogView.OnHeaderDialogListener,
    View.OnClickListener,
    TopicFilterPostTypeListener, TopicFilterBuildingTypeListener {

    companion object {
        @JvmStatic
        fun newInstance(
            filterId: TopicFilterIDModel,
            mode: Int = TopicFilterTypeMode.FILTER_MODE_MYSTOCK.mode,
        ): FilterDialogFragment {
            return FilterDialogFragment().apply {
                arguments = Bundle().apply {
                    // These keys are the ones onCreate reads back; when mode is omitted, the
                    // mystock mode is used.
                    putParcelable("TOPIC_FILTER_ID", filterId)
                    putInt("MODE_TYPE", mode)
                }
            }
        }
    }

    /**
     * Binds the view from onCreateView; it is copied into binding in onViewCreated, so binding
     * must not be touched before then.
     */
    private val _binding by viewBinding(DialogFilterBinding::bind)
    lateinit var binding: DialogFilterBinding
    private var dialogSingle: SingleOptionDialog? = null

    private var listener: OnListener? = null

    /**
     * The filter being edited: it starts as the argument, every selection writes into it, and
     * Search returns it. It stays null without arguments, and the !! uses below then throw, so
     * create the dialog through newInstance.
     */
    private var tempTopicFilterID: TopicFilterIDModel? = null

    /**
     * Sent with every filter request and compared with menu picks so that choosing the same type
     * again does not reload; 0 when the argument has no value.
     */
    private var topicBuildingTypeID = 0
    private var topicPostTypeID = 0

    @Inject
    lateinit var viewModel: TopicFilterViewModel

    private var filterItemsBuildingList: ArrayList<TopicMenuBottomSheetItem> = arrayListOf()
    private var filterItemsPostList: ArrayList<TopicMenuBottomSheetItem> = arrayListOf()

    private var topicPostType = ""
    private var topicBuildingType = ""

    /**
     * Selected filterType values of the "other" group, joined with "||" into additionalType; [3,
     * 7] becomes "3||7".
     */
    private var additionalTypeList: ArrayList<Int> = arrayListOf()

    /**
     * Empty model; checkClearBtn compares the edited filter with it by equals to decide the Clear
     * button colour.
     */
    private var topicFilterID = TopicFilterIDModel()
    private var mode = TopicFilterTypeMode.FILTER_MODE_MYSTOCK.mode

    private var topicFilterExpandableAdapter = TopicFilterExpandableAdapter()
    /**
     * topicFilterList keeps the list received from the service; topicFilterListNew is the deep
     * copy shown in the list and saved on Search.
     */
    private var topicFilterList = arrayListOf<TopicFilterList>()
    private var topicFilterListNew = arrayListOf<TopicFilterList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        if (arguments != null) {
            tempTopicFilterID = requireArguments().getParcelable("TOPIC_FILTER_ID")
            mode = requireArguments().getInt("MODE_TYPE", TopicFilterTypeMode.FILTER_MODE_MYSTOCK.mode)
        }

        // Missing arguments or missing type IDs both give 0.
        topicPostTypeID = tempTopicFilterID?.topicPostTypeID ?: 0
        topicBuildingTypeID = tempTopicFilterID?.topicBuildingTypeID ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        // checkTopicFilterList may start a request that swaps views on binding, so binding is
        // assigned first; the observers are attached last.
        checkTopicFilterList()
        initView()
        initObservable()
    }

    private fun checkTopicFilterList() {
        // A request is needed when the default list, this mode's list or the stored language is
        // missing. Otherwise the cache is reused unless the app language has changed since it was
        // stored.
        if (checkTopicFilterListDefaultSingleton() || checkTopicFilterListSingleton() || checkLanguageFilterSingleton()) {
            callServiceTopicFilter()
        } else {


            if (TopicFilterListSingleton.topicFilterLanguage != LocaleHelper.getLanguage()) {
                callServiceTopicFilter()
            } else {
                // AUTOMATE_BOOST and MULTI_ACTION share tempFilterList, and the other modes use
                // topicFilterMystockList. The !! holds because checkTopicFilterListSingleton
                // returned false above.
                if (mode == TopicFilterTypeMode.FILTER_MODE_AUTOMATE_BOOST.mode || mode == TopicFilterTypeMode.FILTER_MODE_MULTI_ACTION.mode) {
                    setSelectItemFilter(TopicFilterListSingleton.tempFilterList!!)
                } else {
                    setSelectItemFilter(TopicFilterListSingleton.topicFilterMystockList!!)
                }
            }
        }
    }

    private fun initView() {
        setTopicPostList()
        setTopicBuildingList()
        checkClearBtn()
        binding.filterHeader.setOnHeaderDialogListener(this)
        binding.btnClear.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.viewSelectType.btnPostType.setOnClickListener(this)
        binding.viewSelectType.btnBuildingType.setOnClickListener(this)
    }

    /**
     * Clears every group ID and the additional string before a fresh list is applied, so
     * setItemFilter can refill only the groups that arrive with a selected item. Post and building
     * type IDs are kept.
     */
    private fun clearID() {
        tempTopicFilterID?.apply {
            topicFilterPriceRangeTypeID = 0
            roomTypeID = 0
            areaSizeTypeID = 0
            landSpaceTypeID = 0
            useableSpaceTypeID = 0
            conditionTypeID = 0
            additionalType = ""
        }
    }

    /**
     * Called after each change to tempTopicFilterID: all_gray4 when it equals an empty model,
     * all_gray6 otherwise.
     */
    private fun checkClearBtn() {
        if (topicFilterID == tempTopicFilterID) {
            binding.btnClear.setBackGroundColor(R.color.all_gray4)
        } else {
            binding.btnClear.setBackGroundColor(R.color.all_gray6)
        }
    }

    private fun initObservable() {
        // For each list from the service, the IDs are reset and rebuilt from the items it marks as
        // selected, then the content replaces the shimmer.
        viewModel.getTopicFilterObservable().observe(viewLifecycleOwner) {
            clearID()
            setItemFilter(it)

            binding.layoutFilter.visibility = View.VISIBLE
            binding.filterHeader.visibility = View.VISIBLE
            binding.shimmerFilter.root.visibility = View.INVISIBLE
        }
        // On any request error, the content is shown again behind a dialog that cannot be
        // cancelled; its only button closes the filter through the listener.
        viewModel.getThrowableObservable().observe(viewLifecycleOwner) {
            binding.layoutFilter.visibility = View.VISIBLE
            binding.filterHeader.visibility = View.VISIBLE
            binding.shimmerFilter.root.visibility = View.INVISIBLE
            dialogSingle = SingleOptionDialog(requireContext())
                .setTitle("")
                .setBody(getString(R.string.reuse_dialog_something_went_wrong))
                .setOnSingleOptionDialogListener(object : SingleOptionDialog.OnSingleOptionDialogListener {
                    override fun onPositiveButtonClickedListener() {
                        listener?.onClose()
                    }
                })
            dialogSingle?.setCancelable(false)
            dialogSingle?.show()
        }
    }

    /**
     * The dialog exists by this point, so its window can be sized here.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setInitialView()
    }

    /**
     * Each of these three checks returns true when that cache entry is missing.
     */
    private fun checkTopicFilterListDefaultSingleton(): Boolean {
        return TopicFilterListSingleton.topicFilterListDefault == null
    }

    private fun checkTopicFilterListSingleton(): Boolean {
        return if (mode == TopicFilterTypeMode.FILTER_MODE_AUTOMATE_BOOST.mode || mode == TopicFilterTypeMode.FILTER_MODE_MULTI_ACTION.mode) {
            TopicFilterListSingleton.tempFilterList == null
        } else {
            TopicFilterListSingleton.topicFilterMystockList == null
        }
    }

    private fun checkLanguageFilterSingleton(): Boolean {
        return TopicFilterListSingleton.topicFilterLanguage == null
    }

    /**
     * The viewModel returns the post type menu items directly, with no request.
     */
    private fun setTopicPostList() {
        filterItemsPostList =
            viewModel.getTopicFilterPostList(requireContext())
        setTopicPostSelect()
    }

    private fun setTopicPostSelect() {
        // Marks only the item whose id equals topicPostTypeID and writes its name into the post
        // button. When no id matches, nothing is marked and the button keeps its text. When the
        // list is empty, the header colour is not set either.
        for ((i, item) in filterItemsPostList.withIndex()) {
            setBackgroundHeaderFilter(topicPostTypeID)
            if (item.id == topicPostTypeID) {
                topicPostType = item.name
                binding.viewSelectType.btnPostType.setText(
                    "${getString(R.string.topic_filter_post)}, $topicPostType")
                filterItemsPostList[i].selected = true
            } else {
                filterItemsPostList[i].selected = false
            }
        }
    }

    /**
     * TopicFilterPostType.color maps a post type id to a text colour and a background colour
     * resource. The text colour goes to both type buttons; the background goes to the header and
     * to the type row.
     */
    private fun setBackgroundHeaderFilter(id: Int) {
        TopicFilterPostType.color(id).apply {
            binding.viewSelectType.btnPostType.setTextColor(textColor)
            binding.viewSelectType.btnBuildingType.setTextColor(textColor)
            binding.filterHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    backgroundColor
                )
            )
            binding.viewSelectType.lnSelectType.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    backgroundColor
                )
            )
        }
    }

    private fun setTopicBuildingList() {
        filterItemsBuildingList =
            viewModel.getTopicFilterBuildingList(requireContext())
        setTopicBuildingSelect()
    }

    /**
     * Same marking as for post types, keyed on topicBuildingTypeID.
     */
    private fun setTopicBuildingSelect() {
        for ((i, item) in filterItemsBuildingList.withIndex()) {
            if (item.id == topicBuildingTypeID) {
                topicBuildingType = item.name
                binding.viewSelectType.btnBuildingType.setText(
                    "${getString(R.string.topic_filter_building)}, $topicBuildingType")
                filterItemsBuildingList[i].selected = true
            } else {
                filterItemsBuildingList[i].selected = false
            }
        }
    }

    /**
     * Stores the fetched list in the singleton where needed, then shows a deep copy and rebuilds
     * tempTopicFilterID from the items marked as selected.
     */
    private fun setItemFilter(topicFilter: ArrayList<TopicFilterList>) {

        //set list default filter
        if (checkTopicFilterListDefaultSingleton()) {
            topicFilterList = topicFilter
            TopicFilterListSingleton.instance.setListDefault(topicFilterList)
        }
        //set list mystock filter & filter ads
        if (checkTopicFilterListSingleton()) {
            topicFilterList = topicFilter
            saveFilter(topicFilterList)
        }
        //set list new language
        if (checkLanguageFilterSingleton()) {
            TopicFilterListSingleton.instance.setLanguage(LocaleHelper.getLanguage())
        } else {
            // When the language changes, the default list and this mode's list are replaced. The
            // other mode's list is dropped, so it is fetched again in the new language.
            if (TopicFilterListSingleton.topicFilterLanguage != LocaleHelper.getLanguage()) {
                TopicFilterListSingleton.instance.setLanguage(LocaleHelper.getLanguage())
                topicFilterList = topicFilter
                TopicFilterListSingleton.instance.setListDefault(topicFilterList)
                TopicFilterListSingleton.instance.setList(null)
                TopicFilterListSingleton.instance.clearTempFilter()
                saveFilter(topicFilterList)
            }
        }

        // deep copy through Gson so the singleton lists stay untouched
        topicFilterListNew = topicFilter.map {
            val gson = Gson()
            gson.fromJson(gson.toJson(it), TopicFilterList::class.java)
        } as ArrayList<TopicFilterList>

        additionalTypeList.clear()
        // In single-choice groups, the first selected item's filterType becomes that group's ID
        // through setSelectID. In the "other" group, every selected item is collected; selected
        // types 2 and 5 give additionalType "2||5".
        topicFilterListNew.forEachIndexed { i, topicFilterListNew ->
            if (topicFilterListNew.topicFilterType != TopicFilterType.FILTER_OTHER_TYPE.type) {
                val index =
                    topicFilterListNew.topicFilterLists?.indexOfFirst { it.filterIsSelect == true }
                // index is null when a group has no item list and -1 when nothing in it is
                // selected; either way the group's ID stays at the 0 that clearID set.
                if (index != -1 && index != null) {
                    topicFilterListNew.topicFilterType?.let {
                        setSelectID(
                            it,
                            topicFilterListNew.topicFilterLists?.get(index)?.filterType
                        )
                    }
                }
            } else {
                topicFilterListNew.topicFilterLists?.forEach {
                    if (it.filterIsSelect == true) {
                        it.filterType?.let { type -> this.additionalTypeList.add(type) }
                    }
                }

                this.tempTopicFilterID?.additionalType =
                    this.additionalTypeList.joinToString("||") {
                        it.toString()
                    }
            }

        }
        checkClearBtn()
        setRecycleViewTopicFilter(topicFilterListNew)
    }

    /**
     * Writes to the same slot that checkTopicFilterListSingleton reads for this mode.
     */
    private fun saveFilter(topicFilterListNew: ArrayList<TopicFilterList>) {
        if (mode == TopicFilterTypeMode.FILTER_MODE_AUTOMATE_BOOST.mode || mode == TopicFilterTypeMode.FILTER_MODE_MULTI_ACTION.mode) {
            TopicFilterListSingleton.instance.setTempList(topicFilterListNew)
        } else {
            TopicFilterListSingleton.instance.setList(topicFilterListNew)
        }
    }

    /**
     * Cached path: shows a deep copy and rebuilds additionalTypeList from its "other" group. The
     * IDs in tempTopicFilterID stay as they came in the arguments.
     */
    private fun setSelectItemFilter(topicFilter: ArrayList<TopicFilterList>) {
        topicFilterListNew = topicFilter.map {
            val gson = Gson()
            gson.fromJson(gson.toJson(it), TopicFilterList::class.java)
        } as ArrayList<TopicFilterList>
        val index =
            topicFilterListNew.indexOfFirst { it.topicFilterType == TopicFilterType.FILTER_OTHER_TYPE.type }
        if (index != -1) {
            this.additionalTypeList.clear()
            topicFilterListNew[index].topicFilterLists?.forEach {
                if (it.filterIsSelect == true) {
                    it.filterType?.let { type -> this.additionalTypeList.add(type) }
                }
            }
        }

        setRecycleViewTopicFilter(topicFilterListNew)
    }

    /**
     * Maps a group type to its ID field in the edited filter; types not listed here change
     * nothing.
     */
    private fun setSelectID(filterType: Int, id: Int?) {
        this.tempTopicFilterID?.apply {
            when (filterType) {
                TopicFilterType.FILTER_PRICE_RANGE_TYPE.type -> {
                    topicFilterPriceRangeTypeID = id
                }
                TopicFilterType.FILTER_ROOM_TYPE.type -> {
                    roomTypeID = id
                }
                TopicFilterType.FILTER_AREA_SIZE_TYPE.type -> {
                    areaSizeTypeID = id
                }
                TopicFilterType.FILTER_LAND_SPACES.type -> {
                    landSpaceTypeID = id
                }
                TopicFilterType.FILTER_USEFUL_SPACES.type -> {
                    useableSpaceTypeID = id
                }
                TopicFilterType.FILTER_BUILDING_CONDITION.type -> {
                    conditionTypeID = id
                }
            }
        }
    }

    private fun setRecycleViewTopicFilter(topicFilter: ArrayList<TopicFilterList>) {
        binding.rcvFilterExpandable.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvFilterExpandable.adapter = topicFilterExpandableAdapter
        topicFilterExpandableAdapter.setList(topicFilter)

        // The adapter passes the position of the group that was expanded. For the last group the
        // scroll view moves down by its own height; for any other group it moves by the list's top
        // plus its grandparent's top. Each scroll is posted to the view's queue.
        topicFilterExpandableAdapter.setSmoothScroll { offsetY ->
            if (topicFilter.size - 1 == offsetY) {
                binding.filterScroll.post {
                    binding.filterScroll.smoothScrollBy(
                        0,
                        binding.filterScroll.height
                    )
                }
            } else {
                val offsetScroll =
                    (binding.rcvFilterExpandable.parent.parent.run { (this as View).top } + binding.rcvFilterExpandable.top)
                binding.filterScroll.post { binding.filterScroll.smoothScrollBy(0, offsetScroll) }
            }
        }

        // Each click arrives as an (id, group type) pair and replaces only that group's ID in
        // tempTopicFilterID.
        topicFilterExpandableAdapter.setMenuClicked {
            when (it.second) {
                TopicFilterType.FILTER_PRICE_RANGE_TYPE.type -> tempTopicFilterID!!.topicFilterPriceRangeTypeID =
                    it.first
                TopicFilterType.FILTER_ROOM_TYPE.type -> tempTopicFilterID!!.roomTypeID = it.first
                TopicFilterType.FILTER_AREA_SIZE_TYPE.type -> tempTopicFilterID!!.areaSizeTypeID =
                    it.first
                TopicFilterType.FILTER_LAND_SPACES.type -> tempTopicFilterID!!.landSpaceTypeID =
                    it.first
                TopicFilterType.FILTER_USEFUL_SPACES.type -> tempTopicFilterID!!.useableSpaceTypeID =
                    it.first
                TopicFilterType.FILTER_BUILDING_CONDITION.type -> tempTopicFilterID!!.conditionTypeID =
                    it.first
            }
            checkClearBtn()
        }
        // Sorting after each add or remove keeps the joined string in a fixed order; adding 3 to
        // [1, 5] gives "1||3||5".
        topicFilterExpandableAdapter.setAdditionalAdd {
            this.additionalTypeList.add(it)
            this.additionalTypeList.sort()

            this.tempTopicFilterID!!.additionalType = this.additionalTypeList.joinToString("||") {
                it.toString()
            }
            checkClearBtn()
        }
        topicFilterExpandableAdapter.setAdditionalRemove {
            // Removes the first entry equal to this value, not the entry at that index.
            this.additionalTypeList.remove(it)
            this.additionalTypeList.sort()

            this.tempTopicFilterID!!.additionalType = this.additionalTypeList.joinToString("||") {
                it.toString()
            }
            checkClearBtn()

        }

    }

    /**
     * Makes the dialog window fill the screen, with a white background and the bottom-sheet
     * animation.
     */
    private fun setInitialView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            val width: Int = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.white)
        dialog?.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }

    override fun onHeaderDialogClickImage() {
        listener?.onClose()
    }

    override fun onClick(v: View?) {
        when (v) {
            // Search first saves the edited copy for this mode, so the next opening with the same
            // language shows these selections, then returns the edited model.
            binding.btnSearch -> {
                saveFilter(this.topicFilterListNew)
                listener?.onFilter(tempTopicFilterID!!)
            }
            binding.btnClear -> {
                clearData()
            }
            binding.viewSelectType.btnPostType -> TopicFilterUtils.showMenuTopicPostType(
                this,
                parentFragmentManager,
                filterItemsPostList
            )
            binding.viewSelectType.btnBuildingType -> TopicFilterUtils.showMenuTopicBuildingType(
                this,
                parentFragmentManager,
                filterItemsBuildingList
            )
        }
    }

    private fun clearData() {
        // Does nothing when the edited filter already equals an empty model. Otherwise the cache
        // for this mode is reset to a copy of the default list, which must be loaded by now, and
        // an empty model is passed to onFilter. The dialog is not dismissed here.
        if (TopicFilterIDModel() != tempTopicFilterID) {
            val result = TopicFilterListSingleton.topicFilterListDefault!!.map {
                val gson = Gson()
                gson.fromJson(gson.toJson(it), TopicFilterList::class.java)
            } as ArrayList<TopicFilterList>
            saveFilter(result)
            listener?.onFilter(
                TopicFilterIDModel().copy()
            )
        }
    }

    /**
     * The content stays hidden behind the shimmer until one of the observers in initObservable
     * shows it again.
     */
    private fun callServiceTopicFilter() {
        viewModel.topicFilter(topicPostTypeID, topicBuildingTypeID, mode)
        binding.layoutFilter.visibility = View.INVISIBLE
        binding.filterHeader.visibility = View.INVISIBLE
        binding.shimmerFilter.root.visibility = View.VISIBLE
    }

    override fun onPostTypeSelect(id: Int) {
        // The header colour follows the picked type even when it is unchanged. A new type updates
        // the menu marks and the model, then refetches the groups for it.
        setBackgroundHeaderFilter(id)
        if (id != topicPostTypeID) {
            topicPostTypeID = id
            setTopicPostSelect()
            tempTopicFilterID!!.topicPostTypeID = topicPostTypeID
            callServiceTopicFilter()
        }
    }

    override fun onBuildingTypeSelect(id: Int) {
        if (id != topicBuildingTypeID) {
            topicBuildingTypeID = id
            setTopicBuildingSelect()
            tempTopicFilterID!!.topicBuildingTypeID = topicBuildingTypeID
            callServiceTopicFilter()
        }
    }

    override fun onPostTypeClose() {
    }

    override fun onBuildingTypeClose() {
    }

    /**
     * Set this before the user can act: with no listener, close and filter events are dropped.
     */
    fun setOnFilterListener(itemListener: OnListener) {
        listener = itemListener
    }

    interface OnListener {
        fun onClose()
        fun onFilter(topicFilterIDModel: TopicFilterIDModel)
    }

}
