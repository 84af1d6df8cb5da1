/*
 * Shows a link preview card with a link text, a title and an optional thumbnail, plus a loading
 * placeholder while the preview is resolved. setThumbnailLink first asks the shared feed singleton
 * for a cached preview of the URL. On a hit it fills the views at once. Otherwise it asks
 * HtmlHandle for the page title and image URL, loads the image with Glide, and passes the
 * resulting bitmap (or null on failure) back to the singleton. A close icon forwards taps to
 * whatever listener setListener stored.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.ui.topictalk.singleton.LookingFragmentFeedSingleton
import com.rennelin.utils.HtmlHandle
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class LinkThumbnailView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : BaseCustomViewGroup(context, attrs) {

    private lateinit var ivLinkThumbnailClose: ImageView
    private lateinit var ivLinkThumbnail: ImageView
    private lateinit var tvLinkThumbnailTitle: TextView
    private lateinit var tvLinkThumbnail: TextView
    private lateinit var shimmerPreviewUrl: LinearLayout

    private var listener: OnCloseLinkThumbnailView? = null

    /**
     * initView must run before initInstance, because the child lookups only find views once the
     * layout is inflated. linkURL's initializer runs after this block, so nothing here may read
     * link.
     */
    init {
        initView()
        initInstance()
    }

    /**
     * Stays empty until a preview is found, either from the cache or from a successful fetch. A
     * failed fetch leaves the previous value.
     */
    private var linkURL: String = ""
    val link: String
        get() = linkURL

    private fun initView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_link_thumbnail, this)
    }

    private fun initInstance() {
        tvLinkThumbnail = findViewById(R.id.tv_link_thumbnail)
        tvLinkThumbnailTitle = findViewById(R.id.tv_link_thumbnail_title)
        ivLinkThumbnail = findViewById(R.id.iv_link_thumbnail)
        ivLinkThumbnailClose = findViewById(R.id.iv_link_thumbnail_close)
        shimmerPreviewUrl = findViewById(R.id.shimmer_preview_url)

        ivLinkThumbnailClose.setOnClickListener {
            listener?.onCloseLinkThumbnailView()
        }
    }

    /**
     * func gets true on a cache hit or once the title arrives, even if the image later fails. It
     * gets false only when HtmlHandle reports failure. The image result comes later through
     * setImageThumbnail's own callback.
     */
    fun setThumbnailLink(url: String, func: (Boolean) -> Unit) {
        shimmerPreviewUrl.visible()
        // Reuse a cached preview when this link was already fetched
        val data = LookingFragmentFeedSingleton.getInstance().checkContainsLinkInList(url)
        if (data != null) {
            shimmerPreviewUrl.gone()
            ivLinkThumbnail.visible()
            this.linkURL = url
            // The shown link text comes from the cached entry, while linkURL keeps the URL passed
            // in.
            this.setLink(data.link)
            this.setTitle(data.description)
            this.setImageThumbnail(data.imageBitmap)
            func(true)
        } else
            HtmlHandle.getPreviewURL(url, object : HtmlHandle.OnWebInfoListener {
                override fun onSuccess(titleData: String, imageURL: String?, imageByte: ByteArray?) {
                    // linkURL backs the link getter.
                    this@LinkThumbnailView.linkURL = url
                    this@LinkThumbnailView.setLink(url)
                    this@LinkThumbnailView.setTitle(titleData)
                    // Without an image URL only the placeholder is hidden, and the thumbnail's
                    // visibility is left as it was.
                    if (imageURL != null)
                        this@LinkThumbnailView.setImageThumbnail(imageURL) {
                            LookingFragmentFeedSingleton.getInstance()
                                .setLinkThumbnail(url, titleData, it)
                        }
                    else
                        shimmerPreviewUrl.gone()
                    func(true)
                }

                override fun onFailure() {
                    shimmerPreviewUrl.gone()
                    func(false)
                }
            })
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(listener: OnCloseLinkThumbnailView): LinkThumbnailView {
        this.listener = listener
        return this
    }

    /**
     * The listener only switches visibility and returns false, so Glide still delivers the bitmap
     * to the target below. The target sets the image and calls func. On a load failure func
     * receives null instead.
     */
    fun setImageThumbnail(url: String, func: (Bitmap?) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    shimmerPreviewUrl.gone()
                    ivLinkThumbnail.gone()
                    func(null)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    shimmerPreviewUrl.gone()
                    ivLinkThumbnail.visible()
                    return false
                }

            })
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A recycled bitmap is skipped, and in that case func is never called for this
                    // load.
                    if (!resource.isRecycled) {
                        ivLinkThumbnail.setImageBitmap(resource)
                        func(resource)
                    }
                }
            })
    }

    /**
     * A null or recycled bitmap hides the thumbnail instead of showing a stale or invalid image.
     */
    fun setImageThumbnail(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            ivLinkThumbnail.setImageBitmap(bitmap)
            ivLinkThumbnail.visible()
        } else {
            ivLinkThumbnail.gone()
        }
    }

    fun setLink(link: String?) {
        tvLinkThumbnail.text = link
    }

    fun setTitle(title: String?) {
        tvLinkThumbnailTitle.text = title
    }

    interface OnCloseLinkThumbnailView {
        fun onCloseLinkThumbnailView()
    }

}
