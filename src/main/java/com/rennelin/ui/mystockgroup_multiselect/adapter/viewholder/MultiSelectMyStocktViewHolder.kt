/*
 * Renders one stock listing as a row of the multi-select group list, where each row carries a
 * selection checkbox. bind is the single entry point: it hands the MyStock record to a series of
 * private setters, and each one fills one region of the ItemMystockBinding layout: status text,
 * checkbox, title and price, view statistics, timestamps, commission and badges, and the action
 * rows. Selection changes do not modify the record here; they are reported through the adapter's
 * OnClickListener. Because the holder is recycled, bind must run on every attach. The order of its
 * steps matters where a later step overwrites views that an earlier one set.
 */
package com.rennelin.ui.mystockgroup_multiselect.adapter.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.MyStock
import com.rennelin.databinding.ItemMystockBinding
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupMultiSelectAdapter
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.ext.visibilityView

/**
 * Keeps no per-row state besides the context. All display state comes from the MyStock passed to
 * bind, and the click lambdas capture that record, so each rebind replaces them with lambdas for
 * the new item.
 */
class MultiSelectMyStocktViewHolder constructor(
    val binding: ItemMystockBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Taken once from the root view and reused for string, colour and drawable lookups. Inside the
     * apply blocks below, this.context resolves to the receiver view's own context rather than to
     * this field.
     */
    private val context = binding.root.context

    /**
     * Steps run in a fixed order. setUpCheckBox attaches listeners before setupOptionView adjusts
     * clickability, and the option rows are forced hidden only after setupOptionView has chosen
     * one. Every step must set each view it touches, because otherwise a recycled holder still
     * shows the previous row's values.
     */
    fun bind(
        mystock: MyStock,
        listener: MyStockGroupMultiSelectAdapter.OnClickListener
    ) {

        // Sets only the error text. Whether its row is visible is decided later in
        // setupOptionView.
        setUpStatus(mystock.status)

        setUpCheckBox(mystock, listener)

        setUpDetaiMyStock(mystock)

        setUpStaticChange(mystock)

        setUpTime(mystock)

        setUpCommission(mystock, listener)

        // Only expiredDuration reaches the output. It is inserted into the all_remain format
        // string, so an empty duration still shows the surrounding label text.
        setupStatus(
            mystock.status,
            mystock.isExpired,
            mystock.expiredDuration
        )

        // Runs after setUpCheckBox, so its isClickable changes take effect on top of the listeners
        // attached there.
        setupOptionView(
            mystock.status,
            mystock.isExpired,
            mystock.noteCount,
            mystock.isAvailable
        )

        // These run after setupOptionView, so whichever option row it made visible is hidden
        // again. In this list neither the two-option nor the three-option row is shown, whatever
        // the status.
        binding.lnThreeOption.setVisibility(View.GONE)
        binding.lnTwoOption.setVisibility(View.GONE)

        // Shows the ready badge only when ready is exactly the string "1". Any other value,
        // including "0" or an empty string, hides it.
        checkShowReady(
            mystock.ready,
            binding.ivStatusReady
        )
        // Both branches set an image, so a recycled row never keeps the previous item's autoboost
        // icon.
        if (mystock.autoboost) {
            binding.ivAutoBoost.setImageResource(R.drawable.ic_autoboost_on)
        } else {
            binding.ivAutoBoost.setImageResource(R.drawable.ic_autoboost_off)
        }

        checkPentHouse(
            mystock.isPenthouse,
            binding.ivStatusPentHouse
        )
        // Here the duplex flag is passed through checkDuplex, so it is compared against
        // Stock.DUPLEX_ALLOW.
        checkDuplex(
            mystock.isDuplex,
            binding.ivStatusDuplex
        )
    }

    /**
     * Maps three statuses to an error message. Any other status leaves the previous text in place.
     * For the draft, expire, publish and closed statuses, setupOptionView hides the error row, so
     * that text is not shown.
     */
    private fun setUpStatus(status: String) {

        when (status) {
            Stock.STATUS_ONPROGRESS -> {
                binding.tvErrorStatus.text = context.getString(R.string.all_waitingforreview)

            }
            Stock.STATUS_PRICEERROR -> {
                binding.tvErrorStatus.text = context.getString(R.string.all_priceerror)

            }
            Stock.STATUS_UNCOMPLETED -> {
                binding.tvErrorStatus.text = context.getString(R.string.all_dataerror)

            }
        }

    }

    /**
     * Selection is driven entirely by the checkbox. The saved isSelected flag is applied first,
     * and later taps report the new state to the listener instead of writing it back to mystock.
     * The tick shown after a rebind therefore follows whatever isSelected holds at that time.
     */
    private fun setUpCheckBox(
        mystock: MyStock,
        listener: MyStockGroupMultiSelectAdapter.OnClickListener
    ) {

        binding.cbMultiBoost.visibility = View.VISIBLE

        setupListener(mystock, true)

        // Assigning isChecked does not fire the OnClickListener set below, so restoring the saved
        // tick during bind does not report a selection change.
        binding.cbMultiBoost.isChecked = mystock.isSelected

        // CompoundButton.performClick toggles the checked state before calling this listener, so
        // isChecked here is already the new state. Going from unchecked to checked calls
        // onSelectItem; going from checked to unchecked calls onUnselectItem.
        binding.cbMultiBoost.setOnClickListener {
            if (binding.cbMultiBoost.isChecked) {
                listener.onSelectItem(mystock)
            } else {
                listener.onUnselectItem(mystock)

            }
        }

        // Forwards taps on the surrounding layout through performClick, so they toggle and notify
        // exactly like a direct tap on the box.
        binding.lnMultiBoost.setOnClickListener {
            binding.cbMultiBoost.performClick()
        }
    }

    /**
     * Fills the title, property type view, building icon, cover image and prices. The labelled
     * this@ form names the holder's context explicitly inside with(binding).
     */
    private fun setUpDetaiMyStock(
        mystock: MyStock
    ) = with(binding) {
        tvTitle.text = mystock.title
        this.propertyTypeView.setPropertyType(
            postType = mystock.postType,
            propertyType = mystock.propertyType,
            isAvailable = mystock.isAvailable
        )

        viewStatusType.ivBuildingType.setImageResource(
            StockUtils.getPropertyTypeIcon(mystock.propertyType)
        )
        // The circle background is chosen from postType together with isAvailable.
        viewStatusType.lnBuildingType.background =
            this@MultiSelectMyStocktViewHolder.context.getDrawable(
                StockUtils.getTopicTypeCircleBackground(
                    typeId = mystock.postType,
                    isAvailable = mystock.isAvailable
                )
            )

        // The same empty-stock drawable for the property type is used as the placeholder while
        // loading and as the fallback when imageURL fails. The row therefore shows that drawable
        // rather than a blank area while the image loads.
        Glide
            .with(this@MultiSelectMyStocktViewHolder.context)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .placeholder(
                        StockUtils.getStockEmptyBackground(
                            mystock.propertyType
                        )
                    )
                    .error(
                        StockUtils.getStockEmptyBackground(
                            mystock.propertyType
                        )
                    )
            )
            .load(mystock.imageURL)
            .into(ivImage)

        // The full price appears only for discounted items. Otherwise that view is removed from
        // the layout with gone().
        if (mystock.isDiscount) {
            viewPriceMyStock.tvFullPrice.text = mystock.fullPrice
            viewPriceMyStock.tvFullPrice.visible()

        } else {
            viewPriceMyStock.tvFullPrice.gone()
        }


        // Only the exact string "0" counts as unspecified; "0.00" or an empty string go to the
        // formatted branch. For example, "0" shows the all_nospecifyprice text, while "2500000"
        // shows the baht symbol followed by whatever DecimalUtils.getPriceDecimal returns for it.
        if (mystock.price == "0") {
            viewPriceMyStock.tvPrice.text = context.getString(R.string.all_nospecifyprice)

        } else {
            viewPriceMyStock.tvPrice.text =
                "${context.getString(R.string.all_baht_symbol)}${DecimalUtils.getPriceDecimal(
                    mystock.price
                )}"
        }


    }

    /**
     * Writes the view and click percentage strings and styles the view change by its sign symbol.
     * The click change text gets no colour here.
     */
    private fun setUpStaticChange(
        mystock: MyStock
    ) {

        try {

            // The parsed value is discarded. The success path and the NumberFormatException path
            // write the same raw string, so a non-numeric percentage such as "N/A" is shown as
            // received instead of throwing.
            mystock.topicViewPercentage.toDouble()
            binding.tvTopicViewChange.text = mystock.topicViewPercentage
        } catch (e: NumberFormatException) {
            binding.tvTopicViewChange.text = mystock.topicViewPercentage
        }

        try {
            mystock.topicClickPercentage.toDouble()
            binding.tvTopicClickChange.text = mystock.topicClickPercentage
        } catch (e: NumberFormatException) {
            binding.tvTopicClickChange.text = mystock.topicClickPercentage
        }


        // STATIC_PLUS turns the view change and its symbol green, and STATIC_MINUS turns them red.
        // Any other symbol, including an empty one, clears the symbol and uses the secondary font
        // colour. The arrow drawable is set for plus and minus, but the arrow view is set GONE in
        // every branch, so only the symbol and colour appear.
        when (mystock.topicViewSymbol) {
            Stock.STATIC_PLUS -> {

                binding.tvTopicViewChangeSymbol.text = Stock.STATIC_PLUS

                binding.tvTopicViewChange.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.status_green
                    )
                )

                binding.tvTopicViewChangeSymbol.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.status_green
                    )
                )

                binding.ivViewStaticStatusArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.icon_arrow_up
                    )
                )

                binding.ivViewStaticStatusArrow.visibility = View.GONE

            }
            Stock.STATIC_MINUS -> {

                binding.tvTopicViewChangeSymbol.text = Stock.STATIC_MINUS

                binding.tvTopicViewChange.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.bg_tag_red
                    )
                )

                binding.tvTopicViewChangeSymbol.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.bg_tag_red
                    )
                )

                binding.ivViewStaticStatusArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.icon_arrow_down
                    )
                )

                binding.ivViewStaticStatusArrow.visibility = View.GONE

            }
            else -> {

                binding.tvTopicViewChangeSymbol.text = ""

                binding.tvTopicViewChange.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.font_primary_secondary
                    )
                )

                binding.tvTopicViewChangeSymbol.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.font_primary_secondary
                    )
                )

                binding.ivViewStaticStatusArrow.visibility = View.GONE
            }
        }
    }

    /**
     * Drafts show their creation date; every other status shows the latest boost time. The other
     * row of the pair is hidden, so only one timestamp line appears.
     */
    private fun setUpTime(
        mystock: MyStock
    ) {

        if (mystock.status == Stock.STATUS_DRAFT) {

            binding.lnLastDraftTime.visibility = View.VISIBLE
            // INVISIBLE, unlike GONE, keeps the event row's space in the layout for drafts.
            binding.lnLastEventTime.visibility = View.INVISIBLE

            // A null or empty converted create date hides the draft row entirely, undoing the
            // VISIBLE set just above.
            if (mystock.createDateConverted.isNullOrEmpty()) {
                binding.lnLastDraftTime.visibility = View.GONE

            } else {
                binding.tvLastDraftTimeTitle.text = context.getString(R.string.mystock_draftdate)
                binding.lnLastDraftTime.visibility = View.VISIBLE
                binding.tvLastDraftTime.text = mystock.createDateConverted
            }


        } else {
            binding.lnLastEventTime.visibility = View.VISIBLE
            binding.lnLastDraftTime.visibility = View.GONE


            // With no boost time the event row is made INVISIBLE, so it still holds its space. The
            // icon and title are set only when there is a time to show.
            if (mystock.lastestBoosted.isNullOrEmpty()) {
                binding.lnLastEventTime.visibility = View.INVISIBLE

            } else {
                binding.ivLastEventIcon.visibility = View.VISIBLE
                binding.tvEventTimeTitle.text = context.getString(R.string.all_lastest)
                binding.lnLastEventTime.visibility = View.VISIBLE
                binding.tvLastEventTime.text = mystock.lastestBoosted
            }

        }
    }

    /**
     * Besides commission, this sets the transit, foreign quota, pin and first-page badges, each by
     * comparing a record field with a Stock constant.
     */
    private fun setUpCommission(
        mystock: MyStock,
        listener: MyStockGroupMultiSelectAdapter.OnClickListener
    ) {

        // Commission appears only when isAcceptAgent equals AGENT_ACCEPT. The label then picks
        // agent or co-agent wording by comparing postFrom with that same constant.
        if (mystock.isAcceptAgent == Stock.AGENT_ACCEPT) {

            binding.tvCommission.visibility = View.VISIBLE
            binding.tvCommission.text =
                if (mystock.postFrom == Stock.AGENT_ACCEPT) context.getString(R.string.all_acceptagent) else context.getString(
                    R.string.all_acceptcoagent
                )
            // Sell and downsell use the percent format strings, and rent uses the per-month ones,
            // each in an include or exclude variant chosen by commissionInclude. For example, a
            // rent post with commissionInclude equal to COMMISSION_INCLUDE and commission "1"
            // shows mystock_topic_commision_include_month formatted with "1". A post type outside
            // these three leaves tvCommissionRate as it was.
            var key = 0
            when (mystock.postType) {
                Stock.TYPE_SELL -> {
                    key =
                        if (mystock.commissionInclude == Stock.COMMISSION_INCLUDE) {
                            R.string.mystock_topic_commision_include_percent
                        } else {

                            R.string.mystock_topic_commision_exclude_percent
                        }
                    // An empty commission hides the rate line while the agent label stays visible.
                    if (mystock.commission.length > 0) {

                        binding.tvCommissionRate.visibility = View.VISIBLE
                        binding.tvCommissionRate.text =
                            String.format(context.getString(key), mystock.commission)

                    } else {
                        binding.tvCommissionRate.visibility = View.GONE

                    }
                }
                Stock.TYPE_DOWNSELL -> {
                    key =
                        if (mystock.commissionInclude == Stock.COMMISSION_INCLUDE) {
                            R.string.mystock_topic_commision_include_percent
                        } else {

                            R.string.mystock_topic_commision_exclude_percent
                        }
                    if (mystock.commission.length > 0) {

                        binding.tvCommissionRate.visibility = View.VISIBLE
                        binding.tvCommissionRate.text =
                            String.format(context.getString(key), mystock.commission)

                    } else {
                        binding.tvCommissionRate.visibility = View.GONE
                    }
                }
                Stock.TYPE_RENT -> {
                    key =
                        if (mystock.commissionInclude == Stock.COMMISSION_INCLUDE) {
                            R.string.mystock_topic_commision_include_month
                        } else {
                            R.string.mystock_topic_commision_exclude_month
                        }
                    if (mystock.commission.length > 0) {

                        binding.tvCommissionRate.visibility = View.VISIBLE
                        binding.tvCommissionRate.text =
                            String.format(context.getString(key), mystock.commission)

                    } else {
                        binding.tvCommissionRate.visibility = View.GONE
                    }
                }
            }
        } else {
            binding.tvCommission.visibility = View.GONE
            binding.tvCommissionRate.visibility = View.GONE

        }


        // The transit and foreign quota icons show only when their field equals Stock.ACTIVE; any
        // other value hides them.
        if (mystock.isNearTransit == Stock.ACTIVE) {
            binding.ivTransit.setVisibility(View.VISIBLE)
        } else {
            binding.ivTransit.setVisibility(View.GONE)
        }


        if (mystock.allowForeignQuota == Stock.ACTIVE) {
            binding.ivForeignQuota.setVisibility(View.VISIBLE)
        } else {
            binding.ivForeignQuota.setVisibility(View.GONE)
        }


        // Any of the four sticky values shows the pin; every other value hides it.
        if (mystock.isSticky == Stock.STICKY_ZONE_PROJECT
            || mystock.isSticky == Stock.STICKY_ZONE
            || mystock.isSticky == Stock.STICKY_PROJECT
            || mystock.isSticky == Stock.STICKY_BOTTOM_PROJECT
        ) {
            binding.ivPin.setVisibility(View.VISIBLE)
        } else {
            binding.ivPin.setVisibility(View.GONE)
        }

        // Each of the three first-page states shows its own icon. A value outside them hides the
        // icon.
        when (mystock.isFirstPage) {

            Stock.FIRST_PAGE_ALL -> {
                binding.ivFirstPage.visibility = View.VISIBLE
                binding.ivFirstPage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.icon_first_page_all
                    )
                )
            }
            Stock.FIRST_PAGE_SOME -> {
                binding.ivFirstPage.visibility = View.VISIBLE
                binding.ivFirstPage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context, R.drawable.icon_first_page
                    )
                )
            }
            Stock.NOT_FIRST_PAGE -> {
                binding.ivFirstPage.visibility = View.VISIBLE
                binding.ivFirstPage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.icon_first_page_not
                    )
                )
            }
            else -> binding.ivFirstPage.visibility = View.GONE
        }


        // Attached whatever the first-page state is, so the listener is called whenever the icon
        // is visible and tapped.
        binding.ivFirstPage.setOnClickListener {
            listener.onFirstPageClick(mystock)
        }

    }




    /**
     * Chooses which status, statistics and error rows show, and restyles the action row for the
     * status. A status outside the listed ones changes nothing, leaving the recycled row's earlier
     * state. Note labels use noteCount: "0" gives the plain all_note text, and "3" gives that text
     * followed by " (3)".
     */
    private fun setupOptionView(
        status: String,
        isExpired: Boolean,
        noteCount: String,
        isAvailable: String
    ) {

        when (status) {

            Stock.STATUS_ONPROGRESS -> {

                binding.lnStatus.visibility = View.VISIBLE
                binding.lnStatistic.visibility = View.VISIBLE
                binding.lnErrorStatus.visibility = View.VISIBLE


                binding.lnThreeOption.visibility = View.GONE
                binding.lnTwoOption.visibility = View.VISIBLE


                // setOnClickListener in setupListener made these frames clickable. Setting
                // isClickable to false afterwards stops touches on them from triggering those
                // listeners for this status.
                binding.flNote.isClickable = false
                binding.flBoost.isClickable = false

                binding.tvTwoOptionLeft.text =
                    if (noteCount == "0") this.context?.getString(R.string.all_note)
                    else "${this.context?.getString(R.string.all_note)} (${noteCount})"

                binding.tvTwoOptionLeft.setTextColor(
                    ContextCompat.getColor(this.context, R.color.note_blue)
                )

                binding.ivTwoOptionLeft.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.ic_note
                    )
                )
            }
            // Both error statuses share the same layout and differ only in the boost label: edit
            // price for STATUS_PRICEERROR and edit data for STATUS_UNCOMPLETED. Both are tinted
            // note_blue and use the pencil icon.
            Stock.STATUS_PRICEERROR, Stock.STATUS_UNCOMPLETED -> {

                binding.lnStatus.visibility = View.VISIBLE
                binding.lnStatistic.visibility = View.VISIBLE
                binding.lnErrorStatus.visibility = View.VISIBLE


                binding.lnThreeOption.visibility = View.VISIBLE
                binding.lnTwoOption.visibility = View.GONE


                binding.tvBoost.apply {

                    when (status) {
                        Stock.STATUS_PRICEERROR -> {

                            text = this.context?.getText(R.string.mystock_editprice)

                        }
                        Stock.STATUS_UNCOMPLETED -> {

                            text = this.context?.getText(R.string.mystock_editdata)
                        }
                    }

                    setTextColor(
                        ContextCompat.getColor(this.context, R.color.note_blue)
                    )
                }
                binding.ivBoostIcon.apply {

                    setColorFilter(ContextCompat.getColor(this.context, R.color.note_blue))
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.icon_pencil_second
                        )
                    )
                }

                binding.tvNote.text =
                    if (noteCount == "0") this.context?.getString(R.string.all_note)
                    else "${this.context?.getString(R.string.all_note)} (${noteCount})"


                binding.tvNote.setTextColor(
                    ContextCompat.getColor(this.context, R.color.all_white)
                )

                binding.ivNoteIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.ic_note
                    )
                )
            }
            // Drafts hide the status, statistic and error rows. The left action becomes publish in
            // colorPrimary, and the note and boost frames are made non-clickable, as for
            // STATUS_ONPROGRESS.
            Stock.STATUS_DRAFT -> {

                binding.lnStatus.visibility = View.GONE
                binding.lnStatistic.visibility = View.GONE
                binding.lnErrorStatus.visibility = View.GONE


                binding.lnThreeOption.visibility = View.GONE
                binding.lnTwoOption.visibility = View.VISIBLE

                binding.flNote.isClickable = false
                binding.flBoost.isClickable = false

                binding.tvTwoOptionLeft.apply {

                    text = this.context?.getText(R.string.all_publish)

                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.colorPrimary
                        )
                    )
                }

                binding.ivTwoOptionLeft.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.icon_publish
                    )
                )

            }
            // The error row is hidden here, as for published and closed listings. This branch does
            // not change the clickability of the note and boost frames.
            Stock.STATUS_EXPIRE -> {

                binding.lnStatus.visibility = View.VISIBLE
                binding.lnStatistic.visibility = View.VISIBLE
                binding.lnErrorStatus.visibility = View.GONE


                binding.lnThreeOption.visibility = View.VISIBLE
                binding.lnTwoOption.visibility = View.GONE



                // Expired listings offer renew in orange; otherwise the regular boost action
                // appears in colorPrimary. The colour is applied both to the text and, through
                // setColorFilter, to the icon.
                if (isExpired == Stock.EXPIRED) {

                    binding.tvBoost.apply {

                        text = this.context?.getText(R.string.all_renew)
                        setTextColor(
                            ContextCompat.getColor(
                                this.context,
                                R.color.all_orange
                            )
                        )
                    }



                    binding.ivBoostIcon.apply {

                        setColorFilter(ContextCompat.getColor(this.context, R.color.all_orange))
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                this.context,
                                R.drawable.icon_renew
                            )
                        )
                    }

                } else {

                    binding.tvBoost.apply {

                        text = this.context?.getText(R.string.all_boost)
                        setTextColor(
                            ContextCompat.getColor(
                                this.context,
                                R.color.colorPrimary
                            )
                        )
                    }

                    binding.ivBoostIcon.apply {

                        setColorFilter(ContextCompat.getColor(this.context, R.color.colorPrimary))
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                this.context,
                                R.drawable.icon_mystocklist_boost
                            )
                        )
                    }


                }
            }
            // Published listings make the note and boost frames clickable again, which undoes a
            // false value left by a recycled draft or in-progress row.
            Stock.STATUS_PUBLISH -> {

                binding.lnStatus.visibility = View.VISIBLE
                binding.lnStatistic.visibility = View.VISIBLE
                binding.lnErrorStatus.visibility = View.GONE


                binding.lnThreeOption.visibility = View.VISIBLE
                binding.lnTwoOption.visibility = View.GONE


                binding.flNote.isClickable = true
                binding.flBoost.isClickable = true

                binding.tvNote.apply {

                    text =
                        if (noteCount == "0") this.context?.getString(R.string.all_note)
                        else "${this.context?.getString(R.string.all_note)} (${noteCount})"

                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.all_white
                        )
                    )
                }

                binding.ivNoteIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.ic_note
                    )
                )

                // Unavailable and reserved listings turn boost into reuse on a yellow background.
                // Any other availability shows the boost action.
                when (isAvailable) {
                    Stock.STATUS_UNAVAILABLE, Stock.STATUS_RESERVED -> {

                        binding.tvBoost.apply {

                            text = this.context?.getText(R.string.mystock_topic_reuse)
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.all_white
                                )
                            )
                        }
                        binding.ivBoostIcon.apply {

                            setColorFilter(ContextCompat.getColor(this.context, R.color.all_white))
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.context,
                                    R.drawable.icon_reuse
                                )
                            )
                        }

                        binding.flBoost.setBackgroundResource(R.color.all_yellow)
                    }

                    else -> {

                        binding.tvBoost.apply {

                            text = this.context?.getText(R.string.all_boost)
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.colorPrimary
                                )
                            )
                        }

                        binding.ivBoostIcon.apply {

                            setColorFilter(ContextCompat.getColor(this.context, R.color.colorPrimary))
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.context,
                                    R.drawable.icon_mystocklist_boost
                                )
                            )
                        }

                    }
                }
            }
            // Same action setup as STATUS_PUBLISH, except that the status row is hidden.
            Stock.STATUS_CLOSED -> {

                binding.lnStatus.visibility = View.GONE
                binding.lnStatistic.visibility = View.VISIBLE
                binding.lnErrorStatus.visibility = View.GONE
                binding.lnThreeOption.visibility = View.VISIBLE
                binding.lnTwoOption.visibility = View.GONE

                binding.flNote.isClickable = true
                binding.flBoost.isClickable = true

                binding.tvNote.apply {

                    text =
                        if (noteCount == "0") this.context?.getString(R.string.all_note)
                        else "${this.context?.getString(R.string.all_note)} (${noteCount})"

                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.all_white
                        )
                    )
                }

                binding.ivNoteIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.ic_note
                    )
                )

                when (isAvailable) {
                    Stock.STATUS_UNAVAILABLE, Stock.STATUS_RESERVED -> {

                        binding.tvBoost.apply {

                            text = this.context?.getText(R.string.mystock_topic_reuse)
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.all_white
                                )
                            )
                        }
                        binding.ivBoostIcon.apply {

                            setColorFilter(ContextCompat.getColor(this.context, R.color.all_white))
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.context,
                                    R.drawable.icon_reuse
                                )
                            )
                        }

                        binding.flBoost.setBackgroundResource(R.color.all_yellow)
                    }

                    else -> {

                        binding.tvBoost.apply {

                            text = this.context?.getText(R.string.all_boost)
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.colorPrimary
                                )
                            )
                        }

                        binding.ivBoostIcon.apply {

                            setColorFilter(ContextCompat.getColor(this.context, R.color.colorPrimary))
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    this.context,
                                    R.drawable.icon_mystocklist_boost
                                )
                            )
                        }

                    }
                }
            }
        }
    }

    private fun setupStatus(status: String, isExpired: Boolean, expiredDuration: String) {


        this.context?.let {

            binding.tvStatus.text = String.format(
                context.getString(R.string.all_remain),
                expiredDuration
            )
        }
    }

    /**
     * Routes the row's tappable areas to the checkbox's performClick, so a tap on any of them
     * toggles the selection. When isMultiBoostActive is false, only the card reacts, and only when
     * ButtonUtils.isButtonPrevented() returns false.
     */
    private fun setupListener(
        mystock: MyStock,
        isMultiBoostActive: Boolean
    ) = with(binding) {

        if (isMultiBoostActive) {

            // Overriding the clicks on the option rows, note and boost frames makes those areas
            // select the row instead of running separate actions.
            lnMoreThreeOption.setOnClickListener {
                cbMultiBoost.performClick()
            }

            lnTwoOptionRight.setOnClickListener {
                cbMultiBoost.performClick()
            }

            lnTwoOptionLeft.setOnClickListener {
                cbMultiBoost.performClick()
            }

            flNote.setOnClickListener {
                cbMultiBoost.performClick()
            }

            flBoost.setOnClickListener {
                cbMultiBoost.performClick()
            }

            cvItem.setOnClickListener {
                cbMultiBoost.performClick()
            }

        } else {
            cvItem.setOnClickListener {
                if (!ButtonUtils.isButtonPrevented()) {
                    cbMultiBoost.performClick()
                }
            }
        }
    }

    private fun checkShowReady(statusReady: String, view: View) {

        if (statusReady == "1") {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }

    }

    /**
     * The view's visibility depends only on whether the value equals Stock.PENTHOUSE_ALLOW. The
     * bind step passes the penthouse flag through here.
     */
    private fun checkPentHouse(pentHouse: String, view: View) {
        view.visibilityView(pentHouse == Stock.PENTHOUSE_ALLOW)

    }

    private fun checkDuplex(duplex: String, view: View) {
        view.visibilityView(duplex == Stock.DUPLEX_ALLOW)

    }
}
