/*
 * A fragment that hosts the search filters screen as a Compose view backed by a view model scoped
 * to the activity. While the lifecycle is started, the view collects the model's state flows and
 * passes their current values, the fragment and the view itself into searchFiltersContent. The
 * content then builds callbacks such as back navigation and keyboard hiding from them. After the
 * view exists, the model reloads values from the last search and the status bar is recolored. Any
 * change to a collected flow recomposes the screen.
 */
package com.gardevel.android.ui.search.request.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.theme.HomeExchangeTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFilters : Hilt_SearchFilters() {

    /**
     * activityViewModels scopes the model to the host activity, so filter state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    override val viewModel: SearchFiltersViewModel by activityViewModels()
    /**
     * Sends a back press to the host activity, so whatever back handling the activity has
     * registered decides where navigation goes. It does nothing if the fragment is detached or the
     * host is not a ComponentActivity.
     */
    fun popBack() {
        // Reading the activity into a local value lets the `is` check smart-cast it, which the
        // property getter alone would not allow.
        val activity = activity
        if (activity is ComponentActivity) activity.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner. A recreated fragment view therefore starts a new composition and does not
            // keep the old one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each flow is collected only while the lifecycle is at least started, and every
                // emission recomposes the content with the new value.
                val predictions by viewModel.predictions.collectAsStateWithLifecycle()
                val reverseSearchPlace by viewModel.reverseSearchPlace.collectAsStateWithLifecycle()
                val shouldEnableReset by viewModel.shouldEnabledReset.collectAsStateWithLifecycle()
                val selectedPropertyTypeList by viewModel.selectedPropertyTypeList.collectAsStateWithLifecycle()
                val selectedExchangeTypeList by viewModel.selectedExchangeTypeList.collectAsStateWithLifecycle()
                val selectedAmenities by viewModel.selectedAmenities.collectAsStateWithLifecycle()
                val selectedPetsAllergic by viewModel.selectedPetsAllergic.collectAsStateWithLifecycle()
                val selectedResidenceType by viewModel.selectedResidenceType.collectAsStateWithLifecycle()
                val guestPointRange by viewModel.guestPointRange.collectAsStateWithLifecycle()
                val selectedTypeOfPlace by viewModel.selectedTypeOfPlace.collectAsStateWithLifecycle()
                val numberOfBedrooms by viewModel.numberOfBedrooms.collectAsStateWithLifecycle()
                val numberOfBathrooms by viewModel.numberOfBathrooms.collectAsStateWithLifecycle()
                val isExtraBedChecked by viewModel.isExtraBedChecked.collectAsStateWithLifecycle()
                val isEcoFriendlyChecked by viewModel.isEcoFriendlyChecked.collectAsStateWithLifecycle()
                val isResponseRateChecked by viewModel.isResponseRateChecked.collectAsStateWithLifecycle()
                val isVerifiedHomesChecked by viewModel.isVerifiedHomesChecked.collectAsStateWithLifecycle()
                val isLuxuryHomeChecked by viewModel.isLuxuryHomeChecked.collectAsStateWithLifecycle()
                // This value is read once as a plain property and not collected, so later changes
                // to it do not by themselves cause recomposition.
                val shouldDisplayReverseSearch = viewModel.shouldDisplayReverseSearch
                val isMemberCollection by viewModel.isMemberCollection.collectAsStateWithLifecycle()

                // Passing isMemberCollection to the theme re-themes the whole screen whenever that
                // flag changes.
                HomeExchangeTheme(isMemberCollection) {
                    // The fragment and this ComposeView are passed in so the content can call
                    // popBack and hide the keyboard.
                    searchFiltersContent(
                        filters = this@SearchFilters,
                        shouldEnableReset = shouldEnableReset,
                        shouldDisplayReverseSearch = shouldDisplayReverseSearch,
                        predictions = predictions,
                        reverseSearchPlace = reverseSearchPlace,
                        composeView = this,
                        selectedExchangeTypeList = selectedExchangeTypeList,
                        guestPointRange = guestPointRange,
                        selectedPropertyTypeList = selectedPropertyTypeList,
                        selectedTypeOfPlace = selectedTypeOfPlace,
                        selectedResidenceType = selectedResidenceType,
                        numberOfBedrooms = numberOfBedrooms,
                        numberOfBathrooms = numberOfBathrooms,
                        isExtraBedChecked = isExtraBedChecked,
                        selectedAmenities = selectedAmenities,
                        isEcoFriendlyChecked = isEcoFriendlyChecked,
                        selectedPetsAllergic = selectedPetsAllergic,
                        isVerifiedHomesChecked = isVerifiedHomesChecked,
                        isResponseRateChecked = isResponseRateChecked,
                        isLuxuryHomeChecked = isLuxuryHomeChecked,
                        isMemberCollection = isMemberCollection
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every onViewCreated, so each time the view is recreated, for example on
        // return from the back stack, the fields reload from the last search.
        viewModel.restoreValueFromLastSearch()

        // The ?. call skips the status bar update when no listener is set.
        statusBarListener?.updateStatusBar(
            themeColor = themeColor(R.attr.primaryBackground),
            isLightStatusBar = false
        )
    }
}
