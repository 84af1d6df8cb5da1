/*
 * Shows the stock history as a paged two-column grid and keeps favorite state in step with other
 * screens. On create, the fragment injects the view model and routes back presses to
 * finishWithResult. initView requests the first page and wires up scrolling, and initObservable
 * binds view-model data to the adapter, the spinner and the error dialogs. Tapping an item opens
 * TopicDetailActivity, and the favorite flag it returns goes to the view model and out as a local
 * broadcast, as do the favorite changes the view model reports.
 */
package com.rennelin.ui.stock.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Action
import com.rennelin.constant.Extra
import com.rennelin.data.istock.IStock
import com.rennelin.databinding.FragmentStockHistoryBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.ui.istock.recyclerview.IStockAdapter
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class StockHistoryFragment :
	BaseBindingFragment<FragmentStockHistoryBinding>(FragmentStockHistoryBinding::inflate), IStockAdapter.OnIStockListener {

	@Inject
	lateinit var viewModel: StockHistoryViewModel

	private var adapter = IStockAdapter()
	/**
	 * Updated from isNextPageObservable; it only decides whether the bottom spinner shows when the
	 * end of the list is reached.
	 */
	private var isNextPage = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		RenneLinApplication.applicationComponents.inject(this)
		arguments?.apply {
		}
		setBackPressEvent(true)
		handleBackPress()
	}

	companion object {
		fun newInstance() =
			StockHistoryFragment().apply {
				arguments = Bundle().apply {
				}
			}
	}

	/**
	 * Sets RESULT_OK with an empty intent and closes the host activity; both the back press and
	 * the activity's close button end here.
	 */
	fun finishWithResult() {
		val activity = activity
		val intent = Intent()
		activity?.setResult(Activity.RESULT_OK, intent)
		activity?.finish()
	}

	private fun handleBackPress() {
		val onBackPressedCallback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				finishWithResult()
			}
		}

		// Registered with this fragment as lifecycle owner, so the callback takes part only while
		// the fragment is at least started.
		activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
	}

	private val topicDetailResultLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			val topicId = result.data?.getStringExtra(Extra.TOPIC_ID) ?: ""
			val isFavorite = result.data?.getBooleanExtra(Extra.UPDATE_FAVORITE, false) ?: false
			viewModel.updateFavoriteFromDetail(topicId, isFavorite)
			updateFavoriteBroadcast(topicId, isFavorite)
		}

	override fun initView() {
		viewModel.getStockHistoryList()

		binding.rcvHistory.layoutManager = GridLayoutManager(this.context, 2)
		adapter.setLayoutMode("GridLayout")
		adapter.setIStockListener(this@StockHistoryFragment)
		binding.rcvHistory.adapter = adapter
		binding.rcvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val visibleItemCount = binding.rcvHistory.layoutManager?.childCount ?: 0
				val total = binding.rcvHistory.layoutManager?.itemCount ?: 0
				// The cast holds because GridLayoutManager extends LinearLayoutManager.
				val layoutManager = recyclerView.layoutManager as LinearLayoutManager
				val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

				// Reached the end of the list: request the next page
				if (visibleItemCount + firstVisibleItemPosition >= total) {
					// findFirstVisibleItemPosition returns -1 when nothing is laid out, and this
					// check excludes that case.
					if (firstVisibleItemPosition >= 0) {
						if (isNextPage) binding.loadingFetch.visible() else binding.loadingFetch.gone()
						viewModel.getStockHistoryList()
					}
				}
			}
		})
	}

	override fun initObservable() {
		// The first page hides the shimmer placeholder; later pages hide the bottom spinner shown
		// in onScrolled.
		viewModel.stockHistoryListObservable.observe(viewLifecycleOwner) {
			binding.shimmerStockHistoryList.root.gone()
			adapter.setIStockList(it)
		}

		viewModel.stockHistoryListLoadMoreObservable.observe(viewLifecycleOwner) {
			binding.loadingFetch.gone()
			adapter.setIStockList(it)
		}

		viewModel.isNextPageObservable.observe(viewLifecycleOwner) {
			isNextPage = it
		}

		viewModel.updateFavoriteObservable.observe(viewLifecycleOwner) {
			// The pair carries the favorite flag first and the topic id second, the reverse of the
			// order updateFavoriteBroadcast takes.
			updateFavoriteBroadcast(it.second, it.first)
		}

		viewModel.throwableObservable.observe(viewLifecycleOwner) { throwable ->
			throwable?.let {
				val message = getString(R.string.reuse_dialog_something_went_wrong)
				showAlertDialog(message)
			}
		}

		viewModel.resultErrorObservable.observe(viewLifecycleOwner) { errorMessage ->
			errorMessage?.let { message ->
				showAlertDialog(message)
			}
		}
	}

	private fun showAlertDialog(message: String) {
		SingleOptionDialog(requireContext())
			.setTitle(getString(R.string.all_warning))
			.setTitleColor(R.color.all_red)
			.setBody(message)
			.show()
	}

	private fun updateFavoriteBroadcast(topicId: String, isFavorite: Boolean) {
		// Sent through LocalBroadcastManager, so only receivers in this app registered for the
		// "feature_stock" action get it; nothing is sent once the fragment has no context.
		val updateFavorite = Intent("feature_stock")
		updateFavorite.putExtra(Extra.ACTION, Action.UPDATE_FAVORITE)
		updateFavorite.putExtra(Extra.TOPIC_ID, topicId)
		updateFavorite.putExtra(Extra.UPDATE_FAVORITE, isFavorite)

		context?.let {
			LocalBroadcastManager.getInstance(it).sendBroadcast(updateFavorite)
		}
	}

	override fun onIStockItemClicked(iStock: IStock, position: Int) {
		iStock?.let {
			val intent = Intent(activity, TopicDetailActivity::class.java)
			// The detail screen gets the item id under MYSTOCK_ID and reports back through
			// topicDetailResultLauncher.
			intent.putExtra(Extra.MYSTOCK_ID, it.id)
			topicDetailResultLauncher.launch(intent)
		}
	}

	override fun onFavoriteClicked(iStock: IStock) {
		iStock?.let {
			viewModel.toggleFavorite(it)
		}
	}

	override fun onBannerClicked(url: String) {
		openWebView(url)
	}
}
