/*
 * Lets the user search for a transit and returns the picked one to the hosting activity. Typing is
 * debounced: each change cancels the pending Timer and each finished edit schedules a new one, so
 * the view model gets the keyword only after a quiet second, and the progress bar is shown. The
 * view model's list LiveData fills the adapter and hides the progress bar; a clicked item goes
 * into the result intent and the activity finishes.
 */
package com.rennelin.reuse.transitselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.Transit
import com.rennelin.databinding.FragmentAllProjectselectorBinding
import com.rennelin.reuse.transitselector.recyclerview.TransitSelectorAdapter
import com.rennelin.utils.KeyboardUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class TransitSelectorFragment : BaseBindingFragment<FragmentAllProjectselectorBinding>(FragmentAllProjectselectorBinding::inflate), TransitSelectorAdapter.OnTransitSelectorListener {

    @Inject
    lateinit var adapter: TransitSelectorAdapter
    @Inject
    lateinit var viewmodel: TransitSelectorViewModel
    /**
     * Replaced on every edit, because a cancelled Timer cannot schedule again.
     */
    private var timer = Timer()
    /**
     * Debounce delay in milliseconds between the last edit and the search request.
     */
    private val delay: Long = 1000

    companion object {
        fun newInstance(): TransitSelectorFragment = TransitSelectorFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Fills adapter and viewmodel from the application component; both must be set before any
        // use.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        binding.rcvProject.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvProject.setHasFixedSize(true)
        binding.rcvProject.adapter = adapter
        binding.edtSearchProject.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (s != null) {
                            // The TimerTask runs on the Timer's background thread, so the view
                            // model call and the view update are posted to the UI thread.
                            activity?.runOnUiThread {
                                viewmodel.setKeySearch(s.toString())
                                binding.progressbar.visibility = View.VISIBLE
                            }
                        }
                    }
                }, delay)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancels the search scheduled by the previous edit; afterTextChanged then
                // schedules the new one.
                timer.cancel()
            }

        })
    }

    override fun initObservable() {
        viewmodel.transitListObservable.observe(viewLifecycleOwner, {
            it?.run {
                adapter.setTransitList(it)
                adapter.notifyDataSetChanged()
                adapter.setOnTransitSelectorListener(this@TransitSelectorFragment)
                // Hides the progress bar shown by a search once its results arrive.
                if (binding.progressbar.isShown) {
                    binding.progressbar.visibility = View.GONE
                }
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> false
        }

    override fun onUniversityItemClicked(transit: Transit) {
        activity?.run {
            val intent = Intent().apply {
                // The caller reads the chosen Transit from Extra.TRANSIT_SELECT, which requires
                // Transit to be Parcelable or Serializable.
                putExtra(Extra.TRANSIT_SELECT, transit)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroyView() {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        // Cancels any pending search so its task does not touch the binding after the view is
        // gone.
        timer.cancel()
        super.onDestroyView()
    }
}
