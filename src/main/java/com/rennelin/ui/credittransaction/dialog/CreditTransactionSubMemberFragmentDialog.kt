/*
 * Shows a bottom sheet listing credit transaction sub-member items and reports the user's choice
 * through a listener. A caller builds it with newInstance, which packs the list and a status type
 * into the arguments. onCreate reads them back, and onViewCreated gives the list to the adapter
 * and picks the header text from the status type. A row tap sends that row's string through
 * SubMemberDialogListener.onSendValue, and a tap on the header image calls onClose. The listener
 * is null until the host calls setOnBottomListener, so neither callback reaches anyone before
 * then.
 */
package com.rennelin.ui.credittransaction.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.credittransaction.CreditTransactionSubMemberItem
import com.rennelin.databinding.DialogCreditTransactionBottomSubMemberBinding
import com.rennelin.utils.bindingcustomview.HeaderDialogView

class CreditTransactionSubMemberFragmentDialog : BottomSheetDialogFragment(), HeaderDialogView.OnHeaderDialogListener {


    /**
     * Stays null until setOnBottomListener runs; every callback is made with a safe call, so
     * events before that are dropped.
     */
    private var listener: SubMemberDialogListener? = null
    private val _binding by viewBinding(DialogCreditTransactionBottomSubMemberBinding::bind)

    private val adapter = CreditTransactionSubMemberAdapter()


    private var creditTransactionSubMemberItem: ArrayList<CreditTransactionSubMemberItem> = arrayListOf()
    lateinit var binding: DialogCreditTransactionBottomSubMemberBinding
    /**
     * A value of 0 selects the months heading; any other value, for example 1, selects the team
     * member heading.
     */
    private var statusType = 0

    companion object {
        /**
         * The bundle keys written here must match the ones read back in onCreate.
         */
        fun newInstance(list: ArrayList<CreditTransactionSubMemberItem>, statusType: Int) = CreditTransactionSubMemberFragmentDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("LIST_DATA", list)
                putInt("STATUS_TYPE", statusType)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        if (arguments != null) {
            creditTransactionSubMemberItem = requireArguments().getParcelableArrayList<CreditTransactionSubMemberItem>("LIST_DATA") as ArrayList<CreditTransactionSubMemberItem>
            statusType = requireArguments().getInt("STATUS_TYPE", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_credit_transaction_bottom_sub_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned only once the view exists; reading the lateinit binding before onViewCreated
        // throws.
        binding = _binding
        adapter.setList(creditTransactionSubMemberItem)
        binding.rcvSubmemberBottomsheet.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvSubmemberBottomsheet.setHasFixedSize(true)
        binding.rcvSubmemberBottomsheet.adapter = adapter
        binding.headerDialogSubMember.setOnHeaderDialogListener(this)
        if (statusType == 0) {
            binding.headerDialogSubMember.setText(getString(R.string.credit_transaction_submember_select_months))
        } else {
            binding.headerDialogSubMember.setText(getString(R.string.credit_transaction_submember_select_team_member))
        }
        // Each row click hands its string to the listener; the sheet is not dismissed here.
        adapter.menuClicked = {
            memberId = it
            listener?.onSendValue(it)
        }
    }

    private var memberId: String = ""

    fun setOnBottomListener(itemListener: SubMemberDialogListener) {
        this.listener = itemListener
    }

    interface SubMemberDialogListener {
        fun onClose()
        fun onSendValue(item: String)
    }

    override fun onHeaderDialogClickImage() {
        listener?.onClose()

    }
}
