/*
 * Shows a searchable, paged list of projects and hands the chosen one back to the host activity.
 * Each edit restarts a 1.5-second timer. When the timer fires, or the keyboard's search action is
 * pressed, getItemList resets the view model's paging and asks for page one with the trimmed
 * keyword. Scrolling to the bottom calls getItemListMore for the next page with the same keyword.
 * The view model answers through LiveData, with the first page and later pages on separate
 * observables and its paging flag mirrored into isNextPage. Picking an item finishes the activity
 * with a ResultLocation in the result intent.
 */
package com.rennelin.ui.location.project

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.location.converter.TopicLocationObject
import com.rennelin.databinding.FragmentTopicLocationListBinding
import com.rennelin.ui.location.listener.TopicLocationProjectListener
import com.rennelin.ui.location.model.ResultLocation
import com.rennelin.ui.location.recyclerview.TopicLocationListAdapter
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.retrofit.ErrorRequestHandler
import javax.inject.Inject

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ZONE_TYPE = "zone_type"
private const val BUILDING_TYPE = "building_type"

class ProjectListFragment : BaseBindingFragment<FragmentTopicLocationListBinding>(
    FragmentTopicLocationListBinding::inflate
), TopicLocationProjectListener {

    /**
     * Zone and building filters from the arguments; 0 when no argument was given, and sent as 0 if
     * null.
     */
    private var zoneType: Int? = 0
    private var buildingType: Int? = 0
    /**
     * Keyword of the last search started; it is sent again with every later page and handed to the
     * adapter with each first page.
     */
    private var recentKeyword = ""
    /**
     * Mirrors the view model's paging flag; here it only decides whether the bottom loading view
     * is shown.
     */
    private var isNextPage = true
    private val adapter = TopicLocationListAdapter()
    /**
     * Main-thread handler that posts the debounced search; runnable is built in init and posted
     * from the text watcher.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    private var dataLimit = 0

    @Inject
    lateinit var viewModel: ProjectListViewModel
    /**
     * True once the debounced search has fired since the last edit, because clearHandle resets it
     * on every change; the close icon clears the field only then.
     */
    private var isRunning = false

    companion object {

        private const val DELAY: Long = 1500

        @JvmStatic
        fun newInstance(zone: Int, building: Int) =
                ProjectListFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ZONE_TYPE, zone)
                        putInt(BUILDING_TYPE, building)
                    }
                }

    }

    init {
        // The runnable reads binding, so it may run only while the view exists, which is why
        // onDestroyView removes it. Both branches store the trimmed text, an empty keyword for a
        // blank field, and start a fresh search from page one.
        this.runnable = Runnable {
            try {

                this.isRunning = true
                val recentText = binding.edtSearch.text.toString().trim()
                if (recentText != "") {
                    this.recentKeyword = recentText
                    getItemList()
                } else {
                    this.recentKeyword = ""
                    getItemList()
                }
            } catch (e: Exception) {
                // A failure while reading the view or starting the request leaves isRunning false,
                // so the close icon will not clear the field.
                e.printStackTrace()
                isRunning = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            zoneType = it.getInt(ZONE_TYPE, 0)
            buildingType = it.getInt(BUILDING_TYPE, 0)
        }

    }

    override fun onDestroyView() {
        // Drops a pending search so the runnable cannot reach the binding of a destroyed view.
        handler?.removeCallbacks(runnable)
        super.onDestroyView()
    }

    override fun initView() {
        // Loads page one with an empty keyword before anything is typed.
        getItemList()
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // user input has changed, cancel the pending search.
                clearHandle()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // not implemented
            }

            override fun afterTextChanged(s: Editable) {
                // start the handler for search after user is no longer typing.
                handler?.postDelayed(runnable, DELAY)
                if (s.toString().trim().length > 0) {
                    binding.ivClose.visible()
                } else {
                    binding.ivClose.gone()
                }
            }
        })
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches at once with the trimmed text, without waiting for the timer.
                performSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.ivClose.setOnClickListener{
            hideKeyboard()
            if(isRunning){
                clearInput()
            }
        }
        val layoutManager:RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvLocation.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            adapter = this@ProjectListFragment.adapter
        }
        adapter.setListener(this@ProjectListFragment)
        binding.rcvLocation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = binding.rcvLocation.layoutManager?.childCount ?: 0
                val totalItemCount: Int = binding.rcvLocation.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition: Int =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Fires when the last item is on screen, e.g. 5 children from first position 15
                // reach 20 of 20 items. It can fire on every scroll step, so the view model
                // ignores calls while a page is loading or after the last page.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0
                ) {
                    if (isNextPage) {
                        binding.loadingFetch.visible()
                    } else {
                        binding.loadingFetch.gone()
                    }
                    getItemListMore()
                }
            }
        })

    }

    override fun initObservable() {
        viewModel.projectListObservable.observe(viewLifecycleOwner) { result ->
            binding.smSearchList.gone()
            this.adapter.setSearchKeyWord(recentKeyword)
            this.adapter.setList(result)
            dataLimit = result.size
            // The first page replaces the list. It counts as empty with no rows, or with one row
            // that is a TopicLocationProjectGroup: size 1 with a group shows the no-data view,
            // size 1 with any other row shows the list.
            if (dataLimit <= 1) {
                if (dataLimit == 1) {
                    val proResult = result[0]
                    if (proResult != null && proResult is TopicLocationObject.TopicLocationProjectGroup) {
                        emptyItem()
                    } else {
                        notEmptyItem()
                    }
                } else {
                    emptyItem()
                }
            } else {
                notEmptyItem()
            }
        }
        viewModel.projectListLoadmoreObservable.observe(viewLifecycleOwner) { result ->
            binding.loadingFetch.gone()
            // Later pages arrive as the whole accumulated list, so setList receives every row
            // loaded so far.
            this.adapter.setList(result)
            dataLimit = result.size
        }
        viewModel.isNextPageObservable.observe(viewLifecycleOwner) { value ->
            this.isNextPage = value
        }
        // A failed page ends both loading views and says why: a refused request in the server's
        // words, any other failure as ErrorRequestHandler shows it.
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            binding.smSearchList.gone()
            binding.loadingFetch.gone()
            if (it is IllegalStateException) showToastShort(it.message) else ErrorRequestHandler(requireContext(), it)
        }
    }

    private fun emptyItem() {
        binding.rcvLocation.gone()
        binding.lnNoData.visible()
    }

    private fun notEmptyItem() {
        binding.rcvLocation.visible()
        binding.lnNoData.gone()
    }

    private fun performSearch() {
        val recentText = binding.edtSearch.text.toString().trim()
        if (recentText != "") {
            this.recentKeyword = recentText
            getItemList()
        } else {
            this.recentKeyword = ""
            getItemList()
        }
    }
    private fun clearHandle() {
        this.isRunning = false
        handler?.removeCallbacks(runnable)
    }

    private fun clearInput() {
        this.recentKeyword = ""
        binding.edtSearch.setText("")
    }

    private fun getItemList() {
        binding.rcvLocation.gone()
        binding.lnNoData.gone()
        binding.smSearchList.visible()
        // Disposes any request in flight and resets to page 0, so the call below asks for page 1
        // and its result arrives on projectListObservable.
        viewModel.clearParameter()
        viewModel.getProjectList(this.recentKeyword, zoneType ?: 0, buildingType?:0)
    }

    private fun getItemListMore() {
        // Asks for the page after the last one loaded, without resetting paging.
        viewModel.getProjectList(this.recentKeyword, zoneType ?: 0, buildingType?:0)
    }

    /** TopicLocationProjectListener **/
    override fun onLocationListResponse(model: ResultLocation) {
        hideKeyboard()
        // Returns the pick under the "ResultLocation" extra with RESULT_OK, then closes the
        // activity with a slide-out animation.
        requireActivity().run {
            val resultIntent = Intent()
            resultIntent.putExtra("ResultLocation", model)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }
}
