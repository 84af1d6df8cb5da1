/*
 * Caches the views of one certificate row so that onBindViewHolder can reach them as plain fields
 * instead of going through the binding.
 */
package com.rennelin.ui.account.profilepreview.adapter

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemAgentCertificateBinding

class AgentCertificateAdapterViewHolder(val binding: ItemAgentCertificateBinding) : RecyclerView.ViewHolder(binding.root) {
    val cbvCertificateItem = binding.cbvCertificateItem
    val ivCertificate = binding.ivCertificate
    val tvCertificateTitle = binding.tvCertificateTitle
    val tvCertificateDescription = binding.tvCertificateDescription
    val tvCertificateEnroll = binding.tvCertificateEnroll
}
