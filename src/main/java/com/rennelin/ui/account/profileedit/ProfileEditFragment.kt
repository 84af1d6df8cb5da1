/*
 * Edits the user's profile: it loads the profile, shows the avatar, cover, bio, contact fields and
 * verification states, and sends the edited values back through
 * ProfileEditViewModel.updateUserInfoProfile. onCreate starts two requests, for the calling-code
 * list and the profile, and their answers arrive through the LiveData observers set in
 * initObservable. Picked images, the edited bio and the chosen calling code are held in fields
 * until save or preview reads them. Verification is launched from ProfileVerifyDialog callbacks,
 * and each result records the new state in verifyModel and fetches the profile again. The
 * isEditProfile flag, set after a save or a verification change, decides whether finishWithResult
 * reports Activity.RESULT_OK to the host activity.
 */
package com.rennelin.ui.account.profileedit

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.data.profilev2.ProfilePreview
import com.rennelin.data.profilev2.UserInfo
import com.rennelin.data.verify.CountryList
import com.rennelin.databinding.FragmentProfileEditBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.reuse.edittextinput.EdittextInputActivity
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.ui.account.admincontact.AdminContactActivity
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.verify.ProfileVerifyActivity
import com.rennelin.ui.verify.VerifyModel
import com.rennelin.ui.verify.dialog.InterCallingFragmentDialog
import com.rennelin.ui.verify.dialog.ProfileVerifyDialog
import com.rennelin.ui.verify.phone.VerifyPhoneViewModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.enums.verify.ProfileVerifyStatus
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

/**
 * Implements ProfileVerifyDialog.EventListener, so the dialog's buttons lead to the verify
 * launchers declared below.
 */
class ProfileEditFragment : BaseBindingFragment<FragmentProfileEditBinding>(FragmentProfileEditBinding::inflate),
    ProfileVerifyDialog.EventListener {

    companion object {
        fun newInstance() = ProfileEditFragment()

        /**
         * Tag used to find an already shown calling-code dialog, so that a second one is not
         * stacked on top of it.
         */
        const val DIALOG_INTER_CALLING = "DIALOG_INTER_CALLING"

        /**
         * Fallback calling code, used when a chosen item has no code or the selected index cannot
         * be read.
         */
        const val COUNTRY_CODE_THAI = "+66"

        /**
         * Values for imageType, which tell resultGallery whether the picked image replaces the
         * avatar or the cover.
         */
        const val IMAGE_TYPE_AVATAR = 0
        const val IMAGE_TYPE_COVER = 1
    }

    /**
     * Created in initView; the verify result handlers and showUserProfile call it, so they rely on
     * initView having run first.
     */
    private lateinit var profileVerifyDialog: ProfileVerifyDialog
    /**
     * Empty until interCallingCodeObservable delivers, so the calling-code dialog opened before
     * then gets an empty list.
     */
    private var interCallingCodeList: ArrayList<CountryList> = arrayListOf()

    @Inject
    lateinit var viewModel: ProfileEditViewModel
    @Inject
    lateinit var profileViewModel: ProfileViewModel
    @Inject
    lateinit var verifyPhoneViewModel: VerifyPhoneViewModel
    @Inject
    lateinit var permissionUtils: PermissionUtils

    /**
     * Sent with the phone number on save; stays "" until the list arrives with a selected entry or
     * the user picks one.
     */
    private var countryCode: String = ""
    /**
     * Index of the chosen calling code, or -1 when none matches; it is passed to the dialog as the
     * starting selection and is rewritten by the observer, the picker click, showUserProfile and
     * setInterCallingCode.
     */
    private var position : Int = 0
    /**
     * Filled from the loaded profile in showUserProfile, then overlaid with the unsaved form
     * values each time preview is tapped.
     */
    private var profilePreviewData: ProfilePreview? = ProfilePreview()

    /**
     * The plain fields hold the path or URL shown in the preview; the File fields hold the cached
     * copy sent on save and stay "" until the user picks a new image.
     */
    private var profilePhoto : String? = ""
    private var profilePhotoFile : String? = ""
    private var profileBannerPhoto : String? = ""
    private var profileBannerPhotoFile : String? = ""

    /**
     * Holds one verifyTypeId per channel (phone, email, ID card), compared everywhere with
     * ProfileVerifyStatus ordinals.
     */
    private var verifyModel = VerifyModel()
    /**
     * Keys of the channels not yet at VERIFY_SUCCESS, always in the order phone, email, ID card;
     * rebuilt by checkNotVerifyList.
     */
    private var notVerifyList = ArrayList<String>()

    /**
     * Set by the avatar or cover tap just before selectImage, and read later in resultGallery, so
     * it reflects the last tap.
     */
    private var imageType: Int = IMAGE_TYPE_AVATAR
    /**
     * Becomes true after a save or a verification change, and is never reset; finishWithResult
     * reads it.
     */
    private var isEditProfile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Consume back press event
        setBackPressEvent(true)
        handleBackPress()

        // Must come before the two calls below, which read lateinit injected fields and would
        // otherwise throw UninitializedPropertyAccessException.
        RenneLinApplication.applicationComponents.inject(this)

        // Both requests start before the view exists; their results reach the observers registered
        // in initObservable.
        verifyPhoneViewModel.getListInterCalling()
        viewModel.getUserInfoProfile()
    }

    override fun onDestroy() {
        // Stops any request still running once the fragment is closed.
        verifyPhoneViewModel.onCleared()
        super.onDestroy()
    }

    /**
     * The callback is enabled and bound to this fragment's lifecycle, so system back goes through
     * finishWithResult and closes the host activity instead of popping the fragment.
     */
    private fun handleBackPress() {
        activity?.onBackPressedDispatcher
            ?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        finishWithResult()
                    }
                })
    }

    /**
     * Reads the text back under the same "input text" key that openInputAboutMe sends; a missing
     * or empty result leaves the bio as it was.
     */
    private val resultEdittextInput =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val keyword = result.data?.getStringExtra("input text")

            keyword?.let {
                if (keyword.isNotEmpty()) {
                    // The string "edit text is empty" is handled as a request to clear the bio and
                    // hide Read more.
                    if (keyword == "edit text is empty") {
                        binding.tvReadMore.gone()
                        binding.tvProfileIntroduce.text = ""
                    } else {
                        binding.tvProfileIntroduce.apply {
                            // Lifts any earlier five-line cap before the new text is set and
                            // measured.
                            maxLines = Int.MAX_VALUE
                            text = keyword
                            // post waits for the layout pass, so lineCount reflects the new text;
                            // for example, 8 lines are cut to 5 and Read more is shown, while 3
                            // lines hide it.
                            post {
                                if (lineCount > 5) {
                                    maxLines = 5
                                    binding.tvReadMore.visible()
                                } else {
                                    binding.tvReadMore.gone()
                                }
                            }
                        }
                    }
                }
            }

        }

    /**
     * Uses only the first path in Extra.IMAGE_LIST; a cancelled pick or an empty list changes
     * nothing.
     */
    private val resultGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data: Intent? = result.data
            val imageSelectedList = data?.getStringArrayListExtra(Extra.IMAGE_LIST)
            when (imageType) {
                IMAGE_TYPE_AVATAR -> {
                    if (!imageSelectedList.isNullOrEmpty()) {
                        imageSelectedList.let {
                            showImagePickerProfileImage(imageSelectedList[0])
                        }
                    }
                }
                IMAGE_TYPE_COVER -> {
                    if (!imageSelectedList.isNullOrEmpty()) {
                        imageSelectedList.let {
                            showImagePickerBannerImage(imageSelectedList[0])
                        }
                    }
                }
            }
        }

    /**
     * Only VERIFY_SUCCESS acts: it marks the profile as edited, records the phone state, updates
     * and closes the dialog, then refetches the profile, which rebuilds verifyModel and
     * notVerifyList in showUserProfile. A result with no data gives mode 0, handled as whichever
     * status has ordinal 0.
     */
    private val verifyPhoneNumberResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val mode = result.data?.getIntExtra(Extra.MODE, 0) ?: 0

            when (mode) {
                ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {
                    isEditProfile = true
                    verifyModel.phone = ProfileVerifyStatus.VERIFY_SUCCESS.ordinal
                    profileVerifyDialog.setProfileVerify(verifyModel)
                    profileVerifyDialog.dismiss()
                    viewModel.getUserInfoProfile()
                }
                ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {
                }
                ProfileVerifyStatus.NOT_VERIFY.ordinal -> {
                }
            }
        }

    /**
     * Unlike the phone flow, both VERIFY_SUCCESS and VERIFY_WAIT are recorded for email; a waiting
     * email is later shown locked with a yellow status.
     */
    private val verifyEmailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val mode = result.data?.getIntExtra(Extra.MODE, 0) ?: 0

            when (mode) {
                ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {
                    isEditProfile = true
                    verifyModel.email = ProfileVerifyStatus.VERIFY_SUCCESS.ordinal
                    profileVerifyDialog.setProfileVerify(verifyModel)
                    profileVerifyDialog.dismiss()
                    viewModel.getUserInfoProfile()
                }
                ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {
                    isEditProfile = true
                    verifyModel.email = ProfileVerifyStatus.VERIFY_WAIT.ordinal
                    profileVerifyDialog.setProfileVerify(verifyModel)
                    profileVerifyDialog.dismiss()
                    viewModel.getUserInfoProfile()
                }
                ProfileVerifyStatus.NOT_VERIFY.ordinal -> {
                }
            }
        }

    /**
     * Only VERIFY_WAIT updates the ID-card state. The profile is refetched after every returned
     * result, and the WAIT branch also refetches on its own.
     */
    private val verifyIdCardNumberResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val mode = result.data?.getIntExtra(Extra.MODE, 0) ?: 0

            when (mode) {
                ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {
                }
                ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {
                    isEditProfile = true
                    verifyModel.idCard = ProfileVerifyStatus.VERIFY_WAIT.ordinal
                    profileVerifyDialog.setProfileVerify(verifyModel)
                    profileVerifyDialog.dismiss()
                    viewModel.getUserInfoProfile()
                }
                ProfileVerifyStatus.NOT_VERIFY.ordinal -> {
                }
            }
            viewModel.getUserInfoProfile()
        }

    override fun initView() {
        // Built first, because the click handlers and result callbacks below use this dialog.
        profileVerifyDialog = ProfileVerifyDialog(requireContext()).apply {
            setListener(this@ProfileEditFragment)
        }

        binding.tvProfileIntroduce.setOnClickListener {
            openInputAboutMe()
        }

        binding.tvReadMore.setOnClickListener {
            openInputAboutMe()
        }

        binding.flProfile.setOnClickListener {
            // imageType must be set before selectImage, because the gallery result is routed by
            // this field.
            imageType = IMAGE_TYPE_AVATAR
            selectImage()
        }

        binding.flProfileVerifyBG.setOnClickListener {
            imageType = IMAGE_TYPE_COVER
            selectImage()
        }

        binding.csvEditProfileStatus.setOnClickListener{
            // The dialog opens only while at least one channel is unverified; once everything is
            // verified the tap does nothing.
            if (notVerifyList.isNotEmpty()) {
                profileVerifyDialog.show()
            }
        }

        binding.cvPreviewBtn.setOnClickListener{
            // Passed to TopicProfileUtils.openProfile as its preview flag, with no profile id.
            val PROFILE_PREVIEW_MODE = true

            if (!ButtonUtils.isButtonClick()) {
                // Writes the unsaved form values into the preview data, so the preview shows the
                // edits without saving them; the contact fields are skipped while contact is null,
                // which holds until a profile has loaded.
                profilePreviewData?.apply {
                    this.profileImage = profilePhoto
                    this.profileBanner = profileBannerPhoto
                    this.introduce = binding.tvProfileIntroduce.text.toString()

                    this.contact?.phoneNumber = binding.edtProfileTel.text.toString()
                    this.contact?.email = binding.edtProfileEmail.text.toString()
                    this.contact?.lineId = binding.edtProfileLine.text.toString()
                    this.contact?.wechatId = binding.edtProfileWechat.text.toString()
                    this.contact?.whatsappId = binding.edtProfileWhatsApp.text.toString()
                }

                TopicProfileUtils.openProfile(requireActivity(), null, PROFILE_PREVIEW_MODE, profilePreviewData)
            }
        }

        binding.cvSaveBtn.setOnClickListener {
            // Starts the save only when ButtonUtils.isButtonClick() returns false; the preview and
            // admin-contact taps use the same check.
            if (!ButtonUtils.isButtonClick()) {
                showLoading()
                KeyboardUtils.hideKeyboard(requireActivity())
                // Sends the cached image paths ("" when no new image was picked), the raw bio, the
                // trimmed contact fields, countryCode and the hide-phone flag. The reply arrives
                // through updateUserInfoLiveData, or through errorMessageLiveData or
                // throwableLiveData, which clear the loading view.
                viewModel.updateUserInfoProfile(
                    profilePhotoFile ?: "",
                    profileBannerPhotoFile ?: "",
                    binding.tvProfileIntroduce.text.toString(),
                    binding.edtProfileTel.text.toString().trim(),
                    countryCode,
                    binding.edtProfileEmail.text.toString().trim(),
                    binding.edtProfileLine.text.toString().trim(),
                    binding.edtProfileWechat.text.toString().trim(),
                    binding.edtProfileWhatsApp.text.toString().trim(),
                    binding.cbSelectedHidePhoneNumber.isChecked
                )
            }
        }

        binding.nvEditProfileRemark.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                startActivity(Intent(activity, AdminContactActivity::class.java))
            }
        }

        binding.cvInterCalling.setOnClickListener {
            binding.root.clearFocus()
            KeyboardUtils.hideKeyboard(requireActivity())
            // Recomputes position from the list's isSelected flags, so the dialog opens on the
            // flagged entry, or -1 when no entry is flagged.
            position = getPositionInterCalling(this.interCallingCodeList)
            showInterCallingDialog()
        }

        binding.lnSelectHidePhoneNumber.setOnClickListener{
            // Lets the whole row flip the checkbox, not only the box itself.
            binding.cbSelectedHidePhoneNumber.isChecked = !binding.cbSelectedHidePhoneNumber.isChecked
        }

    }

    override fun initObservable() {
        // Observed with viewLifecycleOwner, while the observers below use the fragment itself as
        // owner.
        verifyPhoneViewModel.interCallingCodeObservable.observe(viewLifecycleOwner) { data: ArrayList<CountryList> ->
            interCallingCodeList = data
            // With no flagged entry (-1), nothing is applied and countryCode keeps its value.
            // Otherwise the flagged entry sets the code and icon; if that index cannot be read,
            // the Thai code and the bundled Thai icon are used instead.
            position = getPositionInterCalling(interCallingCodeList)
            if (position >= 0) {
                try {
                    val item = interCallingCodeList[position]
                    setInterCallingCode(item, position)
                } catch (ex: IndexOutOfBoundsException) {
                    countryCode = COUNTRY_CODE_THAI
                    binding.tvInterCallingCode.text = "($countryCode)"
                    binding.ivInterCalling.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_thai))
                }
            }
        }

        viewModel.userInfoLiveData.observe(this) { userProfile ->
            if (userProfile != null) {
                hideLoading()
                showUserProfile(userProfile)
            }
        }

        viewModel.errorMessageLiveData.observe(this) { message ->
            hideLoading()
            showAlertDialog(message!!)
        }

        // Any thrown error is shown with the generic message, not with the throwable's own text.
        viewModel.throwableLiveData.observe(this) {
            hideLoading()
            val message = getString(R.string.reuse_dialog_something_went_wrong)
            showAlertDialog(message)
        }

        viewModel.updateUserInfoLiveData.observe(this) { message ->
            hideLoading()
            // Set before finishWithResult so that the host receives RESULT_OK.
            isEditProfile = true
            finishWithResult()
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the index of the first entry whose isSelected is true, treating null as false; for
     * example, [false, null, true, true] gives 2, and an empty list gives -1.
     */
    private fun getPositionInterCalling(lists: ArrayList<CountryList>): Int {
        lists.forEachIndexed { index, countryList ->
            if (countryList.isSelected == true) {
                return index
            }
        }
        return -1
    }

    /**
     * Matches the given code against each entry's countryIcon and returns the first index that
     * matches, or -1.
     */
    private fun getPositionInterCallingByCode(code: String): Int {
        interCallingCodeList.forEachIndexed { index, countryList ->
            if (countryList.countryIcon == code) {
                return index
            }
        }
        return -1
    }

    /**
     * The dialog object is built on every call, but it is shown only if the click check passes and
     * no dialog with this tag is already attached.
     */
    private fun showInterCallingDialog() {
        val interCallingDialog: InterCallingFragmentDialog =
            InterCallingFragmentDialog.newInstance(interCallingCodeList, position)
        interCallingDialog.setOnBottomListener(object : InterCallingFragmentDialog.InterCallingDialogListener {
            // The chosen item updates position, countryCode, the label and the icon at once.
            override fun onSelectItems(item: CountryList, position: Int) {
                KeyboardUtils.hideKeyboard(requireActivity())
                setInterCallingCode(item, position)
            }

            override fun onClose() {
            }
        })
        val fragmentManager = requireActivity().supportFragmentManager
        if (!ButtonUtils.isButtonClick()) {
            if (fragmentManager.findFragmentByTag(DIALOG_INTER_CALLING) is InterCallingFragmentDialog) {
                return
            }
            interCallingDialog.show(fragmentManager, DIALOG_INTER_CALLING)
        }
    }

    /**
     * A null countryCode falls back to +66, and the label is bracketed, e.g. "(+66)". The icon is
     * loaded from countryIcon, with the Thai drawable as placeholder and error image.
     */
    private fun setInterCallingCode(item: CountryList, index: Int) {
        position = index
        countryCode = item.countryCode ?: COUNTRY_CODE_THAI
        binding.tvInterCallingCode.text = "($countryCode)"
        setImageInterCalling(item.countryIcon, R.drawable.icon_thai)
    }

    private fun setImageInterCalling(url: String?, resImageDefault: Int) {
        Glide.with(requireContext())
            .load(url)
            .placeholder(resImageDefault) // Set the default image
            .error(resImageDefault) // Set the error image
            .into(binding.ivInterCalling)
    }

    /**
     * Shows a single-option dialog titled with the warning string in red.
     */
    private fun showAlertDialog(message: String) {
        val dialog = SingleOptionDialog(requireContext())
        dialog.setTitle(getString(R.string.all_warning))
            .setBody(message)
            .setTitleColor(R.color.all_red)
            .show()
    }

    /**
     * Missing verification data counts as 0 for each channel. The dialog and notVerifyList are
     * refreshed before the fields are filled, so the status-pill tap sees the new list.
     */
    private fun showUserProfile(userProfile: UserInfo) {
        verifyModel.phone = userProfile.accountValidation?.verifyPhoneNumber?.verifyTypeId ?: 0
        verifyModel.email = userProfile.accountValidation?.verifyEmail?.verifyTypeId ?: 0
        verifyModel.idCard = userProfile.accountValidation?.verifyIdentifyIdCard?.verifyTypeId ?: 0

        profileVerifyDialog.setProfileVerify(verifyModel)

        checkNotVerifyList()

        // Saved for the preview; a new pick later replaces these with local paths.
        profilePhoto = userProfile.avatarUrl
        profileBannerPhoto = userProfile.coverUrl

        binding.ivProfile.loadImage(userProfile.avatarUrl.toString())

        Glide.with(requireContext())
            .load(userProfile.coverUrl)
            .placeholder(R.color.all_white)
            .into(binding.ivProfileVerifyBG)

        binding.edtProfileUsername.setText(userProfile.userName)

        // Shows the bio, then after layout caps it at five lines and shows Read more when it runs
        // longer.
        binding.tvProfileIntroduce.apply {
            text = userProfile.bio
            post {
                if (lineCount > 5) {
                    maxLines = 5
                    binding.tvReadMore.visible()
                } else {
                    binding.tvReadMore.gone()
                }
            }
        }

        binding.edtProfileTel.setText(userProfile.contact?.phoneNumber)
        binding.cbSelectedHidePhoneNumber.isChecked = userProfile.contact?.isHiddenPhone == true
        binding.edtProfileEmail.setText(userProfile.contact?.email)

        // The status pill is shown only when both text and colour are present; otherwise
        // the admin-contact row takes its place.
        if (!userProfile.accountValidation?.verifyStatusOverallText.isNullOrEmpty() && !userProfile.accountValidation?.verifyStatusOverallTextColor
                .isNullOrEmpty()
        ) {
            binding.nvEditProfileRemark.gone()
            binding.csvEditProfileStatus.visible()
            binding.csvEditProfileStatus.setBackGroundParseColor(userProfile.accountValidation!!.verifyStatusOverallTextColor)
            binding.csvEditProfileStatus.setParseColorRightIcon(userProfile.accountValidation!!.verifyStatusOverallTextColor)
            binding.csvEditProfileStatus.setTextParseColor(userProfile.accountValidation!!.verifyStatusOverallTextColor)
            binding.csvEditProfileStatus.setText(userProfile.accountValidation!!.verifyStatusOverallText)
        } else {
            binding.csvEditProfileStatus.gone()
            binding.nvEditProfileRemark.visible()
        }

        // A verified phone number cannot be edited
        if (userProfile.accountValidation?.verifyPhoneNumber?.verifyTypeId == ProfileVerifyStatus.VERIFY_SUCCESS.ordinal) {
            // Also disables the calling-code picker and greys its row, so the country code cannot
            // be changed either.
            disableProfileTel()
        } else {
            enableProfileTel()
        }

        // Three email states: VERIFY_SUCCESS is locked with a green verified label, VERIFY_WAIT is
        // locked with a yellow waiting label, and any other value, including null, is editable
        // with a red not-verified label.
        when(userProfile.accountValidation?.verifyEmail?.verifyTypeId) {
            ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {
                disableProfileEmail()
            }
            ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {
                disableProfileEmail(true)
            }
            else -> {
                enableProfileEmail()
            }
        }

        binding.edtProfileLine.setText(userProfile.contact?.lineId)
        binding.edtProfileWechat.setText(userProfile.contact?.wechatId)
        binding.edtProfileWhatsApp.setText(userProfile.contact?.whatsappId)

        // The saved code is converted with toString(), so a null interCallingCode is searched as
        // the text "null".
        position = getPositionInterCallingByCode(userProfile.contact?.interCallingCode.toString())

        // Fill to preview
        profilePreviewData?.apply {
            this.userName = userProfile.userName
            this.levelIcon = userProfile.memberShip?.memberLevelIcon
            this.registerDate = userProfile.memberShip?.registerDate
            this.verifyStatusText = userProfile.accountValidation?.verifyStatusText
            // A null or false isVerified maps to 0 and true maps to 1.
            this.verifyStatus = if (userProfile.accountValidation?.isVerified == true) 1 else 0
            this.totalMyStock = userProfile.totalMyStock
            this.totalLookingPost = userProfile.totalLooking
            this.totalRating = userProfile.ratings
            this.totalReview = userProfile.totalReviews
            this.agentCertificate = userProfile.agentCertificate
            this.contact = userProfile.contact
        }
    }

    /**
     * Example: phone VERIFY_SUCCESS, email VERIFY_WAIT and ID card 0 give ["VERIFY_EMAIL",
     * "VERIFY_ID_CARD"], so a confirm in the dialog starts with email.
     */
    private fun checkNotVerifyList() {
        notVerifyList.clear()

        if (verifyModel.phone != ProfileVerifyStatus.VERIFY_SUCCESS.ordinal) notVerifyList.add("VERIFY_PHONE")
        if (verifyModel.email != ProfileVerifyStatus.VERIFY_SUCCESS.ordinal) notVerifyList.add("VERIFY_EMAIL")
        if (verifyModel.idCard != ProfileVerifyStatus.VERIFY_SUCCESS.ordinal) notVerifyList.add("VERIFY_ID_CARD")
    }

    /**
     * Restores the normal border and the red not-verified label on the email field.
     */
    private fun enableProfileEmail() {
        binding.edtProfileEmail.isEnabled = true
        binding.edtProfileEmail.setBackgroundResource(R.drawable.bg_edittext_border_card)
        binding.tvProfileEmailVerifyStatus.text = getString(R.string.account_profile_edit_notverify_short)
        binding.tvProfileEmailVerifyStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_red))
    }

    // isPending: the email is waiting for admin approval
    private fun disableProfileEmail(isPending : Boolean = false) {
        // Both branches lock the field with the disabled border; they differ only in the label
        // text and its colour.
        if (isPending) {
            binding.edtProfileEmail.isEnabled = false // disable cannot edit
            binding.edtProfileEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_disable)
            binding.tvProfileEmailVerifyStatus.text = getString(R.string.account_profile_edit_wating)
            binding.tvProfileEmailVerifyStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_yellow))
        } else {
            // Disable ProfileEmail
            binding.edtProfileEmail.isEnabled = false // disable cannot edit
            binding.edtProfileEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_disable)
            binding.tvProfileEmailVerifyStatus.text = getString(R.string.account_profile_edit_verified)
            binding.tvProfileEmailVerifyStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_green))
        }
    }

    /**
     * Unlocks the number, the calling-code picker and its row border, and shows the red
     * not-verified label.
     */
    private fun enableProfileTel() {
        binding.edtProfileTel.isEnabled = true
        binding.edtProfileTel.setBackgroundResource(R.drawable.bg_edittext_border_card)

        binding.tvProfileTelVerifyStatus.text = getString(R.string.account_profile_edit_notverify_short)
        binding.tvProfileTelVerifyStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_red))

        binding.cvInterCalling.isEnabled = true
        binding.cvInterCalling.isClickable = true
        binding.lnInterCalling.setBackgroundResource(R.drawable.bg_edittext_border_card)
    }

    /**
     * Locks the number and the calling-code picker together and shows the green verified label.
     */
    private fun disableProfileTel() {
        // Disable ProfileTelephone Number
        binding.edtProfileTel.isEnabled = false  // disable cannot edit
        binding.edtProfileTel.setBackgroundResource(R.drawable.bg_edittext_border_card_disable)

        binding.tvProfileTelVerifyStatus.text = getString(R.string.account_profile_edit_verified)
        binding.tvProfileTelVerifyStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_green))

        binding.cvInterCalling.isEnabled = false // disable cannot click to select contact country
        binding.cvInterCalling.isClickable = false
        binding.lnInterCalling.setBackgroundResource(R.drawable.bg_edittext_border_card_disable)
    }

    private fun selectImage() {
        // Opens the gallery here only when permissionUtils reports the gallery permission as
        // granted; otherwise nothing opens from this call, and onRequestPermissionsResult handles
        // a Permission.GALLERY result.
        if (!ButtonUtils.isButtonPrevented()) {
            val activity = this.activity
            if (activity != null) {
                if (permissionUtils.permissionGranted(activity, Permission.GALLERY)) {
                    openGallery()
                }
            }
        }
    }

    /**
     * Sends the current bio as the starting text, under the same "input text" key that
     * resultEdittextInput reads back.
     */
    private fun openInputAboutMe() {
        val intent = Intent(context, EdittextInputActivity::class.java).apply {
            putExtra("toolbar title", getString(R.string.account_profile_edit_about_me))
            putExtra("input text", binding.tvProfileIntroduce.text.toString())
            putExtra("input hint", getString(R.string.account_profile_edit_about_me_hint))
            putExtra("input text button", getString(R.string.all_update))
        }

        resultEdittextInput.launch(intent)
    }

    private fun openGallery() {
        val intent = Intent(context, MultipleImageSelectorActivity::class.java)
        // Single-selection mode, matching resultGallery, which uses only the first path.
        intent.putExtra(Extra.IMAGE_SELECTOR_MODE, Application.IMAGE_SELECTOR_MODE_SINGLE)
        resultGallery.launch(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Permission.GALLERY -> {
                // The gallery opens only when both the first and second results are granted; a
                // one-entry result never opens it.
                val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (granted) {
                    if (grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        openGallery()
                    }
                }
            }
        }
    }

    /**
     * Keeps the picked path for the preview, caches a copy whose path is sent on save, and shows
     * the image through the URI that ImageUtils resolves from the path.
     */
    private fun showImagePickerProfileImage(imagePath: String) {
        profilePhoto = imagePath

        profilePhotoFile = ImageUtils.saveImageExternalToCache(imagePath, requireContext())

        val uri: Uri? = ImageUtils.getUriFromId(imagePath)

        binding.ivProfile.loadImage(uri.toString())
    }

    private fun showImagePickerBannerImage(imagePath: String) {
        profileBannerPhoto = imagePath

        profileBannerPhotoFile = ImageUtils.saveImageExternalToCache(imagePath, requireContext())

        val uri: Uri? = ImageUtils.getUriFromId(imagePath)
        // Skipped while the fragment has no context; the cached copy and path above are still
        // stored.
        context?.let {
            Glide.with(
                it
            )
                .asBitmap()
                .load(uri.toString())
                .into(binding.ivProfileVerifyBG)
        }
    }

    /**
     * The mode string matches the notVerifyList key, and each channel has its own launcher, so
     * each result comes back to the matching handler.
     */
    private fun openProfileVerifyPhone() {
        val intent = Intent(activity, ProfileVerifyActivity::class.java)
        intent.putExtra(Extra.MODE, "VERIFY_PHONE")
        verifyPhoneNumberResult.launch(intent)
    }

    private fun openProfileVerifyEmail() {
        val intent = Intent(activity, ProfileVerifyActivity::class.java)
        intent.putExtra(Extra.MODE, "VERIFY_EMAIL")
        verifyEmailResult.launch(intent)
    }

    private fun openProfileVerifyIdCard() {
        val intent = Intent(activity, ProfileVerifyActivity::class.java)
        intent.putExtra(Extra.MODE, "VERIFY_ID_CARD")
        verifyIdCardNumberResult.launch(intent)
    }

    /**
     * Ignores the list from the dialog and starts only the first unverified channel; the rest wait
     * for a later confirm.
     */
    override fun onProfileVerifyConfirm(data: ArrayList<String>) {
        if (notVerifyList.size > 0) {
            onStartVerify(notVerifyList[0])
        }
    }

    override fun onProfileVerifyPhone() {
        openProfileVerifyPhone()
    }

    override fun onProfileVerifyEmail() {
        openProfileVerifyEmail()
    }

    override fun onProfileVerifyIdCard() {
        openProfileVerifyIdCard()
    }

    /**
     * Keys other than the three verify keys are ignored.
     */
    private fun onStartVerify(status: String) {
        when (status) {
            "VERIFY_PHONE" -> {
                openProfileVerifyPhone()
            }
            "VERIFY_EMAIL" -> {
                openProfileVerifyEmail()
            }
            "VERIFY_ID_CARD" -> {
                openProfileVerifyIdCard()
            }
        }
    }

    /**
     * Activity.RESULT_OK is set only after a save or a verification change. Otherwise
     * the activity finishes without setting a result.
     */
    fun finishWithResult(){
        val activity:Activity? = getActivity()
        val intent: Intent? = Intent()
        // The result intent carries no extras, so the caller sees only the result code; without a
        // save or verification change, no result is set.
        if (isEditProfile && activity != null) activity.setResult(Activity.RESULT_OK, intent)
        if (activity != null) {
            activity.finish()
        }
    }
}
