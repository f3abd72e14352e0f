/*
 * Binds one picked home image. It loads the image's uri with Glide, sets the image height from its
 * width with a larger ratio for the cover, shows a rounded tag only on the cover, and sends remove
 * clicks to onDeleteListener. bind is the full bind. updateItem refreshes an already bound holder
 * and fades the views in when the item is the cover and the root view is fully opaque.
 */
package com.gardevel.android.ui.homecreation.images.listing

import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeImageBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.homecreation.images.NewHomeUiImage
import com.gardevel.android.ui.homecreation.images.listing.NewHomeImagesAdapter.NewHomeImagesView
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible

class NewHomeImageViewHolder(private val binding: ItemNewHomeImageBinding, private val onDeleteListener: (NewHomeUiImage) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    // region Animations

    /**
     * Fade in the image, the cover tag and the remove button, switching the image to the cover ratio
     */
    private fun animateAlphaOfViewsForCoverImage() {
        // Each of the three views is set to alpha 0 and then fades to 1 over 600 ms.
        listOf(binding.itemNewHomeImageIv, binding.itemNewHomeImageCoverTv, binding.itemNewHomeImageRemoveBtn).forEach {
            it.alpha = 0f

            if (it == binding.itemNewHomeImageIv) {
                // Only the image view changes shape, and it takes the cover ratio before its fade
                // starts.
                val isCover = true
                updateImageDimensionRatio(isCover)
            }

            it.animate()
                .alpha(1f)
                .setDuration(600)
                .start()
        }
    }

    // endregion

    // region Cover update

    /**
     * Update cover tag background and text visibility
     */
    private fun updateCoverTag(image: NewHomeImagesView.Image) {
        with(binding.itemNewHomeImageCoverTv) {
            if (image.isCover) {
                // Background with all corners rounded to a 4.px radius.
                val radius = MaterialShapeDrawable(
                    ShapeAppearanceModel()
                        .toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, 4.px.toFloat())
                        .build()
                )
                // The fill comes from the theme attribute accentText, so it follows the current
                // theme.
                radius.setFillColor(ColorStateList.valueOf(context.themeColor(R.attr.accentText)))

                ViewCompat.setBackground(this, radius)
                this.visible()
            } else {
                // gone rather than hidden, so images that are not the cover reserve no space for
                // the tag.
                this.gone()
            }
        }
    }

    private fun updateImageDimensionRatio(isCover: Boolean) {
        binding.itemNewHomeImageIv.let {
            val layout = binding.itemNewHomeImageIv.layoutParams as ConstraintLayout.LayoutParams
            // The "h," prefix makes ConstraintLayout derive the height from the width. For
            // example, a width of 360 gives a height of 200 for the cover (360/1.8) and 300
            // otherwise (360/1.2).
            layout.dimensionRatio = if (isCover) "h,1.8:1" else "h,1.2:1"
            // Assigning the params back makes the view lay itself out again with the new ratio.
            it.layoutParams = layout
        }
    }

    // endregion

    // region Bind views

    fun bind(item: NewHomeImagesView.Image) {
        // The ratio is set before loading. If the load fails, Glide shows ic_home_placeholder
        // instead.
        with(binding.itemNewHomeImageIv) {
            // Apply dimension ratio
            updateImageDimensionRatio(item.isCover)

            // Load picture
            GlideApp
                .with(itemView)
                .load(item.content.uri)
                .centerInsideTransform(errorDrawableId = itemView.context.drawable(R.drawable.ic_home_placeholder))
                .into(this)
        }

        // The listener is set again on every bind, so a reused holder reports the image it
        // currently shows.
        binding.itemNewHomeImageRemoveBtn.setOnClickListener { onDeleteListener(item.content) }

        updateCoverTag(item)
    }

    /**
     * isFirstImageCover is true whenever the root's alpha is not 1. The fade runs only when the
     * item is the cover and the root is fully opaque; in every other case the ratio is applied
     * directly without animation.
     */
    fun updateItem(item: NewHomeImagesView.Image) {
        // Check if the item is a cover for animation
        val isFirstImageCover = binding.root.alpha != 1F

        // Animate cover image if we need to
        if (item.isCover && !isFirstImageCover) {
            // This path also applies the cover ratio, inside animateAlphaOfViewsForCoverImage.
            animateAlphaOfViewsForCoverImage()
        } else {
            // This covers items that are not the cover and covers whose root is not fully opaque.
            updateImageDimensionRatio(item.isCover)
        }

        // Listener
        binding.itemNewHomeImageRemoveBtn.setOnClickListener { onDeleteListener(item.content) }

        // Update tag cover
        updateCoverTag(item)
    }

    // endregion
}
