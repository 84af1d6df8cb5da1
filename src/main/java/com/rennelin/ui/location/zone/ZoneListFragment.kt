/*
 * Lists zones that match a search box and returns the tapped one to the host activity. Each edit
 * restarts a delayed search on a main-thread Handler; when it fires, or when the keyboard's search
 * action is pressed, the trimmed text becomes recentKeyword and getItemList asks the injected
 * ZoneListViewModel for matches. The view model's two LiveData fields drive the screen: a list
 * replaces the loading placeholder and goes to the adapter together with the keyword, and an error
 * hides the placeholder. A row tap reaches onLocationListResponse through the adapter listener,
 * which finishes the activity with the chosen ResultLocation.
 */
package com.rennelin.ui.location.zone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.databinding.FragmentTopicLocationListBinding
import com.rennelin.ui.location.listener.TopicLocationProjectListener
import com.rennelin.ui.location.model.ResultLocation
import com.rennelin.ui.location.recyclerview.TopicLocationListAdapter
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.retrofit.ErrorRequestHandler
import javax.inject.Inject

class ZoneListFragment : BaseBindingFragment<FragmentTopicLocationListBinding>(
    FragmentTopicLocationListBinding::inflate
), TopicLocationProjectListener {

    @Inject
    lateinit var viewModel: ZoneListViewModel

    private var adapter = TopicLocationListAdapter()
    /**
     * Keyword last sent to the view model, kept so the list observer hands the adapter the same
     * word the results were fetched for; cleared to "" for an empty box.
     */
    private var recentKeyword: String? = ""
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * True from when the delayed search runs until the next text change or a failure inside it;
     * the close icon clears the box only while it is true.
     */
    private var isRunning = false

    /**
     * Delayed search: the same keyword handling as performSearch, with any exception printed and
     * isRunning reset.
     */
    private var runnable = Runnable {
        try {
            isRunning = true
            val editTextValue = binding.edtSearch.text.toString().trim()

            if (editTextValue != "") {
                recentKeyword = editTextValue
                getItemList()
            } else {
                recentKeyword = ""
                getItemList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(
            this
        )
    }

    override fun onDestroyView() {
        // Drops a pending search so it cannot read the binding after the view is gone.
        handler?.removeCallbacks(runnable)
        super.onDestroyView()
    }

    override fun initView() {
        // First load uses recentKeyword "", before any text is typed.
        getItemList()
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                // Cancelling here and reposting in afterTextChanged debounces typing: typing "a",
                // then "b" one second later, cancels the first post, so one search for "ab" runs
                // 1.5 s after "b".
                clearHandle()
            }

            override fun afterTextChanged(editable: Editable) {
                handler?.postDelayed(runnable, DELAY)
                if (editable.toString().trim().isNotEmpty()) {
                    visible(binding.ivClose)
                } else {
                    gone(binding.ivClose)
                }
            }
        })

        binding.edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Runs the search at once; returning true consumes the action, while other actions
                // return false and keep their default handling.
                performSearch()
                return@OnEditorActionListener true
            } else {
                return@OnEditorActionListener false
            }
        });

        binding.ivClose.setOnClickListener {
            hideKeyboard()
            if (isRunning)
                // setText("") goes through the watcher, so it cancels the pending post and
                // schedules a search with an empty keyword after DELAY.
                clearInput()
        }

        binding.rcvLocation.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rcvLocation.setHasFixedSize(true)
        binding.rcvLocation.adapter = adapter
        // Routes row taps back to onLocationListResponse.
        adapter.setListener(this@ZoneListFragment)
    }

    override fun initObservable() {
        viewModel.zoneListObservable.observe(
            viewLifecycleOwner
        ) { list ->
            visible(binding.rcvLocation)
            gone(binding.smSearchList)
            adapter.setSearchKeyWord(recentKeyword ?: "")
            adapter.setList(list!!)
            // An empty list still shows the list view, with the no-data view on top of it.
            if (list.size <= 0) {
                visible(binding.lnNoData)
            } else {
                gone(binding.lnNoData)
            }
        }
        // A failed request ends the loading placeholder and says why: a refused request in the
        // server's words, any other failure as ErrorRequestHandler shows it.
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            gone(binding.smSearchList)
            if (it is IllegalStateException) showToastShort(it.message) else ErrorRequestHandler(requireContext(), it)
        }
    }

    private fun performSearch() {
        val editTextValue = binding.edtSearch.text.toString().trim()

        if (editTextValue != "") {
            recentKeyword = editTextValue
            getItemList()
        } else {
            recentKeyword = ""
            getItemList()
        }
    }

    private fun clearHandle() {
        isRunning = false
        handler?.removeCallbacks(runnable)
    }

    private fun clearInput() {
        recentKeyword = ""
        binding.edtSearch.setText("")
    }

    /**
     * Shows the loading placeholder until the observers swap in the list, the no-data view or the
     * error.
     */
    private fun getItemList() {
        gone(binding.rcvLocation)
        gone(binding.lnNoData)
        visible(binding.smSearchList)
        viewModel.getZoneList(recentKeyword.toString())
    }

    companion object {
        /**
         * Debounce wait in milliseconds after the last edit.
         */
        private const val DELAY: Long = 1500

        @JvmStatic
        fun newInstance(): ZoneListFragment {
            val args = Bundle()
            val fragment = ZoneListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onLocationListResponse(model: ResultLocation) {
        hideKeyboard()
        // The result carries the model under the "ResultLocation" extra with RESULT_OK; the
        // slide-out transition is set after finish.
        requireActivity().run {
            val returnIntent = Intent()
            returnIntent.putExtra("ResultLocation", model)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
            overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

}
