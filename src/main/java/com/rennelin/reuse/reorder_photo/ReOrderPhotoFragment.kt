/*
 * Lets the user drag photos in a three-column grid into a new order and returns that order to the
 * activity. The list arrives in the arguments bundle built by newInstance and is copied into
 * imagePathList in onCreate. In initView the adapter is given that same list object, so the swaps
 * made in onMove are exactly what the adapter displays. The save button returns the current list
 * as an OK result and finishes the activity, while the up arrow simply goes back.
 */
package com.rennelin.reuse.reorder_photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.FragmentAllReorderphotoBinding
import com.rennelin.reuse.reorder_photo.recyclerview.ReOrderGridLayoutManager
import com.rennelin.reuse.reorder_photo.recyclerview.ReOrderPhotoAdapter
import java.util.Collections

class ReOrderPhotoFragment :
    BaseBindingFragment<FragmentAllReorderphotoBinding>(FragmentAllReorderphotoBinding::inflate) {
    companion object {
        fun newInstance(imagePathList: ArrayList<PhotoWithCaption>): ReOrderPhotoFragment {
            val args = Bundle()
            args.putParcelableArrayList(Extra.IMAGE_LIST, imagePathList)
            val fragment = ReOrderPhotoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val imageAdapter: ReOrderPhotoAdapter = ReOrderPhotoAdapter()
    /**
     * Shared by the adapter and the drag callback, and its order at save time is the result.
     */
    private var imagePathList: ArrayList<PhotoWithCaption> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.let {
            // The arguments must hold the list, and addAll copies its elements into the fragment's
            // own list instead of keeping the bundle's list.
            imagePathList.addAll(it.getParcelableArrayList<PhotoWithCaption>(Extra.IMAGE_LIST)!!)
        }
    }

    override fun initObservable() {
    }

    override fun initView() {
        // Stable ids come from getItemId, which hashes each photo's imagePath.
        imageAdapter.setHasStableIds(true)
        val gridLayoutManager = ReOrderGridLayoutManager(context, 3)
        binding.rcvImage.layoutManager = gridLayoutManager

        binding.rcvImage.adapter = imageAdapter

        arguments?.let {
            // Hands over the list reference itself, not a copy, so later swaps need only a notify
            // to show.
            imageAdapter.setImageList(imagePathList)
            imageAdapter.notifyDataSetChanged()
        }

        val callback = itemTouchHelperCallback
        ItemTouchHelper(callback).attachToRecyclerView(binding.rcvImage)

        binding.btnSave.setOnClickListener {
            setResult()
        }
    }

    private val itemTouchHelperCallback: ItemTouchHelper.Callback =
        object : ItemTouchHelper.Callback() {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // Only drag is enabled, in all four directions, and with no swipe flags onSwiped is
            // not triggered.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Specify the directions of movement
                val dragFlags =
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                // Move item in the list to its new position
                if (fromPosition != toPosition) {
                    // Shifts one step at a time so the other photos keep their order. For example,
                    // dragging from 1 to 4 swaps (1,2), (2,3) and (3,4): the dragged photo lands
                    // at 4 and the photos from 2 to 4 move to 1 to 3.
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(imagePathList, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(imagePathList, i, i - 1)
                        }
                    }

                    // Redraws every cell, which also moves the cover overlay that the adapter
                    // shows only at position 0.
                    imageAdapter.notifyDataSetChanged()
                }

                // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking
                // the drag from the target's position.
                return true
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes back through the activity's normal back handling and sets no result
        // here.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else false
    }

    /**
     * Sends the reordered list back under the same key it arrived with.
     */
    private fun setResult() {
        val intent = Intent()
        intent.putExtra(
            Extra.IMAGE_LIST,
            imagePathList
        )
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
}
