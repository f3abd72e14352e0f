/*
 * Runs a multi-step form in a dialog: a view pager of step pages whose adapter is built on the
 * child fragment manager, with previous/next buttons moving between pages and a send button that
 * asks this dialog's own view model to save. The view model's location, dates and capacity values
 * decide whether the next button shows and whether it reads next or skip. Its resource events
 * drive the send button's loading state. On success the parent fragment's shared view model
 * reloads destinations for the user id, then the dialog dismisses.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.viewModels

import com.gardevel.android.R
import com.gardevel.android.databinding.DialogPreferredDestinationAddBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseDialogFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.onPageSelected
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsViewModel
import com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.adapter.PreferredDestinations
import com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.adapter.PreferredDestinationsAddAdapter

class PreferredDestinationsAddDialog : BaseDialogFragment() {

    companion object {
        /**
         * Width and height are fractions of the screen's pixel size; the minimum height is passed
         * through getPx before being compared with the pixel height.
         */
        private const val DIALOG_WIDTH = 0.95
        private const val DIALOG_HEIGHT = 0.55
        private const val MINIMUM_HEIGHT = 450
    }

    private var _binding: DialogPreferredDestinationAddBinding? = null
    /**
     * The !! throws when accessed before onCreateView or after onDestroyView, so views may only be
     * touched while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var preferredDestinationAdapter: PreferredDestinationsAddAdapter

    private val viewModel: PreferredDestinationsAddViewModel by viewModels()
    /**
     * Scoped to the parent fragment so the reload after saving reaches the parent's instance;
     * requireParentFragment throws if this dialog is not hosted as a child fragment.
     */
    private val preferredDestinationsViewModel: PreferredDestinationsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPreferredDestinationAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid keeping destroyed
        // views reachable.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be requested before the dialog's content is set, which is why it
        // happens here rather than in onViewCreated.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners read the lateinit adapter only inside click handlers, which run after initView
        // has assigned it.
        setDialogSize()
        initListeners()
        initView()
        observeViewModel()
    }

    override val screenName: String get() {
        return "PreferredDestinationsAddScreen"
    }

    private fun setDialogSize() {
        val displayMetrics = resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * DIALOG_WIDTH).toInt()
        // Example: a 2000 px tall screen gives 1100, used unless getPx(450) is larger; a 1080 px
        // wide screen gives a width of 1026.
        val dialogHeight = maxOf(
            getPx(MINIMUM_HEIGHT),
            (displayMetrics.heightPixels * DIALOG_HEIGHT).toInt()
        )
        dialog?.window?.setLayout(
            dialogWidth,
            dialogHeight
        )
    }

    private fun initListeners() {
        binding.run {
            preferredDestinationsAddSend.setOnClickListener {
                hideKeyboard()
                viewModel.savePreferredDestination()
            }

            preferredDestinationsAddClose.setOnClickListener {
                dismiss()
            }

            preferredDestinationsAddNext.setOnClickListener {
                // Clamped to the last index, so with 4 pages a click on page 3 stays on page 3.
                preferredDestinationsAddViewpager.currentItem = minOf(
                    preferredDestinationsAddViewpager.currentItem + 1,
                    preferredDestinationAdapter.count - 1
                )
            }

            preferredDestinationsAddPrevious.setOnClickListener {
                // Clamped at 0, so a click on the first page does nothing.
                preferredDestinationsAddViewpager.currentItem =
                    maxOf(0, preferredDestinationsAddViewpager.currentItem - 1)
            }

            // Adjusts the navigation buttons to the step shown on the selected page
            preferredDestinationsAddViewpager.onPageSelected {
                // The selected index is mapped to a step; an index mapping to NONE leaves the
                // buttons as they are.
                when (PreferredDestinations.fromInt(it)) {
                    PreferredDestinations.LOCATION -> {
                        preferredDestinationsAddPrevious.invisible()
                        preferredDestinationsAddNext.text =
                            getString(R.string.preferred_destination_add_next)

                        // Unlike the other steps, this one offers no skip: next stays hidden until
                        // a location exists.
                        if (viewModel.location.value == null) {
                            preferredDestinationsAddNext.invisible()
                        } else {
                            preferredDestinationsAddNext.visible()
                        }
                    }
                    PreferredDestinations.DATES -> {
                        preferredDestinationsAddPrevious.visible()
                        updateNext(viewModel.dates.value == null)
                    }
                    PreferredDestinations.CAPACITY -> {
                        preferredDestinationsAddPrevious.visible()
                        updateNext(viewModel.capacity.value == null)
                    }
                    PreferredDestinations.DESCRIPTION -> {
                        preferredDestinationsAddPrevious.visible()
                        // This is the only step that shows send; steps using updateNext hide it
                        // again when the user goes back.
                        preferredDestinationsAddSend.visible()
                        preferredDestinationsAddNext.invisible()
                    }
                    PreferredDestinations.NONE -> Unit
                }
            }

        }

    }

    private fun initView() {
        preferredDestinationAdapter = PreferredDestinationsAddAdapter(childFragmentManager)

        binding.preferredDestinationsAddViewpager.run {
            adapter = preferredDestinationAdapter
            // Setting the limit to the page count keeps every step page alive, so entered data is
            // not rebuilt when paging back and forth.
            offscreenPageLimit = preferredDestinationAdapter.count
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            location.observe(viewLifecycleOwner) { location ->
                if (location == null) {
                    binding.preferredDestinationsAddNext.invisible()
                } else {
                    binding.preferredDestinationsAddNext.visible()
                }
            }

            dates.observe(viewLifecycleOwner) { dates ->
                updateNext(dates.isNullOrEmpty())
            }

            capacity.observe(viewLifecycleOwner) { capacity ->
                updateNext(
                    capacity?.adults == null &&
                        capacity?.children == null &&
                        capacity?.babies == null
                )
            }

            resource.observe(
                viewLifecycleOwner,
                EventObserver {
                    // Each resource emitted by the view model is handled by its type; None is
                    // ignored.
                    when (it) {
                        is Resource.Loading -> {
                            binding.preferredDestinationsAddSend.showLoading()
                        }
                        is Resource.Success -> {
                            // Refreshes the parent's list before the dialog closes so it can
                            // include the saved destination.
                            preferredDestinationsViewModel.getPreferredDestinations(viewModel.getUserId())

                            binding.preferredDestinationsAddSend.hideLoading(lifecycle) {
                                // The callback may run after the host's state has been saved,
                                // where a plain dismiss would throw.
                                dismissAllowingStateLoss()
                            }
                        }
                        is Resource.Error -> {
                            binding.preferredDestinationsAddSend.hideLoading(lifecycle) {
                                // The error is handled only after the loading state has been
                                // cleared from the send button.
                                handleError(it.errorUi)
                            }
                        }
                        is Resource.None -> Unit
                    }
                }
            )
        }
    }

    // Shows the next button, labelled "skip" when the current step has no input
    private fun updateNext(isEmpty: Boolean) {
        // Send is hidden on every step that uses this, so it appears only on the description page.
        binding.preferredDestinationsAddSend.invisible()
        binding.preferredDestinationsAddNext.run {
            text = if (isEmpty) {
                getString(R.string.preferred_destination_add_skip)
            } else {
                getString(R.string.preferred_destination_add_next)
            }
            visible()
        }
    }
}
