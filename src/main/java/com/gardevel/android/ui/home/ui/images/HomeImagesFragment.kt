/*
 * Shows a home's images in a three-column grid where the user can add pictures from the camera or
 * the gallery, drag them into a new order and delete a selection of them. Every user action
 * becomes a HomeImagesEvent passed to viewModel.processEvent. The fragment then renders
 * homeImagesState, which drives the list, the missing-images hint and the delete action mode, and
 * reacts to homeImagesEffect, which drives the loader and snackbars. The camera path keeps its
 * output file path in photoTakenFilePath across recreation so onActivityResult can read it back.
 * The gallery path first checks the read permission, then goes through launchImagePicker and
 * handleImage.
 */
package com.gardevel.android.ui.home.ui.images

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeEditImagesBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.home.ui.images.listener.HomeImagesListener
import com.gardevel.android.ui.home.ui.images.widgets.HomeImagesAdapter
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import java.io.File
import java.io.IOException

class HomeImagesFragment : BaseFragment(), HomeImagesListener,
    HomeAddImageDialogFragment.HomeAddImageListener {

    override val screenName: String
        get() = "HomeEditImagesScreen"

    private val viewModel by viewModels<HomeImagesViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentHomeEditImagesBinding? = null

    /**
     * Created on first use and given this fragment, so callbacks implemented here such as
     * deleteImage are reachable from the adapter.
     */
    private val picturesAdapter by lazy { HomeImagesAdapter(this) }

    /**
     * Cache file the camera app writes into; empty until takePicture runs, and saved in
     * onSaveInstanceState so the result can still be read if the fragment is recreated while the
     * camera is open.
     */
    private var photoTakenFilePath = ""

    private val binding get() = _binding!!

    /**
     * Non-null while the contextual delete bar is shown; onDestroyActionMode resets it so the next
     * selection launches a fresh mode.
     */
    private var deleteActionMode: ActionMode? = null

    /**
     * homeId is null when there are no arguments or when the key is absent from them.
     */
    private val homeId: Int? by lazy {
        // The containsKey check matters because Bundle.getInt returns 0 for a missing key, which
        // would otherwise be indistinguishable from a real id of 0.
        arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID)
    }

    companion object {
        /**
         * REQ_IMAGE_CAPTURE is used both for the camera intent and for the read-permission request
         * in uploadPicture; onRequestPermissionsResult and onActivityResult tell them apart by
         * which callback fires.
         */
        const val REQ_IMAGE_CAPTURE = 1
        const val REQ_LOAD_IMAGE = 2

        /**
         * Below this count the missing-images hint is shown, e.g. 3 images show the ratio built
         * from 3 and 5.
         */
        const val MIN_IMAGES = 5

        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.images.HomeId"
        private const val STATE_PHOTO_PATH = "com.gardevel.android.home.ui.images.PhotoTakenFilePath"

        /**
         * Returns a bundle filler rather than a bundle; a null homeId leaves the key absent, so
         * the homeId property later resolves to null instead of 0.
         */
        fun newInstanceBundle(homeId: Int?): (Bundle) -> Unit = { bundle ->
            if (homeId != null) {
                bundle.putInt(ARG_HOME_ID, homeId)
            }
        }
    }

    private val deleteActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_delete_home_images, menu)
            return true
        }

        // The menu is fully built in onCreateActionMode, so returning false reports nothing
        // changed.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (item?.itemId == R.id.home_images_action_delete) {
                // Deletion waits for confirmation; only the Yes button sends DeleteImages, and the
                // viewmodel decides which images are selected.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.delete_pictures_pop_up_title)
                    .setMessage(R.string.delete_pictures_pop_up_text)
                    .setPositiveButton(R.string.yes) { di, _ ->
                        viewModel.processEvent(HomeImagesEvent.DeleteImages(homeId))
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.no) { di, _ ->
                        di.dismiss()
                    }
                    .create()
                    .show()
                return true
            }
            // Any other item is left unhandled so the default action mode handling applies.
            return false
        }

        // Runs whether the user closes the bar or code calls finish(), so the selection in the
        // viewmodel is always cleared together with the bar.
        override fun onDestroyActionMode(mode: ActionMode?) {
            deleteActionMode = null
            viewModel.processEvent(HomeImagesEvent.RemoveDeleteSelection)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQ_IMAGE_CAPTURE -> {
                // Only one permission is ever requested, so any granted entry means it was
                // granted; on denial nothing happens.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    launchImagePicker()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, so a cancelled camera capture uploads nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQ_LOAD_IMAGE -> {
                handleImage(data)
            }
            REQ_IMAGE_CAPTURE -> {
                // If the captured file cannot be opened, getOrNull yields null and listOfNotNull
                // turns it into an empty list, which is still sent as an UploadPicture event.
                val inputStream =
                    runCatching {
                        requireContext().contentResolver.openInputStream(
                            Uri.fromFile(
                                File(
                                    photoTakenFilePath
                                )
                            )
                        )
                    }.getOrNull()
                val imageStreams = listOfNotNull(inputStream)
                viewModel.processEvent(
                    HomeImagesEvent.UploadPicture(
                        homeId = homeId,
                        inputStreams = imageStreams,
                        directory = requireContext().cacheDir
                    )
                )
            }
        }
    }

    /**
     * Multi-selection arrives as clipData and takes precedence over the single data uri; picking 3
     * images yields 3 uris. Uris whose stream fails to open are dropped, and no event is sent when
     * none open.
     */
    private fun handleImage(data: Intent?) {
        val uris = mutableListOf<Uri>()
        when {
            // Check if intent has ClipData different from null
            data?.clipData != null -> {
                repeat(data.clipData!!.itemCount) { i ->
                    uris.add(data.clipData!!.getItemAt(i).uri)
                }
            }
            // Check if intent has data different from null
            data?.data != null -> {
                uris.add(data.data!!)
            }
        }
        val imageStreams = uris
            .mapNotNull { uri ->
                runCatching { requireContext().contentResolver.openInputStream(uri) }.getOrNull()
            }
        if (imageStreams.isNotEmpty()) {
            viewModel.processEvent(
                HomeImagesEvent.UploadPicture(
                    homeId = homeId,
                    inputStreams = imageStreams,
                    directory = requireContext().cacheDir
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera output path saved in onSaveInstanceState; absent on a first
        // creation, leaving the empty default.
        savedInstanceState?.getString(STATE_PHOTO_PATH)?.let { photoTakenFilePath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PHOTO_PATH, photoTakenFilePath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeEditImagesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and touch helper are attached before observing, so the first state emitted
        // already has a grid to fill; RetrieveImages then triggers that first load.
        initUI()

        observeViewModel()

        viewModel.processEvent(HomeImagesEvent.RetrieveImages(homeId))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the destroyed view hierarchy is not kept alive while the
        // fragment instance survives.
        _binding = null
    }

    // region Listener impl

    override fun takePicture() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Must match the authority of the FileProvider declared for this package, otherwise
            // getUriForFile cannot resolve the file.
            val authorities = "${requireContext().packageName}.fileprovider"
            // The file name is the current time in milliseconds inside the cache directory, e.g.
            // cacheDir/1700000000000, giving a new file per capture.
            photoTakenFilePath = requireContext().cacheDir.toString() + "/" + System.currentTimeMillis()
            val uri = FileProvider.getUriForFile(
                requireContext(),
                authorities,
                File(photoTakenFilePath)
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, REQ_IMAGE_CAPTURE)
        } catch (e: IOException) {
            // Failures such as having no camera app are recorded to Crashlytics instead of
            // crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun uploadPicture() {
        // Runtime permissions exist only from API 23; API 33 and above use READ_MEDIA_IMAGES,
        // older versions READ_EXTERNAL_STORAGE, matching hasPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermission()) {
            requestPermissions(
                arrayOf(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE),
                REQ_IMAGE_CAPTURE
            )
        } else {
            launchImagePicker()
        }
    }

    private fun hasPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    ) == PackageManager.PERMISSION_GRANTED

    // endregion

    private fun initUI() {
        // Dragging is allowed only while the adapter reports images as movable; otherwise the
        // idle-state flags give no drag or swipe. Swiping is never used.
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return if (picturesAdapter.areImagesMovable()) {
                    // Runs whenever ItemTouchHelper queries flags in movable mode, closing any
                    // open delete selection so dragging and selecting never overlap.
                    deleteActionMode?.finish()
                    makeFlag(
                        ItemTouchHelper.ACTION_STATE_DRAG,
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                    )
                } else {
                    makeFlag(
                        ItemTouchHelper.ACTION_STATE_IDLE,
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                    )
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition

                // The adapter reorders locally during the drag; the new order is only sent to the
                // viewmodel once the gesture ends in clearView.
                picturesAdapter.moveImage(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // not used
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Called when a drag ends; marks the hosting activity's result as OK so its caller
                // can see the images changed, then sends the full current order.
                activity?.setResult(Activity.RESULT_OK)
                picturesAdapter.images?.apply {
                    viewModel.processEvent(
                        HomeImagesEvent.ReorderPictures(
                            homeId,
                            this
                        )
                    )
                }
            }
        }

        binding.homeImagesRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = picturesAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(this)
        }

        // The save button opens the add-image sheet, whose listener is this fragment.
        binding.commonDetailsSave.setOnClickListener { showBottomSheet() }
    }

    private fun launchImagePicker() {
        try {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // With multiple selection the picked images come back as clipData, which handleImage
            // reads first.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(intent, REQ_LOAD_IMAGE)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun observeViewModel() {
        // Each effect except Loading hides the loader; upload and delete successes share one
        // success snackbar anchored to the save button.
        viewModel.homeImagesEffect.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is HomeImagesEffect.Loading -> showLoader()
                is HomeImagesEffect.PicturesSuccessfullyUploaded,
                HomeImagesEffect.PictureSuccessfullyDeleted -> hideLoader {
                    showSnackbar(
                        string(R.string.success_flash_message),
                        UiFeedbacksStyle.SUCCESS,
                        binding.commonDetailsSave
                    )
                }
                HomeImagesEffect.PictureNotUploaded -> hideLoader {
                    showSnackbar(
                        getString(R.string.error),
                        UiFeedbacksStyle.ERROR,
                        binding.commonDetailsSave
                    )
                }
                HomeImagesEffect.PictureNotDeleted -> hideLoader {
                    showSnackbar(
                        string(R.string.fail_flash_message),
                        UiFeedbacksStyle.ERROR,
                        binding.commonDetailsSave
                    )
                }
                HomeImagesEffect.PicturesReordered -> hideLoader()
            }
        })

        viewModel.homeImagesState.observe(viewLifecycleOwner) {
            if (it is HomeImagesState.Content) {
                // At MIN_IMAGES or more the hint is hidden; with fewer, e.g. 2, the ratio text is
                // formatted from 2 and 5.
                if (it.images.size >= MIN_IMAGES) {
                    binding.homeImagesMissingGroup.gone()
                } else {
                    binding.homeImagesMissingRatioTv.text = getString(
                        R.string.progress_ratio,
                        it.images.size,
                        MIN_IMAGES
                    )
                    binding.homeImagesMissingGroup.visible()
                }
                // Checked before loadImages so the layout animation plays only when the grid goes
                // from empty to filled, not on every update.
                val animate = picturesAdapter.images.isEmpty()
                picturesAdapter.loadImages(it.images)
                if (animate) {
                    binding.homeImagesRecyclerView.scheduleLayoutAnimation()
                }
                // An empty selection ends delete mode, which through onDestroyActionMode also
                // clears the selection in the viewmodel, and resets the toolbar title to the image
                // count; a non-empty one launches the mode once and shows the selected count as
                // its title.
                if (it.imagesSelection().isEmpty()) {
                    deleteActionMode?.finish()
                    updateTitle()
                } else {
                    if (deleteActionMode == null) {
                        deleteActionMode =
                            toolbarListener?.launchActionMode(deleteActionModeCallback)
                    }
                    deleteActionMode?.title = it.imagesSelection().size.toString()
                }
            } else if (it is HomeImagesState.Error) {
                handleError(it.errorUi)
            }
        }
    }

    private fun showBottomSheet() {
        // Skips showing a second sheet while one is visible and not being removed, and skips after
        // state is saved, since showing then would commit a fragment transaction after state loss
        // and throw.
        val dialogFragment =
            childFragmentManager.findFragmentByTag(HomeAddImageDialogFragment::class.java.name)
                    as? HomeAddImageDialogFragment
        if (dialogFragment?.dialog?.isShowing == true && dialogFragment.isRemoving.not()) {
            return
        }
        if (childFragmentManager.isStateSaved.not()) {
            HomeAddImageDialogFragment().apply {
                setListener(this@HomeImagesFragment)
                show(childFragmentManager, HomeAddImageDialogFragment::class.java.name)
            }
        }
    }

    private fun updateTitle() {
        // The count selects the plural form and fills the placeholder, e.g. 1 and 7 pick different
        // quantity strings.
        val imagesCount = picturesAdapter.itemCount
        toolbarListener?.setToolbarTitle(
            resources.getQuantityString(
                R.plurals.home_photos_edit_title,
                imagesCount,
                imagesCount
            )
        )
        deleteActionMode?.title = resources.getQuantityString(
            R.plurals.home_photos_edit_title,
            imagesCount,
            imagesCount
        )
    }

    override fun deleteImage(position: Int, imagesCount: Int) {
        // The first selected image opens the delete bar; the viewmodel updates the selection and
        // its next state sets the bar's title.
        if (deleteActionMode == null) {
            deleteActionMode = toolbarListener?.launchActionMode(deleteActionModeCallback)
        }
        viewModel.processEvent(HomeImagesEvent.UpdateDeleteSelection(position))
    }
}
