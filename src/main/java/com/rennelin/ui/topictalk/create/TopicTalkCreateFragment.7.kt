package com.rennelin.ui.topictalk.create

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.utils.HtmlHandle
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation

/**
 * SimpleTarget, used in previewImage, is deprecated in Glide. This keeps its warnings quiet for
 * the whole class.
 */
@Suppress("DEPRECATION")
class TopicTalkCreateFragment : BaseBindingFragment<FragmentTopicTalkCreateBinding>(), ToolbarNavigation, View.OnClickListener,
    TopicFilterBuildingTypeListener, HomeEditProfileDialog.HomeEditProfileDialogListener {

    private var rentPeriodType : Int = 0
    private var tempTopicFilterID : TopicFilterIDModel? = null
    private lateinit var filterInfo: ViewHeaderFilterCreateTalkBinding

    private var lastURL: String? = null
    private var sendingURL: String? = null
    private var tempSendingURL: String? = null
    private var sendingImage: String? = null
    private var isValidate = false

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread and may touch the
     * binding.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var runnablePrice: Runnable? = null

    var runnable: Runnable? = null
    private var isRunning = false

    /**
     * Only 1, 3 and 6 are recognised. Any other value, 0 included, selects the "none" button and
     * stores 0. tempTopicFilterID must already be set, or the !! throws.
     */
    private fun setRent(rent : Int) {
        when(rent){
            1 ->{
                setButtonUnSelected(filterInfo.btnRentNone)
                setButtonSelected(filterInfo.btnRent1Month)
                setButtonUnSelected(filterInfo.btnRent3Month)
                setButtonUnSelected(filterInfo.btnRent6Month)

                rentPeriodType = rent
                tempTopicFilterID!!.rentPeriodType = rentPeriodType

            }
            3 ->{
                setButtonUnSelected(filterInfo.btnRentNone)
                setButtonUnSelected(filterInfo.btnRent1Month)
                setButtonSelected(filterInfo.btnRent3Month)
                setButtonUnSelected(filterInfo.btnRent6Month)

                rentPeriodType = rent
                tempTopicFilterID!!.rentPeriodType = rentPeriodType

            }
            6 ->{
                setButtonUnSelected(filterInfo.btnRentNone)
                setButtonUnSelected(filterInfo.btnRent1Month)
                setButtonUnSelected(filterInfo.btnRent3Month)
                setButtonSelected(filterInfo.btnRent6Month)

                rentPeriodType = rent
                tempTopicFilterID!!.rentPeriodType = rentPeriodType

            }
            else ->{
                setButtonSelected(filterInfo.btnRentNone)
                setButtonUnSelected(filterInfo.btnRent1Month)
                setButtonUnSelected(filterInfo.btnRent3Month)
                setButtonUnSelected(filterInfo.btnRent6Month)

                rentPeriodType = 0
                tempTopicFilterID!!.rentPeriodType = 0
            }
        }
    }

    private fun setButtonSelected(it : CardButtonView, color : Int = R.color.colorSecondary){
        it.setBackGroundColor(color)
        it.setTextColor(R.color.all_white)
    }

    private fun setButtonUnSelected(it : CardButtonView){
        it.setBackGroundColor(R.color.all_white)
        it.setTextColor(R.color.all_gray6)
    }

    /**
     * isRunning is cleared and both posted runnables are cancelled; anything else on the handler
     * stays queued.
     */
    fun clearHandle(){
        isRunning = false
        handler?.removeCallbacks(runnable)
        handler?.removeCallbacks(runnablePrice)
    }

    fun setSendingPreviewURL(urlString : String?, titleData: String, imageURL: String){

        // An attached image takes precedence: while sendingImage is set, the link preview stays
        // hidden.
        if(sendingImage == null) {
            // A null urlString is stored as the text "null", since toString() on a null reference
            // returns that.
            lastURL = urlString.toString()
            context?.let {
                Glide.with(it)
                    .load(imageURL)
                    .error(R.drawable.icon_web)
                    .placeholder(R.drawable.icon_web)
                    .listener(object : RequestListener<Drawable?> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            gone(binding.viewSendingPreviewURL.ivUrlImage)
                            // Returning false lets Glide still put the error drawable into the
                            // view after this callback.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            visible(binding.viewSendingPreviewURL.ivUrlImage)
                            // Returning false leaves setting the drawable to Glide.
                            return false
                        }
                    }).into(binding.viewSendingPreviewURL.ivUrlImage)
            }
            binding.viewSendingPreviewURL.tvUrlDomain.text = urlString.toString()
            binding.viewSendingPreviewURL.tvUrlContent.text = titleData
            previewURLShow()
        }else{
            previewURLHide()
        }

        // Runs on both paths so the send button follows the new preview state.
        setSendButton()
    }

    fun setSendingPreviewBytes(urlString : String?, titleData: String, imageByte: ByteArray){
        if(sendingImage == null) {
            lastURL = urlString.toString()
            // decodeByteArray returns null for bytes it cannot decode, which leaves the image view
            // empty.
            val bmp = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size);
            binding.viewSendingPreviewURL.ivUrlImage.setImageBitmap(bmp)

            binding.viewSendingPreviewURL.tvUrlDomain.text = urlString.toString()
            binding.viewSendingPreviewURL.tvUrlContent.text = titleData
            previewURLShow()
        }else{
            previewURLHide()
        }
        setSendButton()
    }


    private fun getPreviewURL(url: String?) {
        // isValidate stays false until the request succeeds or fails.
        previewURLLoad()
        HtmlHandle.getPreviewURL(url, object : HtmlHandle.OnWebInfoListener {
            override fun onSuccess(titleData: String, imageURL: String?, imageByte: ByteArray?) {
               sendingURL = url
               // Raw image bytes win over the image URL. A missing image URL is passed on as an
               // empty string.
               imageByte?.let{
                   setSendingPreviewBytes(sendingURL,
                       titleData, it
                   )
               } ?: setSendingPreviewURL(sendingURL,
                    titleData, imageURL ?: ""
               )
            }

            override fun onFailure() {
                // A URL kept from an earlier success keeps its preview visible; otherwise the
                // preview area is hidden.
                if(sendingURL != null){
                    previewURLShow()
                }else{
                    previewURLHide()
                }
                lastURL = null
                tempSendingURL = null
            }

        })
    }

    private fun previewURLLoad(){
        isValidate = false
        visible(binding.flPreviewUrl)
        visible(binding.viewSendingPreviewURL.shimmerPreviewUrl.root)
    }

    /**
     * Showing and hiding both count as a settled state; only previewURLLoad clears isValidate.
     */
    private fun previewURLShow(){
        isValidate = true
        visible(binding.flPreviewUrl)
        gone(binding.viewSendingPreviewURL.shimmerPreviewUrl.root)
    }

    private fun previewURLHide(){
        isValidate = true
        gone(binding.flPreviewUrl)
    }

    private fun clearSendingPreviewURL(){
        tempSendingURL = null
        sendingURL = null
        previewURLHide()
        setSendButton()
    }

    private fun previewImage(uri :Uri?, url : String? = null) {
        gone(binding.ivTalkChooseImage)
        visible(binding.previewImageProgressBar)
        visible(binding.cardPreviewImage)
        // When a url is given, it is loaded instead of the uri.
        Glide.with(requireContext())
            .asBitmap()
            .load(url?: uri)
            .placeholder(R.drawable.view_emptyimage)
            .error(R.drawable.view_emptyimage)
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                    // Size the preview by the image's orientation
                    val width: Int = resource.width
                    val height: Int = resource.height
                    // For example, a 1200×800 bitmap gets the horizontal width and a 800×1200 one
                    // gets the vertical height. Equal sides keep the height_huge square.
                    if(width > height){
                        binding.previewImage.layoutParams.width = resources.getDimensionPixelSize(R.dimen.preview_image_size_horizontal)
                        binding.previewImage.layoutParams.height = resources.getDimensionPixelSize(R.dimen.height_huge)
                    }
                    else if(width < height){
                        binding.previewImage.layoutParams.width = resources.getDimensionPixelSize(R.dimen.height_huge)
                        binding.previewImage.layoutParams.height = resources.getDimensionPixelSize(R.dimen.preview_image_size_vertical)
                    }else{
                        binding.previewImage.layoutParams.width = resources.getDimensionPixelSize(R.dimen.height_huge)
                        binding.previewImage.layoutParams.height = resources.getDimensionPixelSize(R.dimen.height_huge)
                    }

                    // Guards against showing a bitmap that Glide has already recycled.
                    if(!resource.isRecycled) {
                        binding.previewImage.setImageBitmap(resource)
                        gone(binding.previewImageProgressBar)
                    }
                }
            })
        // This runs right after the load starts, not when it completes, so picking an image drops
        // any link preview at once.
        clearSendingPreviewURL()
    }

    private fun clearSendingPreviewImage(){
        sendingImage = null
        gone(binding.cardPreviewImage)
        // Resets to the height_huge square that previewImage uses for square images, ready for the
        // next pick.
        binding.previewImage.layoutParams.width =
            resources.getDimensionPixelSize(R.dimen.height_huge)
        binding.previewImage.layoutParams.height =
            resources.getDimensionPixelSize(R.dimen.height_huge)
        binding.previewImage.setImageResource(R.drawable.bg_istock_empty)
        visible(binding.ivTalkChooseImage)

        setSendButton()
    }

}
