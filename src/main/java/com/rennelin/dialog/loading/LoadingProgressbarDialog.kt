/*
 * Shows a full-screen dialog with a progress bar. Callers set a label with setActionText and
 * report progress with setProgress. setProgress turns a completed count into a whole percentage
 * for both the bar and tvStatus.
 */
package com.rennelin.dialog.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennelin.databinding.DialogLoadingProgressbarBinding

class LoadingProgressbarDialog(context: Context) : Dialog(context) {

    val binding = DialogLoadingProgressbarBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setActionText(action:String){
        binding.tvAction.setText(action)
    }

    fun setProgress(completed: Int,itemCount:Int){
        // Truncates toward zero: 3 of 8 gives 37.5, then 37. With itemCount 0 the double division
        // gives infinity, which toInt turns into Int.MAX_VALUE and the cap then makes 100. If
        // completed is also 0, it gives NaN, which becomes 0.
        var percent = (completed.toDouble()/itemCount*100).toInt()
        if(percent>100){
            percent = 100
        }
        binding.progressBar.setProgress(percent)
        binding.tvStatus.setText(percent.toString())
    }
}
