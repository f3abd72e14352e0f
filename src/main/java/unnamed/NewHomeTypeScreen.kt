/*
 * Shows the home-type step of home creation: a heading, a description, a type picker and a
 * main-home switch, stacked in one scrolling column. HomeTypeContent holds no selection state of
 * its own. The chosen type, the type of place and the primary flag come in as parameters, and each
 * user change leaves through a callback. HomeTypeScreen binds those callbacks to
 * HomeCreationViewModel update methods, while its caller still supplies the current values. The
 * screen therefore shows a change only after the caller passes the updated value back in.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.SwitchComponents
import com.gardevel.android.components.homeCreation.HomeCreationViewModel
import com.gardevel.android.components.homeCreation.HomeTypeOfPlace
import com.gardevel.android.components.homeCreation.components.HomeTypeSelection
import listing.model.HomeType

@Composable
fun HomeTypeContent(
    modifier: Modifier = Modifier,
    selectedHomeType: HomeType,
    selectedHomeTypePlace: HomeTypeOfPlace,
    isPrimary: Boolean,
    onHomeTypeSelected: (HomeType) -> Unit,
    onPrimarySwitchChanged: (Boolean) -> Unit,
    onTypeOfPlaceSelected: (HomeTypeOfPlace) -> Unit
) {
    // rememberScrollState keeps the scroll offset across recompositions, and verticalScroll lets
    // content taller than the available height be scrolled.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.new_home_type_title),
            style = MaterialTheme.typography.headlineMedium,
        )
        Text(
            text = stringResource(R.string.new_home_type_description),
            style = MaterialTheme.typography.bodyLarge,
        )
        // With the column's 8dp spacing on each side, this spacer makes a 24dp gap (8 + 8 + 8),
        // against 8dp between the other children.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.new_home_type_choice_title),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // The arguments are positional, so their order must match HomeTypeSelection's parameter
        // order; null fills the third parameter.
        HomeTypeSelection(selectedHomeType, selectedHomeTypePlace, null, onHomeTypeSelected, onTypeOfPlaceSelected)
        // The Row starts from a fresh Modifier, so any size, padding or scroll the caller passed
        // applies only to the outer Column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.new_home_type_main_home),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            // The lambda forwards the switch's new value unchanged to the caller.
            SwitchComponents(isPrimary, { onPrimarySwitchChanged(it) })
        }
    }
}

/**
 * The selected values arrive as parameters rather than being read from the view model here, so the
 * caller must keep them current.
 */
@Composable
internal fun HomeTypeScreen(
    modifier: Modifier = Modifier,
    homeCreationViewModel: HomeCreationViewModel,
    selectedHomeType: HomeType,
    selectedHomeTypePlace: HomeTypeOfPlace,
    isPrimary: Boolean,
) {
    // Method references send each event straight to the view model with no filtering, so selecting
    // the same value again still reaches it.
    HomeTypeContent(
        modifier = modifier,
        selectedHomeType = selectedHomeType,
        selectedHomeTypePlace = selectedHomeTypePlace,
        isPrimary = isPrimary,
        onHomeTypeSelected = homeCreationViewModel::updateHomeType,
        onTypeOfPlaceSelected = homeCreationViewModel::updateHomeTypePlace,
        onPrimarySwitchChanged = homeCreationViewModel::updateHomePrimary,
    )
}
