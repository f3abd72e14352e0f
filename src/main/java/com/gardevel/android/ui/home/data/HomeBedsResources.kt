/*
 * Pairs each bed kind used by HomeBeds.toList with a plural string resource for its label and a
 * drawable for its icon. Several kinds share an icon: BIG_DOUBLE_BEDS with DOUBLE, and CHILDREN
 * with SIMPLE.
 */
package com.gardevel.android.ui.home.data

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import com.gardevel.android.R

enum class HomeBedsResources(@PluralsRes val stringRes: Int, @DrawableRes val icon: Int) {
    BIG_DOUBLE_BEDS(R.plurals.home_big_double_beds, R.drawable.ic_home_double_bed),
    DOUBLE(R.plurals.home_double_beds, R.drawable.ic_home_double_bed),
    SIMPLE(R.plurals.home_single_beds, R.drawable.ic_home_simple_bed),
    CHILDREN(R.plurals.home_child_beds, R.drawable.ic_home_simple_bed),
    BABY(R.plurals.home_baby_beds, R.drawable.ic_home_baby_bed),
    DOUBLE_EXTRA(R.plurals.home_put_up_double_beds, R.drawable.ic_home_double_bed_up),
    SIMPLE_EXTRA(R.plurals.home_put_up_single_beds, R.drawable.ic_home_simple_bed_up),
    CHILDREN_EXTRA(R.plurals.home_put_up_child_beds, R.drawable.ic_home_simple_bed_up),
    /**
     * Unlike the other put-up kinds, this reuses the regular baby icon rather than an up variant.
     */
    BABY_EXTRA(R.plurals.home_put_up_baby_beds, R.drawable.ic_home_baby_bed)
}
