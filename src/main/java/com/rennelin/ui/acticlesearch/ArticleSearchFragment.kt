/*
 * Runs the article search screen. Typing runs a debounced search, the keyboard's Done key searches
 * at once, and scrolling to the end of the list asks the view model for the next page. A new
 * search clears the adapter and resets paging before it sends a request. Results come back through
 * the view model's LiveData, which either fills the adapter or shows the empty message. Tapping an
 * item opens ArticleDetailActivity with that item's topic and category ids.
 */
package com.rennelin.ui.acticlesearch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentArticlesearchBinding
import com.rennelin.ui.acticlesearch.recyclerview.ArticleSearchAdapter
import com.rennelin.ui.articledetail.ArticleDetailActivity
import javax.inject.Inject

class ArticleSearchFragment :
    BaseBindingFragment<FragmentArticlesearchBinding>(FragmentArticlesearchBinding::inflate),
    ArticleSearchAdapter.OnArticleSearchListener {

    companion object {
        fun newInstance() = ArticleSearchFragment()
    }

    @Inject
    lateinit var viewmodel: ArticleSearchViewModel

    @Inject
    lateinit var adapter: ArticleSearchAdapter
    /**
     * This is the debounce delay in milliseconds: a search runs 400 ms after an edit unless a
     * later change cancels it.
     */
    private val delaySearchTime: Long = 400
    private var lastTextEdit: Long = 0
    /**
     * The handler uses the main looper, so the delayed search runs on the UI thread and may touch
     * views.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    // Posted after each edit so the search starts once typing has paused
    private val searchAfterStopTyping = Runnable {
        if (System.currentTimeMillis() > lastTextEdit - delaySearchTime) {
            searchByKeyword()

        }
    }

    private fun searchByKeyword() {
        // Clearing the adapter and the view model's pages first keeps results from an earlier
        // keyword out of the new list.
        adapter.setTopicList(ArrayList())
        adapter.notifyDataSetChanged()
        // resetPage sets an empty list, and the observer in initObservable reacts at once by
        // hiding the progress bar and showing the empty message. The next two lines undo that
        // before the request goes out.
        viewmodel.resetPage()
        binding.tvEmptyChat.visibility = View.GONE
        showProgressBar()
        viewmodel.searchArticle(binding.edtSearchArticle.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The view model and adapter are injected here, before any view callback uses them.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initObservable() {

        // This starts a search with whatever text the field holds before the observer is attached.
        // The result arrives later on the main thread.
        viewmodel.searchArticle(binding.edtSearchArticle.text.toString())
        viewmodel.getsearchArticleResponseMutableLiveData().observe(viewLifecycleOwner) {
            hideProgressBar()
            if (it != null) {
                // A null value changes nothing. An empty list shows the empty-state text and
                // leaves the adapter's current rows in place.
                if (it.size > 0) {
                    binding.tvEmptyChat.visibility = View.GONE
                    // The view model appends each page to the same list, so this always hands the
                    // adapter every result loaded so far.
                    adapter.setTopicList(it)
                    adapter.notifyDataSetChanged()
                } else {
                    binding.tvEmptyChat.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        // Returning true consumes the Done action so the keyboard does not also handle it.
        binding.edtSearchArticle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchByKeyword()
                true
            } else {
                false
            }
        }

        // onTextChanged removes any pending search and afterTextChanged posts a new one. For
        // example, if "a" and then "b" are typed 100 ms apart, the first post is removed and one
        // search runs 400 ms after "b".
        binding.edtSearchArticle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    // The edit time is recorded only for non-empty text. Clearing the field still
                    // schedules a search, which then sends an empty keyword.
                    lastTextEdit = System.currentTimeMillis();
                    handler.postDelayed(searchAfterStopTyping, delaySearchTime);
                } else {
                    handler.postDelayed(searchAfterStopTyping, delaySearchTime);
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(searchAfterStopTyping)
            }
        })

        binding.rcvArticle.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false
        )
        binding.rcvArticle.setHasFixedSize(true)
        binding.rcvArticle.adapter = adapter
        // Checked on every scroll state change. With 10 items, the first visible at position 6 and
        // 4 visible, 6 + 4 >= 10, so the next page is requested. The view model ignores the
        // request while loading or on the last page.
        binding.rcvArticle.addOnScrollListener(object :

            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = binding.rcvArticle.layoutManager?.childCount ?: 0
                val totalItemCount = binding.rcvArticle.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition =
                    (binding.rcvArticle.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // findFirstVisibleItemPosition returns -1 when no item is visible, so an empty
                // list never triggers loading more.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    viewmodel.loadMoreArticleList(binding.edtSearchArticle.text.toString())
                }
            }
        })
        adapter.setOnArticleSearchListener(this)
    }

    override fun onArticleItemClicked(topicID: String, categoryId: String) {
        val intent = Intent(context, ArticleDetailActivity::class.java)
        intent.putExtra(Extra.TOPIC_ID, topicID)
        intent.putExtra(Extra.CATEGORY_ID, categoryId)
        // The activity's reference can be null when the fragment is detached, and then no screen
        // opens.
        activity?.startActivity(intent)

    }


    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE

    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

}
