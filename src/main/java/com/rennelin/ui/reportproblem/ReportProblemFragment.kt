/*
 * Lists contact options for reporting a problem. Each of three rows hands off to an external app,
 * using the text in its matching TextView as the address: an email chooser, the phone dialer, or a
 * LINE profile link. One onClick handles all rows by view id. Missing email or LINE handlers show
 * a toast instead of crashing.
 */
package com.rennelin.ui.reportproblem

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.databinding.FragmentReportProblemBinding

class ReportProblemFragment : BaseBindingFragment<FragmentReportProblemBinding>(FragmentReportProblemBinding::inflate),
    View.OnClickListener {
    companion object {
        fun newInstance(): ReportProblemFragment {
            return ReportProblemFragment()
        }
    }

    override fun initView() {
        setHasOptionsMenu(true)
        // All three rows share this fragment as listener, so a new row also needs a branch in
        // onClick.
        binding.lnLine.setOnClickListener(this)
        binding.lnTell.setOnClickListener(this)
        binding.lnEmail.setOnClickListener(this)
    }

    override fun initObservable() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.lnEmail -> {
                openEmail()
            }
            R.id.lnLine -> {
                openLine()
            }
            R.id.lnTell -> {
                openTell()
            }
        }
    }

    private fun openEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to mail-capable apps. EXTRA_EMAIL expects an
        // array of addresses, here with one element.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.tvEmailLivinginsider.text.toString()))
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openTell() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only pre-fills the number in the dialer and does not place the call.
        intent.data = Uri.parse("tel:" + binding.tvTellLivinginsider.text)
        startActivity(intent)
    }

    private fun openLine() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("line://ti/p/~" + binding.tvLineLivinginsider.text))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Can not find Line Application.", Toast.LENGTH_SHORT).show()
        }
    }
}
