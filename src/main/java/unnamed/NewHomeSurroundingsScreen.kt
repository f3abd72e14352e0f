/*
 * Builds the home-creation step where the user picks surrounding amenities.
 * HomeSurroundingsContent keeps no state of its own. It receives the current selection and passes
 * each tapped amenity to a callback, so any selection logic belongs to the caller.
 * HomeSurroundingsScreen binds that callback to the view model's updateSurrounding, but takes the
 * selection list from its own caller. The shown selection therefore changes only when that caller
 * passes in a new list.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.homeCreation.HomeCreationViewModel
import listing.model.AmenityCategory
import listing.model.Amenity as HomeAmenity
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent

@Composable
fun HomeSurroundingsContent(
    selectedSurrounding: List<HomeAmenity>,
    onSelectedSurrounding: (HomeAmenity) -> Unit,
) {
    // The column scrolls vertically so the texts and the whole amenity list stay reachable when
    // they are taller than the available space. wrapContentHeight sizes the column to its content.
    Column(
        modifier = Modifier.wrapContentHeight().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.new_home_summary_surrounding_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(R.string.new_home_summary_surrounding_description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = stringResource(R.string.new_home_summary_surrounding_max_selection),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal)
        )

        // Offers only amenities of the SURROUNDING category. Each tap goes straight to
        // onSelectedSurrounding with the tapped amenity.
        HomeAmenitiesContent(
            amenities = HomeAmenity.forCategory(AmenityCategory.SURROUNDING),
            selectedAmenities = selectedSurrounding,
            onAmenitySelected = onSelectedSurrounding,
        )
    }
}

@Composable
fun HomeSurroundingsScreen(
    homeCreationViewModel: HomeCreationViewModel, selectedSurrounding: List<HomeAmenity>
) {
    HomeSurroundingsContent(
        selectedSurrounding = selectedSurrounding,
        onSelectedSurrounding = homeCreationViewModel::updateSurrounding,
    )
}
