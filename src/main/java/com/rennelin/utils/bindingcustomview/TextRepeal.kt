/*
 * Draws a text label together with a separate line view from a fixed inflated layout, and keeps
 * both the same color. The constructor inflates the layout first, looks up the two children, then
 * reads the TextRepeal attributes and passes them through the public setters. The color setters
 * always write to the text and the line together, so the two never differ in color.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.FontUtils
import com.rennelin.utils.customview.TextView

class TextRepeal @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs) {
    private lateinit var textView: TextView
    private lateinit var line: View

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.view_text_repeal, this)
    }

    private fun initInstance() {
        this.textView = findViewById(R.id.tv_repeal)
        this.line = findViewById(R.id.line_repeal)
        // As in the other views, -1 marks an attribute as absent, and a missing font falls back to
        // "th-sarabun-medium".
        val attribute = context.obtainStyledAttributes(attrs, R.styleable.TextRepeal)
            attribute.getString(R.styleable.TextRepeal_text_repeal)?.let { setText(it) }
            attribute.getDimensionPixelSize(R.styleable.TextRepeal_text_repeal_size, -1).also {
                if(it != -1){
                    setTextSize(it)
                }

            }
            attribute.getResourceId(R.styleable.TextRepeal_text_repeal_color, -1).also {
                if(it != -1){
                    setTextColor(it)
                }

            }
            attribute.getString(R.styleable.TextRepeal_text_repeal_font).let { font ->
                if (font == null)
                    setFont(context, "th-sarabun-medium")
                else
                    setFont(context, font)

            }
            attribute.getDimensionPixelSize(R.styleable.TextRepeal_text_repeal_size_padding, -1).also {
                if(it != -1){
                    setSizePadding(it)
                }
            }



        attribute.recycle()
    }
    /**
     * Pads only the top and bottom, so a value of 8 gives (0, 8, 0, 8) and removes any left or
     * right padding the text had.
     */
    fun setSizePadding(sizeBorder: Int){
        textView.setPadding(0,sizeBorder,0,sizeBorder)
    }

    fun setFont(context: Context?,style: String?){
        style?.let {
            val tf = Typeface.createFromAsset(context?.assets, FontUtils.getFont(context,it))
            textView.typeface = tf
        }
    }

    fun setText(strResource:String){
        textView.text = strResource
    }

    fun setTextSize(sizeResource: Int){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,sizeResource.toFloat())
    }

    /**
     * Takes a color resource id and paints the text and the line with the same resolved color.
     */
    fun setTextColor(colorResource:Int){
        textView.setTextColor(ContextCompat.getColor(context, colorResource))
        line.setBackgroundColor(ContextCompat.getColor(context,colorResource))
    }

    /**
     * Null or empty strings are ignored; other values go to Color.parseColor, which accepts forms
     * such as "#FF0000" and throws IllegalArgumentException for unknown strings.
     */
    fun setParseTextColor(colorResource: String?){
        if (colorResource != "" && colorResource!= null){
        textView.setTextColor(Color.parseColor(colorResource))
        line.setBackgroundColor(Color.parseColor(colorResource))
        }
    }

}
