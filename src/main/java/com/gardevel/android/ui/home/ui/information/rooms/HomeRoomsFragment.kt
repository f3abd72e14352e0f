package com.gardevel.android.ui.home.ui.information.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeEditRoomsBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.views.SelectorView

/**
 * Acts as the listener for both selectors, which it tells apart by the tag given to each at init.
 */
class HomeRoomsFragment : BaseFragment(), SelectorView.SelectorListener {

    companion object {
        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.information.rooms.HomeId"
        private const val ARG_BEDROOMS = "com.gardevel.android.home.ui.information.rooms.Bedrooms"
        private const val ARG_BATHROOMS = "com.gardevel.android.home.ui.information.rooms.Bathrooms"
        /**
         * Upper bound passed to both selectors.
         */
        private const val defaultMaxValue = 20

        /**
         * These tags are the only values onValueChanged recognises; any other tag is ignored.
         */
        private const val tagBedRooms = "bedrooms"
        private const val tagBathroom = "bathrooms"

        /**
         * Create a new instance of the HomeRoomsFragment
         */
        fun newInstance(homeId: Int?, bedrooms: Int?, bathrooms: Int?): HomeRoomsFragment {
            // Absent values are left out of the bundle rather than stored, so the lazy readers
            // below must handle missing keys.
            return HomeRoomsFragment().also { fragment ->
                // Set arguments that will be returned to fragment arguments on start
                fragment.arguments = Bundle().also { bundle ->

                    // We give the home id to the next view
                    if (homeId != null) bundle.putInt(ARG_HOME_ID, homeId)

                    // We give the current initial bath rooms
                    if (bathrooms != null) bundle.putInt(ARG_BATHROOMS, bathrooms)

                    // We give the current initial bed rooms
                    if (bedrooms != null) bundle.putInt(ARG_BEDROOMS, bedrooms)
                }
            }
        }
    }

    private var _binding: FragmentHomeEditRoomsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; touching it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<HomeRoomsViewModel>()

    override val screenName: String = "HomeEditRoomsScreen"

    /**
     * Bundle.getInt returns 0 for a missing key, so the key is checked first and this is null
     * when there are no arguments or homeId was omitted.
     */
    private val homeId by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID) }

    /**
     * The counts have no such check: an omitted count reads as 0, not null.
     */
    private val bedrooms by lazy { arguments?.getInt(ARG_BEDROOMS) }
    private val bathrooms by lazy { arguments?.getInt(ARG_BATHROOMS) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeEditRoomsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initUI() {

        // We use bed rooms and bath rooms initialized before display to the selectors
        val initialBedrooms = bedrooms ?: 0
        // Both counts fall back to 0 when there are no arguments.
        val initialBathrooms = bathrooms ?: 0

        // Init the bed rooms selector
        binding.homeBedroomsSelector.init(
                initialBedrooms,
                defaultMaxValue,
                R.string.home_nb_bedrooms_none,
                R.plurals.home_nb_bedrooms,
                tagBedRooms,
                this
        )

        // Init the bath rooms selector (no text resource for zero)
        binding.homeBathroomsSelector.init(
                initialBathrooms,
                defaultMaxValue,
                0,
                R.plurals.home_nb_bathrooms,
                tagBathroom,
                this
        )

        // We set saving home rooms on clicking save button
        binding.commonDetailsSave.setOnClickListener {
            // The counts themselves are not passed here; the view model uses what onValueChanged
            // stored.
            viewModel.updateHomeRooms(homeId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run before observeViewModel so the save button has its listener before any
        // state is rendered.
        initUI()
        observeViewModel()
    }

    /**
     * Observe the view model updates to display views elements
     */
    private fun observeViewModel() {

        // viewLifecycleOwner stops delivery after onDestroyView, when binding would throw.
        viewModel.updateRooms.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is Resource.None -> Unit
                is Resource.Loading -> {
                    binding.commonDetailsSave.showLoading()
                }
                is Resource.Success -> {
                    // Navigation waits until the loading animation finishes, tied to the fragment
                    // lifecycle.
                    binding.commonDetailsSave.hideLoading(lifecycle) {

                        // We navigate back to previous fragment
                        activity?.onBackPressed()
                    }
                }
                is Resource.Error -> {
                    binding.commonDetailsSave.hideLoading(lifecycle) {
                        handleError(state.errorUi)
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is
        // destroyed.
        _binding = null
    }

    override fun onValueChanged(tag: String, value: Int) {
        if (tag == tagBedRooms) viewModel.bedrooms = value
        else if (tag == tagBathroom) viewModel.bathrooms = value
    }
}
