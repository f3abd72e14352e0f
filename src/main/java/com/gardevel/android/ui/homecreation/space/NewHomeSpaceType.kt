/*
 * Names the room and bed kinds whose counts are entered for a new home, and groups them into the
 * put-up bed kinds and the kinds that can complete the space step.
 */
package com.gardevel.android.ui.homecreation.space

enum class NewHomeSpaceType {
    BEDROOMS,
    BATHROOMS,
    SINGLE_BEDS,
    DOUBLE_BEDS,
    BIG_DOUBLE_BEDS,
    CHILDREN_BEDS,
    CRIBS,
    SINGLE_PUT_UP_BEDS,
    DOUBLE_PUT_UP_BEDS,
    CHILDREN_PUT_UP_BEDS,
    BABY_PUT_UP_BEDS;

    companion object {
        val putUpBedsTypes: List<NewHomeSpaceType> = listOf(
            SINGLE_PUT_UP_BEDS,
            DOUBLE_PUT_UP_BEDS,
            CHILDREN_PUT_UP_BEDS,
            BABY_PUT_UP_BEDS
        )

        /**
         * Leaves out bedrooms, bathrooms, cribs and baby put-up beds.
         */
        val mandatoryTypes: List<NewHomeSpaceType> = listOf(
            SINGLE_BEDS,
            DOUBLE_BEDS,
            BIG_DOUBLE_BEDS,
            CHILDREN_BEDS,
            SINGLE_PUT_UP_BEDS,
            DOUBLE_PUT_UP_BEDS,
            CHILDREN_PUT_UP_BEDS
        )
    }
}
