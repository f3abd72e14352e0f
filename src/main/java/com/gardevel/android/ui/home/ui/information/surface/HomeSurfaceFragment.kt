/*
 * Screen for editing a home's surface area and unit. The home id travels in the arguments bundle,
 * and the view model is initialised with it in onCreate. Two LiveData streams then drive the view:
 * state fills the form once it has loaded, and homeUpdatedEvent reports the save result. Typing
 * updates viewModel.surface and the save button, and clicking save sends the id and the spinner
 * position.
 */
package com.gardevel.android.ui.home.ui.information.surface

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.gardevel.android.databinding.FragmentHomeSurfaceBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.visible

class HomeSurfaceFragment : BaseFragment() {

    companion object {
        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.information.surface.HomeId"
        /**
         * A null homeId leaves the key out entirely, so the lazy homeId reads null instead of
         * getInt's default of 0.
         */
        fun newInstance(homeId: Int?) : HomeSurfaceFragment {
            return HomeSurfaceFragment().apply {
                arguments = Bundle().apply {
                    homeId?.let {
                        putInt(ARG_HOME_ID, it)
                    }
                }
            }
        }
    }

    /**
     * homeId is null when there are no arguments or when newInstance got null and left the key out.
     */
    private val homeId: Int? by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID) }

    override val screenName: String
        get() = "HomeEditSurfaceScreen"

    private var _binding: FragmentHomeSurfaceBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and throws if read outside that
     * window.
     */
    private val binding get() = _binding!!
    private val viewModel: HomeSurfaceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init runs in onCreate rather than onViewCreated, so a recreated view does not
        // reinitialise the view model.
        viewModel.init(homeId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeSurfaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // On Success the screen closes through a back press once the save loader is hidden, and on
        // Error it shows the error instead.
        viewModel.homeUpdatedEvent.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is Resource.None -> Unit
                is Resource.Loading -> binding.commonDetailsSave.showLoading()
                is Resource.Success -> { binding.commonDetailsSave.hideLoading(lifecycle) { activity?.onBackPressed() } }
                is Resource.Error -> { binding.commonDetailsSave.hideLoading(lifecycle) { handleError(state.errorUi) } }
            }
        })
        // A Success with null data hides the loader but never calls initUI, so the form stays
        // hidden.
        viewModel.state.observe(viewLifecycleOwner) { event ->
            when(event) {
                is Resource.None -> Unit
                is Resource.Loading -> binding.homeSurfaceLoader.showDelayed(lifecycle)
                is Resource.Success -> binding.homeSurfaceLoader.hideDelayed { event.data?.let { initUI(it) } }
                is Resource.Error -> binding.homeSurfaceLoader.hideDelayed { handleError(event.errorUi) }
            }
        }
    }

    private fun initUI(state: HomeSurfaceState) {
        val surfaceEditText = binding.homeSurfaceEditText
        surfaceEditText.visible()
        // A stored surface of 0 is treated as unset, which leaves the field empty and
        // viewModel.surface untouched.
        state.surface?.let { surface ->
            if (surface != 0) {
                viewModel.surface = surface
                surfaceEditText.setText(state.surface.toString())
            }
        }
        surfaceEditText.afterTextChanged {
            it?.let { editable ->
                val surface =
                    if (editable.isNotBlank() && TextUtils.isDigitsOnly(editable)) editable.toString().toIntOrNull() ?: 0 else 0
                viewModel.surface = surface
                updateSaveButton()
            }
        }
        // Without a context the spinner is neither filled nor shown.
        context?.let {
            val unitSpinner = binding.homeSurfaceUnitSpinner
            val adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, viewModel.surfaceLabels())
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            unitSpinner.adapter = adapter
            unitSpinner.setSelection(viewModel.surfaceUnitPosition(state.surfaceUnit))
            unitSpinner.visible()
        }
        // The view model receives the spinner position, not the label, and maps it to a unit
        // itself.
        binding.commonDetailsSave.setOnClickListener {
            viewModel.updateHomeSurface(
                homeId,
                binding.homeSurfaceUnitSpinner.selectedItemPosition
            )
        }
    }

    private fun updateSaveButton() {
        // Save is enabled only for a strictly positive surface.
        binding.commonDetailsSave.enableOrDisable(viewModel.surface > 0)
    }
}
