/*
 * Glide request helpers. The option helpers configure a Drawable RequestBuilder with placeholder,
 * error image, downsampling, a crop and an animation choice. loadWithTimeout starts each request
 * with a fixed timeout. shimmerDrawable builds an animated placeholder from theme and dimension
 * resources.
 */
package com.gardevel.android.ui.ktextensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.gardevel.android.R
import com.gardevel.android.ui.global.views.CropCircleBorderTransformation

/**
 * Glide reads this timeout in milliseconds and applies it to every loadWithTimeout overload.
 */
private const val GLIDE_TIMEOUT = 30000 // 30s

/**
 * The result of each option call is dropped and this builder is returned, so the options take
 * effect by changing this builder in place. The CheckResult suppression hides the lint warning for
 * those dropped results.
 */
@SuppressLint("CheckResult")
fun RequestBuilder<Drawable>.centerInsideTransform(
    placeholder: Drawable? = null,
    errorDrawableId: Drawable? = null,
    animate: Boolean = true,
): RequestBuilder<Drawable> {
    errorDrawableId?.let { error -> this.error(error) }
    placeholder?.let { this.placeholder(it) }
    centerInside()
    // AT_LEAST scales down during decoding but keeps the image at least as large as the target.
    downsample(DownsampleStrategy.AT_LEAST)

    // Either crossfades the loaded image in or turns animation off entirely.
    run { if (animate) transition(DrawableTransitionOptions.withCrossFade()) else dontAnimate() }
    return this
}

@SuppressLint("CheckResult")
fun RequestBuilder<Drawable>.circleBorderTransform(
    borderColor: Int,
    borderSize: Int = 2.px,
    placeholder: Drawable? = null,
    errorDrawableId: Drawable? = null,
): RequestBuilder<Drawable> {
    placeholder?.let { this.placeholder(it) }
    errorDrawableId?.let { this.error(it) }
    downsample(DownsampleStrategy.AT_LEAST)
    transition(DrawableTransitionOptions.withCrossFade())
    // The border transformation is applied as the bitmap transform, with the size and color passed
    // through.
    apply(RequestOptions.bitmapTransform(CropCircleBorderTransformation(borderSize, borderColor)))

    return this
}

@SuppressLint("CheckResult")
fun RequestBuilder<Drawable>.circleTransform(
    placeholder: Drawable? = null,
    errorDrawableId: Drawable? = null,
): RequestBuilder<Drawable> {
    errorDrawableId?.let { error -> this.error(error) }
    placeholder?.let { this.placeholder(it) }
    // Crops the image to a circle without a border.
    circleCrop()

    downsample(DownsampleStrategy.AT_LEAST)
    transition(DrawableTransitionOptions.withCrossFade())

    return this
}

fun RequestManager.loadWithTimeout(drawable: Drawable?): RequestBuilder<Drawable> =
    load(drawable).timeout(GLIDE_TIMEOUT)

fun RequestManager.loadWithTimeout(@DrawableRes drawableRes: Int?): RequestBuilder<Drawable> =
    load(drawableRes).timeout(GLIDE_TIMEOUT)

fun RequestManager.loadWithTimeout(url: String?): RequestBuilder<Drawable> =
    load(url).timeout(GLIDE_TIMEOUT)

/**
 * The highlight color comes from the theme attribute, and the two alphas come from dimension
 * resources. setAutoStart lets the shimmer animate without an explicit start call.
 */
fun Context.shimmerDrawable(): Drawable = ShimmerDrawable().apply {
    setShimmer(
        Shimmer.ColorHighlightBuilder().setHighlightColor(themeColor(R.attr.accentBackground))
            .setBaseAlpha(
                TypedValue().apply {
                    // The dimension must be stored as a plain float item, because TypedValue.float
                    // reads the raw data as a float.
                    resources.getValue(R.dimen.drawable_shimmer_base_alpha, this, true)
                }.float
            )
            .setHighlightAlpha(
                TypedValue().apply {
                    resources.getValue(R.dimen.drawable_shimmer_highlight_alpha, this, true)
                }.float
            )
            .setAutoStart(true)
            .build()
    )
}
