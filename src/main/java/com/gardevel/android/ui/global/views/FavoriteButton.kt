/*
 * An image view with a custom is_favorite drawable state, so a state-list drawable can switch
 * image when stateIsFavorite changes.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.gardevel.android.R

class FavoriteButton: AppCompatImageView {

    companion object {
        val STATE_IS_FAVORITE = intArrayOf(R.attr.is_favorite)
    }

    constructor(context: Context, attrs: AttributeSet?, int: Int): super(context, attrs, int)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context): this(context, null, 0)

    var stateIsFavorite: Boolean = false
        set(value) {
            field = value
            // Makes the view rebuild its drawable state through onCreateDrawableState, so the new
            // flag takes effect on the drawable.
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asking for extra slots leaves free room at the end of the array, where
        // mergeDrawableStates writes the favorite state.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (stateIsFavorite) {
            View.mergeDrawableStates(drawableState, STATE_IS_FAVORITE)
        }
        return drawableState
    }
}
