/*
 * Shows the current greeting setting, an on/off switch with a message and a picture, and lets the
 * user toggle it or open the edit screen. It renders whatever the shared view model publishes on
 * greetingSettingObservable. Flipping the switch changes the cached GreetingSetting and asks the
 * view model to save it, and the saved response is published back and rendered again. The view
 * model is injected in onCreate and must be in place before any callback reads it.
 */
package com.rennelin.ui.greetingandquickreply.greeting

import android.os.Bundle

import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.GreetingSetting
import com.rennelin.data.response.GreetingResponse
import com.rennelin.databinding.FragmentGreetingSettingBinding
import com.rennelin.ui.greetingandquickreply.MessageSettingActivity
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.visible

import javax.inject.Inject

class GreetingSettingFragment :
    BaseBindingFragment<FragmentGreetingSettingBinding>(FragmentGreetingSettingBinding::inflate) {

    /**
     * Null until the first response arrives, so switch changes made before then are ignored.
     */
    private var greetingSetting: GreetingSetting? = null
    @Inject
    lateinit var messageSettingViewModel: MessageSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit messageSettingViewModel; reading it before this line throws.
        RenneLinApplication.applicationComponents.inject(this)

    }

    override fun initView() {

        binding.swOpenGreeting.setOnClickListener { }

        binding.lnIvEditGreeting.setOnClickListener { openEditGreeting() }

        binding.clOpenEditGreeting.setOnClickListener { openEditGreeting() }

        // Setting isChecked in updateUI also fires this listener. The status comparison means a
        // save is sent only when the switch differs from the cached setting.
        binding.swOpenGreeting.setOnCheckedChangeListener { _, isChecked ->
            greetingSetting?.let {
                if (it.status != isChecked) {
                    it.status = isChecked
                    messageSettingViewModel.saveGreetingSetting(it)
                }
            }
        }

    }

    override fun initObservable() {
        observe(messageSettingViewModel.greetingSettingObservable, ::updateUI)
        observe(messageSettingViewModel.eventSuccessObservable, ::updateSuccess)
    }

    private fun updateUI(response: GreetingResponse) {
        // Replaced before the switch is set, so the listener compares against the newly loaded
        // setting rather than the previous one.
        greetingSetting = response.asGreetingSetting()
        binding.swOpenGreeting.isChecked = response.greetingStatus
        setMessageAndPicture(response.greetingMessage, response.greetingPicture)

    }

    private fun updateSuccess(status: String) {
        when (status) {
            "success" -> {

            }
        }
    }

    private fun setMessageAndPicture(message: String, picture: String) {
        // An empty message shows the placeholder card and hides the text, and any other message is
        // shown as is. The picture below follows the same rule.
        if (message == "") {
            binding.cvGreetingMessageEmpty.visible()
            binding.tvGreetingMessage.gone()
        } else {
            binding.cvGreetingMessageEmpty.gone()
            binding.tvGreetingMessage.visible()
            binding.tvGreetingMessage.text = message
        }
        if (picture == "") {
            binding.cvGreetingImageEmpty.visible()
            binding.cvGreetingImage.gone()
        } else {
            binding.cvGreetingImageEmpty.gone()
            binding.cvGreetingImage.visible()
            // Loads the picture from the network into the image view.
            ImageUtils.loadImageNetwork(context, picture, binding.ivGreetingMessage)
        }


    }

    /**
     * The cast requires the fragment to be hosted by MessageSettingActivity and attached to it;
     * otherwise it throws.
     */
    private fun openEditGreeting() {
        (activity as MessageSettingActivity).changeFragment(
            GreetingEditFragment(),
            "GreetingEditFragment"
        )
    }

    companion object {
        const val TAG = "GreetingSettingFragment"

        fun newInstance() = GreetingSettingFragment()
    }
}
