/*
 * A TextView that applies a font and vertical padding from the CustomFont attributes. It can mark
 * its text as optional with a trailing red asterisk, and it can collapse long text behind a
 * clickable show-more suffix. setShowingLine or setShowingChar stores the limit and schedules
 * addShowMore for the next layout pass; that pass truncates the text, and
 * setShowMoreColoringAndClickable makes the suffix tappable. Tapping the suffix restores mainText,
 * and showLessButton appends a show-less suffix whose tap collapses the text again. isCollapse
 * records which of the two states is showing.
 */
package com.rennelin.utils.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

import com.rennelin.R
import com.rennelin.utils.FontUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.ext.color

@Suppress("DEPRECATION")
@SuppressLint("AppCompatCustomView")
open class TextView : android.widget.TextView {

    private val TAG = javaClass.name

    /**
     * The labels and colors are read only when a suffix is built, so changes through
     * addShowMoreText and the color setters take effect from the next collapse or expand.
     */
    private var showMore : String = "Show more"
    private var showLess : String = "Show less"

    private var showMoreTextColor : Int = Color.RED
    private var showLessTextColor : Int = Color.RED


    private val dotdot : String = "..."

    private var isCharEnable: Boolean = false
    private var showingLine : Int = 1
    private var showingChar : Int = 0

    private var isAlreadySet: Boolean = false

    /**
     * Extra characters trimmed in line mode beyond the suffix length; see addShowMore.
     */
    private val MAGIC_NUMBER = 5
    /**
     * Full, untruncated text that the show-more tap restores. It is first set from the inflated
     * text and set again on the first collapse.
     */
    private var mainText: String? = null

    private var isOptional = false

    private var isCollapse: Boolean = true

    constructor(context: Context?) : super(context) {
        setCustomFont(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mainText = this@TextView.text.toString()
    }

    /**
     * The superclass constructor already calls this override while isOptional is still false, so
     * inflated text is set plainly, and setCustomFont re-sets it once the attribute is known. With
     * isOptional true, each call appends one '*' to the text it is given and passes the result,
     * with the red color, to TextUtils.highlightSearch. Passing back the current text therefore
     * adds another asterisk.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        if (isOptional) {
            val optionalText = "$text" + '*'
            super.setText(TextUtils.highlightSearch("*", optionalText, context.color(R.color.all_red)), type)
        }
        else {
            super.setText(text, type)
        }
    }

    private fun setCustomFont(context: Context?, attrs: AttributeSet?) {
        if (context != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomFont)
            // Index 0 (default true) turns on equal top and bottom padding taken from index 3,
            // falling back to the padding_text dimension. Index 2 marks the text as optional, and
            // index 1 names the font style, with th-sarabun-medium as the fallback.
            if(typedArray.getBoolean(0,true)) {
                val paddingAttr = typedArray.getDimensionPixelSize(
                    3,
                    context.resources.getDimensionPixelSize(R.dimen.padding_text)
                )
                setPadding(0, paddingAttr, 0, paddingAttr)
            }

            isOptional = typedArray.getBoolean(2,false)
            if(isOptional){
                setText(text)
            }

            val customFont = typedArray.getString(1)
            if (customFont == null) {
                setFont(context,"th-sarabun-medium")
            } else {
                setFont(context,customFont)
            }

            typedArray.recycle()
        }
    }

    fun setFont(context: Context?, style: String?) {
        style?.let {
            val typeface = Typeface.createFromAsset(
                context?.assets,
                FontUtils.getFont(context, style)
            )
            setTypeface(typeface)
            includeFontPadding = false
        }
    }

    //set show more
    private fun addShowMore() {
        // The listener runs after the next layout, when lineCount and layout reflect the current
        // text. It removes itself whenever it finishes or aborts, so each call truncates at most
        // once. isAlreadySet lets only the first run capture mainText, because later runs may see
        // text that already carries a suffix.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                var text = this@TextView.text.toString()

                if (!isAlreadySet) {
                    mainText = this@TextView.text.toString()
                    isAlreadySet = true
                }
                // Char mode keeps the first showingChar characters. For example, 10 characters of
                // a 40-character text with the default labels give 10 + 3 + 9 = 22 characters. If
                // the text is not longer than showingChar, nothing is truncated.
                if (isCharEnable) {
                    try {
                        if (showingChar >= text.length) throw Exception("Character count cannot be exceed total line count")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }

                    text =
                        text.substring(0, showingChar) + dotdot + showMore
                    isCollapse = true
                    setText(text)
                    Log.d(TAG, "Text: $text")

                } else {
                    // Line mode gives up, leaving the text as it is, when the text already fits in
                    // showingLine lines.
                    try {
                        if (showingLine >= lineCount) throw Exception("Line Number cannot be exceed total line count")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        Log.e(TAG, "Error: ${e.message}")
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }

                    // The loop joins every line up to the end offset of line showingLine - 1, so
                    // displayText is the text from the start up to that offset.
                    val lineEndIndex = showingLine
                    var displayText = ""
                    var lastEnd = 0
                    for (i in 0 until lineEndIndex) {
                        val lineEnd = layout.getLineEnd(i)
                        val currentLine = text.substring(lastEnd, lineEnd)
                        displayText += currentLine
                        lastEnd = lineEnd
                    }

                    // With the default labels, 3 + 9 + 5 = 17 characters are cut, clamped at zero.
                    // If the shown lines end at offset 80, 63 characters are kept, and the
                    // 12-character suffix brings the result to 75, which is shorter than what
                    // those lines held.
                    val characterLengthToRemove = dotdot.length + showMore.length + MAGIC_NUMBER
                    var last  = displayText.substring(0, (displayText.length -  characterLengthToRemove).coerceAtLeast(0))
                    Log.d(TAG, "Text: $last")
                    Log.d(TAG, "Text: $displayText")
                    displayText = last+dotdot + showMore
                    isCollapse = true
                    setText(displayText)
                }
                setShowMoreColoringAndClickable()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setShowMoreColoringAndClickable() {

        // Precondition: the current text ends with dotdot + showMore, which addShowMore has just
        // set. The click and color spans cover exactly that suffix, dots included.
        val ss = SpannableString(text)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = false
            }

            // Expanding lifts the line limit, restores mainText and then appends the show-less
            // suffix.
            override fun onClick(view: View) {
                maxLines = Int.MAX_VALUE
                text = mainText
                isCollapse = false
                showLessButton()
                Log.d(TAG, "Item clicked: $mainText")
            }
        }

        ss.setSpan(clickableSpan, text.length - (dotdot.length + showMore.length),
            text.length, 0)
        ss.setSpan(
            ForegroundColorSpan(showMoreTextColor), text.length - (dotdot.length + showMore.length),
            text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what delivers taps to the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, BufferType.SPANNABLE)
    }


    private fun showLessButton() {
        // Appends the show-less suffix to whatever text is showing, which is normally mainText
        // just restored by the show-more tap.
        var less = "$text" + dotdot + showLess

        val ss = SpannableString(less)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = false
            }

            // Collapsing reapplies the line limit and schedules a fresh truncation for the next
            // layout.
            override fun onClick(view: View) {
                maxLines = showingLine
                addShowMore()
                Log.d(TAG, "Item clicked: ")
            }
        }

        ss.setSpan(
            clickableSpan, less.length - (dotdot.length + showLess.length),
            less.length, 0
        )

        ss.setSpan(
            ForegroundColorSpan(showLessTextColor), less.length -
                    (dotdot.length + showLess.length), less.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, BufferType.SPANNABLE)
    }

    /**
     * Zero only prints a stack trace and changes nothing. Any other value selects line mode and
     * caps maxLines. The view then either re-collapses or, when already expanded, lifts the cap
     * again and re-appends the show-less suffix.
     */
    fun setShowingLine(lineNumber: Int) {
        if (lineNumber != 0) {
            this.isCharEnable = false
            this.showingLine = lineNumber

            maxLines = showingLine
            if (isCollapse) addShowMore()
            else {
                maxLines = Int.MAX_VALUE
                showLessButton()
            }
        } else try {
            throw Exception("Line Number cannot be 0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like setShowingLine but with a character count; maxLines is left unchanged when
     * collapsing.
     */
    fun setShowingChar(character: Int) {
        if (character != 0) {
            this.isCharEnable = true
            this.showingChar = character
            if (isCollapse) addShowMore()
            else {
                maxLines = Int.MAX_VALUE
                showLessButton()
            }
        } else try {
            throw Exception("Character length cannot be 0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turning the flag on re-sets the current text to add the asterisk; turning it off leaves any
     * asterisk already shown.
     */
    fun setOptional(isOptional : Boolean) {
        this.isOptional = isOptional
        if(isOptional) {
            setText(text)
        }
    }


    open fun addShowMoreText(text: String) {
        this.showMore = text
    }

    open fun addShowLessText(text: String) {
        this.showLess = text
    }

    open fun setShowMoreColor(color: Int) {
        this.showMoreTextColor = color
    }

    open fun setShowLessTextColor(color: Int) {
        this.showLessTextColor = color
    }

}
