/*
 * Backs a ViewPager of home pictures, building one page per image from the item_home_pic layout.
 * Each page first asks Glide for the picture from cache only and, if that fails, falls back
 * through error() to a network load with a timeout. The shimmer is hidden once a result or a final
 * failure arrives. The page whose index equals sharedImageLoading.first invokes its callback when
 * loading settles, or at once when it shows a placeholder. Because getItemPosition always answers
 * POSITION_NONE, updateImages causes every page to be rebuilt.
 */
package com.gardevel.android.ui.home.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.request.RequestListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.gardevel.android.R
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.inflate
import com.gardevel.android.ui.utils.BitmapUiUtils
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import app.home2.ImageEntry

/**
 * sharedImageLoading pairs a page index with a callback that is run for that page only.
 */
class HomeImagesAdapter(
    private var images: List<ImageEntry>,
    private val listener: ImagesListener?,
    private val isInEditMode: Boolean = false, // When true, it shows a placeholder image for empty content
    internal val sharedImageLoading: Pair<Int, () -> Unit>? = null
) : PagerAdapter() {

    interface ImagesListener {
        fun onImageClicked(position: Int)
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * An empty list still yields one page, so zero images gives a count of 1 and the pager shows a
     * placeholder instead of nothing.
     */
    override fun getCount(): Int = images.size.coerceAtLeast(1)

    /**
     * instantiateItem returns the page view itself as the key, so an equality check between view
     * and key is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * Makes the pager discard and re-create every page after notifyDataSetChanged, so new images
     * replace stale ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = container.inflate(R.layout.item_home_pic)

        val homePicShimmerLayout =
            itemView.findViewById<ShimmerFrameLayout>(R.id.home_pic_shimmer_layout)
        val homePic = itemView.findViewById<View>(R.id.home_pic) as ImageView

        val bgColor = ColorDrawable(container.context.color(R.color.transparent))
        container.addView(itemView)

        // The lone placeholder page shown for an empty list gets no click listener.
        if (images.isNotEmpty()) {
            homePic.setOnClickListener {
                listener?.onImageClicked(position)
            }
        }

        val isSharedImageView = sharedImageLoading?.first == position

        // A cache miss leaves the shimmer visible, because the remote request chained through
        // error() runs next and its listener hides it.
        val cacheListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                if (isSharedImageView) {
                    sharedImageLoading?.second?.invoke()
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>,
                dataSource: g3.a_2,
                isFirstResource: Boolean
            ): Boolean {
                homePicShimmerLayout.gone()
                if (isSharedImageView) {
                    sharedImageLoading?.second?.invoke()
                }
                return false
            }
        }

        val remoteListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                homePicShimmerLayout.gone()
                if (isSharedImageView) {
                    sharedImageLoading?.second?.invoke()
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>,
                dataSource: g3.a_2,
                isFirstResource: Boolean
            ): Boolean {
                homePicShimmerLayout.gone()
                if (isSharedImageView) {
                    sharedImageLoading?.second?.invoke()
                }
                return false
            }
        }

        // Missing positions and entries whose q() is null or blank skip loading and drop to the
        // placeholder below. For the shared page, no placeholder or crossfade is used.
        images.getOrNull(position)?.takeIf { !it.q().isNullOrBlank() }?.let { image ->
            GlideApp.with(itemView).load(BitmapUiUtils.createHomePictureUrl(image.q()))
                .onlyRetrieveFromCache(true).centerInsideTransform(
                    placeholder = if (isSharedImageView) null else bgColor,
                    error = container.context.drawable(R.drawable.ic_home_placeholder),
                    crossFade = !isSharedImageView
                ).addListener(cacheListener).error(
                    GlideApp.with(itemView).loadWithTimeout(BitmapUiUtils.createHomePictureUrl(image.q()))
                        .centerInsideTransform(
                            placeholder = if (isSharedImageView) null else bgColor,
                            errorDrawableId = container.context.drawable(R.drawable.ic_home_placeholder)
                        ).addListener(remoteListener)
                ).into(homePic)
            return itemView
        }

        // On the placeholder path, edit mode shows the empty-photos image and otherwise the
        // generic home placeholder. The shared callback fires right away because nothing will
        // load.
        homePicShimmerLayout.gone()
        homePic.setImageDrawable(
            container.context.drawable(
                if (isInEditMode) R.drawable.img_home_photos_empty_placeholder else R.drawable.ic_home_placeholder
            )
        )
        if (isSharedImageView) {
            sharedImageLoading?.second?.invoke()
        }
        return itemView
    }

    /**
     * The caller's list is kept as given and is read by each later instantiateItem.
     */
    fun updateImages(images: List<ImageEntry>) {
        this.images = images
        notifyDataSetChanged()
    }
}
