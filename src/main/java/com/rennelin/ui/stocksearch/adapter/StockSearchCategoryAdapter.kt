/*
 * Shows stock search categories as image-and-title cells in a RecyclerView. Callers set the list,
 * an optional click listener and a cell size. Each bind sizes the cell frame and sends clicks on
 * the whole row to the listener with that row's category. setItemSize does not refresh rows
 * already bound, so it should be called before setList.
 */
package com.rennelin.ui.stocksearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.stock.StockSearchCategory
import com.rennelin.databinding.ItemStocksearchCategoryBinding

class StockSearchCategoryAdapter : RecyclerView.Adapter<StockSearchCategoryAdapter.StockSearchCategoryViewHolder>(){

    /**
     * Null until setListener is called, and clicks before that are ignored.
     */
    private var listener: StockSearchCategoryListener? = null
    private var listItem: ArrayList<StockSearchCategory> = arrayListOf()
    /**
     * Width and height start at 0, so cells bound before setItemSize get zero size.
     */
    private var itemWidth : Int = 0
    private var itemHeight : Int = 0

    class StockSearchCategoryViewHolder(val binding: ItemStocksearchCategoryBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindItem(data: StockSearchCategory){
            binding.itemStockSearchCategoryIv.setImageResource(data.imageDrawable)
            binding.itemStockSearchCategoryTv.text = data.title
        }
    }

    interface StockSearchCategoryListener {
        fun onClick(data : StockSearchCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockSearchCategoryViewHolder {
        return StockSearchCategoryViewHolder(
            ItemStocksearchCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StockSearchCategoryViewHolder, position: Int) {
        val data = listItem[position]
        // Each bind rewrites the size, so recycled views always take the current itemWidth and
        // itemHeight.
        holder.binding.itemStockSearchCategoryFl.layoutParams.width = itemWidth
        holder.binding.itemStockSearchCategoryFl.layoutParams.height = itemHeight
        holder.itemView.setOnClickListener {
            listener?.onClick(data)
        }
        holder.bindItem(data)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    fun setListener(listener: StockSearchCategoryListener){
        this.listener = listener
    }

    fun setList(list : ArrayList<StockSearchCategory>){
        // Keeps the caller's list itself, not a copy, so later edits to it show only after the
        // next refresh.
        listItem = list
        notifyDataSetChanged()
    }

    fun getList() : ArrayList<StockSearchCategory>{
        return listItem
    }

    fun setItemSize(width : Int, height : Int){
        itemWidth = width
        itemHeight = height
    }
}
