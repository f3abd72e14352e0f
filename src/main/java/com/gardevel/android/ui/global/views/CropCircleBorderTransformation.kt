/*
 * Glide bitmap transformation that circle-crops an image and wraps it in a ring border of given
 * width and colour. The public transform validates the requested size, replaces SIZE_ORIGINAL with
 * the source's own dimensions, then delegates to the private overload, which crops, pads the
 * bitmap and strokes the ring. Equality, hash code and disk cache key all derive from the border
 * size and colour, so Glide caches results separately for each pair.
 */
package com.gardevel.android.ui.global.views

import com.bumptech.glide.util.Util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.gardevel.android.ui.glide.GlideApp

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation

import com.bumptech.glide.load.engine.Resource

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import com.bumptech.glide.request.target.Target

import java.security.MessageDigest

import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.bitmap.BitmapResource

class CropCircleBorderTransformation(val borderSize: Int,
                                     val borderColor: Int): Transformation<Bitmap> {

    companion object {
        private const val VERSION = 1
        /**
         * The version number is part of the ID, so it feeds both the hash code and the disk cache
         * key.
         */
        private const val ID = "com.gardevel.android.ui.CropCircleBorderTransformation.$VERSION"
    }

    private fun setCanvasBitmapDensity(source: Bitmap, target: Bitmap) {
        target.density = source.density
    }

    private  fun transform(bitmapPool: BitmapPool, toTransform: Bitmap, width: Int, height: Int)
            : Bitmap {
        val squared = TransformationUtils.circleCrop(bitmapPool, toTransform, width, height)

        // Pads by borderSize on every side so the ring sits outside the crop, e.g. a 100x100 crop
        // with borderSize 4 gives 108x108; falls back to ARGB_8888 when the crop reports no
        // config.
        val result =
            Bitmap.createBitmap(squared.width + 2 * borderSize, squared.height + 2 * borderSize, squared.config ?: Bitmap.Config.ARGB_8888)

        // Copying density keeps the bordered bitmap scaled the same as the input when drawn.
        setCanvasBitmapDensity(toTransform, result)

        val borderPaint = Paint().apply {
            color = borderColor
            style = Paint.Style.STROKE
            strokeWidth = borderSize.toFloat()
            isAntiAlias = true
        }

        val canvas = Canvas(result)

        canvas.drawBitmap(squared, borderSize.toFloat(), borderSize.toFloat(), null)
        // A stroke is centred on its path, so the radius is pulled in by half the width; with
        // 108x108 and borderSize 4 the radius is 52 and the ring covers 50 to 54, meeting the crop
        // edge and the bitmap edge.
        val borderThickness = borderSize / 2.0f
        canvas.drawCircle(
            result.width / 2.0f,
            result.height / 2.0f,
            Math.max(result.width, result.height) / 2.0f - borderThickness, borderPaint
        )

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CropCircleBorderTransformation) return false

        return if (other.borderSize == borderSize && other.borderColor == borderColor) true else false
    }

    override fun hashCode(): Int {
        // Distinct pairs may share a hash, e.g. size 1 with colour 0 and size 0 with colour 100;
        // equals still tells them apart.
        return ID.hashCode() + borderSize * 100 + borderColor + 10
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val keyString = ID + borderSize + borderColor
        // The string's bytes in Glide's key charset go into the digest, so the disk cache key
        // depends on the ID and both border values.
        val keyBytes = keyString.toByteArray(Key.CHARSET)
        messageDigest.update(keyBytes)
    }

    override fun transform(context: Context, resource: Resource<Bitmap>, width: Int, height: Int): Resource<Bitmap> {
        if (!Util.isValidDimensions(width, height)) {
            throw IllegalArgumentException(
                "Cannot apply transformation on width: " + width + " or height: " + height
                        + " less than or equal to zero and not Target.SIZE_ORIGINAL"
            )
        }

        val bitmapPool = GlideApp.get(context).bitmapPool
        val source = resource.get()
        // SIZE_ORIGINAL asks for the image's own size, so the source dimensions are used instead.
        val targetWidth = if (width == Target.SIZE_ORIGINAL) source.width else width
        val targetHeight = if (height == Target.SIZE_ORIGINAL) source.height else height

        var newValue: Resource<Bitmap>? = resource

        val transformed = transform(bitmapPool, source, targetWidth, targetHeight)

        // Only a new bitmap is wrapped in a pooled resource; if the same instance came back, the
        // original resource is returned unchanged.
        if (source != transformed) {
            newValue = BitmapResource.obtain(transformed, bitmapPool)
        }

        return newValue!!
    }
}
