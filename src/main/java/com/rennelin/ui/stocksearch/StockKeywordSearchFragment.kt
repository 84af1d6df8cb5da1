/*
 * Shows a keyword search screen for stock listings and returns the user's chosen search to the
 * hosting activity as an activity result before finishing it. onCreate reads the keyword and home
 * flag from the arguments and starts a search. initView sets up a 350 ms debounce on the text box:
 * each edit cancels and re-posts a runnable that asks the view model for matches, or for recent
 * searches when the box is empty. Results arrive through observed LiveData into updateSearch. Taps
 * on result rows and categories go through the two onClick overloads; most paths end in
 * openStockList, which packs a StockSearch into result extras, while category taps first go
 * through StockLocationSelectorActivity and come back in onActivityResult.
 */
package com.rennelin.ui.stocksearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.stock.StockSearch
import com.rennelin.data.stock.StockSearchCategory
import com.rennelin.data.stock.StockSelectLocation
import com.rennelin.databinding.FragmentStockKeywordSearchBinding
import com.rennelin.ui.stocklocation.StockLocationSelectorActivity
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeActivity
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchAdapter
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem.CondoNearMeItem
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem.SearchItem
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem.SearchPredictionItem
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem.TitleItem
import com.rennelin.ui.stocksearch.adapter.StockSearchCategoryAdapter
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.SingleEventObserver
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.visibilityView
import com.rennelin.utils.ext.visible
import javax.inject.Inject

/**
 * Acts as the click listener for both adapters, so the two onClick overloads are told apart only
 * by parameter type.
 */
class StockKeywordSearchFragment : BaseBindingFragment<FragmentStockKeywordSearchBinding>(
  FragmentStockKeywordSearchBinding::inflate
),
  StockKeywordSearchAdapter.StockKeywordSearchListener,
  StockSearchCategoryAdapter.StockSearchCategoryListener {

  @Inject
  lateinit var searchAdapter: StockKeywordSearchAdapter

  @Inject
  lateinit var categoryAdapter: StockSearchCategoryAdapter

  @Inject
  lateinit var viewModel: StockKeywordSearchViewModel


  /**
   * Main-thread handler that holds the pending debounced search runnable; it is null until
   * initView runs.
   */
  private var handlerKeyboard: Handler? = null
  /**
   * Main-thread handler used only for the delayed focus and keyboard call.
   */
  private var handler: Handler? = null
  /**
   * Nullable because Bundle.getString returns null when the key is absent; initView treats null
   * and "" alike.
   */
  private var keyword: String? = ""
  private var openSearchFromHome: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    RenneLinApplication.applicationComponents.inject(this)

    arguments?.let {
      keyword = it.getString(KEYWORD)
      openSearchFromHome = it.getBoolean(OPEN_SEARCH)
    }
    // Runs before any view exists; whatever it loads reaches the screen only through the LiveData
    // observed in initObservable.
    viewModel.search()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == RequestCode.ISTOCK_SELECT_LOCATION) {
        // The safe cast leaves location null when the extra is missing or of another type, and
        // then nothing happens.
        val location = data?.getParcelableExtra<Parcelable>(Extra.ISTOCK_SELECT) as? StockSelectLocation
        location?.let {
          val id = it.id
          val name = it.name
          val type = it.locationType
          val propertyType = Stock.PROPERTYTYPE_ALL

          // Locations of the OTHER group type are matched by id against four preset filters, each
          // sent with an empty locationName; an OTHER id matching none of them sends no result.
          if (type == Stock.STOCK_GROUP_TYPE_OTHER) {
            if (id == Stock.STOCK_FQ) {
              // The foreign quota preset forces a sell post type and condo property type, unlike
              // the other presets, which keep all property types.
              openStockList(
                StockSearch(
                  locationID = id, locationName = "", postType = Stock.TYPE_SELL, property = Stock.PROPERTYTYPE_CONDO,
                  locationType = Stock.STOCK_FOREIGNER_QUOTA_CONDO, isFQ = true
                )
              )
            } else if (id == Stock.STOCK_PET) {
              openStockList(
                StockSearch(
                  locationID = id, locationName = "", property = propertyType,
                  locationType = Stock.STOCK_PET_ALLOWED, isPet = true
                )
              )
            } else if (id == Stock.STOCK_SHORTTERM) {
              openStockList(
                StockSearch(
                  locationID = id, locationName = "", property = propertyType, postType = Stock.TYPE_RENT,
                  locationType = Stock.STOCK_SHORT_TERM_RENTAL, isShortRent = true
                )
              )
            } else if (id == Stock.STOCK_READY) {
              openStockList(
                StockSearch(
                  locationID = id, locationName = "", property = propertyType,
                  locationType = Stock.STOCK_READY, isReady = true
                )
              )
            }
          } else {
            // Any non-OTHER location is passed on with its own name and type across all property
            // types.
            openStockList(
              StockSearch(id, locationName = name, property = propertyType, locationType = type)
            )
          }
        }
      }
    }
  }

  override fun initView() {
    initRecyclerView()
    handler = Handler(Looper.getMainLooper())
    handlerKeyboard = Handler(Looper.getMainLooper())
    // Focus and keyboard wait 500 ms; onDestroy clears this callback so it cannot fire later.
    handlerKeyboard?.postDelayed({
      binding.stockSearchEdt.requestFocus()
      KeyboardUtils.showKeyboard(context, binding.stockSearchEdt)
    }, 500)

    // A prefilled keyword triggers a search at once instead of waiting for the debounce.
    keyword.let {
      if (it != null && it != "") {
        showShimmerLoading()
        viewModel.search(it)
        // This setText runs before the TextWatcher is attached below, so it does not post a
        // second, debounced search for the same keyword.
        binding.stockSearchEdt.setText(it)
        // Puts the cursor after the prefilled text.
        binding.stockSearchEdt.setSelection(binding.stockSearchEdt.length())
        binding.ivClearText.visibility = View.VISIBLE
      } else {
        binding.ivClearText.visibility = View.GONE
      }
    }

    binding.stockSearchEdt.addTextChangedListener(textWatch)
    // The IME search key submits the raw text; blank input is sent as Extra.STOCK_SEARCH_EMPTY
    // instead of an empty word. Returning true consumes the action.
    binding.stockSearchEdt.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        hideKeyboard()
        binding.stockSearchEdt.text.toString().let {
          if (it.isBlank()) {
            openStockSearch(Extra.STOCK_SEARCH_EMPTY)
          } else {
            openStockSearch(it)
          }
        }
        return@setOnEditorActionListener true
      }
      return@setOnEditorActionListener false
    }

    binding.stockSearchScrollTopBtn.setOnClickListener {
      // Scrolling is skipped while the adapter is empty.
      if (searchAdapter.itemCount > 0) binding.stocksearchRcv.smoothScrollToPosition(0)
    }

    binding.ivClearText.setOnClickListener {
      // Clearing the text fires the TextWatcher, so recent searches reload after the debounce
      // delay.
      binding.stockSearchEdt.setText("")
    }
  }

  override fun initObservable() {
    observe(viewModel.categoryMenuListLiveData, ::setCategoryMenu)

    observe(viewModel.searchListLiveData, ::updateSearch)

    viewModel.isLoading.observe(viewLifecycleOwner, SingleEventObserver {
      setShowLoading(it)
    })

    viewModel.errorState.observe(viewLifecycleOwner, SingleEventObserver {})

    viewModel.errorServerState.observe(viewLifecycleOwner, SingleEventObserver {
      setErrorServerState(it)
    })
  }

  /**
   * A category tap opens the location selector; its pick comes back through onActivityResult.
   */
  override fun onClick(data: StockSearchCategory) {
    openCategory(data.id)
  }

  /**
   * searchType codes map as follows: "1" location, "2" project, "3" public transport, "4" school
   * (the last three with condo property type), "5" a free-text search on searchResult, and "6"
   * condo near me. Any other code is ignored.
   */
  override fun onClick(data: StockKeywordSearchBaseItem) {
    when (data) {
      is SearchItem -> {
        when (data.searchType) {
          "1" -> openStockType(data, Stock.STOCK_GROUP_TYPE_LOCATION)
          "2" -> openStockType(
            data, Stock.STOCK_GROUP_TYPE_PROJECT,
            Stock.PROPERTYTYPE_CONDO
          )
          "3" -> openStockType(
            data,
            Stock.STOCK_GROUP_TYPE_PUBLIC_TRANSPORT, Stock.PROPERTYTYPE_CONDO
          )
          "4" -> openStockType(data, Stock.STOCK_GROUP_TYPE_SCHOOL, Stock.PROPERTYTYPE_CONDO)
          "5" -> openStockSearch(data.searchResult)
          "6" -> openCondoNearMe()
        }
      }
      is SearchPredictionItem -> {
        // Prediction rows use the same codes except "6", which they ignore.
        when (data.searchType) {
          "1" -> openStockType(data, Stock.STOCK_GROUP_TYPE_LOCATION)
          "2" -> openStockType(
            data,
            Stock.STOCK_GROUP_TYPE_PROJECT, Stock.PROPERTYTYPE_CONDO
          )
          "3" -> openStockType(
            data, Stock.STOCK_GROUP_TYPE_PUBLIC_TRANSPORT,
            Stock.PROPERTYTYPE_CONDO
          )
          "4" -> openStockType(data, Stock.STOCK_GROUP_TYPE_SCHOOL, Stock.PROPERTYTYPE_CONDO)
          "5" -> openStockSearch(data.searchResult)
        }
      }

      is TitleItem -> { // Nothing
      }
      is CondoNearMeItem -> openCondoNearMe()
    }
  }

  /**
   * The tapped item is not passed on; the view model's deleteRecentSearch takes no argument.
   */
  override fun onDelete(data: StockKeywordSearchBaseItem) {
    viewModel.deleteRecentSearch()
  }

  override fun onPause() {
    super.onPause()
    hideKeyboard()
    binding.stockSearchEdt.clearFocus()
  }

  override fun onDestroy() {
    // Removes a pending debounced search and keyboard callback so neither runs after the fragment
    // is destroyed.
    clearHandle()
    handlerKeyboard?.removeCallbacksAndMessages(null)
    super.onDestroy()
  }

  internal fun updateSearch(searchItemList: ArrayList<StockKeywordSearchBaseItem>) {
    // The empty-state view's visibility is driven by whether the new list has no items.
    hideShimmerLoading(searchItemList.isEmpty())
    // The adapter gets its own shallow copy, so later changes to the observed list object do not
    // alter the adapter's list.
    searchAdapter.setItem(ArrayList(searchItemList))
  }

  internal fun setCategoryMenu(categoryList: ArrayList<StockSearchCategory>) {
    categoryAdapter.setList(categoryList)
  }

  private fun openCategory(categoryId: String) {
    val requestCode = RequestCode.ISTOCK_SELECT_LOCATION
    // context!! throws if the fragment is no longer attached.
    val intent = Intent(context!!, StockLocationSelectorActivity::class.java)
    intent.putExtra(Extra.CATEGORY_ID, categoryId)
    startActivityForResult(intent, requestCode)
  }

  /**
   * Hands the search back to the host activity and closes it. When activity is null, neither the
   * result nor the finish happens.
   */
  private fun openStockList(stockSearch: StockSearch) {

    activity?.setResult(Activity.RESULT_OK, Intent().apply {
      putExtra(Extra.STOCK_LOCATION_ID, stockSearch.locationID)
      putExtra(Extra.PROPERTY_TYPE_ID, stockSearch.property)
      putExtra(Extra.POST_TYPE_ID, stockSearch.postType)
      putExtra(Extra.STOCK_LOCATION_TYPE, stockSearch.locationType)
      putExtra(Extra.STOCK_LOCATION_NAME, stockSearch.locationName)


      putExtra(Extra.FILTER_FQ, stockSearch.isFQ)
      putExtra(Extra.FILTER_PET, stockSearch.isPet)
      putExtra(Extra.FILTER_SHORTTERM, stockSearch.isShortRent)
      putExtra(Extra.FILTER_READY, stockSearch.isReady)

      putExtra(Extra.STOCK_SEARCH_KEYWORD, stockSearch.searchWord)
    })

    activity?.finish()
  }

  /**
   * propertyType defaults to "", so location results ("1") carry no property type, while the other
   * types pass the condo type.
   */
  private fun openStockType(data: SearchItem, type: String, propertyType: String = "") {
    val id: String = data.searchId
    val name = data.searchResult
    openStockList(
      StockSearch(
        locationID = id,
        locationName = name,
        property = propertyType,
        locationType = type
      )
    )
  }

  private fun openStockType(data: SearchPredictionItem, type: String, propertyType: String = "") {
    openStockList(
      StockSearch(
        locationID = data.searchId,
        locationName = data.searchResult,
        property = propertyType,
        locationType = type
      )
    )
  }

  /**
   * Free-text searches carry no location id or type, and the word doubles as the location name
   * shown to the caller.
   */
  private fun openStockSearch(search: String) {
    openStockList(
      StockSearch(
        locationID = "",
        searchWord = search,
        locationType = "",
        locationName = search
      )
    )
  }

  /**
   * When opened from home, only a flag is returned and the caller opens the near-me screen.
   * Otherwise that screen is started directly on top of this one, which stays open.
   */
  private fun openCondoNearMe() {
    if (openSearchFromHome) {
      activity?.let {
        it.setResult(Activity.RESULT_OK, Intent().apply {
          putExtra("open condo near me", true)
        })
        it.finish()
      }
    } else {
      val intent = Intent(context, StockPropertyNearMeActivity::class.java)
      intent.putExtra("open condo near me", true)
      startActivity(intent)
    }
  }

  /**
   * Debounced work. Both branches show the shimmer first, and updateSearch hides it when results
   * arrive.
   */
  private val runnable = Runnable {
    val search = binding.stockSearchEdt.text.toString()
    if (search != "") {
      showShimmerLoading()
      viewModel.search(search)
    } else {
      showShimmerLoading()
      viewModel.getRecentSearch()
    }
  }

  private fun clearHandle() {
    handler?.removeCallbacks(runnable)
  }

  /**
   * onTextChanged cancels the pending runnable and afterTextChanged re-posts it, so a search runs
   * only after the text has stayed unchanged for DELAY. Typing "con" with gaps under 350 ms gives
   * one search, for "con".
   */
  private val textWatch = object : TextWatcher {
    override fun afterTextChanged(s: Editable) {
      handler?.postDelayed(runnable, DELAY)
      if (s.toString().isNotEmpty()) {
        binding.ivClearText.visibility = View.VISIBLE
      } else {
        binding.ivClearText.visibility = View.GONE
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      clearHandle()
    }
  }

  private fun initRecyclerView() {
    val displayMetrics = resources.displayMetrics
    val width = displayMetrics.widthPixels
    // Category cells are a fifth of the screen width and square, e.g. 1080 px wide gives 216 × 216
    // px.
    val gridCount = 5
    val size = (width / gridCount) * 1

    searchAdapter.setListener(this)
    categoryAdapter.setListener(this)

    categoryAdapter.setItemSize(size, size)

    binding.stocksearchRcv.apply {
      adapter = searchAdapter
      layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      // Touching the list dismisses the keyboard. Returning false leaves the touch to the
      // RecyclerView, so scrolling still works.
      setOnTouchListener { _, _ ->
        hideKeyboard()
        binding.stockSearchEdt.clearFocus()
        return@setOnTouchListener false
      }
    }

    binding.stockSearchCategoryRcv.apply {
      adapter = categoryAdapter
      layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      setHasFixedSize(true)
    }
    binding.stocksearchRcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // childCount is the number of attached child views, not the adapter's item count.
        val totalItemCount = recyclerView.layoutManager?.childCount ?: 0
        val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // With the first visible position at 42 and 8 children attached, 42 + 8 = 50 shows the
        // button. An empty list reports position -1 and keeps it hidden.
        if (totalItemCount + firstVisibleItem >= 50 && firstVisibleItem >= 0) {
          binding.stockSearchScrollTopBtn.visible()
        } else {
          binding.stockSearchScrollTopBtn.gone()
        }
      }
    })
  }

  /**
   * Hides the list and the empty state while results load.
   */
  private fun showShimmerLoading() {
    binding.stocksearchRcv.gone()
    binding.stockSearchEmpty.gone()
    binding.shimmerLoading.root.visible()
  }

  private fun hideShimmerLoading(isSearchListEmpty: Boolean) {
    binding.stocksearchRcv.visible()
    binding.stockSearchEmpty.visibilityView(isSearchListEmpty)
    binding.shimmerLoading.root.gone()
  }

  companion object {
    /**
     * Debounce window for typing, in milliseconds.
     */
    private const val DELAY = 350L
    private const val KEYWORD = "Search Key Word"
    private const val OPEN_SEARCH = "open stock from home"
    /**
     * Stores the keyword and home flag under the keys that onCreate reads back.
     */
    fun newInstance(keyword: String, openSearchFromHome: Boolean): StockKeywordSearchFragment {
      return StockKeywordSearchFragment().apply {
        arguments = Bundle().apply {
          putString(KEYWORD, keyword)
          putBoolean(OPEN_SEARCH, openSearchFromHome)
        }
      }
    }
  }
}
