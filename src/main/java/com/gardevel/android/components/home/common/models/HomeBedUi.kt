/*
 * Maps each bed type to an icon and a plurals resource, so the label wording follows the bed
 * count, for example one single bed versus three single beds. Several entries share an icon and
 * differ only in their text.
 */
package com.gardevel.android.components.home.common.models

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import com.gardevel.android.R as AppResources

enum class HomeBedUi(
    @DrawableRes val drawableResId: Int,
    @PluralsRes val textResId: Int,
) {
    SINGLE(
        drawableResId = AppResources.drawable.ic_home_simple_bed,
        textResId = AppResources.plurals.home_single_beds,
    ),
    DOUBLE(
        drawableResId = AppResources.drawable.ic_home_double_bed,
        textResId = AppResources.plurals.home_double_beds,
    ),
    /**
     * Shares the double-bed icon with DOUBLE, so only the plural text tells the two apart.
     */
    BIG_DOUBLE(
        drawableResId = AppResources.drawable.ic_home_double_bed,
        textResId = AppResources.plurals.home_big_double_beds,
    ),
    CHILDREN(
        drawableResId = AppResources.drawable.ic_home_simple_bed,
        textResId = AppResources.plurals.home_child_beds,
    ),
    CRIBS(
        drawableResId = AppResources.drawable.ic_home_baby_bed,
        textResId = AppResources.plurals.home_baby_beds,
    ),
    /**
     * The put-up entries use the raised bed icons, except BABY_PUT_UP, which reuses the crib icon.
     */
    SINGLE_PUT_UP(
        drawableResId = AppResources.drawable.ic_home_simple_bed_up,
        textResId = AppResources.plurals.home_put_up_single_beds,
    ),
    DOUBLE_PUT_UP(
        drawableResId = AppResources.drawable.ic_home_double_bed_up,
        textResId = AppResources.plurals.home_put_up_double_beds,
    ),
    CHILDREN_PUT_UP(
        drawableResId = AppResources.drawable.ic_home_simple_bed_up,
        textResId = AppResources.plurals.home_put_up_child_beds,
    ),
    BABY_PUT_UP(
        drawableResId = AppResources.drawable.ic_home_baby_bed,
        textResId = AppResources.plurals.home_put_up_baby_beds,
    ),
}
