/*
 * Displays a member's profile as a list in a RecyclerView, built either from a ProfilePreview
 * passed in the arguments (preview mode) or from a profile the view model loads by member id.
 * newInstance packs the mode flags, member id and preview into arguments, and onCreate reads them
 * back under the same keys after injection. initView starts a verification check and sets up the
 * adapter with this fragment as its listener. It then either fills the list at once or requests
 * the profile, which reaches the adapter through userInfoLiveData and updateUI. Adapter callbacks
 * open dialogs, activities or other apps, and a message tap opens the edit-profile dialog instead
 * of chat while isForceUpdateTel is set.
 */
package com.rennelin.ui.account.profilepreview

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.profilev2.ProfilePreview
import com.rennelin.data.profilev2.UserInfo
import com.rennelin.data.profilev2.UserInfoObjectConverter
import com.rennelin.databinding.FragmentProfilePreviewBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.information.UserProfessionalDialogFragment
import com.rennelin.dialog.previewimage.PreviewSingleImageDialog
import com.rennelin.dialog.topictalk.TopicTalkContactDialog
import com.rennelin.ui.account.profilepreview.adapter.ProfilePreviewAdapter
import com.rennelin.ui.account.ratings.RatingsAndReviewsActivity
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.topictalk.TopicTalkFeedListActivity
import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.customview.LinearLayoutManagerWithSmoothScroller
import com.rennelin.utils.ext.gone
import com.rennelin.utils.topicmystock.TopicUtils
import javax.inject.Inject

class ProfilePreviewFragment :

    BaseBindingFragment<FragmentProfilePreviewBinding>({ FragmentProfilePreviewBinding.inflate(it) }),
    ProfilePreviewAdapter.ProfileListener,
    TopicTalkContactDialog.EventListener,
    HomeEditProfileDialog.HomeEditProfileDialogListener {

    // Both view models are injected in onCreate through the application component, so neither may
    // be read before that call has run.
    @Inject
    lateinit var viewModel: ProfilePreviewViewModel

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    // Created in initView and null until then, so the safe calls on it do nothing before the view
    // exists.
    private var profilePreviewAdapter: ProfilePreviewAdapter? = null
    // These defaults hold only when the fragment has no arguments; onCreate overwrites them, and
    // getBoolean yields false for a missing key.
    private var isOwner: Boolean? = false
    private var isPreview: Boolean? = false
    // An empty string, not null, means no member id, and initView then loads the profile without
    // an id.
    private var userMemId: String? = ""
    // Stays empty until userInfoLiveData delivers a profile, and is passed to the ratings screen.
    private var userName: String = ""
    // Replaced in onCreate by the argument, which can be null; in preview mode a null value leaves
    // the list unfilled and the shimmer showing.
    private var profilePreview: ProfilePreview? = ProfilePreview()

    // Flag and data for call method to edit profile dialog
    private var userVerifyCheckResponse: UserVerifyCheckResponse? = null
    // Set from the verification result and cleared when the edit-profile dialog succeeds or is
    // dismissed.
    private var isForceUpdateTel = false

    companion object {
        fun newInstance(
            isPreview: Boolean, isOwner: Boolean, userMemId: String, profilePreview: ProfilePreview?
        ): ProfilePreviewFragment {
            val args = Bundle()
            // These key strings must match the ones read in onCreate, or the values come back as
            // defaults or null.
            args.putBoolean("is preview", isPreview)
            args.putBoolean("is owner", isOwner)
            args.putString(Extra.MEM_ID, userMemId)
            args.putParcelable("profile preview", profilePreview)

            val fragment = ProfilePreviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before the view is built, so the lateinit view models are set by
        // the time later callbacks use them.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.run {
            isOwner = getBoolean("is owner")
            isPreview = getBoolean("is preview")
            userMemId = getString(Extra.MEM_ID).orEmpty()
            profilePreview = getParcelable("profile preview")
        }
    }

    override fun initView() {
        // The result of this check arrives on checkVerifyObservable, which sets isForceUpdateTel
        // and stores the response.
        viewModel.userVerifyCheck()
        with(binding) {
            rcvUserInfo.run {
                layoutManager =
                    LinearLayoutManagerWithSmoothScroller(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                setHasFixedSize(true)
                profilePreviewAdapter = ProfilePreviewAdapter()
                adapter = profilePreviewAdapter
                // The adapter gets the owner flag read in onCreate, and the listener routes its
                // click callbacks back to this fragment.
                profilePreviewAdapter?.run {
                    setIsOwner(isOwner)
                    setListener(this@ProfilePreviewFragment)
                }
            }
            // Preview mode builds the list straight from the passed ProfilePreview with no load
            // request; the shimmer is hidden only if the converted data has a userInfo.
            if (isPreview == true) {
                profilePreview?.let { profilePreview ->
                    val userInfoProfileData =
                        UserInfoObjectConverter().createUserInfoPreviewData(profilePreview)
                    userInfoProfileData.userInfo?.let { userInfo ->
                        shimmerProfile.root.gone()
                        profilePreviewAdapter?.setAdapterList(userInfo)
                    }
                }
            } else {
                // With no member id the no-argument load is used; otherwise the profile for that
                // id is requested.
                if (userMemId == "") {
                    viewModel.getUserInfoProfile()
                } else {
                    viewModel.getUserInfoProfile(userMemId.toString())
                }
            }
        }
    }

    override fun initObservable() {
        with(viewModel) {
            // Each emitted profile updates userName before the list is rebuilt, so openRatings
            // sends the latest name.
            userInfoLiveData.observe(this@ProfilePreviewFragment) { userProfile ->
                userProfile?.let { userInfo ->
                    userName = userInfo.userName ?: ""
                    updateUI(userInfo)
                }
            }
            errorMessageLiveData.observe(viewLifecycleOwner) { message ->
                message?.let { showSingleDialog("", it) {} }
            }
            throwableLiveData.observe(viewLifecycleOwner) {
                showSingleDialog("", getString(R.string.reuse_dialog_something_went_wrong)) {}
            }
            // The pair carries a response first and an error message second. A message wins and is
            // shown, a response is stored, and if both are null nothing changes.
            checkVerifyObservable.observe(viewLifecycleOwner) { pair ->
                when {
                    pair.second != null -> {
                        pair.second?.run { showSingleDialog("", this) {} }
                    }
                    pair.first != null -> {
                        pair.first?.run {
                            // The qualified this is needed because inside run the bare name refers
                            // to the response's own isForceUpdateTel.
                            this@ProfilePreviewFragment.isForceUpdateTel = isForceUpdateTel
                            userVerifyCheckResponse = this
                        }
                    }
                }
            }
        }
    }

    // Converts the loaded UserInfo with createUserInfoData, the non-preview counterpart of the
    // conversion in initView, and hides the shimmer only when there is data to show.
    private fun updateUI(userProfile: UserInfo) {
        val userInfoData = UserInfoObjectConverter().createUserInfoData(userProfile)
        userInfoData.userInfo?.run {
            binding.shimmerProfile.root.gone()
            profilePreviewAdapter?.setAdapterList(this)
        }
    }

    private fun showPreviewSingleImage(imagePath: String) {
        // Nothing opens while ButtonUtils.isButtonPrevented() returns true, and nothing is shown
        // if the fragment has no activity.
        if (!ButtonUtils.isButtonPrevented()) {
            val previewImageDialog = PreviewSingleImageDialog.newInstance(imagePath)
            val fragmentManager: FragmentManager? = this.activity?.supportFragmentManager
            fragmentManager?.run {
                previewImageDialog.show(this, "PREVIEW IMAGE")
            }
        }
    }

    private fun openRatings() {
        val intent = Intent(activity, RatingsAndReviewsActivity::class.java)
        intent.putExtra(Extra.MEM_ID, userMemId)
        intent.putExtra(Extra.MEMBER_NAME, userName)
        startActivity(intent)
    }

    private fun openMyLookingFeed() {
        val topicTalkMyLooking =
            Intent(context, TopicTalkFeedListActivity::class.java).apply {
                putExtra(Extra.MEM_ID, userMemId)
                putExtra(Extra.MODE, "LOOKING_LIST_MY_LOOKING")
            }
        startActivity(topicTalkMyLooking)
    }

    private fun openContactDialog(contact: TopicTalkContactModel?) {
        contact?.run {
            // In preview mode the contact fields are replaced by those of the passed
            // ProfilePreview and the dialog is disabled; otherwise the adapter's contact is shown
            // unchanged.
            if (isPreview == true) {
                val phoneNumber = profilePreview?.contact?.phoneNumber
                val email = profilePreview?.contact?.email
                val lineId = profilePreview?.contact?.lineId
                val wechatId = profilePreview?.contact?.wechatId
                val whatsappId = profilePreview?.contact?.whatsappId

                val topicTalkContact = copy(
                    phone = phoneNumber,
                    email = email,
                    lineID = lineId,
                    weChat = wechatId,
                    whatApp = whatsappId
                )

                TopicTalkContactDialog(requireContext())
                    .setDisable(true)
                    .setContact(topicTalkContact)
                    .setListener(this@ProfilePreviewFragment)
                    .show()
            } else {
                TopicTalkContactDialog(requireContext())
                    .setContact(this)
                    .setListener(this@ProfilePreviewFragment)
                    .show()
            }
        }
    }

    override fun onImageClicked(image: String) {
        showPreviewSingleImage(image)
    }

    override fun onLevelImageClicked() {
        UserProfessionalDialogFragment.newInstance().show(parentFragmentManager, "")
    }

    override fun onContactClicked(contact: TopicTalkContactModel?) {
        contact?.run {
            // profileID is overwritten with userMemId, which is "" when no member id was given.
            openContactDialog(copy(profileID = userMemId))
        }
    }

    override fun onCertificateEnrollClicked(url: String) {
        openUrlWeb(url)
    }

    override fun onOwnWebClicked(url: String) {
        openUrlWeb(url)
    }

    // The three count callbacks act only when isPreview is false, so in preview mode tapping a
    // count does nothing.
    override fun onMyStockCountClicked() {
        if (isPreview == false) {
            val title = getString(R.string.all_sorry)
            val description = getString(R.string.account_profile_dialog_mystock)
            showSingleDialog(title, description) {}
        }
    }

    override fun onLookingPostCountClicked() {
        if (isPreview == false) {
            openMyLookingFeed()
        }
    }

    override fun onReviewCountClicked() {
        if (isPreview == false) {
            openRatings()
        }
    }

    override fun onMessageClicked(profileID: String, profileUsername: String, message: String) {
        when {
            // While the forced update is pending, the edit-profile dialog opens with the stored
            // verification response; if none was stored, the tap does nothing.
            isForceUpdateTel -> {
                userVerifyCheckResponse?.run {
                    TopicUtils.editProfileDialog(
                        requireActivity().supportFragmentManager,
                        this@ProfilePreviewFragment,
                        this
                    )
                }
            }
            else -> {
                // Direct chat needs the owner's locally stored profile, and no chat opens without
                // it; the message text is passed on as the action string.
                profileViewModel.getOwnerLocalProfile()?.let {
                    val ownerId = it.userId
                    val actionString = message
                    openDirectChat(profileID, profileUsername, ownerId, actionString)
                }
            }
        }
    }

    override fun onLineClicked(line: String) {
        openLineID(line)
    }

    override fun onTelClicked(tel: String) {
        openPhoneCall(tel)
    }

    override fun onEmailClicked(email: String) {
        openEmail(email)
    }

    override fun onWeChatClicked(weChat: String) {
        openWechat(weChat)
    }

    override fun onWhatAppClicked(whatApp: String) {
        // The WhatsApp chat opens with a preset message taken from a string resource.
        val operateTitle = getString(R.string.topic_talk_whatapp_massage)
        openWhatAppWithMessage(whatApp, operateTitle)
    }

    // Both outcomes clear the flag, so later message taps go to direct chat; the verification
    // check is not run again here.
    override fun onHomeEditProfileDialogSuccess() {
        isForceUpdateTel = false
    }

    override fun onHomeEditProfileDialogDismiss() {
        isForceUpdateTel = false
    }
}
