/*
 * Step indicator for a three-step flow that reads one styled attribute and highlights every step
 * up to the one it names. Layout inflation, view lookup and attribute reading all happen once in
 * init, so the highlighted state is fixed at construction and there is no setter to change it
 * later.
 */
package com.rennelin.utils.customview.mystockcreate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.customview.TextView

class MyStockCreateStep @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null):
    BaseCustomViewGroup(context, attrs) {

    private lateinit var tvFirstStep: TextView
    private lateinit var lnFirstStep: LinearLayout
    private lateinit var tvSecondStep: TextView
    private lateinit var lnSecondStep: LinearLayout
    private lateinit var tvThirdStep: TextView
    private lateinit var lnThirdStep: LinearLayout

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_mystockcreate_step, this)
    }

    private fun initInstance() {
        tvFirstStep = findViewById(R.id.tvFirstStep)
        lnFirstStep = findViewById(R.id.lnFirstStep)
        tvSecondStep = findViewById(R.id.tvSecondStep)
        lnSecondStep = findViewById(R.id.lnSecondStep)
        tvThirdStep = findViewById(R.id.tvThirdStep)
        lnThirdStep = findViewById(R.id.lnThirdStep)

        // Index 0 is the first attribute of the MyStockCreateStep styleable; a missing attribute
        // yields null, and then no step is highlighted.
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.MyStockCreateStep)
        setStepView(ta?.getString(0))
        // A TypedArray must be recycled after use; its value has already been applied above.
        ta?.recycle()
    }

    /**
     * Highlighting is cumulative: "second" colours steps one and two, and "third" colours all
     * three. Any other string, or null, leaves every step in its default look.
     */
    private fun setStepView(step:String?){
        when(step){
            "first" ->{
                setFirstStepView()
            }
            "second" ->{
                setFirstStepView()
                setSecondStepView()
            }
            "third" ->{
                setFirstStepView()
                setSecondStepView()
                setThirdStepView()
            }
        }
    }

    /**
     * Both the step label and its bar take colorPrimary; the other two step setters do the same
     * for their own step.
     */
    private fun setFirstStepView(){
        tvFirstStep.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        lnFirstStep.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }


    private fun setSecondStepView(){
        tvSecondStep.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        lnSecondStep.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    private fun setThirdStepView(){
        tvThirdStep.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        lnThirdStep.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
