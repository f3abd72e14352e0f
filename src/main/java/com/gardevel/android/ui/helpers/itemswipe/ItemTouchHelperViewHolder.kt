/*
 * Callbacks a view holder implements for selection and clearing during touch-helper gestures.
 */
package com.gardevel.android.ui.helpers.itemswipe

interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
