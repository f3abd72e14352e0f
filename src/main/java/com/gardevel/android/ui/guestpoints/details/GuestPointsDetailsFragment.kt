/*
 * Shows the guest point transfer history as a vertical list. The binding lives from onCreateView
 * to onDestroyView. In between, onViewCreated gives the list a layout manager and observes the
 * view model's LiveData. Each Resource state then shows the loader, attaches the list adapter or
 * handles the error.
 */
package com.gardevel.android.ui.guestpoints.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.databinding.FragmentGuestPointsDetailsBinding
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.guestpoints.details.adapter.GuestPointsDetailsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuestPointsDetailsFragment : Hilt_GuestPointsDetailsFragment() {

    /**
     * The binding exists only while the view exists, so binding throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentGuestPointsDetailsBinding? = null
    private val binding get() = _binding!!

    override val screenName: String = "guestpoint_history_screen"

    override val viewModel: GuestPointsDetailsViewModel by viewModels()

    // --------------------------------------------------------------------------------
    // Fragment callbacks
    // --------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGuestPointsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so that the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.guestPointsDetailsRv.apply {
            layoutManager = LinearLayoutManager(this@GuestPointsDetailsFragment.context)
        }
        observeViewModel()
    }

    // --------------------------------------------------------------------------------
    // LiveData observers methods
    // --------------------------------------------------------------------------------

    private fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner. A recreated view subscribes again and
        // receives the last stored Resource without a new load.
        viewModel.guestPointsTransferts.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    hideLoader {
                        // A null list becomes empty instead of failing. Each Success builds a new
                        // adapter over a mutable copy of the data.
                        binding.guestPointsDetailsRv.adapter = GuestPointsDetailsAdapter(requireContext(), resource.data.orEmpty().toMutableList())
                    }
                }
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Error -> {
                    hideLoader {
                        handleError(resource.errorUi)
                    }
                }
                is Resource.None -> Unit
            }
        }
    }
}
