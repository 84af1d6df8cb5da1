/*
 * Shows the settings list and routes each row's action. In onCreate it asks the injected view
 * model for the current language and settings, then observes the results and fills the adapter
 * with rows built from the language and talk-notification values. The adapter reports taps back
 * through SettingListener, and most callbacks open another screen. The language and notification
 * callbacks instead update local state and the view model. A language change records whether the
 * language differed, persists it and restarts the hosting activity, while a logout response sends
 * the user to login in a cleared task.
 */
package com.rennelin.ui.account.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentTopicSettingBinding
import com.rennelin.ui.account.setting.recyclerview.TopicSettingAdapter
import com.rennelin.ui.account.setting.unarchive.UnArchiveChatActivity
import com.rennelin.ui.account.setting.watermark.WatermarkActivity
import com.rennelin.ui.greetingandquickreply.MessageSettingActivity
import com.rennelin.ui.login.LoginActivity
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.helper.LocaleHelper
import java.util.Locale
import javax.inject.Inject

class TopicSettingFragment :
    BaseBindingFragment<FragmentTopicSettingBinding>(FragmentTopicSettingBinding::inflate),
    TopicSettingAdapter.SettingListener {

    companion object {
        fun newInstance(): TopicSettingFragment {
            return TopicSettingFragment()
        }
    }

    /**
     * Holds the lowercased language code, set by either observer or by a language change, and is
     * read by setResult and getListSetting.
     */
    private var currentLanguage: String? = null
    /**
     * Holds the talk-notification value from the settings response, or "1"/"2" after the switch is
     * toggled.
     */
    private var notificationTalk: String? = null

    @Inject
    lateinit var viewModel: TopicSettingViewModel
    private var adapter = TopicSettingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the viewModel calls below, because reading the lateinit
        // viewModel earlier would throw.
        RenneLinApplication.applicationComponents.inject(this)
        //Live data
        viewModel.getCurrentLanguage()
        // These requests start before initObservable attaches observers, and LiveData hands its
        // latest value to each observer once it starts observing.
        viewModel.getCurrentSetting()
    }

    override fun initView() {
        binding.rcvSetting.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvSetting.setHasFixedSize(true)
        binding.rcvSetting.adapter = adapter
        binding.rcvSetting.isNestedScrollingEnabled = false
        adapter.setListener(this)
        // Version
        binding.tvVersion.text = String.format(getString(R.string.topic_setting_version), "2.9.2")
    }

    override fun initObservable() {
        // Handle data for current language
        viewModel.currentLanguageLiveData.observe(viewLifecycleOwner) {
            it?.let { currentLanguage = it.lowercase(Locale.getDefault()) }
        }

        // Handle data for setting features
        viewModel.currentSettingLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A response without a setting leaves the list unfilled and the progress indicator
                // showing.
                it.setting?.let { setting ->
                    // language
                    setting.memAppLanguage?.let {
                        currentLanguage =
                            it.lowercase(Locale.getDefault())
                    }
                    // noti talk
                    setting.memReceiveTalkNoti?.let { noti ->
                        notificationTalk = noti
                    }
                    //update adapter
                    adapter.setAdapterList(
                        viewModel.getListSetting(
                            requireContext(), currentLanguage, notificationTalk
                        )
                    )
                    // visible
                    visible(binding.lnSetting)
                    gone(binding.progressLoading)
                }
            }

        }


        // Handle errors of the setting, language and account requests
        viewModel.errorLivedata.observe(viewLifecycleOwner) {
            // Any error hides the spinner, but a null or empty message shows no toast.
            gone(binding.progressLoading)
            if (!it.isNullOrEmpty()) showToastShort(it)
        }

        // Handle data for logout
        viewModel.logoutResponseLiveData.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), LoginActivity::class.java)
            // These flags clear the back stack, so Back from login cannot return to settings.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity?.startActivity(intent)
            activity?.finish()
        }
    }


    private fun openSettingGreeting() {
        val intent = Intent(activity, MessageSettingActivity::class.java)
        // Greeting passes 1 and quick reply passes 2 under the same key, so both rows open
        // MessageSettingActivity.
        intent.putExtra("key show dialog", 1)
        startActivity(intent)
    }

    private fun openSettingQuickReply() {
        val intent = Intent(activity, MessageSettingActivity::class.java)
        intent.putExtra("key show dialog", 2)
        startActivity(intent)
    }

    private fun openWatermark() {
        startActivity(Intent(activity, WatermarkActivity::class.java))
    }

    private fun activeLanguage(lang: String) {
        currentLanguage = lang
        viewModel.saveCurrentLanguage(lang)
    }

    private fun openUnarchiveChat() {
        startActivity(Intent(activity, UnArchiveChatActivity::class.java))
    }

    private fun refreshActivity() {
        val intent = Intent(requireContext(), TopicSettingActivity::class.java)
        startActivity(intent)
        // Zero animations make relaunching the activity look like an in-place refresh.
        requireActivity().overridePendingTransition(0, 0)
        requireActivity().finish()
    }

    // Tells the hosting activity's caller whether the language has changed
    private fun setResult(language: String?) {
        activity?.run {
            val intent = Intent()
            // Compares the stored language with the new one, so it must run before activeLanguage
            // overwrites currentLanguage. For example, stored "en" and new "fr" gives true.
            val result = currentLanguage != language
            intent.putExtra(Extra.LANGUAGE_HAS_UPDATE, result)
            setResult(Activity.RESULT_OK, intent)
        }
    }


    //***************  INTERFACE

    override fun onCheckedChangeLanguage(lang: String) {
        // Order matters here: the result is set first, then state and persistence are updated, and
        // last comes the restart that finishes this activity.
        setResult(lang)
        //active language
        activeLanguage(lang)
        LocaleHelper.persist(lang)
        //refresh UI
        refreshActivity()
    }

    override fun onGreetingMessageClicked() {
        openSettingGreeting()
    }

    override fun onQuickReplyClicked() {
        openSettingQuickReply()
    }

    override fun onChatHideClicked() {
        openUnarchiveChat()
    }

    override fun onDeleteAccountClicked() {

        // Deletion runs only if the confirm option is chosen.
        showTwoOptionDialog(getString(R.string.account_delete_title), R.color.all_red,
            body = getString(R.string.account_delete_description),
            cancel = getString(R.string.all_cancel),
            confirm = getString(R.string.all_delete),
            func = { viewModel.deleteAccount() },
            confirmBackground = R.color.all_red
        )
    }

    override fun onRatingClicked() {
        openRatingPlayStore()
    }

    override fun onCheckedChangeNotificationLooking(isChecked: Boolean) {
        // Stored as "1" or "2" in notificationTalk, which is the value later passed to
        // getListSetting.
        notificationTalk = if (isChecked) "1" else "2"
        viewModel.updateNotificationTalk(isChecked)
    }

    override fun onWaterMarkClicked() {
        openWatermark()
    }
}
