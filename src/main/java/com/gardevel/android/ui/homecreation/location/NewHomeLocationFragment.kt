/*
 * Runs the location step of home creation: a static map preview, an address field with
 * autocomplete, a privacy-policy link and location-type radio buttons. Typed text is filtered,
 * clears the stored location, is debounced and then sent to the view model as a prediction query.
 * Picking a prediction fills the location and moves the map marker. Both view models are scoped to
 * the activity: save or cancel events from the parent are sent to this step's view model, and this
 * step's state is sent back up to the parent. The binding exists only between onCreateView and
 * onDestroyView, so initView and observeViewModel run from onViewCreated.
 */
package com.gardevel.android.ui.homecreation.location

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.location.LocationServices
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
import com.gardevel.android.databinding.FragmentNewHomeLocationBinding
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.adapters.AutocompleteLocationAdapter
import com.gardevel.android.ui.homecreation.NewHomeSaveStepUiEvent
import com.gardevel.android.ui.homecreation.NewHomeViewModel
import com.gardevel.android.ui.homecreation.type.homePosition
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.widgets.afterTextChangedAsFlow

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import places.PlacePrediction

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in initView hands the map back to
 * onMapReady.
 */
@AndroidEntryPoint
class NewHomeLocationFragment : Hilt_NewHomeLocationFragment(), OnMapReadyCallback {
    override val screenName = "home_creation_location"
    /**
     * activityViewModels returns the instance owned by the host activity, so it outlives this
     * fragment's view and is shared with other fragments in that activity.
     */
    override val viewModel: NewHomeTypeAndLocationViewModel by activityViewModels()
    private val parentViewModel: NewHomeViewModel by activityViewModels()
    /**
     * Non-null only while the view exists; the binding getter below throws if it is read outside
     * that window.
     */
    private var _binding: FragmentNewHomeLocationBinding? = null
    /**
     * Stays null until onMapReady, so updatePosition called earlier adds no marker and moves no
     * camera.
     */
    private var map: GoogleMap? = null
    /**
     * Kept so the next updatePosition can remove the previous marker before adding a new one.
     */
    private var marker: Marker? = null
    private val binding get() = _binding!!
    /**
     * Created on first use with requireContext, which happens in initView or the state observer,
     * both while the fragment is attached.
     */
    private val locationsAdapter: AutocompleteLocationAdapter by lazy {
        AutocompleteLocationAdapter(requireContext())
    }
    /**
     * Registered as a property initializer so it exists before the fragment starts. Only a granted
     * permission triggers a location lookup; a denial does nothing.
     */
    private val permissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
            if (success) {
                retrieveCurrentLocation()
            }
        }

    /**
     * Keeps the drawable's aspect ratio at a fixed width. For example, a 40x60 drawable gives
     * ratio 1.5, so the bitmap is MARKER_SIZE.px wide and 1.5 times that tall. Returns null when
     * detached or when the drawable can't be loaded.
     */
    private fun getBitmapMarker() = context?.drawable(
        R.drawable.ic_marker_default
    )?.run {
        val ratio = intrinsicHeight.toFloat() / intrinsicWidth
        toBitmap(MARKER_SIZE.px, (ratio * MARKER_SIZE.px).toInt())
    }


    private fun initView() {
        // Asks for the permission only when no address is stored yet, so a saved address is not
        // replaced by the device position.
        if (viewModel.address().isNullOrBlank()) {
            permissionResult.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        (childFragmentManager.findFragmentById(R.id.new_home_location_map_container) as? SupportMapFragment)?.getMapAsync(
            this
        )
        binding.newHomeLocationAddressTil.setStartIconOnClickListener {
            retrieveCurrentLocation()
        }

        val addressEt = binding.newHomeLocationAddressEt
        viewModel.address()?.let { address ->
            if (address.isNotBlank()) {
                addressEt.setText(address)
            }
        }
        // The filter drops text equal to the stored address, so restoring it with setText does not
        // clear the location. resetLocation runs on every other change, before the debounce. Empty
        // text is passed on at once; other text waits for 400 ms without typing, so typing "Ma"
        // then "Mai" quickly sends one query for "Mai". The flow ends with the view lifecycle.
        addressEt.afterTextChangedAsFlow()
            .filter { it != null && it.toString() != viewModel.address() }
            .onEach { viewModel.resetLocation() }
            .debounce { if (it.isNullOrEmpty()) 0 else LOCATIONS_DEBOUNCE }
            .onEach { viewModel.fetchLocations(it.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Assumes every adapter item is a PlacePrediction. Selection 0 shows the start of a long
        // address once focus is cleared.
        addressEt.setOnItemClickListener { adapter, _, position, _ ->
            val location = adapter.getItemAtPosition(position) as PlacePrediction
            hideKeyboard(addressEt)
            viewModel.fillInLocation(location)
            addressEt.setSelection(0)
            addressEt.clearFocus()
            updatePosition(location.latitude, location.longitude)
        }
        addressEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            // Returning false lets the default IME action handling still run after focus is
            // cleared.
            false
        }
        addressEt.setAdapter(locationsAdapter)

        val privacyLink = binding.newHomeLocationAddressPrivacyTv
        val prefixString = getString(R.string.new_home_location_privacy)
        // The string resource marks the link text with an anchor tag. The inner text is taken from
        // the raw string, then found again in the HTML-rendered text, where the tags no longer
        // exist. For example, "Read our <a>policy</a>." renders as "Read our policy.", giving
        // start 9 and end 15.
        val link = Regex("<a>(.*)</a>").find(prefixString)
            ?.groupValues?.getOrNull(1)
        val spannable = SpannableString(
            HtmlCompat.fromHtml(
                prefixString,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        val linkStart = link?.let {
            spannable.indexOf(it)
        } ?: -1
        val linkEnd = link?.let {
            linkStart + it.length
        } ?: -1
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens WebViewFragment inside BackActivity, passing the privacy policy URL and
                // the fragment class name as extras.
                val intent = BackActivity.intent(context, true)
                    .also {
                        it.putExtras(Bundle().apply {
                            putString("com.gardevel.android.webview.url", getString(R.string.privacy_policy_url))
                            putString("className", WebViewFragment::class.java.name)
                        })
                    }
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.create(
                    ds.typeface, Typeface.BOLD
                )
                ds.isUnderlineText = true
            }
        }
        if (linkStart != -1) {
            spannable.setSpan(clickSpan, linkStart, linkEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        privacyLink.text = spannable
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        privacyLink.movementMethod = LinkMovementMethod.getInstance()


        val locationTypeRg = binding.newHomeLocationRg
        // Each radio button's tag holds the location type as a numeric string; a tag that isn't
        // numeric sends a null type.
        locationTypeRg.children.forEach { view ->
            if (view is RadioButton) {
                view.setOnCheckedChangeListener { _, checked ->
                    view.setTypeface(null, if (checked) Typeface.BOLD else Typeface.NORMAL)
                    if (checked) {
                        viewModel.fillInLocation(locationType = (view.tag as? String)?.toIntOrNull())
                    }
                }
            }
        }
        // Checking the saved button fires the listener above, which bolds it and writes the same
        // type back to the view model.
        viewModel.locationType()?.let {
            locationTypeRg.findViewWithTag<RadioButton>(it.toString())?.isChecked = true
        }
    }

    private fun observeViewModel() {
        parentViewModel.state.observe(viewLifecycleOwner) { parentUiState ->
            parentUiState.saveStepEvent?.also { saveStepEvent ->
                when (saveStepEvent) {
                    is NewHomeSaveStepUiEvent.SaveStep -> viewModel.createOrUpdateHome(
                        parentViewModel.currentHomeId()
                    )
                    is NewHomeSaveStepUiEvent.CancelStep -> viewModel.cancelSaveState()
                    else -> {}
                }
                // The event is consumed after it is handled, including unmatched kinds, so it is
                // not handled again on the next emission.
                parentViewModel.consumeSaveStepEvent()
            }
        }
        // Copies this step's state into the parent, then consumes the one-shot events so
        // navigation and errors are not repeated.
        viewModel.locationUiState.observe(viewLifecycleOwner) { locationUiState ->
            parentViewModel.updateState(
                completed = locationUiState.isCompleted(),
                loading = locationUiState.isLoading,
                homeId = locationUiState.homeId,
                errorUi = locationUiState.errorUi,
                uiEvent = locationUiState.navigationUiEvent,
            )
            viewModel.consumeLocationEvents()
            locationUiState.inputPredictions?.let { locationSuggestions ->
                locationsAdapter.loadItems(locationSuggestions)
                if (locationSuggestions.isNotEmpty()) {
                    // When predictions arrive together with an address from geolocation, that
                    // address goes into the field with focus and the cursor at its end.
                    locationUiState.inputFromGeolocation?.let { address ->
                        if (address.isNotBlank()) {
                            val mapAddress = binding.newHomeLocationAddressEt
                            mapAddress.setText(address)
                            mapAddress.requestFocus()
                            mapAddress.setSelection(address.length)
                        }
                    }
                }
                // Marks the predictions as handled so a later state emission does not reload them.
                viewModel.predictionsShown()
            }
        }
    }

    // region Map Utils
    private fun retrieveCurrentLocation() {
        // Does nothing without the fine location permission. lastLocation can succeed with null
        // when no fix is cached, and then no address is looked up.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation.addOnSuccessListener {
                if (it != null) {
                    viewModel.retrieveAddressFromLocation(it, context)
                }
            }
        }
    }

    private fun updatePosition(latitude: Double, longitude: Double) {
        val position = LatLng(latitude, longitude)
        // The old marker is removed first. If the bitmap can't be built, the map is left with no
        // marker and an unmoved camera.
        marker?.remove()
        getBitmapMarker()?.let { bitmap ->
            marker = map?.addMarker(
                MarkerOptions().position(position).icon(
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                )
            )
            map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    position, MAP_ZOOM
                )
            )
        }
    }
    // endregion

    //region Generic View Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewHomeLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Detaches the adapter, which is held by a lazy property that outlives the view, before
        // the view is destroyed.
        binding.newHomeLocationAddressEt.setAdapter(null)
        super.onDestroyView()
        _binding = null
    }

    override fun onMapReady(gMap: GoogleMap) {
        map = gMap
        if (map != null) {
            // Gestures are off, so the map only previews the chosen position.
            map?.uiSettings?.setAllGesturesEnabled(false)
            context?.let {
                map?.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        it,
                        com.gardevel.android.R.raw.map_style
                    )
                )
            }
            // Restores the marker for a location already in the state once the map becomes
            // available.
            homePosition(viewModel.locationUiState)?.also { (latitude, longitude) ->
                updatePosition(latitude, longitude)
            }
        }
    }
    //endregion

    //region Companion

    companion object {
        private const val MAP_ZOOM = 12f
        private const val MARKER_SIZE = 28
        /**
         * Debounce wait for address queries, in milliseconds.
         */
        private const val LOCATIONS_DEBOUNCE = 400L

    }

    //endregion
}
