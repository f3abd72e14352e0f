/*
 * Lets the user pick one of five location types for a home and save it. The home id and current
 * type come from the fragment arguments. The current type is copied into the ViewModel and shown
 * on the radio group, and each new pick is written back into the ViewModel. The save button asks
 * the ViewModel to send the update. The fragment then follows its Loading, Success and Error
 * events to show progress, close the activity or show the error.
 */
package com.gardevel.android.ui.home.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeLocationBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener

class HomeLocationFragment : BaseFragment() {

    private var _binding: FragmentHomeLocationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: HomeLocationViewModel by viewModels()

    private val homeId by lazy {
        // getInt reads a missing argument as 0, so the key is checked first and a missing id is
        // null.
        arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID)
    }
    private val homeLocationType by lazy {
        // Unlike homeId, a missing key here reads as 0, not null; only missing arguments give
        // null.
        arguments?.getInt(ARG_HOME_LOCATION_TYPE)
    }

    override val screenName: String
        get() = "HomeEditLocationTypeScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the argument value replaces whatever the ViewModel held.
        viewModel.location = homeLocationType
        initUI()
        observeViewModel()
    }

    private fun initUI() {
        toolbarListener?.setToolbarTitle(getString(R.string.home_location_title))

        // Set before the listener is attached, so this first check does not go through it; any
        // value outside 1..5, such as 0 or null, shows the first option.
        binding.homeLocationRadioGroup.check(
            when (viewModel.location) {
                1 -> R.id.home_location_1
                2 -> R.id.home_location_2
                3 -> R.id.home_location_3
                4 -> R.id.home_location_4
                5 -> R.id.home_location_5
                else -> R.id.home_location_1
            }
        )

        // Turns the checked radio id back into 1..5; an unknown id becomes 1.
        binding.homeLocationRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.location = when (checkedId) {
                R.id.home_location_1 -> 1
                R.id.home_location_2 -> 2
                R.id.home_location_3 -> 3
                R.id.home_location_4 -> 4
                R.id.home_location_5 -> 5
                else -> 1
            }
        }

        binding.homeLocationSaveBtn.setSafeOnClickListener {
            // homeId can be null; the ViewModel then does nothing and no event arrives.
            viewModel.updateHomeLocation(homeId)
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the observer is dropped with the view, matching the
        // binding's lifetime.
        viewModel.updateHomeLocation.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource) {
                is Resource.None -> Unit
                is Resource.Loading -> {
                    binding.homeLocationSaveBtn.showLoading()
                }
                is Resource.Success -> {
                    binding.homeLocationSaveBtn.hideLoading(lifecycle) {
                        // Success closes the whole activity, not just this fragment.
                        activity?.finish()
                    }
                }
                is Resource.Error -> {
                    binding.homeLocationSaveBtn.hideLoading(lifecycle) {
                        handleError(resource.errorUi)
                    }
                }
            }
        })
    }

    companion object {
        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.location.HomeId"
        private const val ARG_HOME_LOCATION_TYPE =
            "com.gardevel.android.home.ui.location.HomeLocationType"
        /**
         * Returns a lambda that fills a Bundle; a null argument is skipped, so homeId later reads
         * as null rather than 0.
         */
        fun newInstanceBundle(homeId: Int?, homeLocationType: Int?): (Bundle) -> Unit = { bundle ->
            homeId?.let { bundle.putInt(ARG_HOME_ID, it) }
            homeLocationType?.let { bundle.putInt(ARG_HOME_LOCATION_TYPE, it) }
        }
    }
}
