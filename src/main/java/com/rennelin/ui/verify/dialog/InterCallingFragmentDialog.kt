/*
 * Shows a searchable, bottom-anchored list of countries that the caller builds through newInstance
 * with the full list and the index of the current choice. The list and index are read from the
 * arguments in onCreate. initView wires the adapter, the search box and the debounce. Each text
 * change cancels the pending search runnable on the main-thread handler and posts it again, so
 * filtering runs only after typing pauses. A tap on a row moves the isSelected flag within the
 * full list, reports the row through InterCallingDialogListener and dismisses the dialog.
 */
package com.rennelin.ui.verify.dialog

import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.verify.CountryList
import com.rennelin.databinding.DialogInterCallingListBinding
import com.rennelin.ui.verify.adapter.InterCallingAdapter
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.bindingcustomview.HeaderDialogView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class InterCallingFragmentDialog : DialogFragment(), HeaderDialogView.OnHeaderDialogListener {
    /**
     * Delegated binding for the inflated layout; onViewCreated copies it into binding before
     * anything else touches the views.
     */
    private val _binding: DialogInterCallingListBinding by viewBinding(DialogInterCallingListBinding::bind)
    lateinit var binding: DialogInterCallingListBinding
    private var listener: InterCallingDialogListener? = null
    /**
     * Index of the caller's current choice in items, used both to scroll to it and to clear its
     * isSelected flag when a new row is picked.
     */
    private var index = 0
    private var adapter = InterCallingAdapter()
    private var items = ArrayList<CountryList>()
    private var itemsSearchWord = ArrayList<CountryList>()
    private var height = 0
    private var maxHeight = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var searchWord = ""
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Posted with DELAY on every text change; an exception thrown by the search is printed rather
     * than rethrown.
     */
    private var runnable = Runnable {
        try {
            doSearch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Both values travel in the arguments Bundle, so onCreate can read them again when the
         * fragment is recreated.
         */
        fun newInstance(
            data: ArrayList<CountryList>,
            position: Int
        ): InterCallingFragmentDialog {
            val dialog = InterCallingFragmentDialog()
            val args = Bundle()
            args.putParcelableArrayList(DATA_LIST, data)
            args.putInt(POSITION, position)
            dialog.arguments = args
            return dialog
        }
        /**
         * Debounce window in milliseconds between the last edit and the filter call.
         */
        private const val DELAY = 1500L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            items = requireArguments().getParcelableArrayList<CountryList>(DATA_LIST) as ArrayList<CountryList>
            // A missing position falls back to 0, the first country.
            index = requireArguments().getInt(POSITION, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_inter_calling_list, container, false)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which reads binding throughout.
        binding = _binding
        initView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setInitialView()
    }

    private fun initView() {
        height = requireContext().resources.displayMetrics.heightPixels
        // The sheet is capped at 85% of the screen height; for example, a 2000 px display gives
        // 1700 px.
        maxHeight = (height * 0.85).toInt()
        setMaxHeight()

        binding.headerDialog.setOnHeaderDialogListener(this)
        binding.lnSearch.edtSearchMystock.hint = getString(R.string.all_search)

        // deep copy of the country list through Gson
        itemsSearchWord = items.map { Gson().run { fromJson(toJson(it), CountryList::class.java) } } as ArrayList<CountryList>

        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcvInterCalling.run {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = this@InterCallingFragmentDialog.adapter
        }
        adapter.setList(items)
        checkItems(items.size)
        // scroll to index intercalling
        if (index >= 0) {
            binding.rcvInterCalling.post{
                linearLayoutManager.scrollToPositionWithOffset(index, 0)
            }
        }
        // The clicked item may come from a filtered list, so its index is looked up again in the
        // full list by countryCode; the listener receives that full-list index, or -1 when no
        // entry matches.
        adapter.menuClicked = { item ->
            items.getOrNull(index)?.isSelected = false
            val position = getPositionInterCalling(items, item.countryCode)
            if (position >= 0) {
                items[position].isSelected = true
            }
            listener?.onSelectItems(item, position)
            dismiss()
        }
        // The adapter reports the filtered count so the empty-state view can be toggled after each
        // search.
        adapter.sizeListSearch = { sizeSearch ->
            checkItems(sizeSearch)
        }
        context?.let {
            KeyboardUtils.showKeyboard(
                it,
                binding.lnSearch.edtSearchMystock
            )
        }
        binding.lnSearch.tvSearchMystock.visibility = View.GONE
        // The keyboard search key only hides the keyboard; the filtering itself is left to the
        // debounce.
        binding.lnSearch.edtSearchMystock.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        // Gaining focus stops any fling in progress; losing focus hides the keyboard.
        binding.lnSearch.edtSearchMystock.setOnFocusChangeListener { v, hasFocus ->
            when (hasFocus) {
                true -> binding.rcvInterCalling.stopScroll()
                else -> hidingKeyboard()
            }
        }

        binding.lnSearch.edtSearchMystock.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // onTextChanged has already removed the earlier callback, so only the last edit
                // within 1.5 s reaches doSearch.
                handler?.postDelayed(runnable, DELAY)
                if (s.toString().trim().isNotEmpty()) {
                    binding.lnSearch.ivClose.visibility = View.VISIBLE
                } else {
                    // Cleared text restores the full list at once, without waiting for the
                    // debounce; the runnable that was just posted then finds an empty word and
                    // does nothing.
                    binding.lnSearch.ivClose.visibility = View.GONE
                    adapter.setList(items)
                    checkItems(items.size)
                    if (index >= 0) {
                        binding.rcvInterCalling.post {
                            linearLayoutManager.scrollToPositionWithOffset(index, 0)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                clearHandle()
            }

        })

        binding.lnSearch.ivClose.setOnClickListener {
            // Emptying the text goes through the watcher, which also drops a pending search and
            // restores the list and scroll position.
            clearInput()
            adapter.setList(items)
        }
    }

    /**
     * Zero or a negative count shows the no-data view in place of the list; with no argument the
     * default of 0 does the same.
     */
    private fun checkItems(size: Int = 0) {
        when (size <= 0) {
            true -> {
                binding.rcvInterCalling.gone()
                binding.lnNoData.visible()
            }
            false -> {
                binding.rcvInterCalling.visible()
                binding.lnNoData.gone()
            }
        }
    }

    override fun onHeaderDialogClickImage() {
        listener?.onClose()
        dismiss()
    }

    private fun performSearch() {
        hidingKeyboard()
    }
    private fun doSearch() {
        // The text is read when the runnable fires rather than when it was posted, so the search
        // always uses the latest input.
        searchWord = binding.lnSearch.edtSearchMystock.text.toString().trim()
        if (searchWord != "")
            adapter.filter.filter(searchWord)
    }

    private fun hidingKeyboard() {
        KeyboardUtils.hideKeyboard(requireActivity())
        binding.lnSearch.edtSearchMystock.clearFocus()
    }

    private fun clearHandle() {
        handler?.removeCallbacks(runnable)
    }

    override fun onDestroy() {
        // Dropping the pending search keeps doSearch from running once the fragment is destroyed.
        handler?.removeCallbacks(runnable)
        super.onDestroy()
    }


    private fun clearInput() {
        searchWord = ""
        binding.lnSearch.edtSearchMystock.setText("")
    }

    fun setOnBottomListener(itemListener: InterCallingDialogListener) {
        this.listener = itemListener
    }

    private fun setMaxHeight() {
        binding.layoutBottomSheet.layoutParams.height = maxHeight
    }
    private fun setHeightOpenKeyBoard() {
        binding.layoutBottomSheet.layoutParams.height = (height * 0.6).toInt()
    }

    // get position in list intercalling
    private fun getPositionInterCalling(lists : ArrayList<CountryList>, code: String?) : Int {
        // Linear scan that returns the index of the first entry whose countryCode equals code, or
        // -1 when there is none; a null code matches an entry whose code is null.
        var position = 0
        lists.forEach { item ->
            if (item.countryCode == code) {
                return position
            }
            position++
        }
        return -1
    }

    private fun setInitialView() {
        val displayMetrics = DisplayMetrics()
        val width: Int

        // On API 30 and above the width comes from the window bounds minus the system-bar insets;
        // older versions read it from the display metrics.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            width = windowMetrics.bounds.width() - insets.left - insets.right

        } else {
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }

        // Runs from onViewStateRestored, once the dialog window exists: pan on keyboard, pinned to
        // the bottom, full width, transparent background and the bottom-sheet animation.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }

    /**
     * Callbacks to the host: onSelectItems receives the chosen item and its full-list index, and
     * onClose fires when the header's close image is tapped.
     */
    interface InterCallingDialogListener {
        fun onSelectItems(item: CountryList, position: Int)
        fun onClose()
    }
}
