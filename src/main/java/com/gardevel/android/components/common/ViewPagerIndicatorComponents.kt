/*
 * Two Compose pager indicators read the current page from a shared PagerState. The dot indicator
 * draws one circle per page. Each dot's graphics layer shifts the whole row so the selected dot
 * stays inside a window, scales the dots three pages away by the scroll fraction, and hides dots
 * farther away. The number indicator shows a one-based "current / total" label on a translucent
 * card. Each indicator has a preview that uses a ten-page state.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.ui.theme.HomeExchangeTheme

@ExperimentalFoundationApi
@Composable
fun IndefiniteViewPagerIndicator(
	modifier: Modifier = Modifier,
	pagerState: PagerState,
	total: Int = pagerState.pageCount,
) {
	var startXPosition by remember { mutableFloatStateOf(0f) }
	// Holds the row width in pixels from the last layout pass, so the first frame draws with 0 and
	// later frames use the measured width.
	var rowSize by remember { mutableIntStateOf(0) }
	val dotSpacing = LocalDensity.current.run { 15.dp.toPx() }

	// Total 0 becomes 1 and total 5 becomes 2, so the row shift below uses at most two dot
	// spacings.
	val initialTotalVisibleDots = total.coerceIn(1, 2)

	Row(
		modifier = modifier
			.wrapContentWidth(unbounded = true)
			.height(15.dp)
			.graphicsLayer {
				// Example: a 300px row with 45px spacing (15dp at density 3) and two dots is
				// shifted by 150 - 90 = 60px.
				translationX = rowSize / 2f - (initialTotalVisibleDots * dotSpacing)
			}
			.onGloballyPositioned {
				rowSize = it.size.width
			},
		verticalAlignment = Alignment.CenterVertically,
	) {
		repeat(total) { iteration ->
			val currentPage = pagerState.currentPage
			val pageOffset = pagerState.currentPageOffsetFraction
			val isPagerIndicatorSelected = currentPage == iteration
			val color = if (isPagerIndicatorSelected) Color.Black else Color.Gray
			val diff = iteration - currentPage
			// Dots more than three pages away get scale 0 below, so at most seven dots are
			// visible.
			val shouldHideIndicator = Math.abs(diff) > 3
			val isEndIndicator = diff == 3
			val isStartIndicator = currentPage - iteration == 3

			Spacer(
				modifier = Modifier
					.onGloballyPositioned {
						if (iteration == 0) {
							startXPosition = it.positionInRoot().x
						}
					}
					.graphicsLayer {
						// Shift the dots so the current page stays within the visible window
						val index = when {
							// Every dot gets the same translation, so the row moves as one piece,
							// and index sets how far the visible window is pulled back.
							currentPage < 3 && total <= 3 -> (-currentPage) * 2 - 1
							currentPage < 3 -> -currentPage
							currentPage < total - 3 -> -3
							else -> total - currentPage - 7
						}
						// Here size.width is the dot's width including padding. Example: total 10,
						// page 5, offset 0 gives index -3, so -5w + 1.5w = -3.5w. Page 8 takes the
						// else branch, index -5, so -8w + 2.5w = -5.5w.
						translationX = -size.width * (pagerState.currentPage + pagerState.currentPageOffsetFraction) - (size.width / 2 * (index - pagerState.currentPageOffsetFraction))
						// Branch order matters: hiding wins over selection, and selection wins
						// over the edge scaling. Any dot that matches no branch keeps scale 1.
						when {
							shouldHideIndicator -> {
								scaleX = 0f
								scaleY = 0f
							}
							isPagerIndicatorSelected -> {
								scaleX = 1.2f
								scaleY = 1.2f
							}
							isEndIndicator -> {
								// As the offset moves from 0 to 0.5, the end dot grows from half
								// size to full size, and a negative offset shrinks it.
								scaleX = pageOffset + 0.5f
								scaleY = pageOffset + 0.5f
							}
							isStartIndicator -> {
								scaleX = 0.5f - pageOffset
								scaleY = 0.5f - pageOffset
							}
						}
					}
					.padding(4.dp)
					.clip(CircleShape)
					.background(color = color)
					.size(7.dp)
			)
		}
	}
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
private fun IndefiniteViewPagerIndicatorPreview() {
	val pagerState = rememberPagerState(pageCount = { 10 })

	HomeExchangeTheme {
		IndefiniteViewPagerIndicator(
			pagerState = pagerState
		)
	}
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NumberViewPagerIndicator(
	modifier: Modifier = Modifier,
	pagerState: PagerState,
	total: Int = pagerState.pageCount,
) {
	Card(
		modifier = modifier,
		shape = RoundedCornerShape(4.dp),
		colors = CardDefaults.cardColors(
			containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
		)
	) {
		Text(
			text = "${pagerState.currentPage + 1} / $total",
			modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
			style = MaterialTheme.typography.bodyMedium,
			color = MaterialTheme.colorScheme.onSurface
		)
	}
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
private fun NumberViewPagerIndicatorPreview() {
	val pagerState = rememberPagerState(pageCount = { 10 })

	HomeExchangeTheme {
		NumberViewPagerIndicator(
			pagerState = pagerState
		)
	}
}
