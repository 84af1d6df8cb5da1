/*
 * Shows the paged list of notes for one topic and lets the user create, edit or delete them.
 * onCreate passes the topic id and status from the arguments to the view model and starts the
 * first load. The scroll listener, swipe refresh and retry view then ask the view model for more
 * or fresh data. Click handlers only call the view model, and the LiveData observers in
 * initObservable update the list, open the editor dialog, or show delete outcomes and errors.
 * selectedNote is shared between the click handlers and the note-request observer, so it must be
 * set before prepareForEdit runs.
 */
package com.rennelin.ui.mystocknote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.Note
import com.rennelin.data.request.NoteRequest
import com.rennelin.databinding.FragmentNoteBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.ui.mystocknote.recyclerview.MyStockNoteAdapter
import com.rennelin.ui.mystocknotecreate.MyStockNoteCreateDialogFragment
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.customview.NetworkErrorView
import com.rennelin.utils.toolbar.ToolbarNavigation

import javax.inject.Inject

/**
 * Implements the listener interfaces itself, so the swipe layout, error view, adapter, editor
 * dialog and toolbar are all registered with this instance.
 */
class MyStockNoteFragment :
    BaseBindingFragment<FragmentNoteBinding>(FragmentNoteBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    MyStockNoteAdapter.OnMyStockNoteListener,
    MyStockNoteCreateDialogFragment.OnMyStockNoteCreateListener,
    NetworkErrorView.OnNetworkErrorListener,
    Toolbar.OnMenuItemClickListener,
    ToolbarNavigation {

    companion object {
        /**
         * Bundle must have key : { @link Extra.TOPIC_ID, Extra.TOPIC_STATUS }
         * */
        fun newInstance(topicId: String, topicStatus: String): MyStockNoteFragment {
            // Both keys are read back in onCreate and setResult; onCreate falls back to an empty
            // string when a key is absent.
            val args = Bundle()
            args.putString(Extra.TOPIC_ID, topicId)
            args.putString(Extra.TOPIC_STATUS, topicStatus)
            val fragment = MyStockNoteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These three are filled by the inject call in onCreate, and reading any of them earlier
     * throws because they are lateinit.
     */
    @Inject lateinit var adapter: MyStockNoteAdapter
    @Inject lateinit var viewmodel: MyStockNoteViewModel
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Stays null until the view model's bottom-menu observable emits; while it is null,
     * onMoreClicked shows nothing.
     */
    private var bottomMenuList : ArrayList<BottomMenu>? = null
    /**
     * Set by the page-limit observer; the scroll listener only asks for another page when the
     * total item count has reached this value.
     */
    private var pageLimit = 0
    /**
     * The last note tapped or opened from its more button; the note-request observer reads its id
     * in edit mode.
     */
    private var selectedNote: Note? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must run before the view model calls below, since the injected fields are uninitialised
        // until then.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let { bundle ->
            val topicId = bundle.getString(Extra.TOPIC_ID, "")
            viewmodel.setTopicId(topicId)
            val topicStatus = bundle.getString(Extra.TOPIC_STATUS, "")
            viewmodel.setTopicStatus(topicStatus)
        }
        // Runs on every creation, so the host activity always gets RESULT_OK with the topic id and
        // status, whatever the user does here.
        setResult()

        // The loading view is hidden again by the note-list or error observer.
        showLoading()
        viewmodel.getNote()
    }

    /**
     * The cast requires the host to be MyStockNoteActivity; passing this makes onMenuItemClick
     * receive the toolbar item clicks.
     */
    override fun initView() {
        (requireActivity() as MyStockNoteActivity).setupActionBar(
            R.menu.menu_mystocknote,
            this@MyStockNoteFragment
        )

        binding.rcvNote.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvNote.setHasFixedSize(true)
        binding.rcvNote.adapter = adapter
        binding.rcvNote.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount is the number of attached child views, which is roughly the visible
                // rows, not the adapter size.
                val itemCount = binding.rcvNote.layoutManager?.childCount ?: 0
                val totalItem = binding.rcvNote.layoutManager?.itemCount ?: 0
                val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()

                // No page is requested while a pull-to-refresh is in progress.
                if (!binding.swNote.isRefreshing) {
                    // Detects the end of the list: with 5 attached rows, first visible at 15 and
                    // 20 items in total, 5 + 15 >= 20 is true.
                    if ((itemCount + firstVisibleItem) >= totalItem) {
                        // firstVisibleItem is -1 when nothing is laid out. With pageLimit 20, a
                        // total of 20 loads more, while a total of 12 loads nothing.
                        if (firstVisibleItem >= 0 && totalItem >= pageLimit) {
                            viewmodel.getNote()
                        }
                    }
                }
            }
        })
        binding.swNote.setOnRefreshListener(this)
        binding.viewNetworkError.setOnNetworkErrorListener(this)
    }

    override fun initObservable() {
        // Update UI
        viewmodel.getNoteListObservable().observe(this) {
            // The non-null assertion throws if the list LiveData emits null. An empty list swaps
            // the refresh layout for the no-data view.
            if (it!!.isNotEmpty()) {
                binding.swNote.visibility = View.VISIBLE
                binding.lnNoData.visibility = View.GONE
            } else {
                binding.swNote.visibility = View.GONE
                binding.lnNoData.visibility = View.VISIBLE
            }
            // The whole list is replaced and redrawn on each emission, and the click listener is
            // set again each time.
            adapter.setNoteList(it)
            adapter.notifyDataSetChanged()
            adapter.setOnMyStockNoteListener(this)

            // Any list emission ends all loading states and hides a network error left from an
            // earlier failure.
            hideLoading()
            if (binding.swNote.isRefreshing) {
                binding.swNote.isRefreshing = false
            }
            if (binding.viewNetworkError.isShown) { binding.viewNetworkError.visibility = View.GONE }
        }

        // Replaces the page limit each time the view model reports one; it starts at 0 until then.
        viewmodel.getPageLimitObserable().observe(this) {
            pageLimit = it
        }

        // A request with an empty title opens the editor in create mode for the argument topic.
        // Otherwise it opens in edit mode with selectedNote's id, or does not open when
        // selectedNote is null.
        viewmodel.getNoteRequestObservable().observe(this) {
            arguments?.let { bundle ->
                if (it!!.title == "") {
                    val id = bundle.getString(Extra.TOPIC_ID, "")
                    openNoteEditor(it, id, com.rennelin.constant.Note.MODE_CREATE)
                } else {
                    selectedNote?.let { note -> openNoteEditor(it, note.id, com.rennelin.constant.Note.MODE_EDIT) }
                }
            }
        }

        // Null emissions keep the previously stored menu list.
        viewmodel.getBottomMenuListObservable().observe(this) {
            if (it != null) {
                bottomMenuList = it
            }
        }

        // Null is ignored; true or false picks the success or the failure dialog for the delete
        // started from the bottom menu.
        viewmodel.getIsDeleteSuccessObservable().observe(this) {
            if (it != null) {
                if (it) {
                    SingleOptionDialog(requireContext()).setTitle(
                        getString(
                            R.string.note_dialog_delete_success_title
                        )
                    ).setBody(
                        getString(
                            R.string.note_dialog_delete_success_body
                        )
                    ).show()
                } else {
                    SingleOptionDialog(requireContext()).setTitle(
                        getString(
                            R.string.note_dialog_delete_failed_title
                        )
                    ).setBody(
                        getString(
                            R.string.note_dialog_delete_failed_body
                        )
                    ).show()
                }
            }
        }

        // The error view appears only when the adapter is empty, so a failed later page leaves the
        // loaded notes on screen.
        viewmodel.getThrowableObservable().observe(this) {
            if (it != null) {
                hideLoading()
                if (adapter.itemCount == 0) {
                    binding.viewNetworkError.visibility = View.VISIBLE
                } else {
                    binding.viewNetworkError.visibility = View.GONE
                }
                if (binding.swNote.isRefreshing) {
                    binding.swNote.isRefreshing = false
                }
            }
        }
    }

    ////////////////////////////////
    // MARK: OVERRIDE FUNCTION
    ///////////////////////////////

    override fun onDestroy() {
        // Stops any request still running once the screen is closed.
        viewmodel.onCleared()
        super.onDestroy()
    }

    // SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        // The refresh spinner stays on until the note-list or error observer turns it off.
        viewmodel.refreshNoteList()
    }

    // NetworkErrorView.OnNetworkErrorListener
    override fun onRetryClicked() {
        // Hides the error view and shows loading before reloading, so the failure cannot stay
        // visible during the retry.
        showLoading()
        binding.viewNetworkError.visibility = View.GONE
        viewmodel.refreshNoteList()
    }

    // MyStockNoteAdapter.OnMyStockNoteListener
    override fun onNoteClicked(note: Note) {
        // Stored before prepareForEdit, because the note-request observer reads this note's id to
        // open the editor in edit mode.
        selectedNote = note
        viewmodel.prepareForEdit(note)

        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_NOTE,
                Analytics.KEY_NOTE_OPEN,
                Analytics.KEY_NOTE_OPEN
            )
        )
    }

    // MyStockNoteAdapter.OnMyStockNoteListener
    override fun onMoreClicked(position: Int, note: Note) {
        selectedNote = note
        // Nothing is shown when the menu list has not been delivered yet.
        bottomMenuList?.let {
            val bottomFragment = BottomMenuFragmentDialog.newInstance(it)
            activity?.let { activity ->
                activity.supportFragmentManager?.let {
                    // The tag must match the one that hideBottomMenu looks up.
                    bottomFragment.show(it, "BOTTOM MENU")
                }
            }
            // The listener is attached after show; it only runs when the user picks an item, so
            // the order does not drop a selection.
            bottomFragment.setOnBottomMenuWithIconListener(object :
                    BottomMenuFragmentDialog.OnBottomMenuFragmentListener {
                    override fun onMenuSelected(bottomMenu: BottomMenu) {
                        when (bottomMenu.id) {
                            Menu.BOTTOMMENU_EDIT_ID -> {
                                // Uses the note captured from this call's argument; the editor
                                // itself opens through the note-request observer.
                                viewmodel.prepareForEdit(note)
                                hideBottomMenu()

                                firebaseAnalytics.logEvent(
                                    FirebaseAnalytics.Event.SELECT_CONTENT,
                                    BundleUtils.getFirebaseAnalytics(
                                        Analytics.KEY_PAGE_NOTE,
                                        Analytics.KEY_NOTE_EDIT,
                                        Analytics.KEY_NOTE_EDIT
                                    )
                                )
                            }
                            Menu.BOTTOMMENU_DELETE_ID -> {
                                // Asks for confirmation first; deleteNote runs only on the
                                // positive button, and the result arrives through the delete
                                // observer.
                                val dialog = TwoOptionDialog(context!!)
                                dialog.setTitle(
                                    getString(
                                        R.string.note_dialog_delete_title
                                    )
                                ).setBody(
                                    getString(
                                        R.string.note_dialog_delete_body
                                    )
                                ).setPositiveButtonTitle(
                                    getString(
                                        R.string.all_delete
                                    )
                                ).setOnTwoOptionListener(object :
                                    TwoOptionDialog.OnTwoOptionDialogListener {
                                    override fun onPositiveButtonClicked(position: Int?) {
                                        viewmodel.deleteNote(note)
                                    }

                                    // Cancelling only closes the dialog and leaves the note in
                                    // place.
                                    override fun onNegativeButtonClicked() {
                                    }
                                }).show()

                                // This event is logged when the confirmation is shown, whether or
                                // not the user then confirms.
                                firebaseAnalytics.logEvent(
                                    FirebaseAnalytics.Event.SELECT_CONTENT,
                                    BundleUtils.getFirebaseAnalytics(
                                        Analytics.KEY_PAGE_NOTE,
                                        Analytics.KEY_NOTE_DELETE,
                                        Analytics.KEY_NOTE_DELETE
                                    )
                                )
                            }
                        }
                    }
                })
        }
    }

    ////////////////////////////////
    // MARK: PRIVATE FUNCTION
    ///////////////////////////////
    // MyStockNoteCreateDialogFragment.OnMyStockNoteCreateListener
    override fun onDismiss(isForceLoad: Boolean) {
        // if isForceLoad is true, then refresh note list
        if (isForceLoad) viewmodel.refreshNoteList()
    }

    /**
     * Expects the sheet shown by onMoreClicked to be found under its tag; the non-null cast throws
     * if no such fragment is found.
     */
    private fun hideBottomMenu() {
        (parentFragmentManager.findFragmentByTag("BOTTOM MENU") as BottomMenuFragmentDialog).dismiss()
    }

    /**
     * Opens the create/edit dialog and makes this fragment its listener, so onDismiss can refresh
     * the list after a save.
     */
    private fun openNoteEditor(note: NoteRequest, topicId: String, mode: String) {
        val dialog = MyStockNoteCreateDialogFragment.newInstance(
            note,
            topicId,
            mode
        )
        activity?.supportFragmentManager?.let {
            dialog.show(it, "NOTE CREATE")
        }
        dialog.setOnMyStockNoteCreateListener(this)
    }

    private fun setResult() {
        // The extras echo the fragment arguments and may be null if the keys are absent.
        activity?.let { val intent = Intent()
            intent.putExtra(Extra.TOPIC_ID, arguments?.getString(Extra.TOPIC_ID))
            intent.putExtra(Extra.TOPIC_STATUS, arguments?.getString(Extra.TOPIC_STATUS))
            it.setResult(Activity.RESULT_OK, intent)
        }
    }

    // MARK: MENU LISTENER
    // Toolbar.OnMenuItemClickListener
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The item is asserted non-null. Only the add item is handled and consumed with true; any
        // other id returns false for default handling.
        return when (item!!.itemId) {
            R.id.menu_mystocknote_add -> {
                // Passing null starts a new note; the editor opens once the view model emits the
                // note request.
                viewmodel.prepareForEdit(null)

                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_NOTE,
                        Analytics.KEY_NOTE_CREATE,
                        Analytics.KEY_NOTE_CREATE
                    )
                )
                true
            }
            else -> false
        }
    }

    // ToolbarNavigation
    override fun onToolbarNavigation() {
        // The toolbar's navigation icon acts the same as the system back button.
        requireActivity().onBackPressed()
    }
}
