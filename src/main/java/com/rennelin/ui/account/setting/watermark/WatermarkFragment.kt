/*
 * Lets the user switch a watermark on or off, edit two text lines and pick a position, then sends
 * these values to WatermarkViewModel. onCreate injects the view model, shows loading and requests
 * the current settings. The observers set up in initObservable then fill the position list, the
 * two texts and the switch. The status observer ends that first loading. Clicks on the switch or
 * the update button validate and save. The save, error and throwable observers hide loading and
 * show a toast. positionID and isClickUpdate are the state shared between the click handler, the
 * adapter callback and these observers.
 */
package com.rennelin.ui.account.setting.watermark

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.watermark.WatermarkPositionList
import com.rennelin.databinding.FragmentSettingWatermarkBinding
import com.rennelin.ui.account.setting.watermark.adapter.WatermarkPickPositionAdapter
import com.rennelin.utils.ImageHeightUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class WatermarkFragment :
    BaseBindingFragment<FragmentSettingWatermarkBinding>(FragmentSettingWatermarkBinding::inflate),
    View.OnClickListener {

    /**
     * Set only by the update button. It tells the save observer that the example layout is already
     * showing, so the fade-in is not run again.
     */
    private var isClickUpdate = false

    companion object {
        fun newInstance(): WatermarkFragment {
            val fragment = WatermarkFragment()
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: WatermarkViewModel

    private var adapter = WatermarkPickPositionAdapter()

    /**
     * Variable
     */
    private var itemPickPosition = arrayListOf<WatermarkPositionList>()
    /**
     * Id sent by save. It stays empty until a list arrives or an item is tapped, and a selected
     * item with a null id also leaves it empty.
     */
    private var positionID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next lines, because touching the lateinit viewModel
        // before it is assigned throws.
        RenneLinApplication.applicationComponents.inject(this)
        showLoading()
        viewModel.getWatermarkCurrent()
    }

    override fun initView() {
        binding.ivExample.layoutParams.height = ImageHeightUtils(requireContext()).getHeight16_9()
        binding.rcvPickPosition.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvPickPosition.setHasFixedSize(true)
        binding.rcvPickPosition.adapter = adapter
        // Item sizes come from the screen-based width and height helpers below, so every position
        // thumbnail has the same 16:9 box.
        adapter.setItemSize(getWidthPickPosition(), getHeightPickPosition())
        binding.rcvPickPosition.isNestedScrollingEnabled = false
        // Receives the tapped item's id, marks only matching items as selected and resubmits the
        // whole list. If no id matches, every item is cleared and positionID keeps its old value.
        adapter.itemClicked = { pos ->
            itemPickPosition.forEachIndexed { _, item ->
                if (item.id == pos) {
                    positionID = pos
                    setImageExample(item.imageExample)
                    item.isSelect = true

                } else {
                    item.isSelect = false
                }
            }
            adapter.setAdapterList(itemPickPosition)
        }

        binding.edtTextLine1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            // Typing removes the helper text and red border that checkValidate sets on an empty
            // first line.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.textLine1.helperText = null
                binding.edtTextLine1.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey4_8dp)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.swtWatermark.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
    }

    override fun initObservable() {

        viewModel.positionListObservable.observe(viewLifecycleOwner){ list->
            setPickPositionList(list)
        }

        viewModel.watermarkTextObservable.observe(viewLifecycleOwner){ text->
            setTextLine1(text.first)
            setTextLine2(text.second)
        }

        // Either way the header is shown and loading is hidden. Only a true status keeps the
        // example layout visible.
        viewModel.watermarkStatusObservable.observe(viewLifecycleOwner) { status ->
            if (status == true) {
                binding.swtWatermark.isChecked = true
                showLayoutHeader()
                showLayoutExample()
            } else {
                binding.swtWatermark.isChecked = false
                showLayoutHeader()
                hideLayoutExample()
            }
            hideLoading()
        }

        viewModel.saveResponseObservable.observe(viewLifecycleOwner){ response ->
            hideLoading()
            // Switch on after the update button: the example is already visible, so only the flag
            // is reset. Switch just turned on: the example fades in. Switch off: the flag is reset
            // and the example fades out.
            if(binding.swtWatermark.isChecked) {
                if (isClickUpdate){
                    isClickUpdate = false
                }else {
                    showLayoutExample()
                }
            }else{
                isClickUpdate = false
                hideLayoutExample()
            }
            showToastLong(response.second)
        }

        // Errors only end loading and show the message. The switch and layouts keep whatever the
        // user set.
        viewModel.resultErrorObservable.observe(viewLifecycleOwner){ response ->
            hideLoading()
            showToastLong(response.second)
        }

        viewModel.throwableObservable.observe(viewLifecycleOwner){ response ->
            hideLoading()
            showToastLong(response.message.toString())
        }
    }

    /**
     * All Private Function
     */

    private fun setPickPositionList(positionList: ArrayList<WatermarkPositionList>) {
        // ArrayList(positionList) copies only the list. Setting isSelect below changes the same
        // item objects the view model emitted.
        itemPickPosition.clear()
        itemPickPosition = ArrayList(positionList)
        if (itemPickPosition.isEmpty()) {
            adapter.setAdapterList(itemPickPosition)
            return
        }
        // No position selected yet: fall back to the first one
        if (itemPickPosition.all { it.isSelect != true }) {
            positionID = itemPickPosition[0].id?: ""
            itemPickPosition[0].isSelect = true
            setImageExample(itemPickPosition[0].imageExample)
            adapter.setAdapterList(itemPickPosition)
        }else {
            // If several items are flagged, the last one wins. With items 1 and 3 selected,
            // positionID, the image and the scroll target all come from index 3.
            var itemSelect = 0
            itemPickPosition.forEachIndexed { index, item ->
                if (item.isSelect == true) {
                    positionID = item.id ?: ""
                    setImageExample(item.imageExample)
                    itemSelect = index
                }
            }
            adapter.setAdapterList(itemPickPosition)
            binding.rcvPickPosition.scrollToPosition(itemSelect)
        }
    }

    private fun setImageExample(img: String?){
        Glide.with(requireContext()).load(img)
            .placeholder(R.color.all_white)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(
                Glide.with(requireContext())
                    .asDrawable()
                    .sizeMultiplier(0.2f)
            ).into(binding.ivExample)
    }

    private fun setTextLine1(text: String){
        binding.edtTextLine1.setText(text)
    }

    private fun setTextLine2(text: String){
        binding.edtTextLine2.setText(text)
    }

    /**
     * Only the first line is required, and the second may be empty. The keyboard is hidden and
     * focus cleared before the check.
     */
    private fun checkValidate(): Boolean{
        hideKeyboard()
        binding.edtTextLine1.clearFocus()
        binding.edtTextLine2.clearFocus()
        if (binding.edtTextLine1.text.toString().isEmpty()) {
            binding.textLine1.helperText = getString(R.string.watermark_text_helper)
            binding.edtTextLine1.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_red_8dp)
            return false
        }
        return true
    }

    private fun showLayoutExample(){
        // Alpha is set to 0 before the layout becomes visible, so it appears transparent and fades
        // in after a 300 ms delay.
        binding.layoutExample.alpha = 0f
        binding.layoutExample.visible()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.layoutExample.animate().alpha(1f)
        }, 300)
    }

    private fun hideLayoutExample(){
        // The fade-out starts at once, and the view is set to gone 300 ms later so it drops out of
        // the layout after fading.
        binding.layoutExample.animate().alpha(0f)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.layoutExample.gone()
        }, 300)
    }

    private fun showLayoutHeader(){
        binding.layoutHeader.alpha = 0f
        binding.layoutHeader.visible()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.layoutHeader.animate().alpha(1f)
        }, 300)
    }

    /**
     * Loading shown here is hidden by whichever save, error or throwable observer fires next.
     */
    private fun save(){
        showLoading()
        viewModel.saveWatermark(
            binding.swtWatermark.isChecked,
            binding.edtTextLine1.text.toString(),
            binding.edtTextLine2.text.toString(),
            positionID
        )
    }

    private fun getWidthPickPosition(): Int {
        // Integer division runs first. With a default width of 1080 and a margin of 32 px: 1080 /
        // 5 = 216, × 2 = 432, − 32 = 400.
        return ((ImageHeightUtils(requireContext()).getWidthDefault() / 5 * 2)
                - resources.getDimensionPixelSize(R.dimen.margin_large))
    }

    private fun getHeightPickPosition(): Int {
        // Uses the same 16:9 helper as the example image, applied to the thumbnail width.
        return ImageHeightUtils(requireContext()).getHeight16_9(getWidthPickPosition())
    }

    /**
     * All Public Function
     */

    override fun onClick(v: View?) {
        when (v) {
            // The flag is set before saving, so the save response does not re-run the example
            // fade-in.
            binding.btnUpdate -> {
                if(checkValidate()) {
                    isClickUpdate = true
                    save()
                }
            }
            // Turning the switch on saves only if line one passes validation. Otherwise the
            // example layout is shown, nothing is saved and the switch stays checked. Turning it
            // off saves without validating.
            binding.swtWatermark -> {
                if(binding.swtWatermark.isChecked){
                    if(checkValidate()){
                        save()
                    }else{
                        showLayoutExample()
                    }
                }else{
                    save()
                }
            }

        }
    }
}
