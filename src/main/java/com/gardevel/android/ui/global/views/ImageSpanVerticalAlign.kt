/*
 * Draws its drawable with the bottom edge on the text baseline, moved down by bottomPosition
 * pixels. It also reserves padding extra pixels of width after the image.
 */
package com.gardevel.android.ui.global.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Class to align image with text.
 */
class ImageSpanVerticalAlign(drawable: Drawable,
                             private val bottomPosition: Int = 0,
                             private val padding: Int = 0
)
    : ImageSpan(drawable, ALIGN_BASELINE) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.save()
        // For example, with baseline y 40, drawable bottom 24 and bottomPosition 4, the image is
        // drawn from 20 to 44.
        val transY = y - drawable.bounds.bottom + bottomPosition
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return super.getSize(paint, text, start, end, fm) + padding
    }
}
