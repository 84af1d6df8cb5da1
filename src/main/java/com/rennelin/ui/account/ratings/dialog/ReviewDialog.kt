/*
 * Lets the user pick a star rating and write a review in a full-screen dialog, then passes the
 * chosen level and the text to an EventListener. The list given to setLevel drives the selection:
 * each rating-bar change maps the rounded-up star count to one entry. That entry's title is shown
 * in tvLevel and its level number becomes the stored ratings value. setLevel must be called before
 * the bar is touched or setDefault runs, because both read listLevel; setDefault pre-fills an
 * existing review. Confirm succeeds only once ratings is non-zero, otherwise a red prompt appears.
 */
package com.rennelin.ui.account.ratings.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.data.account.ReviewLevel
import com.rennelin.data.account.ReviewList
import com.rennelin.databinding.DialogRatingsAndReviewBinding
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import kotlin.math.ceil

class ReviewDialog(context: Context) : Dialog(context), View.OnClickListener {

    interface EventListener {
        fun onReviewConfirm(ratings: Int?,description: String)
    }

    private var listener: EventListener? = null
    private val binding = DialogRatingsAndReviewBinding.inflate(LayoutInflater.from(context))
    private var listLevel = arrayListOf<ReviewLevel>()
    /**
     * Holds the level of the last applied ReviewLevel; 0 or null means nothing is chosen, and
     * confirmation is then refused.
     */
    private var ratings: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // listLevel is ordered from the highest level (5 stars) down to the lowest
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            when ((ceil(rating.toDouble())).toInt()) {
                1 -> setScore(listLevel[4])
                2 -> setScore(listLevel[3])
                3 -> setScore(listLevel[2])
                4 -> setScore(listLevel[1])
                5 -> setScore(listLevel[0])
                else -> {
                    ratings = 0
                    binding.tvLevel.text = ""
                    gone(binding.tvLevel)
                }
            }
        }

        binding.btnCancel.setOnClickListener(this)
        binding.layoutContactDialog.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

    }

    fun setListener(listener: EventListener?): ReviewDialog {
        this.listener = listener
        return this
    }

    fun setLevel(list: ArrayList<ReviewLevel>) {
        listLevel = list
    }

    fun setHint(text: String) {
        // String.format puts text into the review_text_hint resource string.
        binding.edtReviewDescription.hint =
            String.format(context.getString(R.string.review_text_hint), text)
    }

    fun setDefault(item: ReviewList){
        listLevel.forEach { data ->
            val level = item.rating.toString().replace("Rating","").trim().toInt()
            if (data.level !=null){
                // The entry whose level equals the parsed number is applied to the bar, the label
                // and ratings; if no entry matches, ratings keeps its previous value.
                if (level == data.level){
                    setScore(data)
                }
            }
        }
        binding.edtReviewDescription.setText(item.description.toString())
    }

    private fun reviewInValid() {
        // With no level chosen, the label turns red and the dialog stays open; otherwise the level
        // and the untrimmed, possibly empty description go to the listener.
        if (ratings == 0 || ratings == null) {
            setScoreError()
        } else {
            listener?.onReviewConfirm(ratings,binding.edtReviewDescription.text.toString())
            dialogDismiss()
        }
    }

    private fun setScoreError() {
        binding.tvLevel.text = context.getText(R.string.review_text_please_rate)
        binding.tvLevel.setTextColor(ContextCompat.getColor(context, R.color.all_red))
        visible(binding.tvLevel)
    }

    private fun setScore(data: ReviewLevel) {
        setTextScore(data.title.toString())
        // A null level still updates the title text but leaves the bar and ratings unchanged.
        data.level?.let {
            binding.ratingBar.rating = it.toFloat()
            this.ratings = it
        }
    }

    private fun setTextScore(text: String) {
        binding.tvLevel.text = text
        // Orange marks a chosen level, while setScoreError uses red on the same tvLevel view.
        binding.tvLevel.setTextColor(ContextCompat.getColor(context, R.color.all_orange))
        visible(binding.tvLevel)
    }

    private fun dialogDismiss() {
        KeyboardUtils.hideKeyboard(context, binding.edtReviewDescription)
        dismiss()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnCancel, binding.layoutContactDialog -> dialogDismiss()
            binding.btnConfirm -> if (!ButtonUtils.isButtonClick()) reviewInValid()
        }
    }

}
