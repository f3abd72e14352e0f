/*
 * Binds one home image item: an optional thumbnail load and a selection overlay that marks the
 * image for deletion. bind sets the image, resets the overlay and installs the click handler. It
 * then calls updateSelectionBackground, which animates the overlay only when the thumbnail is not
 * reloaded. A click sends the image id and position to the listener.
 */
package com.gardevel.android.ui.home.ui.images.widgets

import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemHomeImagesBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.home.ui.images.HomeImageState
import com.gardevel.android.ui.home.ui.images.listener.HomeImagesListener
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.utils.BitmapUiUtils

internal class HomeImageViewHolder(
    private val binding: ItemHomeImagesBinding,
    private val clickListener: HomeImagesListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept so that a new toggle can cancel a running fade before starting another.
     */
    private var selectionAnimation: ViewPropertyAnimator? = null

    private fun updateSelectionBackground(selected: Boolean, animate: Boolean) {
        val selectionView = binding.homeImagesSelectionView
        if (animate) {
            // A cancelled ViewPropertyAnimator skips its end action, so an older fade-out cannot
            // hide the view after a newer fade-in starts.
            selectionAnimation?.cancel()
            // The fade starts from the opposite alpha: selecting goes from 0 to 1, and deselecting
            // goes from 1 to 0 and then hides the view.
            selectionView.alpha = if (selected) 0f else 1f
            selectionView.visible()
            selectionAnimation = selectionView.animate()
                .withEndAction {
                    if (!selected) {
                        selectionView.gone()
                    }
                }
                .alpha(if (selected) 1f else 0f)
            selectionAnimation?.start()
        } else {
            selectionView.visibleOrGone(selected)
            // Resets any partial alpha left by an earlier animation.
            selectionView.alpha = 1f
        }
    }

    /**
     * When loadImage is false, the thumbnail that is already shown is kept, and the selection
     * change is animated.
     */
    fun bind(image: HomeImageState, loadImage: Boolean) {
        if (loadImage) {
            // A null or blank URL shows the placeholder instead of making a request.
            val imageUrl = image.data.thumbnailUrl?.takeIf { it.isNotBlank() }
            if (imageUrl != null) {
                GlideApp.with(binding.homeImage)
                    .loadWithTimeout(BitmapUiUtils.createHomeThumbnailUrl(imageUrl))
                    .centerInsideTransform(
                        placeholder = itemView.context.drawable(R.drawable.ic_home_placeholder),
                        crossFade = binding.homeImage.drawable == null
                    )
                    .into(binding.homeImage)
            } else {
                binding.homeImage.setImageDrawable(itemView.context.drawable(R.drawable.ic_home_placeholder))
            }
        }

        // Clears the recycled overlay state before updateSelectionBackground sets it for this
        // image.
        binding.homeImagesSelectionView.gone()

        itemView.setOnClickListener {
            // An image without an id ignores taps; the position is read at tap time, not at bind
            // time.
            image.data.id?.let { imageId ->
                clickListener.deleteImage(imageId, bindingAdapterPosition)
            }
        }

        updateSelectionBackground(image.isSelectedForDeletion, !loadImage)
    }
}
