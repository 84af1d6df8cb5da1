/*
 * Holds the binding of a row that contains its own RecyclerView, rcvAgentCertificate, so a nested
 * certificate list can be attached to it.
 */
package com.rennelin.ui.account.profilepreview.adapter

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemAgentCertificateViewBinding

class CertificateAdapterViewHolder(val binding: ItemAgentCertificateViewBinding) : RecyclerView.ViewHolder(binding.root) {
    val rcvAgentCertificate = binding.rcvAgentCertificate
}
