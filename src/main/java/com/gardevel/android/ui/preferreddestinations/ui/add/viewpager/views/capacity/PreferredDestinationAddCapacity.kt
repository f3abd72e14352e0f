/*
 * Shows three pickers for adults, children and babies and sends their combined counts to a view
 * model scoped to the parent fragment. Each picker change rebuilds a PreferredDestinationCapacity
 * from all three current values and passes it to setCapacity. A count of 0 is stored as null. The
 * binding exists only between onCreateView and onDestroyView, so updateCapacity works only while
 * the view is alive.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.capacity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.databinding.FragmentPreferredDestinationAddCapacityBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel

class PreferredDestinationAddCapacity: BaseFragment(){
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view tree.
     */
    private var _binding: FragmentPreferredDestinationAddCapacityBinding? = null
    //View model
    private val viewModel:PreferredDestinationsAddViewModel by viewModels<PreferredDestinationsAddViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Throws if read while _binding is null, which is outside the view lifecycle.
     */
    private val binding get() = _binding!!
    //Update capacity
    private fun updateCapacity(){
        // A zero count becomes null, so with all pickers at 0 the capacity's isEmpty returns true.
        val adults = binding.preferredDestinationAddAdultsPickerView.getValue().takeIf { it != 0 }
        val children = binding.preferredDestinationAddChildrenPickerView.getValue().takeIf { it != 0 }
        val babies = binding.preferredDestinationAddBabiesPickerView.getValue().takeIf { it != 0 }
        val capacity = PreferredDestinationCapacity(
            adults, children, babies
        )
        viewModel.setCapacity(capacity)
    }
    //Overrides
    override val screenName: String = "PreferredDestinationAddCapacityScreen"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Inflate the layout for this fragment
        _binding = FragmentPreferredDestinationAddCapacityBinding.inflate(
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
        //Picker listeners
        binding.preferredDestinationAddAdultsPickerView.setListener { updateCapacity() }
        binding.preferredDestinationAddChildrenPickerView.setListener { updateCapacity() }
        binding.preferredDestinationAddBabiesPickerView.setListener { updateCapacity() }
    }

}
