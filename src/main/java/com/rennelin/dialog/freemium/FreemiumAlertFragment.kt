/*
 * Shows one alert message as a page: newInstance puts the text into the fragment arguments,
 * onCreate reads it back, and initView writes it to the message text view.
 */
package com.rennelin.dialog.freemium

import android.os.Bundle

import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.ItemFreemiumAlertBinding

class FreemiumAlertFragment :
    BaseBindingFragment<ItemFreemiumAlertBinding>(ItemFreemiumAlertBinding::inflate) {

    private var alertMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // A missing key leaves the message empty rather than null.
            alertMessage = it.getString(Extra.ALERT_MESSAGE, "")
        }
    }

    override fun initView() {
        binding.tvAlertMessage.text = alertMessage
    }

    override fun initObservable() {
    }

    companion object {
        fun newInstance(
            alertMessage: String
        ) = FreemiumAlertFragment().apply {
            val bundle = Bundle().apply {
                // Arguments, unlike fields, are restored when the system recreates the fragment.
                putString(Extra.ALERT_MESSAGE, alertMessage)
            }

            arguments = bundle
        }
    }
}
