/*
 * Two composable loading placeholders built from fixed-size blocks that carry the shimmerEffect
 * modifier, each shown in a preview wrapped in HomeExchangeTheme. HomeExchangeHomeShimmer is a
 * non-scrolling Column with a 220dp header block followed by five groups, each a half-width bar, a
 * full-width bar and a divider. HomeExchangeShimmer is a LazyColumn of five items, each a
 * full-width empty Text and a 200dp block. Neither takes data or holds state, and the caller's
 * modifier reaches only the outer container.
 */
package com.gardevel.android.components.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.extensions.shimmerEffect
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

@Composable
fun HomeExchangeHomeShimmer(
    modifier: Modifier = Modifier
) {
    // The repeat below adds its boxes and dividers straight into this Column, so spacedBy puts
    // 24dp between every bar and divider, not just between groups.
    Column(
        modifier = modifier.fillMaxSize().imePadding(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Header placeholder
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
                .shimmerEffect(true)
        )

        repeat(5) {
            // Padding comes after fillMaxWidth(0.5f), so the 24dp on each side is taken out of the
            // half width. On a 360dp screen the box is 180dp and the shimmer covers 132dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(horizontal = 24.dp)
                    .height(24.dp)
                    .shimmerEffect(true)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .height(24.dp)
                    .shimmerEffect(true)
            )
            Divider(
                modifier = Modifier.padding(horizontal = 24.dp),
                color = divider
            )
        }
    }
}

@Preview
@Composable
private fun HomeExchangeHomeShimmerPreview() {
    HomeExchangeTheme {
        HomeExchangeHomeShimmer()
    }
}

@Composable
fun HomeExchangeShimmer(
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Spacer gives 16dp inside one item, while spacedBy gives 16dp between items.
        items(5) {
            // An empty Text still measures one line of the text style, which gives this bar its
            // height.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmerEffect(true)
            )

            Spacer(Modifier.height(16.dp))

            // This empty Column only serves as a sized block for the shimmer.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .shimmerEffect(true)
            ) {}
        }
    }
}

@Preview
@Composable
private fun HomeExchangeShimmerPreview() {
    HomeExchangeTheme {
        HomeExchangeShimmer()
    }
}
