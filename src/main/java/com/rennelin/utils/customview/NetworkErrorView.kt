/*
 * Shows an inflated network-error layout whose retry button forwards clicks to a single registered
 * OnNetworkErrorListener.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout

import com.rennelin.R

class NetworkErrorView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var listener: OnNetworkErrorListener? = null

    init {
        initView()
        initInstance()
    }

    /**
     * Replaces any earlier listener and returns this view, so the call can be chained.
     */
    fun setOnNetworkErrorListener(onNetworkErrorListener: OnNetworkErrorListener): NetworkErrorView {
        this.listener = onNetworkErrorListener
        return this
    }

    interface OnNetworkErrorListener {

        fun onRetryClicked()
    }

    private lateinit var btnTryagain: Button

    /**
     * The button lookup needs the layout inflated first, which the order of calls in init ensures.
     */
    private fun initInstance() {
        btnTryagain = findViewById(R.id.btnTryagain)
        setComponentsListener()
    }

    private fun initView() {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_network_error, this)
    }

    private fun setComponentsListener() {
        // Clicks made before a listener is set are ignored because of the safe call.
        btnTryagain.setOnClickListener {
            listener?.onRetryClicked()
        }
    }
}
