/*
 * Inflates a credit card layout into a BaseCustomViewGroup, styles it from the ViewCredit XML
 * attributes and forwards taps to an OnViewCreditListener. Construction runs initView before
 * initInstance, because the findViewById lookups only succeed once view_credit has been inflated
 * into this group. The XML styling in initInstance goes through the same public setters that
 * callers use later, so both paths behave alike. Click handlers are attached once at construction
 * but read listener only at tap time, so setOnViewCreditListener may be called afterwards.
 * setCoinBalance shows a progress bar and swaps in the balance text half a second later on the
 * main looper.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class CreditView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) :
    BaseCustomViewGroup(context, attrs) {

    private lateinit var lnCredit: CardView
    private lateinit var ivViewCraditTransaction: ImageView
    private lateinit var textviewViewCraditTransaction: TextView
    private lateinit var layoutCraditTransaction: RelativeLayout

    private lateinit var lnRefillCoin: CardButtonView

    private lateinit var lnCreditExpireTime: LinearLayout
    private lateinit var tvCreditExpiretime: TextView
    private lateinit var tvCreditExpireTimeTitle: TextView
    private lateinit var tvCoinBalanceTop: TextView
    private lateinit var viewUnderline: View
    private lateinit var progressBarCredit: ProgressBar
    /**
     * Null until setOnViewCreditListener is called; taps before that do nothing because each
     * handler uses a safe call.
     */
    private var listener: OnViewCreditListener? = null

    init {
        initView()
        initInstance()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_credit, this)
    }

    private fun initInstance() {
        lnCredit = findViewById(R.id.ln_credit)
        tvCreditExpiretime = findViewById(R.id.tv_credit_expireTime)
        lnCreditExpireTime = findViewById(R.id.ln_credit_expireTime)
        tvCoinBalanceTop = findViewById(R.id.tv_coin_balance_top)
        lnRefillCoin = findViewById(R.id.ln_refill_coin)
        layoutCraditTransaction = findViewById(R.id.layout_cradit_transaction)
        tvCreditExpireTimeTitle = findViewById(R.id.tv_credit_expireTime_title)
        ivViewCraditTransaction = findViewById(R.id.iv_view_cradit_transaction)
        textviewViewCraditTransaction = findViewById(R.id.textview_view_cradit_transaction)
        viewUnderline = findViewById(R.id.viewUnderline)
        progressBarCredit = findViewById(R.id.progressBarCredit)

        // Attributes are read by their index in R.styleable.ViewCredit
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ViewCredit)

        // -1 marks an attribute that is not set for every resource lookup here, so only a real
        // resource id reaches a setter and the layout's own defaults stay otherwise.
        val backgroundColor = ta.getResourceId(2, -1)
        if (backgroundColor != -1) {
            setBackGroundColor(backgroundColor)
        }

        // Elevation and radius are not skipped when unset: they fall back to 0 and so override
        // whatever the layout gave the card.
        val backgroundElevation = ta.getDimension(4, 0F)
        setBackGroundElevation(backgroundElevation)

        val backgroundRadius = ta.getDimension(3, 0F)
        setBackGroundCornerRadius(backgroundRadius)

        val backgroundBottom = ta.getResourceId(1, -1)
        if (backgroundBottom != -1) {
            setBackGroundBottom(backgroundBottom)
        }

        // Applied only when the attribute is present, since getString returns null otherwise.
        ta.getString(7)?.apply { setText(this) }

        val textColor = ta.getResourceId(8, -1)
        if (textColor != -1) {
            setTextColor(textColor)
        }

        val iconResId = ta.getResourceId(5, -1)
        if (iconResId != -1) {
            setIcon(iconResId)
        }

        val iconColor = ta.getResourceId(6, -1)
        if (iconColor != -1) {
            setColorIcon(iconColor)
        }

        // True hides the underline; false, the default, shows it.
        val removeLine = ta.getBoolean(0, false)
        setUnderline(removeLine)

        // The TypedArray must not be read after recycle, so this stays after the last ta call.
        ta.recycle()
        setComponentsListener()
    }

    private fun setUnderline(removeLine: Boolean) {
        if (removeLine) {
            gone(viewUnderline)
        } else {
            visible(viewUnderline)
        }
    }

    /**
     * A tap on the whole view and a tap on layoutCraditTransaction both report
     * onViewCreditTransaction; only the refill button reports onViewCreditRefillCoin.
     */
    private fun setComponentsListener() {
        lnRefillCoin.setOnClickListener {
            listener?.onViewCreditRefillCoin()
        }
        setOnClickListener {
            listener?.onViewCreditTransaction()
        }
        layoutCraditTransaction.setOnClickListener {
            listener?.onViewCreditTransaction()
        }
    }

    /**
     * Returns this so the call can be chained after construction; a later call replaces the
     * earlier listener.
     */
    fun setOnViewCreditListener(itemListener: OnViewCreditListener): CreditView {
        this.listener = itemListener
        return this
    }

    /**
     * Each call posts its own delayed task and none is cancelled, so two calls within 500 ms both
     * run and the last to fire decides the text. An empty string is shown as "0":
     * setCoinBalance("") leaves the text 0 once the delay ends.
     */
    fun setCoinBalance(str: String) {
        gone(tvCoinBalanceTop)
        visible(progressBarCredit)
        Handler(Looper.getMainLooper()).postDelayed({
            gone(progressBarCredit)
            visible(tvCoinBalanceTop)
            if (str.isNotEmpty()) {
                tvCoinBalanceTop.text = str
            } else {
                tvCoinBalanceTop.text = "0"
            }
        }, 500L)
    }

    /**
     * Only ever shows the expire-time row; nothing in this class hides it again.
     */
    fun setCreditExpiretime(str: String) {
        lnCreditExpireTime.visibility = View.VISIBLE
        tvCreditExpiretime.text = str
    }

    /**
     * Takes a color resource id rather than a color int, because it is resolved through
     * ContextCompat.getColor; the same holds for setBackGroundBottom, setTextColor and
     * setColorIcon.
     */
    fun setBackGroundColor(color: Int) {
        lnCredit.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setBackGroundBottom(color: Int) {
        layoutCraditTransaction.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setBackGroundElevation(dimen: Float) {
        lnCredit.cardElevation = dimen
    }

    fun setBackGroundCornerRadius(dimen: Float) {
        lnCredit.radius = dimen
    }

    fun setVisibleCraditTransaction(isVisible: Boolean) {
        if (isVisible) {
            layoutCraditTransaction.visibility = View.VISIBLE
        } else {
            layoutCraditTransaction.visibility = View.GONE
        }
    }

    fun setVisibleCreditExpireTimeTitle(isVisible: Boolean) {
        if (isVisible) {
            tvCreditExpireTimeTitle.visibility = View.VISIBLE
        } else {
            tvCreditExpireTimeTitle.visibility = View.GONE
        }
    }

    fun setText(str: String) {
        textviewViewCraditTransaction.text = str
    }

    fun setTextColor(color: Int) {
        textviewViewCraditTransaction.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Takes a drawable resource id and also makes the icon visible, so setting an icon is enough
     * to show it.
     */
    fun setIcon(drawable: Int) {
        ivViewCraditTransaction.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                drawable
            )
        )

        visible(ivViewCraditTransaction)
    }

    /**
     * Tints the icon through a color filter instead of swapping the drawable.
     */
    fun setColorIcon(color: Int) {
        ivViewCraditTransaction.setColorFilter(ContextCompat.getColor(context, color))
    }

    /**
     * Implemented by the host to receive the two kinds of tap routed in setComponentsListener.
     */
    interface OnViewCreditListener {
        fun onViewCreditTransaction()
        fun onViewCreditRefillCoin()
    }
}
