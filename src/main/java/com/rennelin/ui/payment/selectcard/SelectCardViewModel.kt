/*
 * Loads the signed-in user's credit cards and deletes them through PaymentRepository. Results are
 * published on a LiveData that the fragment observes. Network work runs on the io scheduler and
 * results arrive on the main thread, so the LiveData is updated there. Failures go to
 * ErrorRequestHandler.
 */
package com.rennelin.ui.payment.selectcard

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.constant.Api
import com.rennelin.data.CreditCard
import com.rennelin.data.source.PaymentRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class SelectCardViewModel(application: Application,
						  private val userRepository: UserRepository,
						  private val paymentRepository: PaymentRepository) : AndroidViewModel(application) {

	/**
	 * Holds the last published list; a successful delete edits this list in place.
	 */
	private var creditCardListObservable: MutableLiveData<ArrayList<CreditCard>> = MutableLiveData()

	fun getCreditCard() {
		// Without a user profile, neither call sends a request.
		userRepository.getUserProfile()?.let {
			paymentRepository.getCreditCardList(it)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.retryWhen { error ->
				error.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
					.take(Api.RETRY_LIMIT)
					.observeOn(AndroidSchedulers.mainThread())
					.doOnComplete {
						throw SocketTimeoutException()
					}
			}
			.subscribe({
				it.body()?.let { response ->
					if (response.resultCode == 0) {
						creditCardListObservable.value = response.creditcardList
					}
				}
			}, {
				ErrorRequestHandler(getApplication(), it)
			})
		}
	}

	fun deleteCreditCard(creditCard: CreditCard) {
		userRepository.getUserProfile()?.let {
			paymentRepository.deleteCreditCard(it, creditCard)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				it.body()?.let { response ->

					when (response.resultCode) {
						0 -> {
							// The card is removed using CreditCard equality. Reassigning the value
							// notifies observers, so the fragment redraws.
							val creditcardList = if(creditCardListObservable.value == null) ArrayList() else creditCardListObservable.value
							creditcardList?.remove(creditCard)
							creditCardListObservable.value = creditcardList
						}
						1 -> Toast.makeText(getApplication(), "ERROR DELETE CARD", Toast.LENGTH_SHORT).show()
					}
				}
			}, {
				ErrorRequestHandler(getApplication(), it)
			})
		}
	}

	fun getCreditCardObservable(): LiveData<ArrayList<CreditCard>> {
		return creditCardListObservable
	}
}
