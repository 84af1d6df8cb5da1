/*
 * Shows a centred dialog for creating or editing a stock note with a title, a detail text and
 * attached photos. The arguments built by newInstance are copied into the injected view model in
 * onCreate, and the view model's observables then fill the form, the photo grid, the upload
 * progress and the upload result. Camera and gallery screens are started for a result, and the
 * image ids they return go back into the view model through updateImageList. The typed title and
 * detail are saved into the view model before leaving for another screen and before uploading. The
 * listener hears onDismiss(true) after a successful upload and onDismiss(false) when the dialog is
 * closed.
 */
package com.rennelin.ui.mystocknotecreate

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Note
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.data.request.NoteRequest
import com.rennelin.databinding.FragmentNotecreateBinding
import com.rennelin.dialog.loading.LoadingProgressbarDialog
import com.rennelin.dialog.previewimage.PreviewSingleImageDialog
import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DateUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.PermissionUtils

import java.io.File
import java.text.SimpleDateFormat

import javax.inject.Inject

class MyStockNoteCreateDialogFragment : DialogFragment(), AddPhotoAdapter.OnPhotoListener, View.OnClickListener {

    /**
     * Filled by applicationComponents.inject in onCreate, which must run before the arguments are
     * copied into the view model.
     */
    @Inject
    lateinit var viewmodel: MyStockNoteCreateViewModel

    @Inject
    lateinit var adapter: AddPhotoAdapter

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var permissionUtils: PermissionUtils

    /**
     * Stays null until setOnMyStockNoteCreateListener is called; every call on it uses a safe
     * call, so dismiss events are dropped when no listener is set.
     */
    private var listener: OnMyStockNoteCreateListener? = null

    private var imagePath: String? = null
    /**
     * Set by openCamera as the camera's EXTRA_OUTPUT target, and read back in onActivityResult to
     * find the captured image.
     */
    private var imageUri: Uri? = null
    /**
     * Created on first showLoader and reused for later uploads.
     */
    private var loadingDialog: LoadingProgressbarDialog? = null

    /**
     * binding is lateinit and is assigned from this delegate in onViewCreated, so any use before
     * that throws UninitializedPropertyAccessException.
     */
    private val _binding by viewBinding(FragmentNotecreateBinding::bind)
    lateinit var binding: FragmentNotecreateBinding

    companion object {
        /**
         * All three arguments are needed: onCreate reads each one with !!, so a missing value
         * throws. The mode is compared with Note.MODE_CREATE and Note.MODE_EDIT in two places, and
         * any other value skips both branches.
         */
        fun newInstance(noteRequest: NoteRequest, topicId: String, mode: String): MyStockNoteCreateDialogFragment {
            val args = Bundle()
            args.putParcelable(Extra.NOTE_SELECT, noteRequest)
            args.putString(Extra.TOPIC_ID, topicId)
            args.putString(Extra.NOTE_MODE, mode)
            val fragment = MyStockNoteCreateDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        RenneLinApplication.applicationComponents.inject(this)

        // The view model must hold the note, topic id and mode before initObservable attaches its
        // observers in onViewCreated.
        arguments?.let {
            val noteSelect = it.getParcelable<NoteRequest>(Extra.NOTE_SELECT)
            viewmodel.setNoteRequest(noteSelect!!)
            val topicId = it.getString(Extra.TOPIC_ID)
            viewmodel.setTopicId(topicId!!)
            val noteMode = it.getString(Extra.NOTE_MODE)
            viewmodel.setNoteMode(noteMode!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notecreate, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before initView and initObservable because both use binding straight away.
        binding = _binding

        initView()
        initObservable()
    }

    private fun initView() {
        setInitialView()

        binding.flClose.setOnClickListener(this)
        binding.flCreate.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.ivGallery.setOnClickListener(this)

        /* RecyclerView photos */
        adapter.setMode(AddPhotoAdapter.MODE_IMAGE_ONLY)
        adapter.setShowCaption(false)

        binding.rcvNoteImage.layoutManager = GridLayoutManager(context, 3)
        binding.rcvNoteImage.setHasFixedSize(true)
        binding.rcvNoteImage.adapter = adapter

        // Both watchers only recolour the submit label. The colour depends on the title alone, so
        // the detail watcher reapplies the same result.
        binding.edtNoteTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setEnableSubmit()
            }

        })

        binding.edtNoteDetail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setEnableSubmit()
            }

        })

    }

    private fun initObservable() {
        // Each emission replaces the adapter's whole list and redraws it. The grid is hidden while
        // the list is empty, so an empty note takes no space for photos.
        viewmodel.getImageListObservable().observe(this, {
            adapter.setImageList(it)
            adapter.notifyDataSetChanged()
            adapter.setOnPhotoListener(this)

            if (it.size == 0) {
                binding.rcvNoteImage.visibility = View.GONE
            } else {
                binding.rcvNoteImage.visibility = View.VISIBLE
            }
        })

        // The mode picks the Create or Save label and shows the last-edited line only when
        // editing. setupInitialView then writes the fields, and setText fires the title watcher,
        // so the submit colour follows the loaded title.
        viewmodel.getNoteRequestObservable().observe(this, {
            arguments?.let { argument ->
                val mode = argument.getString(Extra.NOTE_MODE)
                if (mode == Note.MODE_CREATE) {
                    binding.tvCreate.text = getString(R.string.all_create)
                    binding.tvLastEdited.visibility = View.GONE
                } else if (mode == Note.MODE_EDIT) {
                    binding.tvCreate.text = getString(R.string.all_save)
                    binding.tvLastEdited.visibility = View.VISIBLE
                }
            }

            setupInitialView(it)
        })

        // The loader is hidden on either outcome. On success the dialog closes and asks the
        // listener to reload. On failure it stays open with a toast, so the user can submit again.
        viewmodel.isUploadNoteRequestSuccessfulObservable().observe(this, {
            hideLoader()

            if (it) {
                dismiss()
                // Force load page
                listener?.onDismiss(true)

            } else {
                Toast.makeText(
                    context,
                    getString(R.string.all_error_uploadimage),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        viewmodel.getUploadImageListObservable().observe(this, {
            // Values of zero or below are ignored. Any positive value is passed as both arguments
            // of setProgress.
            if (it > 0) {
                loadingDialog?.setProgress(it, it)
            }
        })
    }

    /**
     * Results other than RESULT_OK are ignored. A camera result becomes a one-item id list looked
     * up from imageUri. A gallery result must carry Extra.IMAGE_LIST, because the !! throws if it
     * is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.CAMERA) {
                if (imageUri != null) {
                    val image = ImageUtils.getImageSelectorFromUri(imageUri!!, requireContext())
                    val id = image?.id?.toString()
                    if (id != null && id.isNotEmpty()) {
                        val list: ArrayList<String> = ArrayList()
                        list.add(id)
                        viewmodel.updateImageList(list)
                    }
                }
            } else if (requestCode == RequestCode.SELECT_IMAGE_GALLERY) {
                if (intent != null) {
                    if (context != null) {
                        val listIntent =
                            intent.getStringArrayListExtra(Extra.IMAGE_LIST)
                        viewmodel.updateImageList(listIntent!!)
                    }
                }
            }
        }
    }

    // Adds a scanned image, identified by its content uri, to the image list on the UI thread
    private fun onImageScanned(path: String?, uri: Uri?) {
        if (uri != null) {
            // parseId reads the uri's last path segment as a number, so a uri ending in
            // /images/media/42 gives "42".
            val id = ContentUris.parseId(uri).toString()
            if (id.isNotEmpty()) {
                val list: ArrayList<String> = ArrayList()
                list.add(id)
                activity?.runOnUiThread {
                    viewmodel.updateImageList(list)
                }
            }
        }
    }

    /**
     * Only the first grant result is checked. A grant reopens the gallery or camera flow that
     * asked for it, and a denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.GALLERY) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            }
        } else if (requestCode == Permission.CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            }
        }
    }

    override fun onAddPhotoItemClicked() {

    }

    override fun onRemovePhotoItemClicked(position: Int) {
        // The grid position goes to the view model as is, and the view model's new list comes back
        // through the image list observer.
        viewmodel.removeImage(position)
    }

    override fun onPreviewPhotoItemClicked(position: Int) {

    }

    override fun onPreviewPhotoItemClicked(imagePath: String) {
        showPreviewSingleImage(imagePath)
    }

    /**
     * Clicks are dispatched by comparing view ids against the bound views.
     */
    override fun onClick(p0: View?) {
        if (p0 != null) {
            when (p0.id) {
                binding.flCreate.id -> {
                    // Submission goes ahead only when isButtonPrevented returns false and the
                    // title is not empty. An empty title does nothing and shows no message, even
                    // though the label colour hints at it.
                    if (!ButtonUtils.isButtonPrevented()) {
                        if (binding.edtNoteTitle.text.isNotEmpty()) {
                            showLoader()
                            // The current text is copied into the view model first, so uploadNote
                            // sends what is on screen.
                            viewmodel.setNoteTitleDetail(
                                binding.edtNoteTitle.text.toString(),
                                binding.edtNoteDetail.text.toString()
                            )
                            viewmodel.uploadNote()

                            // The same constant fills both ITEM_ID and ITEM_NAME. A mode other
                            // than create or edit logs the event with only the page bundle.
                            val bundle = BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_NOTE_CREATE)
                            arguments?.let {
                                val mode = it.getString(Extra.NOTE_MODE)
                                if (mode == Note.MODE_CREATE) {
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, Analytics.KEY_NOTECREATE_CREATE)
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Analytics.KEY_NOTECREATE_CREATE)
                                } else if (mode == Note.MODE_EDIT) {
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, Analytics.KEY_NOTECREATE_EDIT)
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Analytics.KEY_NOTECREATE_EDIT)
                                }
                            }
                            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                        }
                    }
                }
                binding.flClose.id -> {
                    // Closing tells the listener not to reload, unlike a successful upload.
                    dismiss()
                    listener?.onDismiss(false)
                }
                binding.ivCamera.id -> {
                    // The typed text is saved to the view model before the camera screen takes
                    // over.
                    viewmodel.setNoteTitleDetail(
                        binding.edtNoteTitle.text.toString(),
                        binding.edtNoteDetail.text.toString()
                    )

                    activity?.let {
                        // When permissionGranted returns false nothing opens here.
                        // onRequestPermissionsResult opens the camera once a Permission.CAMERA
                        // request is granted.
                        if (permissionUtils.permissionGranted(it, Permission.CAMERA)) {
                            openCamera()
                        }
                    }
                }
                binding.ivGallery.id -> {
                    viewmodel.setNoteTitleDetail(
                        binding.edtNoteTitle.text.toString(),
                        binding.edtNoteDetail.text.toString()
                    )

                    activity?.let {
                        if (permissionUtils.permissionGranted(it, Permission.GALLERY)) {
                            openGallery()
                        }
                    }
                }
            }
        }
    }

    fun setOnMyStockNoteCreateListener(onMyStockNoteCreateListener: OnMyStockNoteCreateListener) {
        this.listener = onMyStockNoteCreateListener
    }

    /**
     * Only the label colour changes; the button stays clickable and onClick enforces the non-empty
     * title.
     */
    private fun setEnableSubmit() {
        context?.let { context ->
            if (binding.edtNoteTitle.text.isNotEmpty()) {
                binding.tvCreate.setTextColor(ContextCompat.getColor(context, R.color.note_blue))
            } else {
                binding.tvCreate.setTextColor(ContextCompat.getColor(context, R.color.font_secondary))
            }
        }
    }

    /**
     * Runs only when some app can handle ACTION_IMAGE_CAPTURE. A new file is created, and its uri
     * is passed as EXTRA_OUTPUT so the camera writes the photo there before returning under
     * RequestCode.CAMERA.
     */
    private fun openCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
            intent.resolveActivity(activity!!.packageManager)?.also {
                context?.let {
                    val photoFile: File = ImageUtils.createImageFile(requireContext())
                    imagePath = "file:" + photoFile.absolutePath

                    getContext()?.let { context ->
                        imageUri = ImageUtils.createCameraExternalUri(context, photoFile)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                        startActivityForResult(intent, RequestCode.CAMERA)
                    }
                }
            }
        }
    }

    /**
     * The selector is expected to return its chosen ids as a string list under Extra.IMAGE_LIST,
     * which onActivityResult reads.
     */
    private fun openGallery() {
        startActivityForResult(
            Intent(context, MultipleImageSelectorActivity::class.java),
            RequestCode.SELECT_IMAGE_GALLERY
        )
    }

    private fun setupInitialView(note: NoteRequest) {
        binding.edtNoteTitle.setText(note.title)
        binding.edtNoteDetail.setText(note.detail)

        // When lastEdit is empty the last-edited text is left as it was. Otherwise the formatted
        // time is placed between the label and a fixed suffix.
        if (note.lastEdit.isNotEmpty()) {
            binding.tvLastEdited.text =
                getString(R.string.all_lastedit) + " " + DateUtils.getTime(
                    note.lastEdit,
                    SimpleDateFormat(DateUtils.FORMAT_COMMENT)
                ) + " น."
        }
    }

    /**
     * The window is centred, sized to its content, and given a transparent background so the
     * layout draws its own shape. Its y offset is 4% of the screen height, for example 2000 px
     * tall gives (2000 * .04).toInt() = 80.
     */
    private fun setInitialView() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.run {
            attributes.y = (displayMetrics.heightPixels * .04).toInt();
            attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        }
    }

    /**
     * Safe to call when the loader was never created or is already hidden.
     */
    private fun hideLoader() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * The title text is set only once, when the dialog is first built.
     */
    private fun showLoader() {
        if (loadingDialog == null) {
            loadingDialog = LoadingProgressbarDialog(requireContext())
            loadingDialog?.setActionText(resources.getString(R.string.reuse_dialog_progressbar_title))
        }
        loadingDialog?.show()
    }

    /**
     * Uses the same tap guard as submit, and shows the preview on the activity's fragment manager
     * rather than this fragment's.
     */
    private fun showPreviewSingleImage(image: String) {
        if (!ButtonUtils.isButtonPrevented()) {
            val preview = PreviewSingleImageDialog.newInstance(image)
            activity?.let {
                val manager: FragmentManager = it.supportFragmentManager
                preview.show(manager, "PREVIEW IMAGE")
            }
        }
    }

    /**
     * isForceLoad is true only after a successful upload and false when the user closes the
     * dialog.
     */
    interface OnMyStockNoteCreateListener {
        fun onDismiss(isForceLoad: Boolean)
    }
}
