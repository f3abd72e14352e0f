/*
 * Draws the card of one home. The Card holds a single clickable Box. Inside it, a Row lays out a
 * 96 dp thumbnail and the home's details, and a close IconButton is aligned to the top end of that
 * Box.
 */
package com.gardevel.android.components.searchMap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home2.HomeResponse
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.homeCard.HomeCardInfo
import com.gardevel.android.components.homeCard.HomeCollectionLabel

/**
 * Card of the home selected on the map: clicking it opens the home, the cross hides the cards.
 */
@Composable
fun HomeMapCard(
    home: HomeResponse,
    isUserCollectionOrEligible: Boolean,
    onClose: () -> Unit,
    onHomeClicked: (HomeResponse?) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        // onHomeClicked accepts a nullable home but is always given this card's non-null one; the
        // IconButton consumes its own click, so the close button does not also open the home.
        Box(modifier = Modifier.clickable { onHomeClicked(home) }) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // clip rounds both the image and the label drawn over it; the image fills the
                // whole 96 dp square.
                Box(modifier = Modifier.size(96.dp).clip(RoundedCornerShape(4.dp))) {
                    // Only the first image is used; a null or empty image list gives LoadImage a
                    // null url.
                    LoadImage(
                        modifier = Modifier.fillMaxSize(),
                        url = home.images?.firstOrNull()?.cdnLink
                    )
                    // The collection label shows only to members who may see collection homes.
                    if (isUserCollectionOrEligible && home.isHeCollection == true) {
                        // isHeCollection is nullable, and the == true check treats null as false.
                        HomeCollectionLabel(Modifier.align(Alignment.TopStart).padding(4.dp))
                    }
                }
                // weight(1f) gives the details all the width that the thumbnail and the 8 dp
                // spacing leave.
                Column(modifier = Modifier.weight(1f)) {
                    HomeCardInfo(home)
                }
            }
            // Composed after the Row, so it is drawn on top of the row's top end corner.
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
