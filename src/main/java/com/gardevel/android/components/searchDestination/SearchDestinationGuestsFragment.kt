/*
 * Shows a guest-count picker for adults, children and babies inside a Fragment, rendered with
 * Compose through a ComposeView. The counts live in an activity-scoped SearchViewModel, so every
 * stepper change is written straight to the shared model and read back as lifecycle-aware state.
 * Validating builds a Guests value from the current counts and submits the search. It then either
 * opens the results screen or pops back, depending on which fragments the activity's fragment
 * manager holds.
 */
package com.gardevel.android.components.searchDestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.search.HowManyGuestComponents
import com.gardevel.android.components.search.SearchFragment
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.searchDestination.model.Guests
import com.gardevel.android.components.searchMap.SearchMapFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray

class SearchDestinationGuestsFragment: BaseFragment() {

    /**
     * Scoped to the host activity, so this fragment shares one SearchViewModel instance with any
     * other fragment of the same activity that requests it the same way, and the counts survive
     * this fragment being destroyed.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    // Opens the search results when the calendar step is in the back stack, otherwise goes back.
    private fun showSearchFragment() {
        // The lookup matches only a fragment added with its class name as tag, so a calendar
        // screen added under any other tag counts as absent and the else branch pops instead.
        if (activity?.supportFragmentManager?.findFragmentByTag(SearchDestinationCalendarFragment::class.java.name) != null) {
            navigationListener?.replaceFragment(SearchFragment(), SearchFragment::class.java.name, addToBackStack = true, animated = true)
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override val screenName = "SearchGuestsScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so state collection stops when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeCenterTopBar(
                                title = {
                                    Text(
                                        text = stringResource(R.string.common_who_s_traveling),
                                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                                        modifier = Modifier.padding(horizontal = 16.dp)
                                    )
                                },
                                navigationIcon = {
                                    Text(
                                        text = stringResource(R.string.common_cancel),
                                        modifier = Modifier.clickable {
                                            // Cancel only triggers back navigation; counts already
                                            // written to the view model by the stepper callbacks
                                            // stay as they are.
                                            activity?.onBackPressed()
                                        },
                                        style = MaterialTheme.typography.labelLarge.copy(
                                            fontWeight = FontWeight.Bold
                                        ),
                                        color = MaterialTheme.colorScheme.primary
                                    )
                                }
                            )
                        },
                    ) { paddingValues ->
                        HowManyGuestScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues),
                            searchViewModel = viewModel
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the guest screen from view-model state and hands the three update callbacks down, so
     * the steppers never hold their own copy of the counts.
     */
    @Composable
    fun HowManyGuestScreen(
        modifier: Modifier = Modifier,
        searchViewModel: SearchViewModel,
    ) {
        // Each collector updates only while the lifecycle is at least STARTED, and any emitted
        // change recomposes this screen with the new number.
        val adults by searchViewModel.numberOfAdults.collectAsStateWithLifecycle()
        val children by searchViewModel.numberOfChildren.collectAsStateWithLifecycle()
        val babies by searchViewModel.numberOfBabies.collectAsStateWithLifecycle()
        // Read here so the submitted search keeps the destination type already chosen, which this
        // screen never changes.
        val searchDestinationType by searchViewModel.searchDestinationType.collectAsStateWithLifecycle()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalDivider(
                color = light_gray
            )
            // This is the only weighted child of the Column, so it takes all leftover height
            // whatever the weight value is, pushing the button to the bottom.
            HowManyGuestComponents(
                modifier = Modifier
                    .padding(24.dp)
                    .weight(0.5f),
                adults = adults,
                children = children,
                babies = babies,
                onAdultUpdate = searchViewModel::updateNumberOfAdults,
                onChildUpdate = searchViewModel::updateNumberOfChildren,
                onBabyUpdate = searchViewModel::updateNumberOfBabies
            )

            // Resolved during composition because stringResource cannot be called from inside the
            // onClick lambda.
            val title = stringResource(R.string.common_validate)
            // The delegated counts are read when the click runs, so Guests holds the latest
            // values. The search flag is true only when a SearchMapFragment is found under its
            // class-name tag. Submission happens before showSearchFragment, so the shared model
            // has the new search before the screen changes.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 32.dp
                    ),
                text = title,
                onClick = {
                    val guests = Guests(
                        adults = adults,
                        children = children,
                        babies = babies
                    )
                    val isMap = activity?.supportFragmentManager?.findFragmentByTag(SearchMapFragment::class.java.name) != null

                    searchViewModel.submitSearch(
                        searchDestinationType = searchDestinationType,
                        guests = guests,
                        searchAllProperties = isMap
                    )
                    showSearchFragment()
                }
            )
        }
    }
}
