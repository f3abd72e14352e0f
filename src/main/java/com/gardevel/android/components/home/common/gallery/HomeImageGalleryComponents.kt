/*
 * Shows a full-screen black gallery that pages horizontally through images and has a close button
 * that calls onBack. Each page is a ZoomableImage that can be zoomed with a pinch or a double tap.
 * Each image reports whether its scale is above 1.2 through onZoomingStateUpdate. The gallery
 * stores that in a single isZooming flag and turns off pager swiping while it is set, so drags pan
 * the image instead. When scrolling is limited, only the first three images are paged, and
 * releasing a drag on the last of them calls onScrollLimitReached.
 */
package com.gardevel.android.components.home.common.gallery

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.home2.ImageEntry
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.gardevel.android.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeImageGalleryContent(
    isImagesScrollLimited: Boolean,
    imagePosition: Int,
    images: List<ImageEntry>,
    onBack: () -> Unit,
    onScrollLimitReached: () -> Unit = {},
) {
    var isZooming by remember { mutableStateOf(false) }
    // take(3) returns the whole list when it has three or fewer images, so the limit only shortens
    // longer lists.
    val scrollableImages = if (isImagesScrollLimited) images.take(3) else images
    val pagerState =
        rememberPagerState(
            initialPage = imagePosition,
            pageCount = { scrollableImages.size },
        )
    // The remember is keyed on isImagesScrollLimited, so the derived block is rebuilt when the
    // flag flips. derivedStateOf then recomputes only when the page or offset changes. For
    // example, a limited list of five images gives three pages, and this is true only on page 2
    // while its offset is not negative.
    val triggerPointerListener by
        remember(isImagesScrollLimited) {
            derivedStateOf {
                if (!isImagesScrollLimited) return@derivedStateOf false
                pagerState.currentPage == pagerState.pageCount - 1 &&
                    pagerState.currentPageOffsetFraction >= 0f
            }
        }
    Box(Modifier.background(Color.Black)) {
        HorizontalPager(
            state = pagerState,
            modifier =
                Modifier
                    .fillMaxSize()
                    .pointerInput(triggerPointerListener) {
                        // pointerInput restarts whenever triggerPointerListener changes, so the
                        // listener exists only while the last allowed page is showing. When the
                        // flag is false the block returns at once and nothing listens.
                        if (triggerPointerListener) {
                            // A drag that ends on the last allowed page reports the limit
                            var wasMoving = false
                            // wasMoving is declared outside the gesture loop, so it keeps the type
                            // of the previous event. A release counts only when the event just
                            // before it was a Move. A plain tap (press, then release) therefore
                            // does not report the limit.
                            awaitEachGesture {
                                while (true) {
                                    val event = awaitPointerEvent()
                                    if (wasMoving && event.type == PointerEventType.Release) {
                                        onScrollLimitReached()
                                    }
                                    wasMoving = event.type == PointerEventType.Move
                                }
                            }
                        }
                    },
            userScrollEnabled = !isZooming,
        ) { page ->
            ZoomableImage(
                data = if (images.isEmpty()) null else images[page].cdnLink,
                onZoomingStateUpdate = { zooming -> isZooming = zooming },
            )
        }
        // A 48dp transparent circular close button, inset 24dp below the status bar.
        Button(
            onClick = onBack,
            modifier =
                Modifier
                    .statusBarsPadding()
                    .padding(24.dp)
                    .clip(CircleShape)
                    .background(Color.Transparent)
                    .size(48.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            contentPadding = PaddingValues(0.dp),
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZoomableImage(
    data: Any?,
    onZoomingStateUpdate: (Boolean) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Animatable holds scale and offsets so pinches can snapTo new values and double taps can
    // animateTo them.
    val scale = remember { Animatable(1f) }
    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }
    // Stays zero until the image is first laid out, so every clamp range is 0 and no panning is
    // possible before then.
    var imageSize by remember { mutableStateOf(IntSize.Zero) }

    // Keeps the scaled image within its own bounds
    fun calculateOffsets(
        newScale: Float,
        pan: Offset,
    ): Pair<Float, Float> {
        // Scaling about the centre pushes each edge out by half the growth. For example, width
        // 1000 at scale 2 gives maxX 500, so the offset may range from -500 to 500. At scale 1
        // both limits are 0, which pins the image in place.
        val maxX = (imageSize.width * (newScale - 1)) / 2
        val maxY = ((newScale - 1) * imageSize.height) / 2
        // The pan is multiplied by newScale, so a 10px pan at scale 2 moves the offset by 20px
        // before clamping.
        val newOffsetX = (offsetX.value + pan.x * newScale).coerceIn(-maxX, maxX)
        val newOffsetY = (offsetY.value + pan.y * newScale).coerceIn(-maxY, maxY)
        return newOffsetX to newOffsetY
    }

    // The rotation argument is ignored. Zoom is clamped to 1..4, so 3.5 times a 1.5 change gives
    // 5.25, which is stored as 4. Offsets are computed from the current values before the launched
    // coroutine snaps them.
    val onTransformation: (Float, Offset, Float) -> Unit = { zoomChange, panChange, _ ->
        val newScale = (scale.value * zoomChange).coerceIn(1f, 4f)
        val (newOffsetX, newOffsetY) = calculateOffsets(newScale, panChange)
        scope.launch {
            // When the clamped scale is unchanged, for example when pinching past 4, only the
            // offsets are snapped.
            if (scale.value != newScale) {
                scale.snapTo(newScale)
            }
            offsetX.snapTo(newOffsetX)
            offsetY.snapTo(newOffsetY)
        }
        onZoomingStateUpdate(newScale > 1.2f)
    }
    val transformableState = rememberTransformableState(onTransformation)
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                    translationX = offsetX.value,
                    translationY = offsetY.value,
                ).transformable(
                    state = transformableState,
                    canPan = { scale.value > 1.2f },
                ),
    ) {
        // ContentScale.Fit with fillMaxWidth sizes the image to the width. The resulting size
        // feeds imageSize for the clamp ranges.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(data)
                    .crossfade(true)
                    .placeholder(R.drawable.ic_home_placeholder)
                    .build(),
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .onSizeChanged {
                        imageSize = it
                    }.pointerInput(Unit) {
                        // A double tap doubles the scale, so 1 becomes 2 and 3 becomes 6, clamped
                        // to 4, while 4 returns to 1 and extraScale 0 recentres it. Tracing 1 to 2
                        // on width 1000 with a tap at x=800 gives focusX = (800 - 500) * 2 = 600.
                        // The offset 0 - 600 = -600 is then clamped to -500. The three animations
                        // run in parallel coroutines.
                        detectTapGestures(
                            onDoubleTap = { tapOffset ->
                                val currentScale = scale.value
                                // Double tap doubles the zoom and resets it once the maximum is reached
                                val targetScale =
                                    if (currentScale == 4f) 1f else (currentScale * 2f).coerceIn(1f, 4f)
                                val scaleFactor = targetScale / currentScale
                                val focusX = (tapOffset.x - imageSize.width / 2f) * scaleFactor
                                val focusY = (tapOffset.y - imageSize.height / 2f) * scaleFactor
                                val extraScale = targetScale - 1
                                val newOffsetX =
                                    (offsetX.value - focusX).coerceIn(
                                        -(imageSize.width * extraScale) / 2,
                                        imageSize.width * extraScale / 2,
                                    )
                                val newOffsetY =
                                    (offsetY.value - focusY).coerceIn(
                                        -(imageSize.height * extraScale) / 2,
                                        extraScale * imageSize.height / 2,
                                    )
                                scope.launch { scale.animateTo(targetScale) }
                                scope.launch { offsetX.animateTo(newOffsetX) }
                                scope.launch { offsetY.animateTo(newOffsetY) }
                                onZoomingStateUpdate(targetScale > 1.2f)
                            },
                        )
                    },
            onSuccess = {},
            onError = {},
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Preview of one zoomable image with no data and a no-op zoom callback.
 */
@PreviewLightDark
@Composable
private fun ZoomableImagePreview() {
    ZoomableImage(data = null, onZoomingStateUpdate = {})
}
