/*
 * Shows each AgentCertificate as a row with a title, a subtitle, a Glide-loaded icon and an enroll
 * control that reports the certificate's enrolling URL to the registered listener. setAdapterList
 * only swaps the list reference, so the caller has to trigger a refresh for the rows to change.
 * setListener has to be called before any enroll click, because the listener is lateinit.
 */
package com.rennelin.ui.account.profilepreview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.profilev2.AgentCertificate
import com.rennelin.databinding.ItemAgentCertificateBinding

class AgentCertificateAdapter : RecyclerView.Adapter<AgentCertificateAdapterViewHolder>() {

    private var adapterList = arrayListOf<AgentCertificate>()
    /**
     * This is set in onCreateViewHolder, and onBindViewHolder relies on that having run first.
     */
    private var context: Context? = null
    private lateinit var listener: AgentCertificateListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AgentCertificateAdapterViewHolder {
        context = parent.context
        val binding = ItemAgentCertificateBinding.inflate(LayoutInflater.from(context), parent, false)
        return AgentCertificateAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: AgentCertificateAdapterViewHolder, position: Int) {
        val certificate = adapterList[position]

        holder.tvCertificateTitle.text = certificate.certificateTitle
        holder.tvCertificateDescription.text = certificate.certificateSubtitle
        // The same drawable serves both as the placeholder while loading and as the fallback when
        // the URL fails.
        Glide.with(context!!)
            .load(certificate.certificateIconUrl)
            .error(R.drawable.ic_cerificate)
            .placeholder(R.drawable.ic_cerificate)
            .into(holder.ivCertificate)

        holder.tvCertificateEnroll.setOnClickListener {
            listener.onCertificateEnrollClicked(certificate.certificateEnrollingUrl.toString())
        }
    }

    fun setAdapterList(listItem: ArrayList<AgentCertificate>) {
        // Keeps the caller's list by reference rather than copying it, so later changes to that
        // list show up on the next bind.
        adapterList = listItem
    }

    fun setListener(listener: AgentCertificateListener) {
        this.listener = listener
    }

    interface AgentCertificateListener {
        fun onCertificateEnrollClicked(url: String)
    }
}
