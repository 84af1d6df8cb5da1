/*
 * Shows a dialog where the user enters a new price for a topic and reports the result to a
 * listener. The topic id goes from the newInstance arguments into the injected view model in
 * onCreate. Save sends the typed text to the view model, and this dialog observes the view model's
 * LiveData. On resultCode 0 it closes and calls onUpdateSuccess; on any other code it closes and
 * calls onUpdateFail. The listener comes from setOnUpdatePriceListener or, if none is set, from
 * the parent fragment or host context in onAttach. Save stays enabled only while
 * TextUtils.isPriceValid accepts the text.
 */
package com.rennelin.dialog.mystock.updateprice

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.databinding.DialogUpdatePriceBinding
import com.rennelin.utils.TextUtils

import javax.inject.Inject

class MyStockUpdatePriceFragmentDialog : DialogFragment(){

    /**
     * The delegate binds to the view inflated in onCreateView, and onViewCreated copies it into
     * binding, so binding must not be read before onViewCreated runs.
     */
    private val _binding by viewBinding(DialogUpdatePriceBinding::bind)
    lateinit var binding: DialogUpdatePriceBinding

    interface OnUpdatePriceListener {
        fun onUpdateSuccess(topicId: String, price: String)
        fun onCancel()
        fun onUpdateFail(message: String)
    }

    /**
     * The application component fills this in onCreate, so the view model cannot be used before
     * that call.
     */
    @Inject
    lateinit var viewmodel: MyStockUpdatePriceViewModel

    private var listener: OnUpdatePriceListener? = null

    companion object {
        fun newInstance(topicId: String): MyStockUpdatePriceFragmentDialog {
            val args = Bundle()
            args.putString(Extra.TOPIC_ID, topicId)
            val fragment = MyStockUpdatePriceFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set through setOnUpdatePriceListener before attachment is kept. Otherwise the
        // parent fragment is tried before the host context, and if neither implements the
        // interface the listener stays null and every callback is skipped.
        if (listener == null) {
            listener = parentFragment as? OnUpdatePriceListener ?: context as? OnUpdatePriceListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the next line, which reads viewmodel.
        RenneLinApplication.applicationComponents.inject(this)
        // The view model needs setTopicId before updatePrice can run, because it reads a lateinit
        // topicId; newInstance always puts this argument in.
        arguments?.getString(Extra.TOPIC_ID)?.let { viewmodel.setTopicId(topicId = it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_update_price, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        setInitialView()
        initObservable()

        binding.btnCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }

        // Save starts disabled and is first enabled when afterTextChanged finds a valid price.
        binding.btnSave.isEnabled = false
        binding.btnSave.setOnClickListener {
            // The result does not come back from this call; it arrives later through the observer
            // registered in initObservable.
            viewmodel.updatePrice(binding.edtPrice.text.toString())
        }
        binding.edtPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Drop the last typed character once the price has more than 11 characters, commas excluded
                if (p0 != null && p0.toString().trim().replace(",", "").length > 11){
                    // For example, "123456789012" has 12 digits, so it becomes "12345678901".
                    // "1,234,567,890" has 10 characters once the commas are removed, so it is
                    // kept. setText runs this watcher again with the shorter text.
                    binding.edtPrice.setText(p0.toString().substring(0, p0.toString().length - 1))
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // Each edit checks the text again and sets the enabled state and background
                // together; an invalid price also shows an error on the field.
                if (TextUtils.isPriceValid(p0.toString())){
                    binding.btnSave.isEnabled = true
                    binding.btnSave.setBackgroundResource(R.drawable.bg_dialog_button_green)
                }else{
                    binding.btnSave.isEnabled = false
                    binding.btnSave.setBackgroundResource(R.drawable.bg_dialog_button_gray)
                    binding.edtPrice.error = getString(R.string.mystockcreatethird_price_error)
                }
            }
        })
    }

    fun setOnUpdatePriceListener(onUpdatePriceListener: OnUpdatePriceListener){
        listener = onUpdatePriceListener
    }

    private fun initObservable(){
        // The fragment is the lifecycle owner here, so responses are delivered only while it is
        // active.
        viewmodel.getUpdatePriceSuccessObservable().observe(this, Observer { baseResoponseWithCookie ->
            baseResoponseWithCookie?.let {
                if (it.resultCode == 0){
                    dismiss()
                    arguments?.getString(Extra.TOPIC_ID)?.let {
                        // The reported price is whatever text is in the field when the response
                        // arrives.
                        listener?.onUpdateSuccess(it, binding.edtPrice.text.toString())
                    }
                }else{
                    dismiss()
                    // onUpdateFail is called only when the fragment has arguments, even though the
                    // callback does not use them.
                    arguments?.let {
                        listener?.onUpdateFail(baseResoponseWithCookie.resultMessage)
                    }
                }
            }
        })
    }

    private fun setInitialView(){
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x

        // The width is the display's full width and the height wraps the content; if there is no
        // activity, the Point stays at 0.
        dialog?.window!!.setLayout(width * 1, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
