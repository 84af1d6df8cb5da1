/*
 * Editable text field that loads its typeface from app assets the same way the checkbox subclass
 * does. It clears focus when the back key reaches it before the input method, and reports pasted
 * text to an optional listener.
 */
package com.rennelin.utils.customview

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.KeyEvent
import com.rennelin.R
import com.rennelin.utils.FontUtils

class EditText : android.widget.EditText {
    constructor(context: Context) : super(context) {
        setCustomFont(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    /** Custom font  */
    private fun setCustomFont(context: Context?, attrs: AttributeSet?) {
        if (context != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomFont)
            val customFont = ta?.getString(1)
            if (customFont == null) {
                setFont(context, "th-sarabun-medium")
            } else {
                setFont(context, customFont)
            }
            ta?.recycle()
        }
    }

    private fun setFont(context: Context?, asset: String?) {
        if (asset != null) {
            val typeface = Typeface.createFromAsset(context?.assets, FontUtils.getFont(context, asset))
            setTypeface(typeface)
        }
    }


    /**
     * Optional; when none is set, pastes still happen but are not reported.
     */
    private var listener: OnEditTextEventListener? = null

    interface OnEditTextEventListener {
        fun onPaste(pasteString: String)
    }

    fun setOnTextViewEventListener(onEditTextEventListener: OnEditTextEventListener) {
        listener = onEditTextEventListener
    }

    /**
     * Both branches return the superclass result; the back key only adds a clearFocus call before
     * the platform handles the key.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
            super.onKeyPreIme(keyCode, event)
        } else {
            super.onKeyPreIme(keyCode, event)
        }
    }

    /**
     * The paste runs in the superclass first, then the first clipboard item's text goes to the
     * listener. A missing or empty clip skips the callback, and the superclass result is returned
     * unchanged.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        val result = super.onTextContextMenuItem(id)

        if (id == android.R.id.paste) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val item = clipboard.primaryClip
            if (item != null && item.itemCount > 0) {
                listener?.onPaste(item.getItemAt(0).text.toString())
            }

        }
        return result
    }
}
