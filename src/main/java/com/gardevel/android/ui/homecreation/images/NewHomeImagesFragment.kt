/*
 * Runs the image step of home creation, where the user picks, reorders and deletes photos shown in
 * a grid. Picker results go to the image view model, and each state it emits is loaded into the
 * adapter and also forwarded to the parent view model's loading, error and navigation state. Drag
 * and drop is enabled only for image cells, and each move is reported back as image positions.
 * When the parent emits a save step, the fragment opens streams for the current images and passes
 * them to the image view model; it then consumes the event.
 */
package com.gardevel.android.ui.homecreation.images

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentNewHomeImagesBinding
import com.gardevel.android.ui.homecreation.NewHomeSaveStepUiEvent
import com.gardevel.android.ui.homecreation.NewHomeUiState
import com.gardevel.android.ui.homecreation.NewHomeViewModel
import com.gardevel.android.ui.homecreation.images.dialog.NewHomeImagesTipDialogFragment
import com.gardevel.android.ui.homecreation.images.listing.NewHomeImageViewHolder
import com.gardevel.android.ui.homecreation.images.listing.NewHomeImagesAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream

/**
 * Hilt-injected fragment; both view models are scoped to the activity, so they are shared with
 * other fragments in the same activity.
 */
@AndroidEntryPoint
class NewHomeImagesFragment : BaseFragment() {
    override val viewModel: NewHomeImagesViewModel by activityViewModels()
    /**
     * Owns the header, loading, error and navigation state, and the save-step events for the whole
     * creation flow.
     */
    private val parentViewModel: NewHomeViewModel by activityViewModels()
    /**
     * We avoid creating the adapter instance at variable initialization
     * because the resources are not available then.
     */
    private val imagesAdapter by lazy {
        // Uses the same span-count resource as the grid's layout manager, so the span sizes the
        // adapter returns are measured in the same units.
        NewHomeImagesAdapter(
            onImageDeleted(),
            onUpload(),
            onTips(),
            resources.getInteger(R.integer.new_home_images_span_count)
        )
    }
    private var _binding: FragmentNewHomeImagesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override val screenName: String = "home_creation_photos"

    /**
     * Registered as a property so registration happens when the fragment is constructed, before it
     * is created, as the Activity Result API requires.
     */
    private val multipleContentsLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            onSelectingImages(uris)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewHomeImagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Detaches the adapter first because the lazy adapter outlives the view and would
        // otherwise keep the destroyed RecyclerView referenced.
        binding.newHomeImagesListingRv.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        parentViewModel.updateState(isEnableHeader = true)
        with(binding.newHomeImagesListingRv) {
            layoutManager =
                GridLayoutManager(
                    context,
                    resources.getInteger(R.integer.new_home_images_span_count)
                )
                .apply {
                // Lets the adapter choose each cell's width in spans; a value equal to the span
                // count fills a whole row.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        imagesAdapter.getSpanSize(position)
                }
            }
            adapter = imagesAdapter
            ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    /**
                     * We only permit moving an item onto another item with the
                     * same item view type.
                     */
                    if (viewHolder.itemViewType != target.itemViewType) return false

                    // positionOfImage converts holders to image indexes, because the adapter can
                    // hold items that are not images. Returning true tells ItemTouchHelper that
                    // the move was accepted.
                    viewModel.moveImage(
                        from = imagesAdapter.positionOfImage(viewHolder),
                        to = imagesAdapter.positionOfImage(target)
                    )

                    return true
                }

                // Left empty because no swipe directions are ever granted in getMovementFlags.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)

                    when (viewHolder) {
                        is NewHomeImageViewHolder -> {
                            // Dims the image being dragged; clearView restores it when the drag
                            // ends.
                            viewHolder.itemView.animate().alpha(0.5f).start()
                        }

                        else -> { /* Do nothing */
                        }
                    }
                }

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    super.clearView(recyclerView, viewHolder)

                    when (viewHolder) {
                        is NewHomeImageViewHolder -> {
                            viewHolder.itemView.animate().alpha(1f).start()
                        }

                        else -> { /* Do nothing */
                        }
                    }
                }

                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Only image cells get drag directions. Other cells get directions under the
                    // idle state, which grants neither drag nor swipe, so they cannot be picked
                    // up.
                    return if (viewHolder is NewHomeImageViewHolder) {
                        makeFlag(
                            ItemTouchHelper.ACTION_STATE_DRAG,
                            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
                        )
                    } else {
                        makeFlag(
                            ItemTouchHelper.ACTION_STATE_IDLE,
                            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
                        )
                    }
                }
            }).attachToRecyclerView(this)
        }
    }

    private fun observeViewModel() {
        // On each emission, state is forwarded to the parent before events are consumed, so
        // one-shot navigation or error events reach the parent exactly once. The adapter is then
        // reloaded with the full image list.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            parentViewModel.updateState(
                isLoading = state.isLoading,
                errorUi = state.errorUi,
                navigationUiEvent = state.navigationUiEvent
            )
            viewModel.consumeEvents()
            imagesAdapter.loadImages(state.images)
        }
        parentViewModel.state.observe(viewLifecycleOwner) { state: NewHomeUiState ->
            val saveStepEvent = state.saveStepEvent
            // A null event means no save or cancel is pending.
            if (saveStepEvent != null) {
                when (saveStepEvent) {
                    is NewHomeSaveStepUiEvent.SaveStep -> {
                        val homeId = parentViewModel.currentHomeId()
                        // Streams are opened at save time, so URIs whose access has been lost are
                        // skipped. In that case fewer streams than images reach updateHome.
                        val inputStreams = getImagesInputStreams()
                        val cacheDir = requireContext().cacheDir
                        viewModel.updateHome(homeId, inputStreams, cacheDir)
                    }

                    is NewHomeSaveStepUiEvent.CancelStep -> viewModel.cancelSaveStep()
                    else -> { /* Do nothing */
                    }
                }

                // Marks the event as handled so it is not processed again when the parent state is
                // re-observed, for example after the view is recreated.
                parentViewModel.consumeSaveStepEvent()
            }
        }
    }

    /**
     * Opens an input stream for every image URI in order to process the images; URIs that
     * cannot be opened are skipped.
     * Please prevent calling this method extensively, because it parses all URIs creating new
     * streams per call.
     */
    private fun getImagesInputStreams(): List<InputStream> =
        viewModel.images()
            .map { image ->
                runCatching { requireContext().contentResolver.openInputStream(image.uri) }.getOrNull()
            }
            .filterNotNull()

    private fun onSelectingImages(uris: List<Uri>) {
        viewModel.addImages(uris)
    }

    /**
     * Opens the system content picker limited to image MIME types; the chosen URIs come back
     * through multipleContentsLauncher.
     */
    private fun onUpload(): () -> Unit = {
        multipleContentsLauncher.launch("image/*")
    }

    private fun onImageDeleted(): (NewHomeUiImage) -> Unit = { image ->
        viewModel.removeImage(image)
    }

    /**
     * Shows the tips dialog in the child fragment manager, tagged with the dialog's class name.
     */
    private fun onTips(): () -> Unit = {
        val fragment = NewHomeImagesTipDialogFragment()
        fragment.show(childFragmentManager, NewHomeImagesTipDialogFragment::class.java.name)
    }
}
