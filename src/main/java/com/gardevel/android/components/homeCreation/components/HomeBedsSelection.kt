/*
 * Renders a counter for each entry of properties, paired with its count, and turns the tapped
 * display type into the matching BedType before reporting it. The caller then updates
 * HomeCreationBeds and passes it back.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.IncreaseDecreaseComponents
import com.gardevel.android.components.home.common.models.HomeBedUi
import com.gardevel.android.components.homeCreation.BedType
import com.gardevel.android.components.homeCreation.HomeCreationBeds

/**
 * One counter per bed type, in the display order of [HomeCreationBeds.properties]. Each tap
 * reports the bed type and whether it was an increase; the counts shown are the ones passed in.
 */
@Composable
fun HomeBedsSelection(
    homeCreationBeds: HomeCreationBeds,
    usaSizeBeds: Boolean = false,
    scrollState: ScrollState? = null,
    onBedValueChanged: (isIncrement: Boolean, type: BedType) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        homeCreationBeds.properties.forEach { (bedUi, count) ->
            IncreaseDecreaseComponents(
                canDecrease = count > 0,
                value = count,
                textId = bedUi.textResId,
                onValueChanged = { isIncrement -> onBedValueChanged(isIncrement, bedUi.toBedType()) }
            )
        }
    }
}

/**
 * Every HomeBedUi constant maps to a new BedType instance; the when has no else, so a new constant
 * fails to compile until it is mapped here.
 */
private fun HomeBedUi.toBedType(): BedType = when (this) {
    HomeBedUi.SINGLE -> BedType.Single()
    HomeBedUi.DOUBLE -> BedType.DoubleBed()
    HomeBedUi.BIG_DOUBLE -> BedType.BigDoubleBed()
    HomeBedUi.CHILDREN -> BedType.ChildrenBed()
    HomeBedUi.CRIBS -> BedType.Cribs()
    HomeBedUi.SINGLE_PUT_UP -> BedType.SinglePutUpBed()
    HomeBedUi.DOUBLE_PUT_UP -> BedType.DoubleBedPutUpBed()
    HomeBedUi.CHILDREN_PUT_UP -> BedType.ChildrenPutUpBed()
    HomeBedUi.BABY_PUT_UP -> BedType.BabyPutUpBed()
}
