/*
 * Shows a link preview card with the URL text, a title and a thumbnail, plus a shimmer placeholder
 * while loading and a close icon that notifies a listener. Both setThumbnailLink overloads first
 * look the URL up in LookingFragmentFeedSingleton. On a hit they fill the card at once from the
 * stored link, description and bitmap. On a miss they take the title and image URL from
 * HtmlHandle.getPreviewURL or from a supplied PreviewLinkUrlData, then load the image through
 * Glide and store the resulting bitmap back in the singleton. Every branch calls the caller's
 * callback with true.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.data.topictalk.feed.PreviewLinkUrlData
import com.rennelin.ui.topictalk.singleton.LookingFragmentFeedSingleton
import com.rennelin.utils.HtmlHandle
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class PreviewLinkThumbnailView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : BaseCustomViewGroup(context, attrs) {

    /**
     * Together with the height below, this is the target size handed to CustomTarget, so Glide
     * loads the bitmap for that size rather than the source image's full size, and that is the
     * bitmap later stored in the singleton.
     */
    private val LINK_THUMBNAIL_WIDTH = 600 // resize request bitmap
    private val LINK_THUMBNAIL_HEIGHT = 200 // resize request bitmap

    /**
     * Only one listener is held; a later setListener replaces it.
     */
    interface OnCloseLinkThumbnailView {
        fun onCloseLinkThumbnailView()
    }

    private lateinit var tvLinkThumbnail: com.rennelin.utils.customview.TextView
    private lateinit var tvLinkThumbnailTitle: com.rennelin.utils.customview.TextView
    private lateinit var ivLinkThumbnail: ImageView
    private lateinit var ivLinkThumbnailClose: ImageView
    private lateinit var shimmerPreviewUrl: LinearLayout

    /**
     * Empty until a setThumbnailLink call stores the URL.
     */
    private var linkURL: String = ""
    private var listener: OnCloseLinkThumbnailView? = null


    /**
     * Inflation must run before initInstance, whose lookups only find children of the inflated
     * layout.
     */
    init {
        initView()
        initInstance()
    }

    /**
     * Inflating with this as the root attaches the layout's views as children of this view group.
     */
    private fun initView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_preview_link_thumbnail, this
        )
    }

    private fun initInstance() {
        tvLinkThumbnail = findViewById(R.id.tv_link_thumbnail)
        tvLinkThumbnailTitle = findViewById(R.id.tv_link_thumbnail_title)
        ivLinkThumbnail = findViewById(R.id.iv_link_thumbnail)
        ivLinkThumbnailClose = findViewById(R.id.iv_link_thumbnail_close)
        shimmerPreviewUrl = findViewById(R.id.shimmer_preview_url)

        // With no listener set, a click does nothing.
        ivLinkThumbnailClose.setOnClickListener { listener?.onCloseLinkThumbnailView() }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(listener: OnCloseLinkThumbnailView): PreviewLinkThumbnailView {
        this.listener = listener
        return this
    }

    fun getLink(): String {
        return this.linkURL
    }

    fun setThumbnailLink(url: String, func: (bindResponse: Boolean) -> Unit) {
        // The shimmer is shown first and each branch hides it; with an image URL, the Glide
        // callbacks hide it.
        shimmerPreviewUrl.visible()
        val cachedLink =
            LookingFragmentFeedSingleton.instance.checkContainsLinkInList(url)
        // A cache hit needs no network call: the stored bitmap is drawn directly, or the image
        // view is hidden if that bitmap is null or recycled.
        if (cachedLink != null) {
            linkURL = url
            shimmerPreviewUrl.gone()
            ivLinkThumbnail.visible()
            setLink(cachedLink.link)
            setTitle(cachedLink.description)
            setImageThumbnail(cachedLink.imageBitmap)
            func.invoke(true)
        } else {
            HtmlHandle.getPreviewURL(url, object : HtmlHandle.OnWebInfoListener {
                override fun onSuccess(
                    titleData: String,
                    imageURL: String?,
                    imageByte: ByteArray?
                ) {
                    // linkURL, which getLink returns, is set here, in the cached branches and in
                    // the non-cached branch of the overload below.
                    linkURL = url
                    setLink(url)
                    setTitle(titleData)
                    // The fetched bitmap is stored under url, so the next call for the same URL
                    // takes the cached branch; on a Glide failure, null is what reaches
                    // setLinkThumbnail.
                    imageURL?.let { imageUrl ->
                        setImageThumbnail(imageUrl) { bitmap ->
                            LookingFragmentFeedSingleton.instance.setLinkThumbnail(url, titleData, bitmap)
                        }
                    } ?: run {
                        // With no image URL the card shows only the link and title.
                        shimmerPreviewUrl.gone()
                        ivLinkThumbnail.gone()
                    }
                    // Called as soon as the Glide load has started, not when the image has
                    // arrived.
                    func.invoke(true)
                }

                override fun onFailure() {
                    shimmerPreviewUrl.gone()
                    ivLinkThumbnail.gone()
                    setLink(url)
                    // The link text still shows the requested URL; only the title is replaced with
                    // the failure text.
                    setTitle(context.getString(R.string.preview_link_failed_description))
                    func.invoke(true)
                }
            })
        }
    }

    /**
     * This overload uses preview data the caller already has instead of fetching the page. A null
     * urlTitle shows an empty title and is cached as "".
     */
    fun setThumbnailLink(url: String, previewLinkUrlData: PreviewLinkUrlData, func: (bindResponse: Boolean) -> Unit) {
        shimmerPreviewUrl.visible()
        val cachedLink =
            LookingFragmentFeedSingleton.instance.checkContainsLinkInList(url)
        if (cachedLink != null) {
            linkURL = url
            shimmerPreviewUrl.gone()
            ivLinkThumbnail.visible()
            setLink(cachedLink.link)
            setTitle(cachedLink.description)
            setImageThumbnail(cachedLink.imageBitmap)
            func.invoke(true)
        } else {
            linkURL = url
            setLink(url)
            setTitle(previewLinkUrlData.urlTitle)
            previewLinkUrlData.urlPhoto?.let { imageUrl ->
                setImageThumbnail(imageUrl) { bitmap ->
                    LookingFragmentFeedSingleton.instance.setLinkThumbnail(
                        url,
                        previewLinkUrlData.urlTitle ?: "",
                        bitmap
                    )
                }
            } ?: run {
                shimmerPreviewUrl.gone()
                ivLinkThumbnail.gone()
            }
            func.invoke(true)
        }
    }

    /**
     * The callback receives the bitmap on success, or null on failure; in both cases the shimmer
     * is hidden.
     */
    fun setImageThumbnail(url: String, func: (bindResponse: Bitmap?) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>(LINK_THUMBNAIL_WIDTH, LINK_THUMBNAIL_HEIGHT) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    shimmerPreviewUrl.gone()
                    ivLinkThumbnail.visible()
                    // A recycled bitmap can't be drawn, so it is neither shown nor passed to the
                    // callback, and it is not cached.
                    if (!resource.isRecycled) {
                        ivLinkThumbnail.setImageBitmap(resource)
                        func.invoke(resource)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    shimmerPreviewUrl.gone()
                    ivLinkThumbnail.gone()
                    func.invoke(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Drop the bitmap Glide may recycle; cached copies are checked before drawing.
                    ivLinkThumbnail.setImageDrawable(placeholder)
                }
            })
    }

    /**
     * Used for bitmaps from the cache; a null or recycled one hides the image view instead of
     * being drawn.
     */
    fun setImageThumbnail(bitmap: Bitmap?) {
        if (bitmap == null || bitmap.isRecycled) {
            ivLinkThumbnail.gone()
            return
        }
        ivLinkThumbnail.setImageBitmap(bitmap)
        ivLinkThumbnail.visible()
    }


    /**
     * A null link shows the failure title string in place of a URL.
     */
    fun setLink(link: String?) {
        if (link != null) {
            tvLinkThumbnail.setText(link)
        } else {
            tvLinkThumbnail.setText(context.getString(R.string.preview_link_failed_title))
        }
    }

    /**
     * A null title clears the text, so nothing from an earlier preview stays on screen.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            tvLinkThumbnailTitle.setText(title)
        } else {
            tvLinkThumbnailTitle.setText("")
        }
    }
}
