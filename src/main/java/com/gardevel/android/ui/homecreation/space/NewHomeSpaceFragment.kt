/*
 * Shows the bed and space options step of home creation as a RecyclerView and keeps the list, this
 * screen's view model and the parent flow's view model in step. Both view models are
 * activity-scoped, so state outlives the view. initView seeds the adapter once from the current
 * state. After that, each adapter callback updates the adapter and the view model together. This
 * screen's completion, loading, error and navigation state is forwarded to the parent, and the
 * parent's save or cancel events are run here and then consumed.
 */
package com.gardevel.android.ui.homecreation.space

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.FragmentNewHomeSpaceBinding
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.homecreation.NewHomeSaveStepUiEvent
import com.gardevel.android.ui.homecreation.NewHomeViewModel
import com.gardevel.android.ui.homecreation.space.widget.NewHomeSpaceAdapter
import com.gardevel.android.ui.ktextensions.getPx
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeSpaceFragment : BaseFragment() {

    override val screenName = "home_creation_type_of_beds"
    override val viewModel: NewHomeSpaceViewModel by activityViewModels()
    private val parentViewModel: NewHomeViewModel by activityViewModels()

    private var _binding: FragmentNewHomeSpaceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment, so it outlives each view. The callbacks are lambdas that read
     * binding only when invoked, not during construction.
     */
    private val spaceAdapter = NewHomeSpaceAdapter(
        onSpaceItemClick(),
        onPutUpBedsCollapse(),
        onUsaSizeToggle(),
        onSurfaceChange()
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentNewHomeSpaceBinding.inflate(inflater, container, false).run {
        _binding = this
        root
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter lets the destroyed RecyclerView be released.
        binding.newHomeSpaceRv.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    /**
     * The state may not have been emitted yet, so a null state falls back to an empty space list,
     * no surface and USA size off.
     */
    private fun initView() = viewModel.state.value.let { state ->
        spaceAdapter.initSpaceViews(
            state?.space.orEmpty(),
            state?.surface,
            state?.isUsaSize == true,
            parentViewModel.isPrivateRoom()
        )
        binding.newHomeSpaceRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NewHomeSpaceFragment.spaceAdapter
            // Only rows whose adapter position appears in titleIndexes() get extra top and bottom
            // offsets; every other row keeps zero offsets.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    if (spaceAdapter.titleIndexes().contains(position)) {
                        outRect.top = getPx(16)
                        outRect.bottom = getPx(4)
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            parentViewModel.updateState(
                isCompleted = state.isCompleted,
                isLoading = state.isLoading,
                errorUi = state.errorUi,
                navigationUiEvent = state.navigationUiEvent
            )
            // Consuming after forwarding keeps the parent from receiving the same one-shot event
            // twice.
            viewModel.consumeEvents()
        }
        parentViewModel.state.observe(viewLifecycleOwner) { state ->
            val event = state.saveStepEvent
            if (event != null) {
                when (event) {
                    is NewHomeSaveStepUiEvent.SaveStep -> viewModel.updateHome(parentViewModel.currentHomeId())
                    is NewHomeSaveStepUiEvent.CancelStep -> viewModel.cancelSaveStep()
                    else -> {}
                }
                // Consumed for every event type, including ignored ones, so each save-step event
                // is handled at most once.
                parentViewModel.consumeSaveStepEvent()
            }
        }
    }

    /**
     * The adapter is updated directly as well as through the view model, so the list reflects the
     * choice without waiting for a state emission.
     */
    private fun onSpaceItemClick() = { type: NewHomeSpaceType, value: Int ->
        spaceAdapter.updateValue(type, value)
        viewModel.fillInSpace(type, value)
    }

    private fun onPutUpBedsCollapse() = { putUpBedsCollapsed: Boolean ->
        spaceAdapter.togglePutUpBeds(putUpBedsCollapsed, viewModel.state.space())
        if (putUpBedsCollapsed.not()) {
            // When the section expands, the list jumps to the last adapter item.
            binding.newHomeSpaceRv.scrollToPosition(spaceAdapter.itemCount - 1)
        }
    }

    private fun onSurfaceChange() = { surface: Pair<Int, SurfaceUnit> ->
        spaceAdapter.updateSurface(surface.first, surface.second)
        viewModel.updateSurface(surface.first, surface.second)
    }

    private fun onUsaSizeToggle() = { usaSize: Boolean ->
        spaceAdapter.toggleUsaSize(usaSize)
        viewModel.toggleUsaSize(usaSize)
    }

}
