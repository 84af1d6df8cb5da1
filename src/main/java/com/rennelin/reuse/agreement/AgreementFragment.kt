/*
 * Shows the agreement read-only inside the container that AgreementActivity provides. onCreate
 * injects the view model and starts the fetch, and onViewCreated binds the views, hides the accept
 * button and observes the response. A null response shows a toast; otherwise the terms and policy
 * are joined and loaded into the WebView as HTML.
 */
package com.rennelin.reuse.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.FragmentAgreementBinding
import com.rennelin.utils.HtmlUtils
import javax.inject.Inject

class AgreementFragment : DialogFragment() {

    private val _binding: FragmentAgreementBinding by viewBinding(FragmentAgreementBinding::bind)
    lateinit var binding: FragmentAgreementBinding

    @Inject
    lateinit var viewmodel: AgreementViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        // Fetched once each time the fragment is created, with no language argument, unlike the
        // dialog's picker variant.
        viewmodel.getApplicationAgreement()
    }

    companion object {
        fun newInstance(): AgreementFragment {
            return AgreementFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_agreement,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = _binding
        // The layout carries an accept button, but this screen only displays the text, so the
        // button is hidden.
        binding.btnAccept.visibility = View.GONE
        initObservable()
    }

    /**
     * Unlike the dialog's observer, this one does not save currentVersion; it only renders the
     * text.
     */
    private fun initObservable() {
        viewmodel.getAgreementResponseObservable().observe(
            this
        ) { agreementResponse ->
            if (agreementResponse == null) {
                Toast.makeText(context, "Something wrong, please try again.", Toast.LENGTH_SHORT)
                    .show()
            } else {
                binding.wvAgreement.loadDataWithBaseURL(
                    "",
                    HtmlUtils.getHtmlCustomFont(agreementResponse.termConditions + agreementResponse.policy),
                    "text/html; charset=utf-8",
                    "UTF-8",
                    ""
                )
            }
        }
    }
}
