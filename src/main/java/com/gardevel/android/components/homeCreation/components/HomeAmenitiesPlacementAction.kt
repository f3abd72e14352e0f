/*
 * Places amenity items in two columns: even indices at x 0, odd ones at half of
 * Constraints.n(constraints) plus half the spacing, each pair sharing row y = (i / 2) ×
 * rowHeightWithSpacing. With width 400, spacing 16 and row 50, index 3 lands at (208, 50).
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class HomeAmenitiesPlacementAction(
    private val placeables: List<Placeable>,
    private val constraints: Long,
    private val horizontalSpacing: Int,
    private val rowHeightWithSpacing: Int,
) : (Placeable.a_2) -> Unit {

    override fun invoke(layout: Placeable.a_2) {
        // Places the items in two columns, row by row
        placeables.forEachIndexed { i, p ->
            Placeable.a_2.j(
                layout,
                p,
                if (i % 2 == 0) 0 else
                    Constraints.n(constraints) / 2 + horizontalSpacing / 2,
                (i / 2) * rowHeightWithSpacing,
                0.0f,
                4,
                null,
            )
        }
    }
}
