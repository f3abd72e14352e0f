/*
 * Shows a list of amenities passed in through fragment arguments and, in edit mode, lets the user
 * toggle them and save. newInstanceBundle writes the arguments, and the lazy properties read them
 * back on first use. The adapter is built from those values. A click goes to the view model first
 * and then to the adapter. The save button sends the home id and the type list to the view model.
 * observeViewModel then turns the update state into a loading spinner, closing the activity, or
 * error handling. onViewCreated seeds the view model with the argument list before it starts
 * observing.
 */
package com.gardevel.android.ui.home.ui.amenities

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentCommonDetailsBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import listing.model.Amenity
import listing.model.AmenityType

class HomeAmenitiesFragment : BaseFragment(), HomeAmenitiesAdapter.HomeAmenitiesListener {

    private var _binding: FragmentCommonDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !!.
     */
    private val binding get() = _binding!!

    private val viewModel: HomeAmenitiesViewModel by viewModels()

    /**
     * Bundle.getBoolean returns false when the key is absent, so a missing flag means view mode.
     */
    private val isEditMode by lazy {
        arguments?.getBoolean(ARG_EDIT_MODE) ?: false
    }

    /**
     * If arguments exist but the key is missing, the let block yields null, so the elision
     * operator still falls back to an empty list.
     */
    private val amenities: List<Amenity> by lazy {
        arguments?.let { args ->
            // The typed getter is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(ARG_AMENITIES, Amenity::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<Amenity>(ARG_AMENITIES)
            }
        } ?: emptyList()
    }

    /**
     * Also decides the toolbar title and is sent unchanged when saving.
     */
    private val amenitiesTypes: List<AmenityType> by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(ARG_AMENITIES_TYPES, AmenityType::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<AmenityType>(ARG_AMENITIES_TYPES)
            }
        } ?: emptyList()
    }

    private val homeId by lazy {
        // Bundle.getInt returns 0 when the key is absent, so the key is checked first and homeId is
        // null both when there are no arguments and when newInstanceBundle was given a null homeId.
        arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID)
    }

    /**
     * Created once per fragment instance, so it survives view recreation along with its current
     * selection state.
     */
    private val amenitiesAdapter by lazy {
        HomeAmenitiesAdapter(amenities, amenitiesTypes, isEditMode, this)
    }

    override val screenName: String get() {
        return if (isEditMode)
            "HomeEditRulesScreen"
        else
            "HomeViewRulesScreen"
    }

    /**
     * The view model is updated before the adapter redraws the clicked row.
     */
    override fun onAmenityClicked(amenity: HomeAmenitiesAdapter.HomeAmenityView) {
        viewModel.addOrRemoveAmenity(amenity.data)
        amenitiesAdapter.update(amenity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rules title appears only when every value from AmenityType.all() is in the list. An
        // empty list gives the amenities title unless AmenityType.all() is itself empty.
        toolbarListener?.setToolbarTitle(when {
            amenitiesTypes.containsAll(AmenityType.all()) -> string(R.string.home_home_rules_title)
            else -> string(R.string.home_amenities_title)
        })

        binding.commonDetailsRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = amenitiesAdapter
        }

        binding.commonDetailsSave.apply {
            // In view mode the button is gone, so no update can be started.
            visibleOrGone(isEditMode)
            setOnClickListener {
                // homeId may be null here when none was passed.
                viewModel.updateHomeAmenities(homeId, amenitiesTypes)
            }
        }

        viewModel.initializeAmenities(amenities)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so no callback runs after onDestroyView has cleared the
        // binding.
        viewModel.updateAmenities.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is Resource.None -> Unit
                is Resource.Loading -> binding.commonDetailsSave.showLoading()
                is Resource.Success ->
                    binding.commonDetailsSave.hideLoading(lifecycle) {
                        // The activity closes only after the loading state on the button has been
                        // hidden.
                        activity?.finish()
                    }
                is Resource.Error ->
                    binding.commonDetailsSave.hideLoading(lifecycle) {
                        handleError(state.errorUi)
                    }
            }
        })
    }

    companion object {
        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.amenities.HomeId"
        private const val ARG_EDIT_MODE = "com.gardevel.android.home.ui.amenities.EditMode"
        private const val ARG_AMENITIES = "com.gardevel.android.home.ui.amenities.Amenities"
        private const val ARG_AMENITIES_TYPES = "com.gardevel.android.home.ui.amenities.AmenitiesTypes"

        /**
         * Returns a lambda that fills a bundle supplied by the caller. The home id key is written
         * only when homeId is non-null, which is what makes homeId read back as null. The lists
         * are copied into ArrayLists because putParcelableArrayList takes an ArrayList.
         */
        fun newInstanceBundle(
            homeId: Int?,
            editMode: Boolean,
            amenities: List<Amenity>,
            types: List<AmenityType>
        ): (Bundle) -> Unit = { bundle ->
            bundle.putBoolean(ARG_EDIT_MODE, editMode)
            homeId?.let { bundle.putInt(ARG_HOME_ID, it) }
            bundle.putParcelableArrayList(ARG_AMENITIES, amenities.toCollection(arrayListOf()))
            bundle.putParcelableArrayList(ARG_AMENITIES_TYPES, types.toCollection(arrayListOf()))
        }
    }
}
