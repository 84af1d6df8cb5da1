/*
 * A bottom-sheet dialog that lists menu entries and, when a MyStock is passed, shows a header with
 * its image, formatted price and title. newInstance packs the list and optional stock into the
 * arguments, and onCreate reads them back. onViewCreated binds the view, fills the header, sets up
 * the window and hands the list to BottomMenuAdapter. A tapped entry returns through
 * onMenuClicked, which forwards it to the listener and dismisses the dialog. The listener lives
 * only in a field, so it must be set on each instance, and with none set a tap only dismisses.
 */
package com.rennelin.dialog.mystock

import android.app.ActionBar
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.BottomMenu
import com.rennelin.data.MyStock
import com.rennelin.databinding.DialogMystockBottommenuBinding
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.dialog.reuse.recyclerview.BottomMenuAdapter
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.ext.visible

class MyStockBottomMenuFragmentDialog : BottomSheetDialogFragment(),
    BottomMenuAdapter.OnBottomMenuListener {

    private val _binding by viewBinding(DialogMystockBottommenuBinding::bind)
    /**
     * Copied from the delegate in onViewCreated, so reading it earlier throws an
     * uninitialized-property error.
     */
    lateinit var binding: DialogMystockBottommenuBinding

    private var listener: BottomMenuFragmentDialog.OnBottomMenuFragmentListener? = null
    private var bottomMenuList: ArrayList<BottomMenu>? = null
    private var mystock: MyStock? = null

    companion object {
        fun newInstance(
            bottomMenuList: ArrayList<BottomMenu>,
            mystock: MyStock? = null
        ): MyStockBottomMenuFragmentDialog {
            val args = Bundle()
            args.putParcelableArrayList(Extra.MENU_LIST, bottomMenuList)
            // A null stock is stored as null, so the default call builds a dialog without the
            // header filled.
            args.putParcelable(Extra.MENU_MYSTOCK, mystock)
            val fragment = MyStockBottomMenuFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Arguments are null only when the fragment is built without newInstance, and then both
        // fields stay null.
        if (arguments != null) {
            bottomMenuList = arguments!!.getParcelableArrayList(Extra.MENU_LIST)
            mystock = arguments!!.getParcelable(Extra.MENU_MYSTOCK)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_mystock_bottommenu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setInitialView, because setTopicView writes through binding.
        binding = _binding
        setInitialView()

        /*
         * Set Bottom Menu Adapter
         * */
        val adapter = BottomMenuAdapter()
        // Without a list the adapter stays empty and gets no listener, so onMenuClicked is never
        // reached.
        if(bottomMenuList != null) {
            adapter.setBottomMenuList(bottomMenuList!!)
            adapter.setOnBottomMenuWithIconListener(this)
        }
        binding.rcvMenu.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvMenu.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rcvMenu.setHasFixedSize(true)
        binding.rcvMenu.adapter = adapter
    }

    override fun onMenuClicked(bottomMenu: BottomMenu) {
        // When isButtonPrevented returns true, the tap is dropped: no callback is made and the
        // sheet stays open.
        if (!ButtonUtils.isButtonPrevented()) {
            listener?.onMenuSelected(bottomMenu)
            dismiss()
        }
    }

    fun setOnBottomMenuWithIconListener(onBottomMenuFragmentListener: BottomMenuFragmentDialog.OnBottomMenuFragmentListener) {
        this.listener = onBottomMenuFragmentListener
    }

    private fun setInitialView() {
        if (mystock != null) {
            setTopicView()
        }

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Full width, content height, pinned to the bottom, with a transparent window background
        // and the bottom-sheet animation.
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }

    private fun setTopicView() {
        binding.clTopicView.visible()

        mystock?.apply {
            // The same drawable serves as both placeholder and error image for the load.
            val emptyBackground = StockUtils.getStockEmptyBackground(propertyType)
            val imageUrl = imageURL

            ImageUtils.loadImageNetwork(
                context,
                imageUrl,
                binding.ivTopic,
                emptyBackground,
                emptyBackground
            )

            val priceDecimal = DecimalUtils.getPriceDecimal(price)
            // The formatted price is shown after a fixed symbol prefix.
            binding.tvPriceTopic.text = "\u0E3F ${priceDecimal}"
            binding.tvTitleTopic.text = title
        }

    }

}
