/*
 * Lists the user's saved credit cards for the coin package passed to newInstance, and moves the
 * payment flow on to confirmation. Injection in onCreate supplies the adapter and view model.
 * initView wires the list, and initObservable redraws it whenever the view model publishes cards.
 * onResume asks for a fresh list, so the list reloads on first display and after returning from
 * AddCreditCardActivity. Choosing a card, or a successful add-card result, makes PaymentActivity
 * switch to ConfirmPaymentFragment. Deleting a card asks for confirmation first, then leaves the
 * removal to the view model.
 */
package com.rennelin.ui.payment.selectcard

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.data.CoinPackage
import com.rennelin.data.CreditCard
import com.rennelin.databinding.FragmentSelectcardBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.payment.PaymentActivity
import com.rennelin.ui.payment.addcard.AddCreditCardActivity
import com.rennelin.ui.payment.confirmpayment.ConfirmPaymentFragment
import com.rennelin.ui.payment.selectcard.recyclerview.SelectCardAdapter
import javax.inject.Inject

class SelectCardFragment :
	BaseBindingFragment<FragmentSelectcardBinding>(FragmentSelectcardBinding::inflate),
	SelectCardAdapter.OnSelectCardListener {

	companion object {
		/**
		 * The package goes in the arguments bundle so it survives fragment recreation;
		 * onCardSelected and the add button read it back from there.
		 */
		fun newInstance(coinPackage: CoinPackage): SelectCardFragment {
			val bundle = Bundle()
			bundle.putParcelable(Extra.PACKAGE_SELECTED, coinPackage)
			val fragment = SelectCardFragment()
			fragment.arguments = bundle
			return fragment
		}
	}

	@Inject lateinit var adapter: SelectCardAdapter

	@Inject lateinit var viewmodel: SelectCardViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true) //enable action bar menu
		// Both injected fields are lateinit, so touching them before this injection throws.
		RenneLinApplication.getApplicationComponents().inject(this)
	}

	override fun initView() {
		(activity as PaymentActivity).setTitle(getString(R.string.selectcreditcard_title))

		// Cards are shown as a vertical, non-reversed list.
		binding.rcvCreditCard.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		binding.rcvCreditCard.setHasFixedSize(true)
		binding.rcvCreditCard.adapter = adapter
		adapter.setOnSelectCardListener(this)

		initListener()
	}

	override fun initObservable() {

		// The observer is tied to the view's lifecycle, so it stops when the view is destroyed. A
		// null list leaves the adapter untouched, but the progress bar is still hidden.
		viewmodel.getCreditCardObservable().observe(this.viewLifecycleOwner, { creditcardList ->
			if (creditcardList != null) {
				// The empty placeholder shows only when the list has zero cards.
				if (creditcardList.size == 0) {
					binding.lnEmptyCard.visibility = View.VISIBLE
				} else {
					binding.lnEmptyCard.visibility = View.GONE
				}
				adapter.setCreditCardList(creditcardList)
				// The whole list is replaced each time, so the adapter redraws every row.
				adapter.notifyDataSetChanged()
			}

			binding.progressbar.visibility = View.GONE
		})
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only RESULT_OK is handled; a cancelled add leaves the user on this screen.
		if (resultCode == RESULT_OK) {
			when (requestCode) {
				RequestCode.CREDITCARD_ADD -> {

					if (data != null) {
						// The add screen returns the card, the package, the remember flag and the
						// charge token, which are passed unchanged to the confirmation screen.
						val selectedCard: CreditCard = data.getParcelableExtra(Extra.CREDITCARD_SELECTED) as CreditCard
						val coinPackage: CoinPackage = data.getParcelableExtra(Extra.PACKAGE_SELECTED) as CoinPackage
						val rememberCard: Boolean = data.getBooleanExtra(Extra.CREDITCARD_REMEMBER, false)
						val chargeToken: String = data.getStringExtra(Extra.CHARGE_TOKEN) as String
						(activity as PaymentActivity).switchFragment(ConfirmPaymentFragment.newInstance(selectedCard, coinPackage, rememberCard, chargeToken), "CONFIRM PAYMENT")
					}
				}
			}
		}
	}

	/* ========== ToolBar ========== */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// The toolbar's up arrow behaves like back; any other item returns false so other
			// handlers can take it.
			android.R.id.home -> {
				activity?.onBackPressed()
				return true
			}
		}
		return false
	}

	/* ========== OnSelectCardListener ========== */

	override fun onCardSelected(creditCard: CreditCard) {
		// A saved card is confirmed with remember set to false and an empty charge token. The
		// package must be in the arguments at this point.
		arguments?.let {
			(activity as PaymentActivity).switchFragment(ConfirmPaymentFragment.newInstance(creditCard, it.getParcelable(Extra.PACKAGE_SELECTED)!!, false, ""), "CONFIRM PAYMENT")
		}
	}

	override fun onDeleteCard(creditCard: CreditCard) {
		// Only the positive, red Delete button deletes the card; cancelling does nothing.
		val dialog = TwoOptionDialog(requireContext())
		dialog.setTitle(getString(R.string.selectcreditcard_dialog_deletecard_title))
		.setBody(getString(R.string.selectcreditcard_dialog_deletecard_body))
		.setPositiveButtonTitle(getString(R.string.all_delete))
		.setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
		.setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
			override fun onPositiveButtonClicked(position: Int?) {
				viewmodel.deleteCreditCard(creditCard)
			}

			override fun onNegativeButtonClicked() {

			}
		}).show()
	}

	override fun onResume() {
		super.onResume()

		// Reloading here covers both the first display and the return from AddCreditCardActivity.
		viewmodel.getCreditCard()
	}

	/* ====== private method =========*/

	private fun initListener() {
		// Opens the add-card screen with the package and the custom-flow flag set to false. Its
		// result comes back to onActivityResult under CREDITCARD_ADD. Nothing happens if no
		// package is stored.
		binding.lnAdd.setOnClickListener {
			arguments?.let {
				val selectedCoinPackage: CoinPackage? = it.getParcelable(Extra.PACKAGE_SELECTED)
				selectedCoinPackage?.let {
					val customFlowIntent = Intent(context, AddCreditCardActivity::class.java)
					customFlowIntent.putExtra(Extra.PACKAGE_SELECTED, it)
					customFlowIntent.putExtra(Extra.CREDITCARD_CUSTOMFLOW, false)
					startActivityForResult(customFlowIntent, RequestCode.CREDITCARD_ADD)
				}
			}
		}
	}
}
