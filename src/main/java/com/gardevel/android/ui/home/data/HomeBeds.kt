/*
 * Holds a home's nine bed counts and converts them into display rows and to and from HomeDetails.
 * It also carries them between Android components as a Parcel. toList pairs each positive count
 * with its HomeBedsResources entry. toHomeDetails and the HomeDetails.toHomeBeds extension map the
 * same nine fields both ways. writeToParcel and CREATOR.createFromParcel must use the same field
 * order.
 */
package com.gardevel.android.ui.home.data

import android.os.Parcel
import android.os.Parcelable

import app.home2.HomeDetails

data class HomeBeds(
    val bigDoubleBed: Int = 0,
    val doubleBed: Int = 0,
    val singleBed: Int = 0,
    val childrenBed: Int = 0,
    val babyBed: Int = 0,
    val doubleBedUp: Int = 0,
    val singleBedUp: Int = 0,
    val childrenBedUp: Int = 0,
    val babyBedUp: Int = 0
) : Parcelable {

    /**
     * True only when all nine counts are exactly zero, so a negative count makes it false even
     * though toList shows no row for it.
     */
    fun isEmpty() = babyBed == 0 && babyBedUp == 0 && childrenBed == 0 && childrenBedUp == 0 && doubleBed == 0
            && doubleBedUp == 0 && singleBed == 0 && singleBedUp == 0 && bigDoubleBed == 0

    fun toList(): List<HomeBedItem> {
        // Rows come in a fixed order, the five regular kinds and then the four put-up kinds, and
        // counts of zero or less are skipped. For example, doubleBed=2 and babyBedUp=1 give two
        // rows: DOUBLE, then BABY_EXTRA.
        val list = mutableListOf<HomeBedItem>()
        if (bigDoubleBed > 0) list.add(HomeBedItem(bigDoubleBed, HomeBedsResources.BIG_DOUBLE_BEDS))
        if (doubleBed > 0) list.add(HomeBedItem(doubleBed, HomeBedsResources.DOUBLE))
        if (singleBed > 0) list.add(HomeBedItem(singleBed, HomeBedsResources.SIMPLE))
        if (childrenBed > 0) list.add(HomeBedItem(childrenBed, HomeBedsResources.CHILDREN))
        if (babyBed > 0) list.add(HomeBedItem(babyBed, HomeBedsResources.BABY))

        if (doubleBedUp > 0) list.add(HomeBedItem(doubleBedUp, HomeBedsResources.DOUBLE_EXTRA))
        if (singleBedUp > 0) list.add(HomeBedItem(singleBedUp, HomeBedsResources.SIMPLE_EXTRA))
        if (childrenBedUp > 0) list.add(HomeBedItem(childrenBedUp, HomeBedsResources.CHILDREN_EXTRA))
        if (babyBedUp > 0) list.add(HomeBedItem(babyBedUp, HomeBedsResources.BABY_EXTRA))
        return list
    }

    /**
     * True if any count is positive, so counts that are all zero or negative return false.
     */
    fun canValidate() = bigDoubleBed > 0 || doubleBed > 0 || singleBed > 0
            || childrenBed > 0 || babyBed > 0 || doubleBedUp > 0
            || singleBedUp > 0 || childrenBedUp > 0 || babyBedUp > 0

    /**
     * Keeps only the beds information; all other home details are left at their defaults.
     */
    fun toHomeDetails() = HomeDetails(
        bigDoubleBed = bigDoubleBed,
        doubleBed = doubleBed,
        singleBed = singleBed,
        childrenBed = childrenBed,
        babyBed = babyBed,
        doubleBedUp = doubleBedUp,
        singleBedUp = singleBedUp,
        childrenBedUp = childrenBedUp,
        babyBedUp = babyBedUp
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the counts in constructor order, which createFromParcel reads back in the same
     * sequence; adding or reordering a field means changing both.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        with(out) {
            writeInt(bigDoubleBed)
            writeInt(doubleBed)
            writeInt(singleBed)
            writeInt(childrenBed)
            writeInt(babyBed)
            writeInt(doubleBedUp)
            writeInt(singleBedUp)
            writeInt(childrenBedUp)
            writeInt(babyBedUp)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeBeds> {
        override fun createFromParcel(parcel: Parcel): HomeBeds {
            return parcel.run {
                HomeBeds(
                    bigDoubleBed = readInt(),
                    doubleBed = readInt(),
                    singleBed = readInt(),
                    childrenBed = readInt(),
                    babyBed = readInt(),
                    doubleBedUp = readInt(),
                    singleBedUp = readInt(),
                    childrenBedUp = readInt(),
                    babyBedUp = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<HomeBeds?> = arrayOfNulls(size)
    }
}

/**
 * Null counts become 0, so this reverses toHomeDetails for the bed fields.
 */
fun HomeDetails.toHomeBeds() = HomeBeds(
    bigDoubleBed = bigDoubleBed ?: 0,
    doubleBed = doubleBed ?: 0,
    singleBed = singleBed ?: 0,
    childrenBed = childrenBed ?: 0,
    babyBed = babyBed ?: 0,
    doubleBedUp = doubleBedUp ?: 0,
    singleBedUp = singleBedUp ?: 0,
    childrenBedUp = childrenBedUp ?: 0,
    babyBedUp = babyBedUp ?: 0
)
