/*
 * Shows a full-screen map centred on a GeoPoint from the launch intent, with either a custom
 * marker bitmap or, when none was passed, a themed circle whose radius the view model derives from
 * the visible bounds. onCreate requests the map asynchronously, and onMapReady styles it, moves
 * the camera and adds the overlay. After that, each camera move that changes the zoom recomputes
 * the radius and animates the circle to it over 500 ms. The companion's intent factory writes the
 * extras that the lazy properties read back.
 */
package com.gardevel.android.ui.map

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import app.search.GeoPoint
import analytics.AnalyticsEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivityMapFullscreenBinding
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.ktextensions.KTAnimatorListener
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.utils.ThemeUtils

class MapFullScreenActivity :
    AbstractActivity(),
    OnMapReadyCallback {

    override fun getThemeResId() = ThemeUtils.mainTheme
    private lateinit var binding: ActivityMapFullscreenBinding
    private val viewModel by viewModels<MapFullScreenViewModel>()
    /**
     * Read lazily from the "center" extra, with the typed getParcelable on API 33 and up and a
     * cast below it; null if absent.
     */
    private val homePosition by lazy {
        if (Build.VERSION.SDK_INT >= 33) intent.extras?.getParcelable(
            "center",
            GeoPoint::class.java
        ) else intent.extras?.getParcelable("center") as? GeoPoint
    }
    /**
     * When null, onMapReady draws the circle instead of a marker.
     */
    private val markerBitmap by lazy {
        if (Build.VERSION.SDK_INT >= 33) intent.extras?.getParcelable(
            ARG_MAP_MARKER, Bitmap::class.java
        ) else intent.extras?.getParcelable(ARG_MAP_MARKER) as? Bitmap
    }
    /**
     * Starting zoom and the last zoom seen, so the move listener reacts only to real zoom changes.
     */
    private var currentZoomLevel = 12.5f
    /**
     * Last target radius; updateCircleRadius compares against it and starts each animation from
     * it.
     */
    private var circleRadius = 0.0
    private var map: GoogleMap? = null
    private var mapMarker: Marker? = null
    private var mapCircle: Circle? = null
    private var valueAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBack()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_fullscreen_fragment)
                as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(gMap: GoogleMap) {
        map = gMap
        map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
        // A missing centre falls back to latitude and longitude 0.0.
        val zoomLatLng = LatLng(homePosition?.latitude ?: 0.0, homePosition?.longitude ?: 0.0)
        // Pans with no zoom change leave currentZoomLevel equal and do not touch the circle.
        map?.setOnCameraMoveListener {
            val zoom = map?.cameraPosition?.zoom
            if (zoom != null && zoom != currentZoomLevel) {
                currentZoomLevel = zoom
                updateCircleRadius()
            }
        }
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(zoomLatLng, currentZoomLevel)
        )
        // Clears the fragment's foreground once the map has rendered.
        map?.setOnMapLoadedCallback { binding.mapFullscreenFragment.foreground = null }
        markerBitmap?.let { markerResId ->
            mapMarker?.remove()
            mapMarker = map?.addMarker(
                MarkerOptions()
                    .position(zoomLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerResId))
            )
        } ?: run {
            // Bounds are read right after moveCamera, and may be null when passed to the view
            // model.
            val mapLatLngBounds = map?.projection?.visibleRegion?.latLngBounds
            circleRadius = viewModel.getCircleRadius(mapLatLngBounds)
            mapCircle?.remove()
            mapCircle = map?.addCircle(
                CircleOptions()
                    .center(zoomLatLng)
                    .radius(circleRadius)
                    .strokeColor(themeColor(this, R.attr.primary))
                    .strokeWidth(4.0f)
                    .fillColor(themeColor(this, R.attr.map_background_circle))
            )
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeMapViewScreen"))
    }

    private fun setupBack() {
        binding.back.setOnClickListener { finish() }
    }

    private fun updateCircleRadius() {
        var newRadius: Double
        var previousRadius: Double
        map?.projection?.visibleRegion?.latLngBounds?.let { mapLatLngBounds ->
            newRadius = viewModel.getCircleRadius(mapLatLngBounds)
            // This return leaves the whole function when the radius is unchanged; a null bounds
            // chain leaves through the elvis below.
            if (circleRadius == newRadius) return
            previousRadius = circleRadius
            circleRadius = newRadius
        } ?: return
        // A non-positive radius is stored but not animated.
        if (newRadius > 0) {
            // Cancelling stops two animators writing the radius at once. The new run starts from
            // the previous target, not the on-screen value: animating 1000 to 2000 and at 1400
            // when the zoom asks for 3000, the circle jumps to 2000 and then animates to 3000.
            if (valueAnimator?.isRunning == true) valueAnimator?.cancel()
            valueAnimator = null
            valueAnimator = ValueAnimator().apply {
                setFloatValues(previousRadius.toFloat(), newRadius.toFloat())
                duration = 500L
                setEvaluator(FloatEvaluator())
                // In marker mode mapCircle is null, so the update changes nothing on the map.
                addUpdateListener { mapCircle?.radius = (it.animatedValue as Float).toDouble() }
                addListener(KTAnimatorListener().apply {
                    onAnimationEnd { circleRadius = newRadius }
                })
                start()
            }
        }
    }

    companion object {
        private const val ARG_MAP_MARKER = "com.gardevel.android.map.MapMarker"

        /**
         * The bitmap extra is written only when non-null, which is what makes onMapReady choose
         * between marker and circle.
         */
        fun intent(context: Context, homePosition: GeoPoint, markerBitmap: Bitmap? = null): Intent {
            val intent = Intent(context, MapFullScreenActivity::class.java)
            val args = Bundle()
            args.putParcelable("center", homePosition)
            markerBitmap?.let { args.putParcelable(ARG_MAP_MARKER, it) }
            intent.putExtras(args)
            return intent
        }
    }
}
