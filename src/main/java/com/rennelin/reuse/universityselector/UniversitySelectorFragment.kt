/*
 * Lets the user search universities and pick one. Typing in the search field is debounced with a
 * Timer, and then the key goes to UniversitySelectorViewModel. Each list update from the view
 * model fills the injected adapter and hides the progress bar. A tapped row is put into a result
 * Intent under Extra.UNIVERSITY_SELECT, and the host activity finishes with RESULT_OK.
 */
package com.rennelin.reuse.universityselector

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
import com.rennelin.data.University
import com.rennelin.databinding.FragmentAllProjectselectorBinding
import com.rennelin.reuse.universityselector.recyclerview.UniversitySelectorAdapter
import com.rennelin.utils.KeyboardUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class UniversitySelectorFragment :
    BaseBindingFragment<FragmentAllProjectselectorBinding>(FragmentAllProjectselectorBinding::inflate),
    UniversitySelectorAdapter.OnUniversitySelectorListener {

    @Inject
    lateinit var viewmodel: UniversitySelectorViewModel

    @Inject
    lateinit var adapter: UniversitySelectorAdapter

    companion object {
        fun newInstance(): UniversitySelectorFragment {
            return UniversitySelectorFragment()
        }
    }

    /**
     * Replaced on each text change; onDestroyView cancels the current one so no search fires after
     * the view is gone.
     */
    private var timer = Timer()
    private var delay = 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Fills the @Inject fields, so it must run before any use of viewmodel or adapter.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        binding.rcvProject.run {
            layoutManager = LinearLayoutManager(this@UniversitySelectorFragment.context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@UniversitySelectorFragment.adapter
        }
        // The search runs only once typing has paused for [delay] ms
        binding.edtSearchProject.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // onTextChanged has already cancelled the previous timer, and a cancelled Timer
                // cannot schedule again, so a new one is needed. If a, b and c are typed 200 ms
                // apart, the first two tasks are cancelled and one search for abc runs 1000 ms
                // after c.
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // A TimerTask runs on the Timer's own thread, so the LiveData update and
                        // the view change move to the UI thread; a null activity means the
                        // fragment is detached and the search is dropped.
                        activity?.run {
                            s?.let { editable ->
                                runOnUiThread {
                                    viewmodel.setKeySearch(editable.toString())
                                    // Shown after setKeySearch, whose null and empty values reach
                                    // the observer at once, so only the later server result hides
                                    // it.
                                    binding.progressbar.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }, delay)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                timer.cancel()
            }

        })
    }

    override fun initObservable() {
        viewmodel.universityListObservable.observe(viewLifecycleOwner) {
            adapter.setUniversityList(it)
            adapter.notifyDataSetChanged()
            adapter.setOnUniversitySelectorListener(this)
            if (binding.progressbar.isShown) {
                binding.progressbar.visibility = View.GONE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Backs out of the picker without setting a result, so the caller gets no selection.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onUniversityItemClicked(university: University) {
        activity?.run {
            val intent = Intent().apply {
                putExtra(Extra.UNIVERSITY_SELECT, university)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroyView() {
        activity?.run {
            KeyboardUtils.hideKeyboard(this)
        }
        timer.cancel()
        super.onDestroyView()
    }

}
