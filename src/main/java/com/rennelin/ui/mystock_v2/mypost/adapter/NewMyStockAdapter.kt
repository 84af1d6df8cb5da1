/*
 * Binds a RecyclerView list of a user's stock posts (MystockList items) in one of two card
 * layouts: a detailed management card or a compact offer card with a selection checkbox. The
 * caller configures the adapter through setter methods (view type, sorting, keyword, checkbox
 * mode, listener) and then hands over the list with setMyStockList, which is the only setter that
 * triggers a redraw. onBindViewHolder calls setupOptionView first to decide which status-specific
 * panels are visible, then setupListener to wire the action buttons, and then fills texts, colours
 * and images. Selection state lives in each item's isSelected flag inside the shared list, and
 * every click callback goes to the single MyStockOnClickListener.
 */
package com.rennelin.ui.mystock_v2.mypost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.rennelin.BuildConfig
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.constant.Stock
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.databinding.ItemMystockNewBinding
import com.rennelin.databinding.ItemsTopicTalkOfferBinding
import com.rennelin.ui.topictalk.recyclerview.TopicTalkFeedOfferedAdapter
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.enums.mystock.MyStockSortingType

/**
 * Both row layouts come from one adapter; the layout is chosen by the adapter-wide viewType field,
 * not per item.
 */
class NewMyStockAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; the bind code dereferences it with !!, which relies on that order.
     */
    private var context: Context? = null

    /**
     * Search keyword; an empty value turns highlighting off and selects the plain-text branch in
     * onBindViewHolder.
     */
    private var stringSearch: String = ""

    /**
     * Holds an ordinal of MyStockSortingType and is compared against those ordinals when choosing
     * which insight counters to show.
     */
    private var mystockSorting: Int = MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal

    /**
     * Set through setTopicStatusType; starts at Stock.MYSTOCK_STATUS_ALL.
     */
    private var mystockTopicStatus: String = Stock.MYSTOCK_STATUS_ALL

    /**
     * When true, the management card switches to multi-select mode: the status action rows are
     * hidden and the card toggles its checkbox instead of opening the item.
     */
    private var isShowAllCheckBox: Boolean = false

    /**
     * Only consulted when isShowAllCheckBox is true; it hides the multi-select row instead of
     * showing it.
     */
    private var isDisable: Boolean = false

    /**
     * Either MYSTOCK_TYPE or OFFER_TYPE; any other value falls back to the management card layout.
     */
    private var viewType: Int = MYSTOCK_TYPE

    /**
     * Stores the caller's list object itself, so checkbox changes written to isSelected are
     * visible to whoever passed the list in; null means an empty adapter.
     */
    private var mystockList: ArrayList<MystockList>? = ArrayList()

    /**
     * Must be assigned through setMyStockListener before the user taps anything, because only the
     * click lambdas read it and an unset lateinit throws at that moment.
     */
    private lateinit var mystockOnClickListener: MyStockOnClickListener


    /**
     * getItemViewType is not overridden, so RecyclerView sees every row as the same view type and
     * may reuse holders built earlier; setViewType therefore has to be called before holders are
     * created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captured here so later bind calls can resolve colours and strings without a view.
        context = parent.context

        // Compares the field, not the viewType parameter, so the whole list uses one layout.
        return if (this.viewType == MYSTOCK_TYPE) {
            NewMyStockViewHolder(
                ItemMystockNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (this.viewType == OFFER_TYPE) {
            // Reuses the holder class nested in TopicTalkFeedOfferedAdapter so the offer card
            // looks the same as in that feed.
            TopicTalkFeedOfferedAdapter.TopicTalkFeedOfferedViewHolder(
                ItemsTopicTalkOfferBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            // Unknown view type values fall back to the management card.
            NewMyStockViewHolder(
                ItemMystockNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Fills one row. Every item lookup uses holder.absoluteAdapterPosition rather than the
     * position parameter, and the click lambdas read it again at tap time, so a tap acts on the
     * row the holder shows when it is tapped, not the row it showed when it was bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null list nothing is bound; getItemCount then reports zero anyway.
        this.mystockList?.let {
            // The holder class, not viewType, decides which branch runs, so the branches match
            // whatever onCreateViewHolder built.
            if (holder is NewMyStockViewHolder) {
                val mystockNew = it[holder.absoluteAdapterPosition]

                // Runs first because it sets the status-based visibility of the insight rows,
                // which the sorting block further down may hide again.
                setupOptionView(holder, mystockNew)

                // In multi-select mode the checkbox row is shown unless the disable flag is set.
                if (isShowAllCheckBox) {
                    if (isDisable) {
                        holder.lnMultiBoost.visibility = View.GONE
                    } else {
                        holder.lnMultiBoost.visibility = View.VISIBLE
                        holder.lnMultiBoostLine.visibility = View.VISIBLE
                        // Passing true replaces the card's click listener with one that toggles
                        // the checkbox.
                        setupListener(holder, it, true)

                        // The listener from an earlier bind is still attached here, but it reads
                        // the holder's current position and writes back the value just read from
                        // that item, so the assignment leaves isSelected unchanged.
                        holder.cbMultiBoost.isChecked = it[holder.absoluteAdapterPosition].isSelected
                        // The position guard skips the write when the holder is no longer tied to
                        // a row, where absoluteAdapterPosition is RecyclerView.NO_POSITION (-1).
                        holder.cbMultiBoost.setOnCheckedChangeListener { _, isChecked ->
                            if (holder.absoluteAdapterPosition > -1) {
                                it[holder.absoluteAdapterPosition].isSelected = isChecked
                            }
                        }
                        // performClick on a CompoundButton toggles the state before running the
                        // click listener, so isSelected is already updated when onCheckBoxClick
                        // receives the list.
                        holder.lnMultiBoost.setOnClickListener { holder.cbMultiBoost.performClick() }
                    }
                } else {
                    // Outside multi-select mode both the row and its divider are hidden, and
                    // passing false wires the status action buttons and the open-item click.
                    holder.lnMultiBoost.visibility = View.GONE
                    holder.lnMultiBoostLine.visibility = View.GONE
                    setupListener(holder, it, false)
                }

                // A non-empty keyword routes title and location through TextUtils.highlightSearch
                // with the primary colour; otherwise plain text is set.
                if (stringSearch != "") {
                    // context is non-null here because onCreateViewHolder always runs before a
                    // holder is bound.
                    val highlightColor = ContextCompat.getColor(context!!, R.color.colorPrimary)

                    // Debug builds prefix the title with the topic ID; for example topicID 42 and
                    // title "Condo A" give "{ID = 42} Condo A".
                    if (BuildConfig.BUILD_TYPE == Application.BUILD_TYPE_DEBUG) {
                        holder.tvTitle.text = TextUtils.highlightSearch(
                            stringSearch,
                            "{ID = ${it[holder.absoluteAdapterPosition].topicID}} ${it[holder.absoluteAdapterPosition].topicTitle}",
                            highlightColor
                        )
                    } else {
                        // The release text starts with a space before the title, which the
                        // non-search branch does not add.
                        holder.tvTitle.text = TextUtils.highlightSearch(
                            stringSearch, " ${it[holder.absoluteAdapterPosition].topicTitle}", highlightColor
                        )
                    }

                    // For the three property types listed, the location is "project ● zone" with
                    // each missing part replaced by an empty string; for example no project and
                    // zone "Z1" give " ● Z1". Every other type shows only the zone.
                    val highlightText =
                        when (it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeId.toString()) {
                            Stock.PROPERTYTYPE_CONDO, Stock.PROPERTYTYPE_HOME, Stock.PROPERTYTYPE_TOWNHOME -> {
                                "${it[holder.absoluteAdapterPosition].topicProject?.projectName ?: ""} ● ${it[holder.absoluteAdapterPosition].topicZone?.zoneName ?: ""}"
                            }
                            else -> {
                                it[holder.absoluteAdapterPosition].topicZone?.zoneName ?: ""
                            }
                        }
                    // The highlighted location uses the same keyword and colour as the title.
                    holder.tvLocation.text = TextUtils.highlightSearch(stringSearch, highlightText, highlightColor)
                } else {
                    if (BuildConfig.BUILD_TYPE == Application.BUILD_TYPE_DEBUG) {
                        holder.tvTitle.text = "{ID = ${it[holder.absoluteAdapterPosition].topicID}} ${it[holder.absoluteAdapterPosition].topicTitle}"
                    } else {
                        holder.tvTitle.text = it[holder.absoluteAdapterPosition].topicTitle.toString()
                    }
                    // Without a keyword the location avoids the dangling separator that the search
                    // branch can produce.
                    holder.tvLocation.text =
                        when (it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeId.toString()) {
                            // Traced outcome: both names give "project ● zone", only a project
                            // gives the project name, only a zone gives the zone name, and neither
                            // gives "".
                            Stock.PROPERTYTYPE_CONDO, Stock.PROPERTYTYPE_HOME, Stock.PROPERTYTYPE_TOWNHOME -> {
                                if (it[holder.absoluteAdapterPosition].topicProject?.projectName != null && it[holder.absoluteAdapterPosition].topicZone?.zoneName != null) {
                                    "${it[holder.absoluteAdapterPosition].topicProject?.projectName} ● ${it[holder.absoluteAdapterPosition].topicZone?.zoneName}"
                                } else if (it[holder.absoluteAdapterPosition].topicProject?.projectName != null && it[holder.absoluteAdapterPosition].topicZone?.zoneName == null) {
                                    // Reached when the project exists but the zone is missing.
                                    it[holder.absoluteAdapterPosition].topicProject?.projectName
                                } else if (it[holder.absoluteAdapterPosition].topicZone?.zoneName == null) {
                                    ""
                                } else if (it[holder.absoluteAdapterPosition].topicProject?.projectName != null) {
                                    ""
                                } else {
                                    // Reached when the project is null and the zone is present.
                                    it[holder.absoluteAdapterPosition].topicZone?.zoneName
                                }
                            }
                            else -> {
                                // Other property types show only the zone, or "" when it is
                                // missing.
                                it[holder.absoluteAdapterPosition].topicZone?.zoneName ?: ""
                            }
                        }
                }

                // Both the building-type and the post-type badges take their colour from the post
                // type; a missing value reaches the view as the text "null".
                holder.buildingTypeView.setBuildingType(
                    it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeColor.toString(),
                    it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeTitle.toString()
                )
                // Label and colour come from the same post type object.
                holder.postTypeView.setPostType(
                    it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeColor.toString(),
                    it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeTitle.toString()
                )

                // Loads the first image's thumbnail URL; an empty or missing image list gives a
                // null model. Placeholder and error share the empty-stock background for the
                // building type, so a missing and a failed image look the same.
                context?.let { ctx ->
                    holder.ivImage.let { imageView ->
                        Glide.with(ctx)
                            .load(it[holder.absoluteAdapterPosition].topicImage?.firstOrNull()?.topicImageThumbnailURL)
                            .placeholder(
                                StockUtils.getStockEmptyBackground(
                                    it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeId.toString()
                                )
                            )
                            .error(
                                StockUtils.getStockEmptyBackground(
                                    it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeId.toString()
                                )
                            )
                            .thumbnail(Glide.with(ctx).asDrawable().sizeMultiplier(0.2f))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(imageView)
                    }
                }

                // The note action fires only when ButtonUtils.isButtonPrevented() returns false.
                holder.cbvNoteMyStock.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented()) {
                        mystockOnClickListener.onNoteClick(it[holder.absoluteAdapterPosition])
                    }
                }

                when {
                    // Reach sorting hides the view counter and shows clicks; seen sorting hides
                    // the click counter and shows views; any other sorting fills both. These GONE
                    // settings override the visibility setupOptionView gave the rows for the
                    // item's status.
                    mystockSorting == MyStockSortingType.MYSTOCK_SORTING_REACH_MAX.ordinal -> {
                        // For example an online item sorted by reach: setupOptionView made this
                        // row visible, and it is hidden again here.
                        holder.lnTopicViewChange.visibility = View.GONE
                        // A missing insight object produces the text "null".
                        holder.tvTopicClickChange.text =
                            it[holder.absoluteAdapterPosition].topicInsight?.insightClicked.toString()
                    }
                    mystockSorting == MyStockSortingType.MYSTOCK_SORTING_REACH_MIN.ordinal -> {
                        holder.lnTopicViewChange.visibility = View.GONE
                        holder.tvTopicClickChange.text =
                            it[holder.absoluteAdapterPosition].topicInsight?.insightClicked.toString()
                    }
                    // Seen sorting mirrors the reach case with the counters swapped.
                    mystockSorting == MyStockSortingType.MYSTOCK_SORTING_SEEN_MAX.ordinal -> {
                        holder.tvTopicViewChange.text =
                            it[holder.absoluteAdapterPosition].topicInsight?.insightViewed.toString()
                        holder.lnTopicClickChange.visibility = View.GONE
                    }
                    mystockSorting == MyStockSortingType.MYSTOCK_SORTING_SEEN_MIN.ordinal -> {
                        holder.tvTopicViewChange.text =
                            it[holder.absoluteAdapterPosition].topicInsight?.insightViewed.toString()
                        holder.lnTopicClickChange.visibility = View.GONE
                    }
                    else -> {
                        // The default case leaves both counter rows as setupOptionView set them.
                        holder.tvTopicViewChange.text =
                            it[holder.absoluteAdapterPosition].topicInsight?.insightViewed.toString()
                        holder.tvTopicClickChange.text =
                            it[holder.absoluteAdapterPosition].topicInsight?.insightClicked.toString()
                    }
                }

                // The status title is shown as sent; its colour is chosen just below.
                holder.tvAutoBoostTime.text =
                    it[holder.absoluteAdapterPosition].topicAutoBoost?.autoBoostStatusTitle

                // Status 2 uses active_yellow, status 3 uses colorSecondary, and anything else,
                // including a missing auto-boost object, uses colorPrimary; the text and the
                // underline always get the same colour.
                when (it[holder.absoluteAdapterPosition].topicAutoBoost?.autoBoostStatus) {
                    2 -> {
                        holder.tvAutoBoostTime.setTextColor(
                            ContextCompat.getColor(
                                context!!, R.color.active_yellow
                            )
                        )
                        holder.viewUnderline.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!, R.color.active_yellow
                            )
                        )
                    }
                    3 -> {
                        holder.tvAutoBoostTime.setTextColor(
                            ContextCompat.getColor(
                                context!!, R.color.colorSecondary
                            )
                        )
                        holder.viewUnderline.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!, R.color.colorSecondary
                            )
                        )
                    }
                    else -> {
                        holder.tvAutoBoostTime.setTextColor(
                            ContextCompat.getColor(
                                context!!, R.color.colorPrimary
                            )
                        )
                        holder.viewUnderline.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!, R.color.colorPrimary
                            )
                        )
                    }
                }

                // This action is not routed through ButtonUtils.isButtonPrevented, unlike the note
                // and first-page actions.
                holder.lnAutoBoostTime.setOnClickListener { _ ->
                    mystockOnClickListener.onAutoBoostClicked(it[holder.absoluteAdapterPosition])
                }

                // The block is shown when topicLastUpdate is non-null or either flag is true; a
                // null flag counts as false.
                if (it[holder.absoluteAdapterPosition].topicLastUpdate != null || it[holder.absoluteAdapterPosition].topicIsAcceptAgent == true || it[holder.absoluteAdapterPosition].topicIsCoAgent == true) {
                    // Inside the visible block each part is set again explicitly, because a
                    // recycled holder may carry state from a different item.
                    holder.lnAgentAndEventTime.visibility = View.VISIBLE

                    // Clearing the text when there is no update time keeps a recycled holder from
                    // showing another item's time.
                    if (it[holder.absoluteAdapterPosition].topicLastUpdate == null) {
                        holder.tvLastEventTime.text = ""
                    } else {
                        holder.tvLastEventTime.text =
                            it[holder.absoluteAdapterPosition].topicLastUpdate
                    }

                    if (it[holder.absoluteAdapterPosition].topicIsAcceptAgent == true) {
                        holder.lnAcceptAgent.visibility = View.VISIBLE
                    } else {
                        holder.lnAcceptAgent.visibility = View.GONE
                    }

                    if (it[holder.absoluteAdapterPosition].topicIsCoAgent == true) {
                        holder.lnCoAgent.visibility = View.VISIBLE
                    } else {
                        holder.lnCoAgent.visibility = View.GONE
                    }
                } else {
                    holder.lnAgentAndEventTime.visibility = View.GONE
                }

                // The pin icon appears only for an explicit true; null and false both hide it.
                if (it[holder.absoluteAdapterPosition].topicIsPinned == true) {
                    holder.ivPin.visibility = View.VISIBLE
                } else {
                    holder.ivPin.visibility = View.GONE
                }

                // The first-page card appears only when the item has first-page data; it shows the
                // percentage as text and loads the icon without disk or memory caching.
                if (it[holder.absoluteAdapterPosition].topicFirstpage != null) {
                    holder.cvFirstPage.visibility = View.VISIBLE

                    // A null percentage is shown as "null".
                    holder.tvPercentFirtPage.text =
                        it[holder.absoluteAdapterPosition].topicFirstpage?.topicFirstpagePercentage.toString()

                    context?.let { ctx ->
                        holder.ivFirstPage.let { imageView ->
                            Glide.with(ctx)
                                .load(it[holder.absoluteAdapterPosition].topicFirstpage?.topicFirstpageIcon)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(imageView)
                        }
                    }

                    // The click listener is set only in the visible case; in the hidden case a
                    // listener from an earlier bind can stay on the gone view.
                    holder.cvFirstPage.setOnClickListener { _ ->
                        if (!ButtonUtils.isButtonPrevented()) {
                            mystockOnClickListener.onFirstPageClick(it[holder.absoluteAdapterPosition])
                        }
                    }
                } else {
                    // Hiding the card is enough for items without first-page data.
                    holder.cvFirstPage.visibility = View.GONE
                }

                // Traced outcomes: null hides the full price, 0 hides it, and any other value
                // shows the baht symbol followed by DecimalUtils.getPriceDecimal of the value, for
                // example 1500000 becomes the symbol plus the formatted 1500000.
                if (it[holder.absoluteAdapterPosition].topicFullPrice == null || it[holder.absoluteAdapterPosition].topicFullPrice != 0L) {
                    if (it[holder.absoluteAdapterPosition].topicFullPrice == null) {
                        holder.tvFullPrice.visibility = View.GONE
                    } else {
                        holder.tvFullPrice.visibility = View.VISIBLE
                        holder.tvFullPrice.text = context?.getString(R.string.all_baht_symbol)
                            .plus(
                                DecimalUtils.getPriceDecimal(
                                    it[holder.absoluteAdapterPosition].topicFullPrice.toString()
                                )
                            )
                    }
                } else {
                    holder.tvFullPrice.visibility = View.GONE
                }

                // A missing price shows the topic_na string; otherwise the same baht-symbol format
                // as the full price is used.
                if (it[holder.absoluteAdapterPosition].topicPrice == null) {
                    holder.tvPrice.text = context?.getString(R.string.topic_na)
                } else {
                    holder.tvPrice.text = context?.getString(R.string.all_baht_symbol)
                        .plus(
                            DecimalUtils.getPriceDecimal(
                                it[holder.absoluteAdapterPosition].topicPrice.toString()
                            )
                        )
                }
            } else if (holder is TopicTalkFeedOfferedAdapter.TopicTalkFeedOfferedViewHolder) {
                // Offer cards show the first image thumbnail, with the building type id passed for
                // the empty-image case.
                holder.itemOffered.setImageCardTopicMyStock(
                    it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeId.toString(),
                    it[holder.absoluteAdapterPosition].topicImage?.firstOrNull()?.topicImageThumbnailURL
                )
                // A null title appears as "null" through toString.
                holder.itemOffered.setCardTopicMyStockDetailpost(it[holder.absoluteAdapterPosition].topicTitle.toString())

                // The server's building type title is used when it is neither null nor empty;
                // otherwise a string resource is looked up through StockUtils.getBuildingTypeName
                // by building type id.
                val buildingTypeTitle =
                    if (it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeTitle != "" && it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeTitle != null) {
                        it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeTitle.toString()
                    } else {
                        context!!.getString(
                            StockUtils.getBuildingTypeName(
                                it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeId.toString()
                            )
                        )
                    }

                // The post type title follows the same rule, with its fallback resource looked up
                // through StockUtils.getBuildingTypeName using the post type title.
                val postTypeTitle =
                    if (it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeTitle != "" && it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeTitle != null) {
                        it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeTitle.toString()
                    } else {
                        context!!.getString(
                            StockUtils.getBuildingTypeName(
                                it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeTitle.toString()
                            )
                        )
                    }

                // When the post type has a non-empty colour, that colour tints the price, building
                // type and post type labels; otherwise the colours come from StockUtils helpers
                // keyed on the building type.
                if (it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeColor != "" && it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeColor != null) {
                    // The price text uses the same null-to-topic_na rule as the management card.
                    holder.itemOffered.setCardTopicMyStockPrice(
                        if (it[holder.absoluteAdapterPosition].topicPrice == null) context!!.getString(R.string.topic_na)
                        else context!!.getString(R.string.all_baht_symbol)
                            .plus(
                                DecimalUtils.getPriceDecimal(
                                    it[holder.absoluteAdapterPosition].topicPrice.toString()
                                )
                            ), it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeColor.toString()
                    )

                    holder.itemOffered.setCardBuildingType(
                        buildingTypeTitle,
                        it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeColor.toString()
                    )

                    holder.itemOffered.setCardPostType(
                        postTypeTitle,
                        it[holder.absoluteAdapterPosition].topicPostType?.topicPostTypeColor.toString()
                    )
                } else {
                    // Same price text as above, coloured through StockUtils.getBuildingTypeColor
                    // for the building type id.
                    holder.itemOffered.setCardTopicMyStockPrice(
                        if (it[holder.absoluteAdapterPosition].topicPrice == null) context!!.getString(R.string.topic_na)
                        else context!!.getString(R.string.all_baht_symbol)
                            .plus(
                                DecimalUtils.getPriceDecimal(
                                    it[holder.absoluteAdapterPosition].topicPrice.toString()
                                )
                            ),
                        StockUtils.getBuildingTypeColor(
                            it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeId.toString()
                        )
                    )

                    // Both fallback label colours derive from the building type id.
                    holder.itemOffered.setCardBuildingType(
                        buildingTypeTitle,
                        StockUtils.getBuildingTypeColor(
                            it[holder.absoluteAdapterPosition].topicBuildingType?.topicBuildingTypeId.toString()
                        )
                    )

                    // The post type fallback colour comes from
                    // StockUtils.getMyStockTypeBackgroundColor with an empty first argument.
                    holder.itemOffered.setCardPostType(
                        postTypeTitle,
                        StockUtils.getMyStockTypeBackgroundColor(
                            "",
                            it[holder.absoluteAdapterPosition].topicPostType.toString()
                        )
                    )
                }

                // Offer cards always show their selection checkbox, whatever the multi-select
                // flags say.
                holder.lnMultiSelect.visibility = View.VISIBLE

                // Passes the whole list, so the receiver reads every item's isSelected instead of
                // being told which row changed.
                holder.cbMultiSelect.setOnClickListener { _ ->
                    mystockOnClickListener.onCheckBoxClick(it)
                }

                // Tapping anywhere on the card behaves like tapping the checkbox.
                holder.itemOffered.setOnClickListener { holder.cbMultiSelect.performClick() }

                // Removing the old listener first keeps the isChecked assignment below from firing
                // a listener left over from this holder's previous row.
                holder.cbMultiSelect.setOnCheckedChangeListener(null)
                holder.cbMultiSelect.isChecked =
                    it[holder.absoluteAdapterPosition].isSelected
                // Reattached after the state is restored so only user changes write back to the
                // item.
                holder.cbMultiSelect.setOnCheckedChangeListener { _, isChecked ->
                    it[holder.absoluteAdapterPosition].isSelected = isChecked
                }

                // The row container also forwards taps to the checkbox; performClick toggles
                // before the click listener, so onCheckBoxClick sees the new state.
                holder.lnMultiSelect.setOnClickListener { holder.cbMultiSelect.performClick() }
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return mystockList?.size ?: 0
    }

    /**
     * Stores the layout choice without a refresh; it takes effect only for holders created
     * afterwards.
     */
    fun setViewType(viewType: Int = MYSTOCK_TYPE) {
        this.viewType = viewType
    }

    /**
     * Stores the status value only; nothing is redrawn until the next bind.
     */
    fun setTopicStatusType(topicStatus: String) {
        this.mystockTopicStatus = topicStatus
    }

    /**
     * Expects a MyStockSortingType ordinal; no refresh happens, so the new counters appear on the
     * next bind, for example after setMyStockList.
     */
    fun setTopicSortingType(sortingType: Int) {
        this.mystockSorting = sortingType
    }

    /**
     * Stores the keyword only; callers refresh the list afterwards to apply highlighting.
     */
    fun setKeyWord(keyword: String) {
        this.stringSearch = keyword
    }

    /**
     * Keeps the given list object and rebinds every row through notifyDataSetChanged, so the other
     * setters take effect here.
     */
    fun setMyStockList(mystockList: ArrayList<MystockList>?) {
        this.mystockList = mystockList
        this.notifyDataSetChanged()
    }

    /**
     * Required before the first tap, since the lateinit field is read only inside click lambdas.
     */
    fun setMyStockListener(mystockOnClickListener: MyStockOnClickListener) {
        this.mystockOnClickListener = mystockOnClickListener
    }

    /**
     * Sets both multi-select flags without a refresh; a following setMyStockList or notify call
     * redraws the rows.
     */
    fun setShowCheckBox(isCheck: Boolean, isDisable: Boolean) {
        this.isShowAllCheckBox = isCheck
        this.isDisable = isDisable
    }

    /**
     * Returns the stored list object, or a new empty list when it is null; changes to that empty
     * list are not stored in the adapter.
     */
    fun getMyStockList(): ArrayList<MystockList> {
        return mystockList ?: arrayListOf()
    }

    /**
     * Decides panel visibility from the item's status. It first makes the status text and top
     * action row visible because some branches hide them and the holder can be reused for another
     * item. In multi-select mode all seven option rows are hidden and the status only affects the
     * info rows and status colour; otherwise exactly one option row matching the status is shown.
     */
    private fun setupOptionView(holder: NewMyStockViewHolder?, mystock: MystockList) {
        holder?.tvStatus?.visibility = View.VISIBLE
        holder?.lnTopAction?.visibility = View.VISIBLE
        // Multi-select mode hides every per-status action row before the status switch below.
        if (isShowAllCheckBox) {
            holder?.lnOptionOnline?.visibility = View.GONE
            holder?.lnOptionWaiting?.visibility = View.GONE
            holder?.lnOptionPending?.visibility = View.GONE
            holder?.lnOptionExpired?.visibility = View.GONE
            holder?.lnOptionDraft?.visibility = View.GONE
            holder?.lnOptionSold?.visibility = View.GONE
            holder?.lnOptionSuspended?.visibility = View.GONE

            // A missing status becomes the text "null" and falls to the else branch, which hides
            // the status text and all info rows.
            when (mystock.topicStatus?.topicStatusType.toString()) {
                Stock.MYSTOCK_STATUS_ONLINE -> {
                    holder?.lnTopAction?.visibility = View.VISIBLE
                    holder?.lnAutoBoostTime?.visibility = View.VISIBLE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.VISIBLE

                    // In multi-select mode the status text colour depends on the status: white,
                    // orange or dark red in the three matched cases.
                    holder?.tvStatus?.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.all_white
                        )
                    )

                    // The first two matched statuses show the remaining time; the third shows the
                    // status subtitle.
                    holder?.tvStatus?.text = mystock.topicRemainingTime
                }
                Stock.MYSTOCK_STATUS_NEAR_EXPIRED -> {
                    holder?.lnTopAction?.visibility = View.VISIBLE
                    holder?.lnAutoBoostTime?.visibility = View.VISIBLE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.VISIBLE

                    holder?.tvStatus?.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.all_orange
                        )
                    )

                    holder?.tvStatus?.text = mystock.topicRemainingTime
                }
                // This status keeps the view and click counters but hides auto-boost and
                // last-event rows.
                Stock.MYSTOCK_STATUS_EXPIRED -> {
                    holder?.lnTopAction?.visibility = View.VISIBLE
                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.GONE

                    holder?.tvStatus?.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.all_dark_red
                        )
                    )

                    holder?.tvStatus?.text = mystock.topicStatus?.topicStatusSubTitle
                }
                else -> {
                    holder?.lnTopAction?.visibility = View.GONE
                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.GONE
                    holder?.lnTopicClickChange?.visibility = View.GONE
                    holder?.lnLastEventTime?.visibility = View.GONE

                    holder?.tvStatus?.visibility = View.GONE
                }
            }
        } else {
            // Outside multi-select mode the first two statuses share one option row and show the
            // remaining time; every other matched status shows its own row and the status
            // subtitle.
            when (mystock.topicStatus?.topicStatusType.toString()) {
                // Only this case and the suspended case keep the last-event row visible.
                Stock.MYSTOCK_STATUS_ONLINE, Stock.MYSTOCK_STATUS_NEAR_EXPIRED -> {
                    holder?.lnOptionOnline?.visibility = View.VISIBLE
                    holder?.lnOptionWaiting?.visibility = View.GONE
                    holder?.lnOptionPending?.visibility = View.GONE
                    holder?.lnOptionExpired?.visibility = View.GONE
                    holder?.lnOptionDraft?.visibility = View.GONE
                    holder?.lnOptionSold?.visibility = View.GONE
                    holder?.lnOptionSuspended?.visibility = View.GONE

                    holder?.lnAutoBoostTime?.visibility = View.VISIBLE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.VISIBLE

                    holder?.tvStatus?.text = mystock.topicRemainingTime
                }
                // Each of these cases sets all seven option rows explicitly, so a recycled holder
                // never keeps the previous item's action row.
                Stock.MYSTOCK_STATUS_WAIT_EDIT -> {
                    holder?.lnOptionOnline?.visibility = View.GONE
                    holder?.lnOptionWaiting?.visibility = View.VISIBLE
                    holder?.lnOptionPending?.visibility = View.GONE
                    holder?.lnOptionExpired?.visibility = View.GONE
                    holder?.lnOptionDraft?.visibility = View.GONE
                    holder?.lnOptionSold?.visibility = View.GONE
                    holder?.lnOptionSuspended?.visibility = View.GONE

                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.GONE

                    holder?.tvStatus?.text = mystock.topicStatus?.topicStatusSubTitle
                }
                Stock.MYSTOCK_STATUS_PENDING -> {
                    holder?.lnOptionOnline?.visibility = View.GONE
                    holder?.lnOptionWaiting?.visibility = View.GONE
                    holder?.lnOptionPending?.visibility = View.VISIBLE
                    holder?.lnOptionExpired?.visibility = View.GONE
                    holder?.lnOptionDraft?.visibility = View.GONE
                    holder?.lnOptionSold?.visibility = View.GONE
                    holder?.lnOptionSuspended?.visibility = View.GONE

                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.GONE

                    holder?.tvStatus?.text = mystock.topicStatus?.topicStatusSubTitle
                }
                Stock.MYSTOCK_STATUS_EXPIRED -> {
                    holder?.lnOptionOnline?.visibility = View.GONE
                    holder?.lnOptionWaiting?.visibility = View.GONE
                    holder?.lnOptionPending?.visibility = View.GONE
                    holder?.lnOptionExpired?.visibility = View.VISIBLE
                    holder?.lnOptionDraft?.visibility = View.GONE
                    holder?.lnOptionSold?.visibility = View.GONE
                    holder?.lnOptionSuspended?.visibility = View.GONE

                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.GONE

                    holder?.tvStatus?.text = mystock.topicStatus?.topicStatusSubTitle
                }
                // This status hides both insight counters as well as auto-boost and last-event
                // rows.
                Stock.MYSTOCK_STATUS_DRAFT -> {
                    holder?.lnOptionOnline?.visibility = View.GONE
                    holder?.lnOptionWaiting?.visibility = View.GONE
                    holder?.lnOptionPending?.visibility = View.GONE
                    holder?.lnOptionExpired?.visibility = View.GONE
                    holder?.lnOptionDraft?.visibility = View.VISIBLE
                    holder?.lnOptionSold?.visibility = View.GONE
                    holder?.lnOptionSuspended?.visibility = View.GONE

                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.GONE
                    holder?.lnTopicClickChange?.visibility = View.GONE
                    holder?.lnLastEventTime?.visibility = View.GONE

                    holder?.tvStatus?.text = mystock.topicStatus?.topicStatusSubTitle
                }
                // This case sets lnTopAction visible again even though the reset at the start
                // already did.
                Stock.MYSTOCK_STATUS_SOLD -> {
                    holder?.lnOptionOnline?.visibility = View.GONE
                    holder?.lnOptionWaiting?.visibility = View.GONE
                    holder?.lnOptionPending?.visibility = View.GONE
                    holder?.lnOptionExpired?.visibility = View.GONE
                    holder?.lnOptionDraft?.visibility = View.GONE
                    holder?.lnOptionSold?.visibility = View.VISIBLE
                    holder?.lnOptionSuspended?.visibility = View.GONE

                    holder?.lnTopAction?.visibility = View.VISIBLE
                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.GONE

                    holder?.tvStatus?.text = mystock.topicStatus?.topicStatusSubTitle
                }
                // This status keeps the last-event row visible while hiding auto-boost.
                Stock.MYSTOCK_STATUS_SUSPENDED -> {
                    holder?.lnOptionOnline?.visibility = View.GONE
                    holder?.lnOptionWaiting?.visibility = View.GONE
                    holder?.lnOptionPending?.visibility = View.GONE
                    holder?.lnOptionExpired?.visibility = View.GONE
                    holder?.lnOptionDraft?.visibility = View.GONE
                    holder?.lnOptionSold?.visibility = View.GONE
                    holder?.lnOptionSuspended?.visibility = View.VISIBLE

                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.VISIBLE
                    holder?.lnTopicClickChange?.visibility = View.VISIBLE
                    holder?.lnLastEventTime?.visibility = View.VISIBLE

                    holder?.tvStatus?.text = mystock.topicStatus?.topicStatusSubTitle
                }
                else -> {
                    holder?.lnOptionOnline?.visibility = View.GONE
                    holder?.lnOptionWaiting?.visibility = View.GONE
                    holder?.lnOptionPending?.visibility = View.GONE
                    holder?.lnOptionExpired?.visibility = View.GONE
                    holder?.lnOptionDraft?.visibility = View.GONE
                    holder?.lnOptionSold?.visibility = View.GONE
                    holder?.lnOptionSuspended?.visibility = View.GONE

                    holder?.lnTopAction?.visibility = View.GONE
                    holder?.lnAutoBoostTime?.visibility = View.GONE
                    holder?.lnTopicViewChange?.visibility = View.GONE
                    holder?.lnTopicClickChange?.visibility = View.GONE
                    holder?.lnLastEventTime?.visibility = View.GONE

                    holder?.tvStatus?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Wires the management card's buttons. In multi-select mode the checkbox reports the whole
     * list and the card toggles the checkbox; otherwise each action button reports the item at the
     * holder's position at tap time.
     */
    private fun setupListener(
        holder: NewMyStockViewHolder?,
        mystock: ArrayList<MystockList>,
        isMultiBoostActive: Boolean
    ) {
        // A null holder leaves all listeners unchanged.
        holder?.let {
            if (isMultiBoostActive) {
                // Multi-select taps send the whole list, whose isSelected flags have just been
                // updated by the checked-change listener.
                it.cbMultiBoost.setOnClickListener { _ ->
                    mystockOnClickListener.onCheckBoxClick(mystock)
                }

                // In this mode the card tap only toggles the checkbox; the normal branch below
                // replaces this listener when the holder is bound outside multi-select mode.
                it.cvItem.setOnClickListener { _ -> it.cbMultiBoost.performClick() }
            } else {
                // Each action checks ButtonUtils.isButtonPrevented() and skips
                // RecyclerView.NO_POSITION, so a tap on a holder no longer tied to a row does not
                // index the list with -1.
                it.cvManageOnline.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onManageActionClick(mystock[it.absoluteAdapterPosition])
                    }
                }

                // Several status rows share callbacks: all manage buttons go to
                // onManageActionClick, and both the waiting-edit and publish buttons go to
                // onEditClicked.
                it.cvExtendTime.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onExtendClicked(mystock[it.absoluteAdapterPosition])
                    }
                }

                it.cvBoost.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onBoostClicked(mystock[it.absoluteAdapterPosition])
                    }
                }

                it.cvManageExpired.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onManageActionClick(mystock[it.absoluteAdapterPosition])
                    }
                }

                it.cvRenew.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onRenewClicked(mystock[it.absoluteAdapterPosition])
                    }
                }

                it.cvManageWaiting.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onManageActionClick(mystock[it.absoluteAdapterPosition])
                    }
                }

                it.cvEditWaiting.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onEditClicked(mystock[it.absoluteAdapterPosition])
                    }
                }

                // An empty listener still replaces any earlier listener on this view.
                it.cvPending.setOnClickListener { _ ->
                    // Pending items have no action
                }

                it.cvManageDraft.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onManageActionClick(mystock[it.absoluteAdapterPosition])
                    }
                }

                // Publishing a draft is reported through the same edit callback as editing a
                // waiting item.
                it.cvPublish.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onEditClicked(mystock[it.absoluteAdapterPosition])
                    }
                }

                it.cvManageSold.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onManageActionClick(mystock[it.absoluteAdapterPosition])
                    }
                }

                it.cvReuse.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onReuseItemClick(mystock[it.absoluteAdapterPosition])
                    }
                }

                it.cvSuspended.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onSuspendedItemClick(mystock[it.absoluteAdapterPosition])
                    }
                }

                // Outside multi-select mode the card opens the item, replacing the checkbox toggle
                // installed in multi-select mode.
                it.cvItem.setOnClickListener { _ ->
                    if (!ButtonUtils.isButtonPrevented() && it.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        mystockOnClickListener.onItemClicked(mystock[it.absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    /**
     * The two values accepted by setViewType; any other value falls back to the management layout
     * in onCreateViewHolder.
     */
    companion object {
        val MYSTOCK_TYPE: Int = 0
        val OFFER_TYPE: Int = 1
    }

    /**
     * Callbacks for every user action on either card. All methods receive the tapped item except
     * onCheckBoxClick, which receives the adapter's whole list with its isSelected flags already
     * updated.
     */
    interface MyStockOnClickListener {
        fun onNoteClick(mystock: MystockList)

        fun onAutoBoostClicked(mystock: MystockList)

        fun onFirstPageClick(mystock: MystockList)

        fun onEditClicked(mystock: MystockList)

        /**
         * Called from both the management card in multi-select mode and the offer card checkbox.
         */
        fun onCheckBoxClick(mystock: ArrayList<MystockList>)

        fun onBoostClicked(mystock: MystockList)

        fun onExtendClicked(mystock: MystockList)

        fun onRenewClicked(mystock: MystockList)

        fun onReuseItemClick(mystock: MystockList)

        fun onSuspendedItemClick(mystock: MystockList)

        /**
         * Fired only by the card tap outside multi-select mode.
         */
        fun onItemClicked(mystock: MystockList)

        /**
         * Shared by the manage buttons of the online, expired, waiting, draft and sold rows.
         */
        fun onManageActionClick(mystock: MystockList)
    }
}
