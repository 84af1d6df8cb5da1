/*
 * Shows a full-screen dialog with a transparent background where the user chooses whether to
 * accept agents, co-agents or both, and passes that choice to a listener. Call setFilter and the
 * listener setter before the dialog is first shown, because onCreate copies the stored flags into
 * the checkboxes only once. Row buttons forward taps to their checkboxes, and the checkbox
 * listeners keep at least one option on. Search reports the current pair, Clear reports both set
 * to true, and both then dismiss the dialog.
 */
package com.rennelin.dialog.istock.filteragent

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.rennelin.R
import com.rennelin.databinding.DialogIstockFilterAgentBinding

class IStockFilterAgentDialog(context: Context) : Dialog(context) {

    private val binding = DialogIstockFilterAgentBinding.inflate(LayoutInflater.from(context))

    /**
     * Both flags default to true, so a dialog opened without setFilter starts with both options
     * checked.
     */
    private var isFilterAcceptAgent = true
    private var isFilterAcceptCoAgent = true
    private var listener: IStockFilterAgentListener? = null

    interface IStockFilterAgentListener {
        fun onSearhSelected(
            isAcceptAgent: Boolean,
            isAcceptCoAgent: Boolean
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        binding.cbAcceptAgent.isChecked = isFilterAcceptAgent
        binding.cbAcceptCoAgent.isChecked = isFilterAcceptCoAgent

        binding.btnAcceptAgent.setOnClickListener {
            // performClick toggles the checkbox and fires its change listener, so tapping the row
            // follows the same rule as tapping the box.
            binding.cbAcceptAgent.performClick()
        }
        binding.btnAcceptCoAgent.setOnClickListener {
            binding.cbAcceptCoAgent.performClick()
        }

        // At least one of the two options always stays checked
        binding.cbAcceptAgent.setOnCheckedChangeListener { _, isChecked ->
            if (!binding.cbAcceptCoAgent.isChecked && !isChecked) {
                // Example: co-agent is off and the user unchecks agent, so co-agent is turned back
                // on. That set fires the co-agent listener with isChecked true, so the two
                // listeners do not call each other in a loop.
                binding.cbAcceptCoAgent.isChecked = true
            }
        }

        binding.cbAcceptCoAgent.setOnCheckedChangeListener { _, isChecked ->
            if (!binding.cbAcceptAgent.isChecked && !isChecked) {
                binding.cbAcceptAgent.isChecked = true
            }
        }

        binding.btnSearch.setOnClickListener {
            listener?.onSearhSelected(
                binding.cbAcceptAgent.isChecked,
                binding.cbAcceptCoAgent.isChecked
            )

            dismiss()
        }

        binding.btnClear.setOnClickListener {
            // Clear reports (true, true) right away instead of waiting for Search.
            binding.cbAcceptAgent.isChecked = true
            binding.cbAcceptCoAgent.isChecked = true

            listener?.onSearhSelected(
                binding.cbAcceptAgent.isChecked,
                binding.cbAcceptCoAgent.isChecked
            )

            dismiss()
        }

        // Closing does not call the listener, so the caller keeps its earlier filter.
        binding.flClose.setOnClickListener {
            dismiss()
        }
    }

    fun setFilter(
        isAcceptAgent: Boolean,
        isAcceptCoAgent: Boolean
    ) = apply {
        this.isFilterAcceptAgent = isAcceptAgent
        this.isFilterAcceptCoAgent = isAcceptCoAgent
    }

    fun setOnIStockFilterAgentListener(istockFilterAgentListener: IStockFilterAgentListener) = apply {
        this.listener = istockFilterAgentListener
    }
}
