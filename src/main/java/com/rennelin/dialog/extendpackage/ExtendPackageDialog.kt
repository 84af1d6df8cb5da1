/*
 * Shows a dialog in which the user picks one extend package for the stock posts passed in through
 * newInstance. onCreate reads those posts from the arguments and asks the view model for packages.
 * initObservable fills the adapter once a non-empty list arrives and preselects its first entry.
 * The adapter reports later picks through onPackageClicked, which keeps selectedExtendPackage
 * current, and the Next button hands that package to the listener set by setOnBottomListener
 * before dismissing. onStart sizes the window each time the dialog is shown.
 */
package com.rennelin.dialog.extendpackage

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.mystock_new.ExtendPackage
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.databinding.DialogExtendPackageBinding
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel
import com.rennelin.utils.bindingcustomview.HeaderDialogView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class ExtendPackageDialog : DialogFragment(), HeaderDialogView.OnHeaderDialogListener,
    ExtendPackageAdapter.ExtendPackageOnClickListener {

    private val _binding: DialogExtendPackageBinding by viewBinding(
        DialogExtendPackageBinding::bind
    )
    /**
     * Copied from the delegate in onViewCreated; touching it earlier throws, since it is lateinit.
     */
    lateinit var binding: DialogExtendPackageBinding

    @Inject
    lateinit var myStockViewModel: MyStockMyPostViewModel

    /**
     * Stays null until the package list arrives, so Next does nothing before then.
     */
    private var selectedExtendPackage: ExtendPackage? = null
    /**
     * One instance for the fragment's life; initView attaches it to the recycler each time a view
     * is created.
     */
    private var adapter: ExtendPackageAdapter? = ExtendPackageAdapter()

    private var selectedMyStockList: ArrayList<MystockList> = ArrayList()
    private var listener: ExtendPackageDialogListener? = null

    interface ExtendPackageDialogListener {
        fun onConfirmed(extendPackage: ExtendPackage)
    }

    override fun onStart() {
        super.onStart()
        setInitialView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the view model call below, which needs myStockViewModel set.
        RenneLinApplication.applicationComponents.inject(this)

        arguments?.let {
            // With arguments present but no list under the key, the !! throws; without arguments
            // the list stays empty.
            selectedMyStockList = it.getParcelableArrayList<MystockList>(SELECTED_LIST)!!
        }

        myStockViewModel.getPackageExtend()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_extend_package, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        initView()
        initObservable()
    }

    private fun initView() {
        binding.headerDialogExtend.setOnHeaderDialogListener(this)
        binding.headerDialogExtend.setTextColor(R.color.colorSecondary)
        binding.headerDialogExtend.setText(getString(R.string.all_extend_title_dialog))
        binding.rcvExtendPackage.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rcvExtendPackage.setHasFixedSize(true)
        binding.rcvExtendPackage.adapter = adapter

        adapter?.setListener(this)

        // Shows how many posts were selected, e.g. 3 selected posts put "3" into the extend_amount
        // string.
        binding.tvPostCount.text =
            String.format(
                getString(
                    R.string.extend_amount,
                    selectedMyStockList.size.toString()
                )
            )

        // Only the first selected post is drawn as a card; the rest are indicated by the
        // multi-select image.
        if (selectedMyStockList.isNotEmpty()) {
            binding.rlCardView.visible()
            binding.cardTopicMyStock.setDetailPost(
                selectedMyStockList[0].topicTitle.toString(),
                selectedMyStockList[0].topicBuildingType?.topicBuildingTypeId.toString(),
                selectedMyStockList[0].topicBuildingType?.topicBuildingTypeTitle.toString(),
                selectedMyStockList[0].topicPostType?.topicPostTypeId.toString(),
                selectedMyStockList[0].topicPostType?.topicPostTypeTitle.toString(),
                selectedMyStockList[0].topicImage?.firstOrNull()?.topicImageThumbnailURL.toString(),
                selectedMyStockList[0].topicPrice.toString(),
                selectedMyStockList[0].topicPostType?.topicPostTypeColor.toString()
            )
            if (selectedMyStockList.size > 1) {
                binding.ivMultiSelectedMyStock.visible()
                val params =
                    binding.cardTopicMyStock.layoutParams as ViewGroup.MarginLayoutParams
                // The 20dp right margin leaves room beside the card for the multi-select image;
                // the else branch resets it to zero for a single post.
                params.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.margin_20dp), 0)
                binding.cardTopicMyStock.layoutParams = params

            } else {
                binding.ivMultiSelectedMyStock.gone()

                val params =
                    binding.cardTopicMyStock.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                binding.cardTopicMyStock.layoutParams = params
            }

        } else {
            binding.rlCardView.gone()
        }

        binding.cbvCancel.setOnClickListener {
            this.dismiss()
        }

        binding.cbvNext.setOnClickListener {
            // Without a selected package the tap is ignored; without a listener the dialog still
            // closes but reports nothing.
            selectedExtendPackage?.let {
                listener?.onConfirmed(it)
                this.dismiss()
            }
        }
    }

    private fun initObservable() {
        myStockViewModel.getPackageExtendMyStockLiveData().observe(this.viewLifecycleOwner) { list ->
            if (list?.isNotEmpty()!!) {
                binding.shimmerExtendPackage.root.gone()
                binding.rcvExtendPackage.visible()
                // The first package starts selected both in the adapter's rows and for the Next
                // button, so confirming without a tap uses it.
                list[0].isSelect = true
                selectedExtendPackage = list[0]

                adapter?.setList(list)
            }
        }
    }

    fun setOnBottomListener(itemListener: ExtendPackageDialogListener) {
        listener = itemListener
    }

    private fun setInitialView() {
        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Full width and content height on a transparent window background; the !! throws if the
        // fragment has no dialog window.
        dialog?.window!!.setLayout(width, height)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onHeaderDialogClickImage() {
        dismiss()
    }

    companion object {
        private const val SELECTED_LIST = "SELECTED_LIST"

        /**
         * The list goes into the arguments Bundle, where onCreate reads it back under
         * SELECTED_LIST.
         */
        fun newInstance(selectedMyStockList: ArrayList<MystockList>) = ExtendPackageDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(SELECTED_LIST, selectedMyStockList)
            }
        }
    }

    override fun onPackageClicked(extendPackage: ExtendPackage) {
        selectedExtendPackage = extendPackage
    }

}
