/*
 * Main settings menu: two rows open the greeting and quick-reply screens through the host
 * activity's changeFragment, and a switch turns the greeting on or off. The switch state comes
 * from greetingSettingObservable. Each GreetingResponse it delivers is turned into a
 * GreetingSetting and kept in greetingSetting, and user toggles write its status back through
 * saveGreetingSetting.
 */
package com.rennelin.ui.greetingandquickreply

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.GreetingSetting
import com.rennelin.data.response.GreetingResponse
import com.rennelin.databinding.FragmentMessageSettingBinding
import com.rennelin.ui.greetingandquickreply.greeting.GreetingSettingFragment
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplySettingFragment
import com.rennelin.utils.ext.observe
import javax.inject.Inject

class MessageSettingFragment :
    BaseBindingFragment<FragmentMessageSettingBinding>(FragmentMessageSettingBinding::inflate),
    View.OnClickListener {

    /**
     * Null until the first greeting setting arrives, so toggles made before then are not saved.
     */
    private var greetingSetting: GreetingSetting? = null

    @Inject
    lateinit var messageSettingViewModel: MessageSettingViewModel

    override fun onClick(view: View) {
        when (view.id) {
            // Both the container and the inner row of each entry take the tap, so either one opens
            // the same screen.
            R.id.cl_open_greeting_setting, R.id.ln_open_greeting_setting -> {
                openGreetingSetting()
            }
            R.id.cl_open_quick_reply_setting, R.id.ln_open_quick_reply -> {
                openQuickReply()
            }
        }
    }

    companion object {
        const val TAG = "message setting"
        fun newInstance(): MessageSettingFragment {
            return MessageSettingFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        binding.lnOpenGreetingSetting.setOnClickListener(this)
        binding.clOpenGreetingSetting.setOnClickListener(this)
        binding.lnOpenQuickReply.setOnClickListener(this)
        binding.clOpenQuickReplySetting.setOnClickListener(this)

        binding.swOpenGreeting.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            greetingSetting?.let {
                // Saves only when the switch differs from the stored status. Example: status is
                // false and the user turns the switch on, so status becomes true and one save is
                // sent; setting the switch to the value already stored sends nothing.
                if (it.status != isChecked) {
                    it.status = isChecked
                    messageSettingViewModel.saveGreetingSetting(it)
                }
            }
        }
    }

    override fun initObservable() {
        observe(messageSettingViewModel.greetingSettingObservable) {
            setOpenGreeting(it)
        }
        observe(messageSettingViewModel.eventSuccessObservable) {
            updateSuccess(it)
        }
    }

    internal fun setOpenGreeting(greeting: GreetingResponse) {
        // greetingSetting is replaced before isChecked is set, so the change listener compares
        // against the newly received value.
        greetingSetting = greeting.asGreetingSetting()
        binding.swOpenGreeting.isChecked = greeting.greetingStatus
    }

    internal fun updateSuccess(status: String) {
        if (status == "success") {
        }
    }

    /**
     * The cast requires the host to be MessageSettingActivity; any other host throws
     * ClassCastException.
     */
    private fun openGreetingSetting() {
        (activity as MessageSettingActivity).changeFragment(GreetingSettingFragment(),
            "GreetingEditFragment")
    }

    private fun openQuickReply() {
        (activity as MessageSettingActivity).changeFragment(QuickReplySettingFragment.newInstance(),
            "QuickReplySettingFragment")
    }
}
