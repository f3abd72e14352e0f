/*
 * Binds a text field to the description held by PreferredDestinationsAddViewModel, which is scoped
 * to the parent fragment so every page of the dialog shares one instance; text typed here goes
 * straight to setDescription, and the stored value fills the field again when the view is rebuilt.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.databinding.FragmentPreferredDestinationAddDescriptionBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel

/**
 * Last page of the add dialog: free text that becomes the alert's description.
 */
class PreferredDestinationAddDescription : BaseFragment() {
    /**
     * Cleared in onDestroyView, since the fragment can outlive its view and must not keep the old
     * views.
     */
    private var _binding: FragmentPreferredDestinationAddDescriptionBinding? = null
    //View model
    private val viewModel: PreferredDestinationsAddViewModel by viewModels<PreferredDestinationsAddViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    //Overrides
    override val screenName: String = "PreferredDestinationAddDescriptionScreen"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Inflate the layout for this fragment
        _binding = FragmentPreferredDestinationAddDescriptionBinding.inflate(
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
        // The stored text is set before the watcher is attached, so restoring it does not send it
        // back to setDescription.
        with(binding.preferredDestinationAddDescriptionEdit) {
            // A page rebuilt by the pager shows the text already typed.
            viewModel.description.value?.let { setText(it) }
            // A null Editable becomes an empty string, so the view model never receives null.
            afterTextChanged { viewModel.setDescription(it?.toString().orEmpty()) }
        }
    }
}
