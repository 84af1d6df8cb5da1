/*
 * Shows a full-screen search dialog that waits for typing to pause, asks the injected view model
 * for suggestions and renders them in a list. Each text change cancels the pending runnable.
 * afterTextChanged schedules it again, so only the last edit inside DELAY runs it. The runnable
 * stores the trimmed text in recentKeyword and passes it to setKeySearch, and
 * suggestSearchLiveData brings the answer back to the list. Picks go to the optional listener and
 * to updateRecentSearch, whose updateRecentLiveData reply either opens a topic or closes the
 * dialog. The keyword from newInstance is read in onAttach before onCreate uses it, and binding is
 * set in onViewCreated before anything else touches views.
 */
package com.rennelin.ui.mystocksearch_v2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.data.mystock_new.SearchSuggestList
import com.rennelin.databinding.FragmentMystockNewSearchBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.ui.mystocksearch_v2.adapter.NewMyStockSearchAdapter
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.KeyboardUtils
import javax.inject.Inject

/**
 * Registered as the adapter's click listener, so every suggestion row tap lands in one of the
 * onSearch overrides near the end of the class.
 */
class MyStockNewSearchFragment : DialogFragment(), NewMyStockSearchAdapter.MyStockSearchOnClickListener {

    /**
     * Assigned from _binding in onViewCreated; reading it earlier, for example in the back-press
     * handler before the view exists, throws because the property is lateinit.
     */
    lateinit var binding:FragmentMystockNewSearchBinding

    /**
     * Filled by the inject call in onAttach, and again in onCreate, before any lifecycle method
     * below reads it.
     */
    @Inject
    lateinit var myStockSearchMyPostViewModel: MyStockSearchMyPostViewModel

    private var newMyStockSearchAdapter: NewMyStockSearchAdapter? = null

    /**
     * The keyword currently searched: taken from the arguments, replaced by the debounced runnable
     * or performSearch, emptied when recent searches are cleared, and passed to the adapter as its
     * keyword for non-empty results.
     */
    private var recentKeyword: String = ""
    /**
     * Bound to the main looper so the runnable it delays may touch views.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private val _binding: FragmentMystockNewSearchBinding by viewBinding(FragmentMystockNewSearchBinding::bind)

    /**
     * False while the user is typing or after the runnable throws; true once a keyword was
     * restored or the debounce ran. The typing row and close button ignore taps while it is false.
     */
    private var isRunning = false
    private var listener: MyStockSearchDialogListener? = null

    fun setListener(itemListener: MyStockSearchDialogListener) {
        listener = itemListener
    }

    /**
     * While the search field has focus, back does nothing here; otherwise it closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                if (!binding.lnSearch.edtSearchMystock.isFocused) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Bundle.getString with a default returns "" both when the key is absent and when newInstance
     * stored null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        RenneLinApplication.applicationComponents.inject(this)

        if (arguments != null) {
            recentKeyword = requireArguments().getString(
                RECENT_KEYWORD, ""
            )
        }
    }

    /**
     * Runs after the dialog window exists, so the window calls in setInitialView can use it.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setInitialView()
    }


    private fun setInitialView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets: Insets =
                windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        }
        // Stretches the dialog window to the full screen with a white background and the
        // bottom-sheet animation.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.white)
        dialog!!.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        // Starts a suggestion request for the restored keyword, or for "" when there is none.
        myStockSearchMyPostViewModel.setKeySearch(recentKeyword)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mystock_new_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: setupActionBar, initView and initObservable all read binding.
        binding = _binding
        setupActionBar()
        initView()
        initObservable()
    }

    private fun setupActionBar() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.all_search)
        binding.toolbar.flLeftIcon.visibility = View.VISIBLE
        binding.toolbar.flLeftIcon.setOnClickListener {
            hideKeyboard()
            binding.lnSearch.edtSearchMystock.clearFocus()
            dismiss()
        }

        binding.toolbar.ivLeftIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrow_left)
        )
    }

    private fun initObservable() {
        /**
         * Suggestion Search
         * A null or empty list shows the no-data view, otherwise the list is shown.
         * */
        myStockSearchMyPostViewModel.suggestSearchLiveData.observe(
            viewLifecycleOwner,
            { list ->
                binding.smSearchList.visibility = View.GONE
                binding.rcvMyStockSearch.visibility = View.VISIBLE

                // A null list and an empty list are handled alike: the list and typing row are
                // hidden, the no-data view shows, and the adapter is reset with an empty keyword
                // and list.
                if (list == null) {
                    binding.rcvMyStockSearch.visibility = View.GONE
                    binding.lnSearchTyping.visibility = View.GONE
                    binding.tvSearchTyping.text = ""
                    binding.lnNoDataSuggestSearch.visibility = View.VISIBLE
                    newMyStockSearchAdapter?.setKeyWord("")
                    newMyStockSearchAdapter?.setSearchSuggestList(arrayListOf())
                    newMyStockSearchAdapter?.notifyDataSetChanged()
                } else {
                    if (list.size == 0) {
                        binding.rcvMyStockSearch.visibility = View.GONE
                        binding.lnSearchTyping.visibility = View.GONE
                        binding.tvSearchTyping.text = ""
                        binding.lnNoDataSuggestSearch.visibility = View.VISIBLE
                        newMyStockSearchAdapter?.setKeyWord("")
                        newMyStockSearchAdapter?.setSearchSuggestList(arrayListOf())
                        newMyStockSearchAdapter?.notifyDataSetChanged()
                    } else {
                        // With results, the adapter highlights recentKeyword as it stood when the
                        // answer arrived.
                        binding.lnNoDataSuggestSearch.visibility = View.GONE
                        binding.rcvMyStockSearch.visibility = View.VISIBLE
                        newMyStockSearchAdapter?.setKeyWord(recentKeyword)
                        newMyStockSearchAdapter?.setSearchSuggestList(list)
                        newMyStockSearchAdapter?.notifyDataSetChanged()
                    }
                    // The fragment is attached as the adapter's click listener only once a
                    // non-null list has arrived.
                    newMyStockSearchAdapter?.setSearchListener(this)
                }
            })

        /**
         * Update Recent Search
         * */
        myStockSearchMyPostViewModel.updateRecentLiveData.observe(
            viewLifecycleOwner,
            { idTopicReturned ->
                if (idTopicReturned!!.isNotEmpty()) {
                    // A non-empty id opens the topic detail screen through the host activity, so
                    // the result returns to the activity under MYSTOCK_DETAIL. An empty id means
                    // there is no topic to open, so the dialog closes.
                    val intentDetail = Intent(context, TopicDetailActivity::class.java)
                    intentDetail.putExtra(Extra.MYSTOCK_ID, idTopicReturned)
                    intentDetail.putExtra(Extra.FEATURE_MYSTOCK, Extra.FEATURE_MYSTOCK)
                    activity?.startActivityForResult(intentDetail, RequestCode.MYSTOCK_DETAIL)
                } else {
                    hideKeyboard()
                    binding.lnSearch.edtSearchMystock.clearFocus()

                    dismiss()
                }
            })

        // A true value means recent searches were cleared, so the keyword resets and suggestions
        // reload for "".
        myStockSearchMyPostViewModel.clearRecentLiveData.observe(viewLifecycleOwner, { check ->
            if (check!!) {
                recentKeyword = ""
                myStockSearchMyPostViewModel.setKeySearch(recentKeyword)
            }
        })

        // Any error hides the keyboard and shows a dialog whose button closes this search dialog;
        // both the list and the no-data view stay hidden behind it.
        myStockSearchMyPostViewModel.throwableObservable.observe(
            viewLifecycleOwner,
            { throwable ->
                if (throwable != null) {
                    hideKeyboard()
                    binding.lnSearch.edtSearchMystock.clearFocus()
                    showSingleDialog(
                        body = getString(R.string.reuse_dialog_something_went_wrong)
                    ) { dismiss() }
                    binding.rcvMyStockSearch.visibility = View.GONE
                    binding.lnNoDataSuggestSearch.visibility = View.GONE
                    binding.rcvMyStockSearch.visibility = View.GONE
                    binding.lnNoDataSuggestSearch.visibility = View.GONE
                }
            })
    }

    /**
     * Does nothing when the fragment has no context. setCancelable(false) means only the button,
     * which runs func, closes the message.
     */
    private fun showSingleDialog(title: String = "", body: String = "", func: () -> Unit) {
        context?.let {
            val singleOptionDialog = SingleOptionDialog(it)
                .setTitle(title)
                .setBody(body)
                .setOnSingleOptionDialogListener(object : SingleOptionDialog.OnSingleOptionDialogListener {
                    override fun onPositiveButtonClickedListener() {
                        func()
                    }
                })
            singleOptionDialog.setCancelable(false)
            singleOptionDialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for suggestions again whenever the dialog returns to the foreground, for example
        // after the detail screen opened from here finishes.
        myStockSearchMyPostViewModel.setKeySearch(recentKeyword)
    }

    private fun initView() {
        with(binding) {
            showKeyboard()
            rcvMyStockSearch.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rcvMyStockSearch.setHasFixedSize(true)
            newMyStockSearchAdapter = NewMyStockSearchAdapter()
            rcvMyStockSearch.adapter = newMyStockSearchAdapter
            lnSearch.edtSearchMystock.hint = getString(R.string.mystock_search_hint)
            lnSearch.tvSearchMystock.visibility = View.GONE

            // Runs before the TextWatcher is added, so filling the field here does not schedule
            // the runnable; isRunning is set directly so the typing row and close button work at
            // once.
            if (recentKeyword != "") {
                isRunning = true
                lnSearch.edtSearchMystock.setText(recentKeyword)
                // Puts the cursor after the restored text.
                lnSearch.edtSearchMystock.setSelection(lnSearch.edtSearchMystock.length())
                lnSearch.ivClose.visibility = View.VISIBLE
                binding.lnSearchTyping.visibility = View.VISIBLE
                binding.tvSearchTyping.text = getString(R.string.mystock_search_searchbykeyword, recentKeyword)
            }

            // Only the keyboard's search action is consumed; returning false for other actions
            // leaves them to the default handling.
            lnSearch.edtSearchMystock.setOnEditorActionListener { v, actionId, event ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        performSearch()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            lnSearch.edtSearchMystock.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Every edit hides results and the typing row, shows smSearchList, and cancels the
                // pending runnable.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.rcvMyStockSearch.visibility = View.GONE
                    binding.lnSearchTyping.visibility = View.GONE
                    binding.smSearchList.visibility = View.VISIBLE
                    clearHandle()
                }

                override fun afterTextChanged(s: Editable) {
                    // Because onTextChanged removed the previous post, only the last edit counts.
                    // Typing "a" and then "b" one second later cancels the first post, and the
                    // runnable runs 1.5 seconds after "b".
                    handler?.postDelayed(runnable, DELAY)
                    if (s.toString().trim().isNotEmpty()) {
                        lnSearch.ivClose.visibility = View.VISIBLE
                        binding.lnNoDataSuggestSearch.visibility = View.GONE
                    } else {
                        lnSearch.ivClose.visibility = View.GONE
                        binding.lnNoDataSuggestSearch.visibility = View.GONE
                    }
                }
            })

            // Reports and records the keyword shown in the typing row, but only after the debounce
            // has settled.
            lnSearchTyping.setOnClickListener {
                if (isRunning) {
                    listener?.onKeywordClicked(recentKeyword)
                    myStockSearchMyPostViewModel.updateRecentSearch(null, recentKeyword)
                }
            }

            // Clearing the text fires the TextWatcher, so a debounced run with empty text follows
            // and resets recentKeyword to "".
            lnSearch.ivClose.setOnClickListener {
                if (isRunning) {
                    rcvMyStockSearch.visibility = View.GONE
                    binding.lnSearchTyping.visibility = View.GONE
                    binding.tvSearchTyping.text = ""
                    binding.smSearchList.visibility = View.VISIBLE
                    clearInput()
                }
            }
        }
    }

    /**
     * Blank or whitespace-only input is ignored. Otherwise the trimmed text becomes the keyword,
     * is reported to the listener and recorded as a recent search.
     */
    private fun performSearch() {
        val keywordTmp = binding.lnSearch.edtSearchMystock.text.toString().trim()
        if (TextUtils.isEmpty(keywordTmp)) {
        } else {
            recentKeyword = keywordTmp
            listener?.onKeywordClicked(keywordTmp)
            myStockSearchMyPostViewModel.updateRecentSearch(null, recentKeyword)
        }

    }

    /**
     * Trims the field, so "  abc " is shown and searched as "abc". Blank text sends "" to the view
     * model and leaves the typing row as onTextChanged hid it.
     */
    private val runnable = Runnable {
        try {
            isRunning = true
            val keywordTmp = binding.lnSearch.edtSearchMystock.text.toString().trim()
            if (keywordTmp != "") {
                recentKeyword = keywordTmp
                binding.lnSearchTyping.visibility = View.VISIBLE
                binding.tvSearchTyping.text = getString(R.string.mystock_search_searchbykeyword, recentKeyword)
                myStockSearchMyPostViewModel.setKeySearch(recentKeyword)
            } else {
                recentKeyword = ""
                myStockSearchMyPostViewModel.setKeySearch(recentKeyword)
            }
        } catch (e: Exception) {
            // On failure isRunning goes back to false, so the typing row and close button stay
            // inert.
            e.printStackTrace()
            isRunning = false
        }
    }

    /**
     * Called on every text change, so a run scheduled by an earlier edit never fires.
     */
    private fun clearHandle() {
        isRunning = false
        handler?.removeCallbacks(runnable)
    }

    private fun clearInput() {
        // Triggers the TextWatcher like any other edit.
        binding.lnSearch.edtSearchMystock.setText("")
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(context, binding.lnSearch.edtSearchMystock)
    }

    /**
     * Focus plus SOFT_INPUT_STATE_VISIBLE brings the keyboard up when the dialog opens.
     */
    private fun showKeyboard() {
        binding.lnSearch.edtSearchMystock.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * The topic id is sent as text; a null id becomes the string "null". The reply comes back
     * through updateRecentLiveData.
     */
    override fun onSearchSuggestTopicClicked(topicId: Int?) {
        hideKeyboard()
        binding.lnSearch.edtSearchMystock.clearFocus()
        myStockSearchMyPostViewModel.updateRecentSearch(topicId.toString().trim())
    }

    /**
     * The listener receives id and title as strings, which become "null" when zoneData is null;
     * the title is recorded as a recent search.
     */
    override fun onSearchSuggestZoneClicked(zoneData: SearchSuggestList?) {
        hideKeyboard()
        binding.lnSearch.edtSearchMystock.clearFocus()
        listener?.onZoneIDClicked(zoneData?.suggestId.toString(), zoneData?.suggestTitle.toString())
        myStockSearchMyPostViewModel.updateRecentSearch(null, zoneData?.suggestTitle.toString())
    }

    /**
     * Same flow as a zone pick, but reported through onProjectIDClicked.
     */
    override fun onSearchSuggestProjectClicked(projectData: SearchSuggestList?) {
        hideKeyboard()
        binding.lnSearch.edtSearchMystock.clearFocus()
        listener?.onProjectIDClicked(
            projectData?.suggestId.toString(), projectData?.suggestTitle.toString()
        )
        myStockSearchMyPostViewModel.updateRecentSearch(null, projectData?.suggestTitle.toString())
    }

    /**
     * Only fills the field; the TextWatcher then schedules a new suggestion query for that text.
     */
    override fun onSearchRecentClicked(searchKey: String?) {
        hideKeyboard()
        binding.lnSearch.edtSearchMystock.clearFocus()
        binding.lnSearch.edtSearchMystock.setText(searchKey.toString().trim())
    }

    /**
     * Shows smSearchList while the view model clears the given ids; the answer returns through
     * clearRecentLiveData.
     */
    override fun onSearchRecentClear(allTopicId: ArrayList<SearchSuggestList>) {
        binding.smSearchList.visibility = View.VISIBLE
        val idList = getAllTopicID(allTopicId)
        myStockSearchMyPostViewModel.clearRecentSearch(idList)
    }

    /**
     * Ids 12 and 7 give "12||7"; an empty list gives "".
     */
    private fun getAllTopicID(allTopicId: ArrayList<SearchSuggestList>): String {
        return allTopicId.joinToString(separator = "||") { it.suggestId.toString().trim() }
    }

    override fun onDestroy() {
        hideKeyboard()
        // Removes a pending debounced run so it cannot touch views after the fragment is gone.
        handler?.removeCallbacks(runnable)
        // Stops any request still running once the screen is closed.
        myStockSearchMyPostViewModel.onCleared()
        super.onDestroy()
    }

    /**
     * Implemented by the host and set through setListener. Every call uses a safe call, so without
     * a listener picks are still recorded but not reported.
     */
    interface MyStockSearchDialogListener {
        fun onProjectIDClicked(projectID: String, projectTitle: String)
        fun onZoneIDClicked(zoneID: String, zoneTitle: String)
        fun onKeywordClicked(keyword: String)
    }

    companion object {
        private const val RECENT_KEYWORD = "RECENT_KEYWORD"
        /**
         * Pause in milliseconds after the last edit before suggestions are requested.
         */
        private const val DELAY = 1500L

        /**
         * A null keyword is allowed and is read back as "" in onAttach.
         */
        fun newInstance(recentKeyword: String?): MyStockNewSearchFragment {
            val fragment = MyStockNewSearchFragment()
            val args = Bundle()
            args.putString(RECENT_KEYWORD, recentKeyword)
            fragment.arguments = args
            return fragment
        }
    }
}
