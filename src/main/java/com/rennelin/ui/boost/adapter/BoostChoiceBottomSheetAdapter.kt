/*
 * Renders each BoostChoiceBottomSheetModel as a row with a title, an icon, a description, an
 * action button and a cancel label. setList swaps in the caller's list and redraws every row.
 * onCreateViewHolder stores the parent context, and onBindViewHolder later uses it to resolve icon
 * drawables. Taps on either the button or the cancel label go to itemClicked.
 */
package com.rennelin.ui.boost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemsBoostChoiceBinding
import com.rennelin.ui.boost.model.BoostChoiceBottomSheetModel
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class BoostChoiceBottomSheetAdapter :
    RecyclerView.Adapter<BoostChoiceBottomSheetAdapter.ViewHolder>() {

    /**
     * Holds the caller's own list object, so later changes the caller makes to it appear on the
     * next redraw.
     */
    private var itemList: ArrayList<BoostChoiceBottomSheetModel> = ArrayList()
    /**
     * Set on each onCreateViewHolder; it must run before any bind uses it to load drawables.
     */
    private lateinit var context: Context
    /**
     * Receives isMulti, setup and a third string, which is either the item's frag or the cancel
     * marker.
     */
    var itemClicked: ((Boolean?, Boolean?, String?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsBoostChoiceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setList(menuList: ArrayList<BoostChoiceBottomSheetModel>) {
        itemList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = itemList[position]
        holder.tvTitle.text = obj.title
        // icon is a drawable resource id; a null icon turns into a null drawable, which clears the
        // image.
        holder.ivIcon.setImageDrawable(obj.icon?.let { ContextCompat.getDrawable(context, it) })
        holder.tvDescription.text = obj.description
        holder.buttonEnd.setText(obj.textButton)

        val drawableButton = obj.drawableButton
        // A drawableButton takes precedence over colorButton; when both are null, the button's
        // background is left untouched.
        if (drawableButton == null) {
            if (obj.colorButton != null) {
                holder.buttonEnd.setBackGroundColor(obj.colorButton as Int)
                holder.buttonEnd.setBackGroundDrawable(0)
            }
        } else {
            holder.buttonEnd.setBackGroundColor(android.R.color.transparent)
            holder.buttonEnd.setBackGroundDrawable(drawableButton)
        }
        // Only setup == true shows the cancel label; false or null hides it.
        if (obj.setup == true) visible(holder.tvCancel) else gone(holder.tvCancel)

        holder.buttonEnd.setOnClickListener {
            itemClicked?.invoke(obj.isMulti, obj.setup, obj.frag)
        }
        holder.tvCancel.setOnClickListener {
            // Sends "CANCEL_BOOST" in the third slot instead of frag, so the receiver can tell a
            // cancel apart from the main button.
            itemClicked?.invoke(obj.isMulti, obj.setup, "CANCEL_BOOST")
        }
    }

    class ViewHolder(binding: ItemsBoostChoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var tvTitle: TextView = binding.tvAutomateBoostTitle
        var tvDescription: TextView = binding.tvAutomateBoostDescription
        var tvCancel: TextView = binding.tvBoostCancel
        var buttonEnd: CardButtonView = binding.btnAutomateBoostSetting
        var ivIcon: ImageView = binding.ivIcon
    }
}
