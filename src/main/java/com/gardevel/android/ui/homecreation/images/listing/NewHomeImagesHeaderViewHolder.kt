/*
 * Drives one header row of the new-home images list. bind sets the collapsible content layout
 * instantly from the item's displayPicturesRequirements flag and connects the upload link, the
 * tips text and the toggle icon to their callbacks. update later moves the same layout, animating
 * only when the requirements are shown. bind installs the listeners, so it must run before update
 * for the toggle and links to respond.
 */
package com.gardevel.android.ui.homecreation.images.listing

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemNewHomeImagesHeaderBinding

class NewHomeImagesHeaderViewHolder(
    private val binding: ItemNewHomeImagesHeaderBinding,
    private val uploadListener: () -> Unit,
    private val tipsListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind the view event listeners.
     */
    fun bind(item: NewHomeImagesAdapter.NewHomeImagesView.Header) {
        binding.apply {
            if (item.displayPicturesRequirements) {
                newHomeImagesContentLayout.apply {
                    // A zero duration makes a recycled row snap straight to its state, with no
                    // animation visible while scrolling.
                    setTransitionDuration(0)
                    transitionToStart()
                }
            } else {
                newHomeImagesContentLayout.apply {
                    setTransitionDuration(0)
                    transitionToEnd()
                }
            }
            // Upload pictures link
            newHomeImagesUploadTv.apply {
                // The OR adds the underline flag and keeps every paint flag already set.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { uploadListener() }
            }

            // Display validation tips
            newHomeImagesTipsTv.setOnClickListener { tipsListener() }

            // Expand/Reduce header layout
            newHomeImagesAddIv.setOnClickListener {
                // Only an exact end state leads back to start; the start state or a transition
                // still in progress both go to end.
                if (newHomeImagesContentLayout.currentState == newHomeImagesContentLayout.endState) {
                    newHomeImagesContentLayout.transitionToStart()
                } else {
                    newHomeImagesContentLayout.transitionToEnd()
                }
            }
        }
    }

    /**
     * Update the current header
     */
    fun update(item: NewHomeImagesAdapter.NewHomeImagesView.Header) {
        binding.newHomeImagesContentLayout.apply {
            if (item.displayPicturesRequirements) {
                // Showing the requirements animates over 300 ms, while hiding them snaps with zero
                // duration.
                setTransitionDuration(300)
                transitionToStart()
            } else {
                setTransitionDuration(0)
                transitionToEnd()
            }
        }
    }
}
