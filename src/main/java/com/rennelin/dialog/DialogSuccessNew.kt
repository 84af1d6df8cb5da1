/*
 * Shows a full-screen success dialog with a title, description and image, set up through chained
 * setters that each return the dialog. The setters only store values, and onCreate, which runs on
 * the first show, copies them into the views, so they must be called before show(). A String image
 * is loaded with Glide, falling back to a bundled icon on error, while an Int is used as a
 * drawable resource id. Both close controls only dismiss.
 */
package com.rennelin.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.databinding.DialogNewAllSuccessBinding

class DialogSuccessNew(context: Context) : Dialog(context) {
    /**
     * Inflated at construction without a parent, so the views exist before onCreate attaches them
     * with setContentView.
     */
    private val binding = DialogNewAllSuccessBinding.inflate(LayoutInflater.from(context))


    private var title: String? = ""
    private var description: String? = ""
    /**
     * setImage never clears the other field, so calling it with a String and then an Int leaves
     * both imageURL and drawable set.
     */
    private var imageURL: String? = null
    private var drawable: Int? = null

    init {
        // Cleared here and again after setContentView in onCreate.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvTitle.text = title.toString()
        binding.tvDescription.text = description.toString()

        imageURL?.let {
            Glide.with(context)
                .load(it)
                .error(R.drawable.icon_complete)
                .into(binding.ivMain)
        }

        // Runs after the Glide request has started, so when both are set the resource shows first
        // and Glide's asynchronous load may replace it.
        drawable?.let {
            binding.ivMain.setImageDrawable(ContextCompat.getDrawable(context, it))
        }

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }

    }

    /**
     * Delegates to the platform setter and returns this, so it can be chained with the other
     * setters.
     */
    fun setDismissListener(listener: DialogInterface.OnDismissListener?): DialogSuccessNew {
        super.setOnDismissListener(listener)
        return this
    }

    fun setTitle(title: String?): DialogSuccessNew {
        this.title = title
        return this
    }

    fun setDescription(description: String?): DialogSuccessNew {
        this.description = description
        return this
    }

    fun setImage(image: Any?): DialogSuccessNew {
        // Any other type, including null, leaves both image fields as they were.
        if (image is String) {
            this.imageURL = image
        } else if (image is Int) {
            this.drawable = image
        }
        return this
    }

}
