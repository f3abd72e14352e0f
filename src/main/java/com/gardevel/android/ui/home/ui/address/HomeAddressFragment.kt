/*
 * Shows a home's address in an autocomplete field above a non-interactive map preview, lets the
 * user pick a suggested location and saves it through the view model. Arguments filled in by the
 * lambda from newInstanceBundle are read lazily. Each text change clears the selected location,
 * then a debounced request for predictions follows; the predictions return as a
 * LocationSuggestions event that loads the adapter. Picking a suggestion stores it in the view
 * model and moves the map marker, which needs the map from onMapReady. Events are handled once the
 * save button's loading state ends, then consumed.
 */
package com.gardevel.android.ui.home.ui.address

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeAddressBinding
import com.gardevel.android.ui.global.adapters.AutocompleteLocationAdapter
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.afterTextChangedAsFlow
import com.gardevel.android.ui.ktextensions.widgets.enable
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.home2.Coordinates
import app.location.Location

class HomeAddressFragment : BaseFragment(), OnMapReadyCallback {

    private var _binding: FragmentHomeAddressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val homeId: Int? by lazy {
        // When arguments exist but no id was put (newInstanceBundle skips a null id), the id
        // reads as null, just as when there are no arguments at all.
        arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID)
    }

    private val homeAddress: String? by lazy {
        arguments?.getString(ARG_HOME_ADDRESS)
    }

    /**
     * From API 33 the typed lookup is used; older versions read an untyped Parcelable and the safe
     * cast turns any other type into null.
     */
    private val homeLocation: Coordinates? by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_HOME_LOCATION, Coordinates::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARG_HOME_LOCATION) as? Coordinates
            }
        }
    }

    private val isVerified: Boolean by lazy {
        // A missing key also reads as false, so an unverified address stays editable.
        arguments?.getBoolean(ARG_IS_VERIFIED) ?: false
    }

    private val viewModel: HomeAddressViewModel by viewModels()

    private lateinit var autocompleteAdapter: AutocompleteLocationAdapter
    override val screenName: String
        get() = "HomeEditAddressScreen"

    private var map: GoogleMap? = null
    private var marker: Marker? = null

    /**
     * Rebuilt on every access and null without a context or drawable. The width is MARKER_SIZE.px
     * and the height keeps the drawable's aspect: a 40 by 60 drawable gives a ratio of 1.5, so if
     * MARKER_SIZE.px is 56 the bitmap is 56 by 84.
     */
    private val bitmapMarker: Bitmap?
        get() = context
            ?.drawable(R.drawable.ic_marker_default)
            ?.let {
                val ratio = it.intrinsicHeight.toFloat() / it.intrinsicWidth
                it.toBitmap(MARKER_SIZE.px, (ratio * MARKER_SIZE.px).toInt())
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onMapReady(gMap: GoogleMap) {
        // If the fragment is detached, map stays null and later marker updates do nothing.
        context?.let {
            map = gMap
            // Gestures are off, so the user sees the map as a preview only.
            gMap.uiSettings?.setAllGesturesEnabled(false)
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style))

            homeLocation?.let {
                view?.hideKeyboard()
                // A missing coordinate falls back to 0.0.
                val lng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
                updateMapMarker(lng)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observeViewModel can deliver LocationSuggestions to it.
        initAutocomplete()
        initUI()
        observeViewModel()
    }

    private fun initAutocomplete() {
        autocompleteAdapter = AutocompleteLocationAdapter(requireContext())

        with(binding.homeAddressEditText) {
            setAdapter(autocompleteAdapter)

            setOnItemClickListener { parent, _, position, _ ->
                val location = parent.getItemAtPosition(position) as Location
                viewModel.updateSelectedLocation(location)
                // Before onMapReady the map is null, so no marker is drawn for this pick.
                updateMapMarker(lng = LatLng(location.latitude, location.longitude))
            }

            // The selection is cleared on every keystroke before the debounce. Empty text passes
            // through at once, while other text waits for 400 ms without changes, so typing "ab"
            // quickly sends a single request.
            afterTextChangedAsFlow()
                .onEach { viewModel.updateSelectedLocation(null) }
                .debounce { if (it.isNullOrEmpty()) 0 else LOCATION_SUGGESTIONS_DEBOUNCE }
                .onEach {
                    // Empty text uses the tertiary colour and any other text uses the primary
                    // colour.
                    val textColor = when {
                        it?.isEmpty() == true -> themeColor(R.attr.tertiaryText)
                        else -> themeColor(R.attr.primaryText)
                    }
                    binding.homeAddressEditText.setTextColor(textColor)
                    viewModel.fetchPredictions(it.toString())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initUI() {
        toolbarListener?.setToolbarTitle(getString(R.string.home_address_title))

        (childFragmentManager.findFragmentById(R.id.home_address_map) as SupportMapFragment)
            .getMapAsync(this)

        // getMapAsync has already been requested, so onMapReady runs later and may place the
        // argument location.
        with(binding) {
            commonDetailsSave.setOnClickListener {
                // homeId may be null when no id was passed in the arguments.
                viewModel.updateHomeAddress(homeId)
            }

            with(homeAddressEditText) {
                homeAddress?.let(::setText)

                // A verified address can't be edited.
                enable(!isVerified)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState.isLoading) {
                binding.commonDetailsSave.showLoading()
            } else {
                // Events wait until the loading animation finishes; the lifecycle is passed along
                // with the callback.
                binding.commonDetailsSave.hideLoading(lifecycle) {
                    uiState.event?.let { event ->
                        when (event) {
                            is HomeAddressEvent.LocationSuggestions -> {
                                autocompleteAdapter.loadItems(event.locations)
                            }

                            is HomeAddressEvent.ShowAddressSavedSuccess -> {
                                activity?.finish()
                            }

                            is HomeAddressEvent.ShowError -> {
                                handleError(event.error, binding.commonDetailsSave)
                            }
                        }
                        // Consuming the event keeps it from being handled again when LiveData
                        // delivers the same state to a new observer.
                        viewModel.consumeEvent()
                    }
                }
            }
            // Runs for every state, including loading ones.
            binding.commonDetailsSave.enableOrDisable(uiState.canSave())
        }
    }

    private fun updateMapMarker(lng: LatLng) {
        // Clear existing marker.
        marker?.remove()

        // If no bitmap can be built, the old marker is still removed but no new marker is placed
        // and the camera stays where it was.
        bitmapMarker?.let { bitmapMarker ->
            marker = map?.addMarker(
                MarkerOptions()
                    .position(lng)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmapMarker))
            )
            // Centres on the point at zoom level 12.
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 12f))
        }
    }

    companion object {

        private const val MARKER_SIZE = 28
        /**
         * Debounce delay in milliseconds for non-empty text.
         */
        private const val LOCATION_SUGGESTIONS_DEBOUNCE = 400L

        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.address.HomeId"
        private const val ARG_HOME_ADDRESS = "com.gardevel.android.home.ui.address.HomeAddress"
        private const val ARG_HOME_LOCATION = "com.gardevel.android.home.ui.address.HomeLocation"
        private const val ARG_IS_VERIFIED = "com.gardevel.android.home.ui.address.Verified"

        /**
         * Returns a lambda that fills a caller-supplied Bundle. Null values are left out, so the
         * fragment reads them back as null, or as false for the verified flag.
         */
        fun newInstanceBundle(
            homeId: Int?,
            homeAddress: String?,
            homeLocation: Coordinates?,
            isVerified: Boolean?
        ) = { args: Bundle ->
            if (homeId != null) {
                args.putInt(ARG_HOME_ID, homeId)
            }
            if (homeAddress != null) {
                args.putString(ARG_HOME_ADDRESS, homeAddress)
            }
            if (homeLocation != null) {
                args.putParcelable(ARG_HOME_LOCATION, homeLocation)
            }
            if (isVerified != null) {
                args.putBoolean(ARG_IS_VERIFIED, isVerified)
            }
        }
    }
}
