/*
 * Shows a full-screen tabbed dialog that lists locations or projects from the view model and
 * reports the row the user picks. Choosing a tab asks the view model for that tab's list. Project
 * and location observers each swap the shared RecyclerView to their own adapter when their list
 * arrives. Edit mode is toggled through the view model and copied into isEdit, and isEdit is
 * passed to the adapters on each update. The observers are tied to the host TabActivity's
 * lifecycle, so they are removed on stop and added again on start. Every dismiss ends with
 * onDialogDestroy, whose flag asks the caller to force a reload.
 */
package com.rennelin.dialog.istock.filterlocationproject

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.data.Location
import com.rennelin.data.Project
import com.rennelin.databinding.DialogIstockLocationprojectfilterBinding
import com.rennelin.dialog.istock.filterlocationproject.recyclerview.IStockFilterLocationAdapter
import com.rennelin.dialog.istock.filterlocationproject.recyclerview.IStockFilterProjectAdapter
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.TabLayoutUtils
import javax.inject.Inject

class IStockFilterLocationProjectDialog(context: Context) : Dialog(context), TabLayout.OnTabSelectedListener,
    IStockFilterProjectAdapter.OnIStockFilterProjectListener, IStockFilterLocationAdapter.OnIStockFilterLocationListener {

    private val binding = DialogIstockLocationprojectfilterBinding.inflate(LayoutInflater.from(context))

    @Inject
    lateinit var viewmodel: IStockFilterLocationProjectViewModel

    @Inject
    lateinit var projectAdapter: IStockFilterProjectAdapter

    @Inject
    lateinit var locationAdapter: IStockFilterLocationAdapter

    /**
     * Assigned in onCreate. Every observe and removeObservers call in this class uses it as the
     * lifecycle owner.
     */
    private lateinit var lifecycleActivity: TabActivity

    private var listener: OnIStockFilterLocationProjectListener? = null

    interface OnIStockFilterLocationProjectListener {
        fun onDialogDestroy(isForceLoadLocation: Boolean)
        fun onLocationSelected(location: Location)
        fun onProjectSelected(project: Project)
    }

    fun setOnIStockFilterLocationProjectListener(listener: OnIStockFilterLocationProjectListener?) = apply {
        this.listener = listener
    }

    /**
     * Copy of the view model's edit mode, used when the buttons toggle the mode and when lists are
     * handed to the adapters.
     */
    private var isEdit = false
    /**
     * Latest value from isForceLoadObservable, read only in dismiss.
     */
    private var isForceLoad = false
    private var isObserverRemoved = false

    override fun onStart() {
        super.onStart()
        // Observers dropped at the last stop are bound again when the dialog is shown again.
        if (isObserverRemoved) {
            isObserverRemoved = false
            setupObserver()
        }
    }

    override fun onStop() {
        super.onStop()
        // The activity outlives the dialog, so without this the observers would keep firing while
        // the dialog is hidden, and onStart would add duplicates. removeObservers(owner) drops
        // every observer tied to the activity on these LiveData.
        viewmodel.isEditObservable().removeObservers(lifecycleActivity)
        viewmodel.getUnFollowProjectListObservable().removeObservers(lifecycleActivity)
        viewmodel.getUnFollowLocationListObservable().removeObservers(lifecycleActivity)
        viewmodel.isForceLoadObservable().removeObservers(lifecycleActivity)
        isObserverRemoved = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // Back still cancels the dialog, and cancel goes through dismiss, so onDialogDestroy fires
        // on that path too.
        setCanceledOnTouchOutside(false)

        // Must run before initView, because that method reads the lateinit viewmodel and adapters.
        RenneLinApplication.applicationComponents.inject(this)

        // The dialog must be made with a TabActivity (its own context wraps that one in the
        // dialog's theme) or this cast throws. The observers below use its lifecycle, so they
        // follow the activity rather than the dialog.
        lifecycleActivity = (context as ContextThemeWrapper).baseContext as TabActivity

        initView()
    }

    /**
     * viewmodel is injected only in onCreate, so this must be called after the dialog has been
     * created. A null location is ignored.
     */
    fun setCurrentLocationSelected(location: Location?) = apply {
        if (location != null) {
            viewmodel.setLocationSelected(location)
        }
    }

    /**
     * The layout manager is set first, then tab 0 is requested, then the observers attach and
     * receive the result.
     */
    private fun initView() {
        setupView()
        setupTabFilter()
        setupObserver()
    }

    private fun setupView() {
        binding.rcvLocationProjectFilter.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvLocationProjectFilter.setHasFixedSize(true)

        binding.btnEdit.setOnClickListener {
            // The new mode is the opposite of the mirrored isEdit. The view model publishes it,
            // and that updates isEdit and redraws the rows.
            viewmodel.setMode(!isEdit)
        }

        binding.tvDone.setOnClickListener {
            viewmodel.setMode(!isEdit)
        }
    }

    private fun setupTabFilter() {
        viewmodel.tabFilterList.forEach {
            binding.tabFilter.addTab(binding.tabFilter.newTab().setText(it.name))
        }

        TabLayoutUtils.setCustomFont(context, binding.tabFilter)

        binding.tabFilter.addOnTabSelectedListener(this)
        // setTabSelected(0) is also called directly, so tab 0's list is requested even if select()
        // does not reach onTabSelected. onTabReselected does nothing.
        binding.tabFilter.getTabAt(0)?.select()

        viewmodel.setTabSelected(0)
    }

    private fun setupObserver() {
        // Registered first: setMode publishes the mode before it republishes the list, so the rows
        // are drawn with the new mode.
        viewmodel.isEditObservable().observe(lifecycleActivity, Observer<Boolean> { isEdit = it })

        viewmodel.getUnFollowProjectListObservable().observe(
            lifecycleActivity,
            Observer<ArrayList<*>> {
                // The view model publishes null while a tab's list is on its way; that is skipped.
                val array = it as ArrayList<Project>? ?: return@Observer

                // Both lists share one RecyclerView. The adapter is replaced only when the other
                // kind is showing, so repeated updates for the same tab keep the same adapter.
                if (binding.rcvLocationProjectFilter.adapter !is IStockFilterProjectAdapter) {
                    binding.rcvLocationProjectFilter.adapter = projectAdapter
                }

                projectAdapter.apply {
                    setFollowProjectList(array)
                    setMode(this@IStockFilterLocationProjectDialog.isEdit)
                    // Called after the list and the mode are both set, so one redraw shows both.
                    notifyDataSetChanged()
                    setOnIStockFilterProjectListener(this@IStockFilterLocationProjectDialog)
                }

                // Hides the spinner that onTabSelected showed while the list was loading.
                if (binding.progressbar.isShown) binding.progressbar.visibility = View.GONE

                // An empty list shows the no-data image in place of rows.
                if (array.size == 0) binding.ivNoData.visibility = View.VISIBLE
                else binding.ivNoData.visibility = View.GONE
            }
        )

        viewmodel.getUnFollowLocationListObservable().observe(
            lifecycleActivity,
            Observer<ArrayList<*>> {
                // The view model publishes null while a tab's list is on its way; that is skipped.
                val array = it as ArrayList<Location>? ?: return@Observer

                if (binding.rcvLocationProjectFilter.adapter !is IStockFilterLocationAdapter) {
                    binding.rcvLocationProjectFilter.adapter = locationAdapter
                }

                locationAdapter.apply {
                    setFollowLocationList(array)
                    setMode(this@IStockFilterLocationProjectDialog.isEdit)
                    notifyDataSetChanged()
                    setOnIStockFilterLocationListener(this@IStockFilterLocationProjectDialog)
                }

                if (binding.progressbar.isShown) binding.progressbar.visibility = View.GONE

                if (array.size == 0) binding.ivNoData.visibility = View.VISIBLE
                else binding.ivNoData.visibility = View.GONE
            }
        )

        viewmodel.isForceLoadObservable().observe(
            lifecycleActivity,
            Observer<Boolean> {
                isForceLoad = it
            }
        )
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val index = tab.position

            // Example: tapping the third tab calls setTabSelected(2). The spinner stays up until
            // an observer receives a non-null list.
            viewmodel.setTabSelected(index)

            binding.progressbar.visibility = View.VISIBLE
            binding.ivNoData.visibility = View.GONE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onUnFollowClicked(location: Location) {
        // Locations are passed to the view model whole, while projects are passed only by id.
        viewmodel.unFollowLocation(location)
    }

    override fun onLocationSelected(location: Location) {
        // The dialog closes after a pick even when no listener is set.
        listener?.onLocationSelected(location)
        dismiss()
    }

    override fun onUnFollowClicked(project: Project) {
        viewmodel.unFollowProject(project.id)
    }

    override fun onProjectSelected(project: Project) {
        listener?.onProjectSelected(project)
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Example: item counts of 0 and 0 report true. Counts of 0 and 3 report true only when
        // isForceLoad is set.
        if (
            (locationAdapter.itemCount == 0 && projectAdapter.itemCount == 0)
            || isForceLoad
        ) {
            listener?.onDialogDestroy(true)
        } else {
            listener?.onDialogDestroy(false)
        }
    }
}
