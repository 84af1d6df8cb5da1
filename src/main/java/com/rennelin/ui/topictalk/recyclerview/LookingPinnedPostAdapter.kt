/*
 * Binds pinned-post models into list rows. Each row shows either a post (owner avatar and name, an
 * optional coloured highlight box with up to three labelled fields, and description text) or a
 * full-size advertisement image. The host fills the list with setAdapterList and registers a
 * LookingPinnedPostListener with setListener. Taps on post rows report the post ID, and taps on ad
 * rows call the ad callback. onCreateViewHolder stores the parent's Context, which
 * onBindViewHolder later uses for colours, strings and Glide, so a view holder must be created
 * before any bind runs.
 */
package com.rennelin.ui.topictalk.recyclerview

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.topictalk.feed.LookingPinnedPostModel
import com.rennelin.databinding.ItemsListLookingPinnedPostBinding
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.ext.color
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class LookingPinnedPostAdapter : RecyclerView.Adapter<LookingPinnedPostAdapter.ViewHolder>(){
    /**
     * The adapter owns this list. setAdapterList copies entries into it, so later changes to the
     * caller's list are not seen here.
     */
    private val itemList: ArrayList<LookingPinnedPostModel> = ArrayList()
    /**
     * Stays null until setListener is called. Until then, the safe calls in the click handlers
     * make taps do nothing.
     */
    private var listener: LookingPinnedPostListener? = null
    /**
     * Assigned in onCreateViewHolder. Reading it before any view holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Callbacks for the two kinds of row: onLookingPinnedPostClicked for post rows and
     * onLookingPinnedPostADS for ad rows.
     */
    interface LookingPinnedPostListener {
        fun onLookingPinnedPostClicked(postId: Long?)
        fun onLookingPinnedPostADS()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Keeps the parent's context for use in onBindViewHolder.
        context = parent.context
        return ViewHolder(ItemsListLookingPinnedPostBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Rows are recycled, so the blocks below both show and hide their views to clear state
        // left over from an earlier item.
        val data = itemList[position]
        data.postProfile?.let { profile ->
            holder.icvOwnerImage.loadImage(profile.profileImageURL.toString())
            holder.tvOwnerName.text = profile.profileUsername.toString()
            // Only an explicit true shows the green verified badge. Both false and null hide the
            // icon.
            if (profile.profileIsVerified == true) holder.icvOwnerImage.setIcon(R.drawable.icon_verify_green)
            else holder.icvOwnerImage.setInvisibleIcon()
        }
        data.lookingHighLight.let {
            if (it != null) {
                holder.lnTopicTalkLookingMatchHighLight.root.visible()
                val lookingHighlight = it
                // A null post type falls back to 0 before the colour lookup. The returned
                // background and text colour resources style the whole highlight box.
                val iValue = lookingHighlight.lookingHighlightPostType ?: 0
                TopicFilterPostType.color(iValue).let { colorsT ->
                    holder.lnHighLight.setBackgroundResource(colorsT.backgroundColor)

                    // A null or empty title hides the "looking for" row. Otherwise the title
                    // becomes bold text in the type's text colour.
                    lookingHighlight.lookingHighlightTitle.let { value ->
                        if (value != null && value != "") {
                            holder.lnHighLightLookingFor.visible()
                            value.toSpannable().let { spannable ->
                                val typefaceSpan = StyleSpan(Typeface.BOLD)
                                spannable.setSpan(
                                    typefaceSpan,
                                    0,
                                    spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                val textColor = context.color(colorsT.textColor)
                                spannable.setSpan(
                                    ForegroundColorSpan(textColor),
                                    0,
                                    spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                // The colour filter is cleared so that only the tint list colours
                                // the icon, matching the span colour.
                                holder.ivHighLightLookingFor.colorFilter = null
                                holder.ivHighLightLookingFor
                                    .imageTintList = ContextCompat.getColorStateList(context, colorsT.textColor)
                                // The text is reset to the fixed label and the styled value is
                                // then appended. Rebinding a recycled row therefore never stacks
                                // earlier values.
                                holder.tvHighLightLookingFor.text =
                                    context.getString(R.string.looking_feed_highlight_looking_for)
                                holder.tvHighLightLookingFor.append(spannable)
                            }
                        } else {
                            holder.lnHighLightLookingFor.gone()
                        }
                    }

                    // Uses the same steps as the title: a null or empty price hides the row,
                    // otherwise the price is appended in bold and coloured after its label.
                    lookingHighlight.lookingHighlightPrice.let {
                        if (it != null && it != "") {
                            holder.lnHighLightPrice.visible()
                            it.toSpannable().let { spannable ->
                                val typefaceSpan = StyleSpan(Typeface.BOLD)
                                spannable.setSpan(
                                    typefaceSpan,
                                    0,
                                    spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                val textColor = context.color(colorsT.textColor)
                                spannable.setSpan(
                                    ForegroundColorSpan(textColor),
                                    0,
                                    spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                holder.ivHighLightPrice.colorFilter = null
                                holder.ivHighLightPrice
                                    .imageTintList = ContextCompat.getColorStateList(context, colorsT.textColor)
                                holder.tvHighLightPrice.text =
                                    context.getString(R.string.looking_feed_highlight_price_period)
                                holder.tvHighLightPrice.append(spannable)
                            }
                        } else {
                            holder.lnHighLightPrice.gone()
                        }
                    }

                    // Same pattern for the date, shown after the rent-ready label.
                    lookingHighlight.lookingHighlightDate.let {
                        if (it != null && it != "") {
                            holder.lnHighLightRentDate.visible()
                            it.toSpannable().let { spannable ->
                                val typefaceSpan = StyleSpan(Typeface.BOLD)
                                spannable.setSpan(
                                    typefaceSpan,
                                    0,
                                    spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                val textColor = context.color(colorsT.textColor)
                                spannable.setSpan(
                                    ForegroundColorSpan(textColor),
                                    0,
                                    spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                holder.ivHighLightRentDate.colorFilter = null
                                holder.ivHighLightRentDate
                                    .imageTintList = ContextCompat.getColorStateList(context, colorsT.textColor)
                                holder.tvHighLightRentDate.text =
                                    context.getString(R.string.looking_feed_highlight_rent_ready_day)
                                holder.tvHighLightRentDate.append(spannable)
                            }
                        } else {
                            holder.lnHighLightRentDate.gone()
                        }
                    }
                }
            } else {
                // With no highlight object, the whole highlight box is hidden, including its three
                // rows.
                holder.lnTopicTalkLookingMatchHighLight.root.gone()
            }
        }
        data.postTitle.let {
            // Only null, an empty string or a single newline hide the text block. For example, " "
            // or "\n\n" is still shown.
            if(it != null && it != "" && it != "\n") {
                holder.lnText.visible()
                holder.tvPostDescription.text = it
                // Clears any movement method the recycled TextView may carry.
                holder.tvPostDescription.movementMethod = null
            }else{
                holder.lnText.gone()
            }
        }
        // Check if postID is not null
        if(data.postID != null){
            // A non-null postID marks a post row. The ad image is hidden and the post layout is
            // shown.
            holder.bgDrawable.gone()
            holder.layoutPinnedPost.visible()
            holder.itemView.setOnClickListener {
                // The handler re-reads postID from the item bound here and converts it with toLong
                // before passing it to the listener.
                data.postID?.let {
                    listener?.onLookingPinnedPostClicked(it.toLong())
                }
            }
        }else{
            // A null postID marks an ad row. Glide shows a white placeholder while loading and
            // falls back to the bg_pinned_post drawable if the load fails.
            Glide.with(context).load(data.lookingAdsImage).placeholder(R.color.all_white).error(R.drawable.bg_pinned_post).into(holder.bgDrawable)
            holder.bgDrawable.visible()
            holder.layoutPinnedPost.gone()
            holder.itemView.setOnClickListener {
                // Ad taps carry no ID. The host decides what to open.
                listener?.onLookingPinnedPostADS()
            }
        }

    }

    /**
     * Replaces the whole content with the given items. Clearing first means duplicate entries come
     * only from the input itself.
     */
    fun setAdapterList(listItem : ArrayList<LookingPinnedPostModel>) {
        itemList.clear()
        itemList.addAll(listItem)
    }

    fun setListener(listener: LookingPinnedPostListener){
        this.listener = listener
    }

    /**
     * Caches the binding's child views, including those inside the nested highlight layout, so
     * binding does not repeat lookups through the binding.
     */
    class ViewHolder(val binding: ItemsListLookingPinnedPostBinding) : RecyclerView.ViewHolder(binding.root) {
        val icvOwnerImage = binding.icvOwnerImage
        val tvOwnerName = binding.tvOwnerName
        val layoutPinnedPost = binding.layoutPinnedPost
        val bgDrawable = binding.bgDrawable
        val lnTopicTalkLookingMatchHighLight = binding.lnTopicTalkLookingMatchHighLight
        val lnHighLight = lnTopicTalkLookingMatchHighLight.lnHighLight
        val lnHighLightLookingFor = lnTopicTalkLookingMatchHighLight.lnHighLightLookingFor
        val ivHighLightLookingFor = lnTopicTalkLookingMatchHighLight.ivHighLightLookingFor
        val tvHighLightLookingFor = lnTopicTalkLookingMatchHighLight.tvHighLightLookingFor
        val lnHighLightPrice = lnTopicTalkLookingMatchHighLight.lnHighLightPrice
        val ivHighLightPrice = lnTopicTalkLookingMatchHighLight.ivHighLightPrice
        val tvHighLightPrice = lnTopicTalkLookingMatchHighLight.tvHighLightPrice
        val lnHighLightRentDate = lnTopicTalkLookingMatchHighLight.lnHighLightRentDate
        val ivHighLightRentDate = lnTopicTalkLookingMatchHighLight.ivHighLightRentDate
        val tvHighLightRentDate = lnTopicTalkLookingMatchHighLight.tvHighLightRentDate
        val lnText  = binding.lnText
        val tvPostDescription = binding.tvPostDescription
        val tvPostReadMore = binding.tvPostReadMore
    }

}
