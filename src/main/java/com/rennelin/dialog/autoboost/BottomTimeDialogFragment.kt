/*
 * Bottom sheet with a 24-hour time picker that reports the chosen time as "HH:mm" text.
 * newInstance stores the starting hour and minute in the arguments. onViewCreated binds the views
 * and wires the confirm button, and setTime then moves the picker to the stored values. Confirming
 * calls onConfirmTime on the OnConfirmListener and closes the sheet.
 */
package com.rennelin.dialog.autoboost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogAutoboostSelectTimeBinding

class BottomTimeDialogFragment : RoundedBottomSheetDialogFragment() {
    private val _binding: DialogAutoboostSelectTimeBinding by viewBinding(
        DialogAutoboostSelectTimeBinding::bind
    )
    lateinit var binding: DialogAutoboostSelectTimeBinding
    private var listener: OnConfirmListener? = null

    companion object {
        private const val KEY_HOUR = "key hour"
        private const val KEY_MINUTE = "key minute"
        fun newInstance(hour: Int, minute: Int): BottomTimeDialogFragment {
            val args = Bundle()
            val fragment = BottomTimeDialogFragment()
            args.putInt(KEY_HOUR, hour)
            args.putInt(KEY_MINUTE, minute)
            fragment.arguments = args
            return fragment
        }
    }

    fun setOnConfirmTimeListener(listener: OnConfirmListener){
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
     return inflater.inflate(R.layout.dialog_autoboost_select_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        binding.autoboostTpSelectTime.setIs24HourView(true)
        binding.autoboostBtnConfirm.autoboostNextpageBtnNextpage.setOnClickListener{
            // Without a listener, a confirm tap neither reports nor dismisses.
            listener?.let { it ->
                val hour = String.format("%02d",binding.autoboostTpSelectTime.hour)
                val minute = String.format("%02d",binding.autoboostTpSelectTime.minute)
                it.onConfirmTime("$hour:$minute")
                dismiss()}
        }
        setTime()
    }

    private fun setTime(){
        if (arguments != null){
            val hour = arguments?.getInt(KEY_HOUR)!!
            val minute = arguments?.getInt(KEY_MINUTE)!!
            // Missing keys read as 0, and a negative hour or minute leaves the picker at its own
            // current time.
            if (hour >= 0 && minute >= 0){
                binding.autoboostTpSelectTime.hour = hour
                binding.autoboostTpSelectTime.minute = minute
            }
        }
    }
}
