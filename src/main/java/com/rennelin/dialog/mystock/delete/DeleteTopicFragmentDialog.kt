/*
 * Shows a dialog that lists delete reasons as radio-style rows and reports the chosen Reason to an
 * OnDeleteTopicFragmentListener. The reason list and title travel in the fragment arguments.
 * onCreate preselects the first reason, and onViewCreated hands the same Reason objects to
 * DeleteTopicAdapter, so selection flags and typed text set by the adapter are visible here. The
 * adapter reports the selected row back through onReasonSelected, and the positive button submits
 * whatever is held at that moment.
 */
package com.rennelin.dialog.mystock.delete

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.Reason
import com.rennelin.databinding.DialogMystockDeletereasonBinding
import com.rennelin.dialog.mystock.delete.recyclerview.DeleteTopicAdapter

class DeleteTopicFragmentDialog : DialogFragment(), DeleteTopicAdapter.OnDeleteTopicListener {

    private val _binding by viewBinding(DialogMystockDeletereasonBinding::bind)

    lateinit var binding: DialogMystockDeletereasonBinding

    private var reasonList: ArrayList<Reason>? = null
    /**
     * Holds the selected Reason, not a boolean. It stays null when the list is missing or empty,
     * and then the positive button does nothing.
     */
    private var isSelected: Reason? = null
    private var listener: OnDeleteTopicFragmentListener? = null

    companion object {
        /**
         * Packs the list and title into the arguments bundle, which onCreate and onViewCreated
         * read back.
         */
        fun newInstance(reasonList: ArrayList<Reason>, title: String): DeleteTopicFragmentDialog {
            val bundle = Bundle().also {
                it.putParcelableArrayList(Extra.MENU_LIST, reasonList)
                it.putString(Extra.TITLE, title)
            }
            return DeleteTopicFragmentDialog().also { it.arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reasonList = it.getParcelableArrayList(Extra.MENU_LIST)
            // The first reason is flagged on the object itself and stored here, so the adapter's
            // first bind checks that row and the positive button has a default.
            if (reasonList != null && reasonList!!.isNotEmpty()) {
                isSelected = reasonList!![0]
                reasonList!![0].isSelected = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_mystock_deletereason, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        setInitialView()

        arguments?.let {
            binding.tvTitle.text = it.getString(Extra.TITLE)
        }

        // Cancel notifies the listener before closing, and no reason is submitted.
        binding.btnNegative.setOnClickListener {
            listener?.onDismiss()
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            isSelected?.let { reason ->
                if (reason.typeId != null) {
                    // Type "2" uses the typed text as the reason, so it must not be empty
                    if (reason.typeId == "2") {
                        if (reason.otherReason.isEmpty()) {
                            Toast.makeText(context, getString(R.string.mystock_dialog_delete_reason), Toast.LENGTH_SHORT).show()
                        } else {
                            // The listener reads the typed text from name, and otherReason is
                            // filled by the adapter's text watcher as the user types.
                            reason.name = reason.otherReason
                            listener?.onSubmitReason(reason)
                            dismiss()
                        }
                    } else {
                        listener?.onSubmitReason(reason)
                        dismiss()
                    }
                } else {
                    // A null typeId is submitted directly, the same as any type other than "2".
                    listener?.onSubmitReason(reason)
                    dismiss()
                }
            }
        }

        // The adapter gets this same list instance, so its writes to isSelected and otherReason
        // land on the Reasons this dialog submits. Neither the list nor the listener is attached
        // when reasonList is null.
        val adapter = DeleteTopicAdapter().also {
            reasonList?.let { list ->
                it.setReasonList(list)
                it.setOnDeleteTopicListener(this)
            }
        }

        binding.rcvReason.apply {
            layoutManager = LinearLayoutManager(this@DeleteTopicFragmentDialog.context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            setAdapter(adapter)
        }

    }

    /**
     * Called from the adapter's onBindViewHolder for each bound row that is flagged selected, so
     * this keeps the last such row bound.
     */
    override fun onReasonSelected(reason: Reason) {
        isSelected = reason
    }

    fun setOnDeleteTopicFragmentListener(onDeleteTopicFragmentListener: OnDeleteTopicFragmentListener) {
        this.listener = onDeleteTopicFragmentListener
    }

    private fun setInitialView() {
        val displayPoint = Point()
        activity?.windowManager?.defaultDisplay?.getSize(displayPoint)

        // The width is 85% of the screen width, so a 1080 px display gives 918 px, and the height
        // follows the content. The transparent drawable replaces the default window background.
        dialog?.window!!.setLayout((displayPoint.x * .85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)

    }

    /**
     * Implemented by the host. For type "2", the Reason passed to onSubmitReason has its name
     * replaced by the typed text.
     */
    interface OnDeleteTopicFragmentListener {
        fun onSubmitReason(reason: Reason)
        fun onDismiss()
    }


}
