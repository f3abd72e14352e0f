/*
 * Lets the user search for and pick a place for the alert: typed text goes to processInput, the
 * view model publishes suggestions in autocomplete, the adapter shows them, and a tap on one calls
 * setLocation. The view model belongs to the parent fragment, so the other pages see the same
 * choice.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.location.Location
import com.gardevel.android.databinding.FragmentPreferredDestinationAddLocationBinding
import com.gardevel.android.ui.global.adapters.AutocompleteLocationAdapter
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel

/**
 * First page of the add dialog: the typed text is searched and a suggestion must be picked, since
 * only a picked place has the id the alert's polygon is built from.
 */
class PreferredDestinationAddLocation : BaseFragment() {
    private var _binding: FragmentPreferredDestinationAddLocationBinding? = null
    //View model
    private val viewModel: PreferredDestinationsAddViewModel by viewModels<PreferredDestinationsAddViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Lazy because requireContext only works once the fragment is attached; the same adapter is
     * reused when the view is rebuilt.
     */
    private val autocompleteAdapter by lazy { AutocompleteLocationAdapter(requireContext()) }
    //Overrides
    override val screenName: String = "PreferredDestinationAddLocationScreen"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Inflate the layout for this fragment
        _binding = FragmentPreferredDestinationAddLocationBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.preferredDestinationAddLocationEdit) {
            // A page rebuilt by the pager shows the place already chosen.
            viewModel.location.value?.label?.let { setText(it) }
            setAdapter(autocompleteAdapter)
            // Added after the restored label is set, so restoring it does not call processInput; a
            // null Editable is passed on as null.
            afterTextChanged { viewModel.processInput(it?.toString()) }
            // Items must be Location objects, as the cast throws ClassCastException on anything
            // else.
            setOnItemClickListener { adapterView, _, position, _ ->
                viewModel.setLocation(adapterView.getItemAtPosition(position) as Location)
            }
        }
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a rebuilt view
        // adds no duplicate; a null list leaves the last suggestions shown.
        viewModel.autocomplete.observe(viewLifecycleOwner) { suggestions ->
            suggestions?.let { autocompleteAdapter.loadItems(it) }
        }
    }
}
