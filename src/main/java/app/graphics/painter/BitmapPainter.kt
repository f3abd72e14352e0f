package app.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Draw an image into the bounds of the container.
 */
class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height)
) : Painter() {
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    private var filterQuality = FilterQuality.Low
    /**
     * The size of the image
     */
    private val intrinsicSize: IntSize = validateSrcSize(srcOffset, srcSize)
    /**
     * Validate the provided source offset and size to ensure the given offset is within
     * bounds of the image bounds and that the provided src size fits the bounds of the
     * image.
     */
    private fun validateSrcSize(srcOffset: IntOffset, srcSize: IntSize): IntSize {
        // Throws IllegalArgumentException for a negative offset, or for a size that is negative or
        // larger than the image.
        require(srcOffset.x >= 0 && srcOffset.y >= 0 &&
            srcSize.width >= 0 && srcSize.height >= 0 &&
            srcSize.width <= image.width && srcSize.height <= image.height
        )
        return srcSize
    }
    /**
     * Returning true keeps the base class from using a layer; alpha goes straight to drawImage
     * instead.
     */
    override fun onSetAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }
    /**
     * Returning true keeps the base class from using a layer; the filter goes straight to
     * drawImage instead.
     */
    override fun onSetColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }
    override fun getIntrinsicSize(): Size = Size(
        intrinsicSize.width.toFloat(),
        intrinsicSize.height.toFloat()
    )
    override fun onDraw(drawScope: DrawScope) {
        // Scales the source region to the scope size rounded to whole pixels, e.g. 99.6 by 40.4
        // becomes 100 by 40.
        drawScope.drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(
                drawScope.size.width.roundToInt(),
                drawScope.size.height.roundToInt()
            ),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }
    /**
     * Set the desired rendering quality for the image
     */
    fun setFilterQuality(filterQuality: FilterQuality) {
        this.filterQuality = filterQuality
    }
    /**
     * Equality ignores alpha and colorFilter, which are set on every draw, but filterQuality does
     * count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) {
            return false
        }
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false
        return true
    }
    override fun hashCode(): Int {
        // Hashes exactly the fields equals compares, keeping the two consistent.
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }
    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=$srcOffset, srcSize=$srcSize, " +
            "filterQuality=$filterQuality)"
    }
}
/**
 * Creates a [BitmapPainter]
 * @param image ImageBitmap to be rendered
 * @param srcOffset offset of the source image
 * @param srcSize size of the source image relative to the source offset
 * @param filterQuality rendering quality for the image when scaled at non 1.0f sizes
 */
fun BitmapPainter(
    image: ImageBitmap,
    srcOffset: IntOffset = IntOffset.Zero,
    srcSize: IntSize = IntSize(image.width, image.height),
    filterQuality: FilterQuality = FilterQuality.Low
): BitmapPainter {
    val painter = BitmapPainter(image, srcOffset, srcSize)
    // Set after construction because the primary constructor has no filterQuality parameter.
    painter.setFilterQuality(filterQuality)
    return painter
}
