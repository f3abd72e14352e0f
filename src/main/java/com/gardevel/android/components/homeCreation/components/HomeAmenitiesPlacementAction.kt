package com.gardevel.android.components.homeCreation.components

import H0.c0_2
import b1.b_2

internal class HomeAmenitiesPlacementAction(
    private val placeables: List<c0_2>,
    private val constraints: Long,
    private val horizontalSpacing: Int,
    private val rowHeightWithSpacing: Int,
) : (c0_2.a_2) -> Unit {

    /**
     * Even indexes go in the left column at x 0; odd ones start at half the maximum width plus
     * half the spacing. Index 5 lands in the right column on row 2, at y 2 times the row height.
     */
    override fun invoke(layout: c0_2.a_2) {
        // Places the items in two columns, row by row
        placeables.forEachIndexed { i, p ->
            c0_2.a_2.j(
                layout,
                p,
                if (i % 2 == 0) 0 else
                    b_2.n(constraints) / 2 + horizontalSpacing / 2,
                (i / 2) * rowHeightWithSpacing,
                0.0f,
                4,
                null,
            )
        }
    }
}
