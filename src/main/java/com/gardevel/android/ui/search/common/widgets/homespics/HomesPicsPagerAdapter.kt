/*
 * Supplies ViewPager pages that show a home's photos, one page per photo, or a single placeholder
 * page when the list is null or empty. Each page is built from an inflated layout whose shimmer is
 * hidden once Glide loads the photo, fails to load it, or no load is started. A tap on any page
 * reports the home position and the page position to the current selection listener. The listener
 * passed to the constructor can later be swapped with setListener.
 */
package com.gardevel.android.ui.search.common.widgets.homespics

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.gardevel.android.R
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.inflate
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.utils.BitmapUiUtils

import kotlin.math.max

import app.home2.HomePhoto

class HomesPicsPagerAdapter(
    private val context: Context,
    private val mPicsList: List<HomePhoto>?,
    private val mHomePos: Int?,
    private val listener: OnImageSelected?,
    private val onItemSizeLoaded: ((View) -> Unit)? = null
) : PagerAdapter() {

    /**
     * Created on first use, then shared as the placeholder by every Glide request this adapter
     * makes.
     */
    private val placeHolderDrawable: Drawable by lazy {
        ColorDrawable(context.color(R.color.transparent))
    }

    // At least one page is always shown; without pictures it holds the placeholder.
    override fun getCount(): Int {
        // For example, null gives max(1, 1) = 1, an empty list gives max(0, 1) = 1, and three
        // photos give 3.
        return max(mPicsList?.size ?: 1, 1)
    }

    interface OnImageSelected {
        fun onImageSelected(homePos: Int, picPos: Int)
    }

    /**
     * The click handlers read this field only when a tap happens, so a later setListener call also
     * applies to pages that were already created.
     */
    private var imageSelectionListener: OnImageSelected? = listener

    fun setListener(imageSelectionListener: OnImageSelected?) {
        this.imageSelectionListener = imageSelectionListener
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so the two are compared
        // directly.
        return view == obj
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = collection.inflate(R.layout.item_home_pic)
        val shimmerLayout = view.findViewById<ShimmerFrameLayout>(R.id.home_pic_shimmer_layout)!!
        val imageView = view.findViewById<View>(R.id.home_pic) as ImageView
        // Runs each time a page is built, before any image is loaded, with that page's image view.
        onItemSizeLoaded?.invoke(imageView)
        imageView.tag = position
        imageView.setSafeOnClickListener {
            // A missing home position is reported as -1.
            imageSelectionListener?.onImageSelected(mHomePos ?: -1, position)
        }
        // This runs only for a non-empty list, where getCount equals the list size, so position is
        // always a valid index. A null or empty list falls through to the placeholder branch.
        mPicsList?.takeIf { it.isNotEmpty() }?.let {
            val oldAmenityUrl = BitmapUiUtils.createHomePictureUrl(it[position].cdnLink)
            GlideApp.with(view)
                .loadWithTimeout(oldAmenityUrl)
                .centerInsideTransform(
                    placeHolderDrawable,
                    context.drawable(R.drawable.ic_home_placeholder)
                )
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        shimmerLayout.gone()
                        // Returning false lets Glide continue handling the failure itself.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        shimmerLayout.gone()
                        // Returning false lets Glide set the loaded drawable into the image view.
                        return false
                    }
                })
                .into(imageView)
        } ?: kotlin.run {
            // No request is started here, so the shimmer must be hidden right away.
            shimmerLayout.gone()
            imageView.setImageDrawable(
                context.drawable(
                    R.drawable.ic_home_placeholder
                )
            )
        }
        // The pager only shows views that were added to the container, and destroyItem removes
        // this same view.
        collection.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
