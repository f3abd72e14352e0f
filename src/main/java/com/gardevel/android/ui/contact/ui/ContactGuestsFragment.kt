/*
 * Shows three counters for adults, children and babies and keeps them in step with the shared
 * contact state. The view model is owned by the parent fragment, so each change a picker reports
 * through updateGuests lands in the state the parent also reads. Collection is launched in
 * onCreate but only runs while STARTED, after onCreateView has built the binding. Each emitted
 * state reapplies picker values and listeners, then sets each picker's upper limit from
 * isMaxCapacityReached.
 */
package com.gardevel.android.ui.contact.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardevel.android.databinding.FragmentContactGuestsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactGuestsFragment : Hilt_ContactGuestsFragment() {

    /**
     * Scoped to the parent fragment, so this screen edits the parent's instance rather than a
     * private one.
     */
    override val viewModel: ContactViewModel by viewModels({ requireParentFragment() })
    override val screenName: String = "contact_guests_screen"

    private var _binding: FragmentContactGuestsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun initView(sate: ContactUiSate) {
        with(binding) {
            contactNbGuestsAdultsPickerView.apply {
                setMin(1, true)
                // A null count leaves the picker's current value as it is.
                sate.adults?.let { setValue(it.toInt()) }
                setListener { nbGuests -> viewModel.updateGuests(adults = nbGuests) }
            }

            contactNbGuestsChildrenPickerView.apply {
                setMin(0, false)
                sate.children?.let { setValue(it.toInt()) }
                setListener { nbGuests -> viewModel.updateGuests(children = nbGuests) }
            }

            contactNbGuestsBabiesPickerView.apply {
                setMin(0, false)
                sate.babies?.let { setValue(it.toInt()) }
                setListener { nbGuests -> viewModel.updateGuests(babies = nbGuests) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactGuestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // STARTED is reached only after the view exists, so binding is non-null here;
            // collection stops on onStop and restarts on onStart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    initView(state)
                    updateButtons(state)
                }
            }
        }
    }

    // Once the capacity is reached, each picker's max is locked to its current value
    private fun updateButtons(state: ContactUiSate) {
        with(binding) {
            // Example: with capacity reached and 3 adults, the adult max becomes 3; otherwise
            // Int.MAX_VALUE leaves it unbounded.
            contactNbGuestsAdultsPickerView.setMax(
                if (state.isMaxCapacityReached) contactNbGuestsAdultsPickerView.getValue() else Int.MAX_VALUE
            )
            contactNbGuestsChildrenPickerView.setMax(
                if (state.isMaxCapacityReached) contactNbGuestsChildrenPickerView.getValue() else Int.MAX_VALUE
            )
            contactNbGuestsBabiesPickerView.setMax(
                if (state.isMaxCapacityReached) contactNbGuestsBabiesPickerView.getValue() else Int.MAX_VALUE
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references once the view is gone.
        _binding = null
    }
}
