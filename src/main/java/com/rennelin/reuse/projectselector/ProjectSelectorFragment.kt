/*
 * Lets the user pick a project from a paged, searchable list and returns it to the calling
 * activity as a result. onCreate passes the property type id and source feature from the arguments
 * to the view model and requests the first page. initView wires up the list, loading more on
 * scroll, and search input; initObservable pushes each list the view model publishes into the
 * adapter and records the page limit. Typed text is debounced through a main-thread handler, so
 * the view model gets one search key after typing pauses for DELAY ms, while the keyboard search
 * action sends it at once.
 */
package com.rennelin.reuse.projectselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.Project
import com.rennelin.databinding.FragmentAllProjectselectorBinding
import com.rennelin.reuse.projectselector.recyclerview.ProjectSelectorAdapter
import com.rennelin.utils.KeyboardUtils
import javax.inject.Inject

class ProjectSelectorFragment :
    BaseBindingFragment<FragmentAllProjectselectorBinding>(FragmentAllProjectselectorBinding::inflate),
    ProjectSelectorAdapter.OnProjectSelectorListener {
    @Inject
    lateinit var viewmodel: ProjectSelectorViewModel

    @Inject
    lateinit var adapter: ProjectSelectorAdapter

    /**
     * Page size from the view model. It starts at 0, so the load-more check passes at the end of
     * the list until the first limit arrives.
     */
    private var dataLimit: Int = 0
    private val handler = Handler(Looper.getMainLooper())
    private var fromFeature: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must come before viewmodel is used below; the lateinit fields are unset until
        // then.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            fromFeature = it.getString(Extra.FROM, "")
            viewmodel.setPropertyTypeId(it.getString(Extra.PROPERTY_TYPE_ID, ""))
        }
        // Called outside arguments?.let, so the view model still gets "" when no arguments were
        // passed.
        viewmodel.setFromFeature(fromFeature)
        viewmodel.getProjectList()
    }

    override fun initView() {

        binding.rcvProject.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvProject.setHasFixedSize(true)
        binding.rcvProject.adapter = adapter
        adapter.setOnProjectSelectorListener(this@ProjectSelectorFragment)
        binding.rcvProject.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = binding.rcvProject.layoutManager?.childCount ?: 0
                val totalItemCount: Int = binding.rcvProject.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition: Int = recyclerView.layoutManager
                    .let { (it as LinearLayoutManager).findFirstVisibleItemPosition() }
                // Loads another page once the last visible row reaches the end. For example, with
                // 10 items, first visible 4 and 6 visible rows, 4 + 6 >= 10 holds. The last
                // condition stops requests when fewer than one page is loaded, e.g. 7 items with
                // limit 10.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= dataLimit) {
                    viewmodel.getProjectList()
                }
            }
        })
        binding.edtSearchProject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit cancels the pending search, so only the last change within DELAY
                // triggers one.
                clearHandle()
            }

            override fun afterTextChanged(s: Editable?) {
                // Schedules the search DELAY ms after the last edit, while the search indicator
                // shows at once.
                handler?.postDelayed(runnable, DELAY)
                binding.smSearchList.visibility = View.VISIBLE // Show on Search View
            }
        })

        binding.edtSearchProject.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val keySearch = binding.edtSearchProject.text.toString()
                    if (keySearch.isNotEmpty()) {
                        viewmodel.setKeySearch(keySearch)
                        binding.smSearchList.visibility = View.VISIBLE // Show on Search View
                    }
                    activity?.let { KeyboardUtils.hideKeyboard(it) }
                }
            }
            // Returning false tells the listener contract the action was not consumed, so the
            // default handling still runs.
            return@setOnEditorActionListener false
        }
    }

    override fun initObservable() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each new list
        // also hides both loading indicators.
        viewmodel.getProjectListObservable().observe(viewLifecycleOwner,
            Observer { projectList ->
                binding.smSearchList.visibility = View.GONE
                binding.progressbar.visibility = View.GONE
                adapter.setProjectList(projectList)
                adapter.notifyDataSetChanged()
            })

        viewmodel.getPageLimitObservable().observe(viewLifecycleOwner,
            Observer { value ->
                dataLimit = value
            })
    }

    /**
     * Sends the trimmed text even when it is empty, unlike the keyboard search action, which skips
     * empty text.
     */
    private val runnable = Runnable {
        try {
            val keySearch = binding.edtSearchProject.text.toString().trim()
            viewmodel.setKeySearch(keySearch)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearHandle() {
        if (handler != null) {
            handler.removeCallbacks(runnable)
        }
    }

    companion object {
        /**
         * Stores both values as arguments, which onCreate reads back.
         */
        fun newInstance(propertyTypeId: String, fromFeature: String): ProjectSelectorFragment {
            val args = Bundle().apply {
                putString(Extra.PROPERTY_TYPE_ID, propertyTypeId)
                putString(Extra.FROM, fromFeature)
            }

            return ProjectSelectorFragment().apply {
                arguments = args
            }
        }

        /**
         * Debounce delay for typed search, in milliseconds.
         */
        private const val DELAY = 1500L
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like back.
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
            else -> return false
        }
    }

    override fun onProjectItemClicked(project: Project) {
        // Projects with an empty id are ignored, so tapping them does nothing.
        if(project.id != ""){
            activity?.let {
                val resultIntent = Intent()
                resultIntent.putExtra(Extra.PROJECT_SELECT, project)
                it.setResult(Activity.RESULT_OK, resultIntent)
                it.finish()
            }
        }
    }

    override fun onDestroyView() {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        // The pending search reads binding, so it is cancelled before the view goes.
        clearHandle()
        super.onDestroyView()
    }
}
