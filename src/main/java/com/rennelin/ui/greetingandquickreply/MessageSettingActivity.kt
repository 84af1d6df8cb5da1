/*
 * Hosts the greeting and quick-reply settings screens in one container, flContainer. An int intent
 * extra picks the first screen, and changeFragment swaps screens after that. The toolbar's
 * navigation icon and title come from whichever fragment is in the container now.
 * initUpdateToolbar runs after each add, switch, back press and back-stack change, so the toolbar
 * follows navigation in both directions. Navigation clicks go through onBackPressed, and a
 * greeting-setting fetch starts on the injected view model on every creation.
 */
package com.rennelin.ui.greetingandquickreply

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.data.response.QuickReply
import com.rennelin.databinding.ActivityAllDefaultBinding
import com.rennelin.ui.greetingandquickreply.greeting.GreetingEditFragment
import com.rennelin.ui.greetingandquickreply.greeting.GreetingSettingFragment
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplyEditFragment
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplySettingFragment
import com.rennelin.utils.ActivityUtils
import com.rennelin.utils.WindowUtils
import javax.inject.Inject

class MessageSettingActivity : BaseLifeCycleActivity() {

    /**
     * Injected in onCreate, so it must not be used before that call.
     */
    @Inject
    lateinit var messageSettingViewModel: MessageSettingViewModel
    /**
     * Holds one of the MODE_ constants, or 0 when the extra is absent; any value without a
     * matching branch opens the main settings menu.
     */
    private var openMode: Int = 0
    private val binding: ActivityAllDefaultBinding by lazy {
        ActivityAllDefaultBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        const val MODE_OPEN_SETTING_GREETING = 1
        const val MODE_OPEN_SETTING_QUICK_REPLY = 2
        const val MODE_OPEN_QUICK_REPLY_CREATE = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatus(this)
        WindowUtils.fitSystemWindowsAndAdjustResize(binding.root)
        setContentView(binding.root)
        RenneLinApplication.applicationComponents.inject(this)
        messageSettingViewModel.fetchGreetingSetting()
        // Example: an intent with this extra set to 3 opens an empty quick-reply editor, while no
        // extra gives 0 and the main menu.
        openMode = intent?.getIntExtra("key show dialog", 0) ?: 0
        // Keeps the toolbar in step with fragments pushed or popped from anywhere, including
        // navigation started by the hosted fragments.
        supportFragmentManager.addOnBackStackChangedListener {
            initUpdateToolbar()
        }

        // On recreation the FragmentManager restores the container's fragments, so adding one here
        // would stack a duplicate; only the back button and toolbar are set up again.
        if (savedInstanceState == null) {
            initView()
        } else {
            setUpBackButton(binding.toolbar.root)
            initUpdateToolbar()
        }
    }

    override fun onBackPressed() {
        // super pops the back stack or finishes the activity; the toolbar is refreshed afterwards
        // so it matches the fragment now on top.
        super.onBackPressed()
        initUpdateToolbar()
    }

    private fun initUpdateToolbar() {
        // Reads what the container shows now; if it is empty, the toolbar is left unchanged. The
        // close icon marks the main menu and the greeting editor, and the arrow icon marks the
        // other screens.
        val fragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        if (fragment != null) {
            when (fragment) {
                is MessageSettingFragment -> {
                    setToolbar(icon = R.drawable.ic_close_white, title = getString(R.string.setting_message))
                }
                is QuickReplySettingFragment, is QuickReplyEditFragment -> {
                    setToolbar(
                        icon = R.drawable.icon_arrowleft_white,
                        title = getString(R.string.quick_reply)
                    )
                }
                is GreetingSettingFragment -> {
                    setToolbar(
                        icon = R.drawable.icon_arrowleft_white,
                        title = getString(R.string.greeting_message)
                    )
                }
                is GreetingEditFragment -> {
                    setToolbar(
                        icon = R.drawable.ic_close_white,
                        title = getString(R.string.greeting_message)
                    )
                }
            }
        }
    }

    private fun initView() {
        setUpBackButton(binding.toolbar.root)
        when (openMode) {
            MODE_OPEN_SETTING_GREETING -> {
                addFragment(
                    GreetingSettingFragment.newInstance(),
                    "GreetingSettingFragment"
                )
                // Sets the same icon and title that initUpdateToolbar picks for this fragment
                // type.
                setToolbar(
                    icon = R.drawable.icon_arrowleft_white,
                    title = getString(R.string.greeting_message)
                )
            }
            MODE_OPEN_SETTING_QUICK_REPLY -> {
                addFragment(
                    QuickReplySettingFragment.newInstance(),
                    "QuickReplySettingFragment"
                )
                setToolbar(
                    icon = R.drawable.icon_arrowleft_white,
                    title = getString(R.string.quick_reply)
                )
            }
            // Starts the editor with a fresh QuickReply(), so this mode creates a new entry
            // instead of editing an existing one.
            MODE_OPEN_QUICK_REPLY_CREATE -> {
                addFragment(
                    QuickReplyEditFragment.newInstance(QuickReply()),
                    "QuickReplyEditFragment"
                )
                setToolbar(
                    icon = R.drawable.icon_arrowleft_white,
                    title = getString(R.string.quick_reply)
                )
            }
            else -> {
                addFragment(MessageSettingFragment.newInstance(), MessageSettingFragment.TAG)
                setToolbar(
                    icon = R.drawable.ic_close_white,
                    title = getString(R.string.setting_message)
                )
            }
        }

    }

    /**
     * Adds the fragment to flContainer under the given tag through ActivityUtils, then refreshes
     * the toolbar from the container.
     */
    fun addFragment(fragment: Fragment, tag: String) {
        ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.flContainer, tag)
        initUpdateToolbar()
    }

    /**
     * Hosted fragments call this to move to another screen, passing two slide-animation pairs; the
     * toolbar is refreshed from the container right after the switch.
     */
    fun changeFragment(fragment: Fragment, tag: String) {
        ActivityUtils.switchFragmentWithAnim(
            supportFragmentManager,
            fragment,
            R.id.flContainer,
            tag,
            R.anim.slide_in_right, R.anim.slide_out_left,
            R.anim.slide_in_left, R.anim.slide_out_right
        )
        initUpdateToolbar()
    }

    private fun setToolbar(icon: Int, title: String) {
        with(binding.toolbar.root) {
            setNavigationIcon(icon)
            // Set again on each call; because it goes through onBackPressed, tapping the icon pops
            // the stack and also refreshes the toolbar.
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.toolbar.tvToolbarTitle.text = title
    }

}
