/*
 * Thin wrappers that draw an image from one of four sources: a drawable resource, an ImageVector,
 * a URL loaded by Coil's AsyncImage, or a Painter inside an IconButton. Each passes
 * contentDescription as null, so accessibility services treat the image as decorative. Each hands
 * the caller's modifier straight through, except that a click handler is added when one is given.
 */
package com.gardevel.android.components.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/**
 * A drawable resource drawn as an [Image], optionally tinted through [colorFilter].
 */
@Composable
fun ImageWithPainterResource(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
) {
    // painterResource loads resId during composition, so resId must name a drawable. The default
    // Fit scale keeps the whole image visible inside the bounds.
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * An [ImageVector] drawn as an [Image]; it is clickable only when [onClick] is given.
 */
@Composable
fun ImageWithVector(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    onClick: (() -> Unit)? = null,
    colorFilter: ColorFilter? = null,
) {
    // With no onClick the modifier is left unchanged, so the image gets neither a click ripple nor
    // click semantics.
    Image(
        imageVector = imageVector,
        contentDescription = null,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        colorFilter = colorFilter,
    )
}

/**
 * Loads the image at [url] with Coil; a null or empty url draws nothing.
 */
@Composable
fun LoadImage(
    modifier: Modifier = Modifier,
    url: String?,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The url is passed to Coil as the model exactly as given. The default Crop scale fills the
    // bounds and trims any overflow, unlike the Fit default that ImageWithPainterResource uses.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
    )
}

/**
 * An [IconButton] showing [painter] tinted with [tint].
 */
@Composable
fun IconButtonWithPainterResource(
    modifier: Modifier = Modifier,
    painter: Painter,
    tint: Color,
    onClick: () -> Unit,
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            tint = tint,
        )
    }
}
