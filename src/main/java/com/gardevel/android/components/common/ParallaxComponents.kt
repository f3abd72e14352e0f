package com.gardevel.android.components.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Shifts content down by half of the first item's scroll offset, so it appears to move at half the
 * list's speed. It is meaningful only while item 0 is the first visible item.
 */
@Composable
fun ParallaxEffectBox(modifier: Modifier = Modifier, listState: LazyListState, content: @Composable BoxScope.() -> Unit) {
    // 1. Wir lesen den Scroll-Zustand der LazyColumn.
    //    Obwohl wir firstVisibleItemScrollOffset verwenden,
    //    ist es am besten, den Übersetzungswert in einem `derivedStateOf`
    //    zu kapseln, um Berechnungen zu optimieren.
    val headerTranslationY by remember {
        // derivedStateOf only notifies readers when the computed float changes, so scrolling past
        // item 0 keeps returning 0f without invalidating anything downstream. Example: a scroll
        // offset of 300 px gives a translation of 150f.
        derivedStateOf {
            // WICHTIG: Wir greifen nur auf Item 0 (den Header) zu!
            if (listState.firstVisibleItemIndex == 0) {
                // Gib den halben Scroll-Offset des ersten Items zurück.
                // Teilen durch 2 bewirkt, dass sich der Hintergrund 1/2 so schnell bewegt.
                listState.firstVisibleItemScrollOffset.toFloat() / 2f
            } else {
                // Wenn der Header nicht mehr der Index 0 ist (weil die Liste gescrollt wurde),
                // ist der Parallax-Effekt beendet.
                0f
            }
        }
    }

    // 2. Den Header-Hintergrund in einer Box zeichnen
    Box(
        modifier = modifier
            .graphicsLayer {
                // Wir wenden die Übersetzung an.
                // Da die Parallax-Geschwindigkeit (Division durch 2) verwendet wird,
                // bewegt sich der Hintergrund 1/2 so schnell wie der normale Inhalt.
                translationY = headerTranslationY
            }
    ) {
        // translationY moves only the drawn layer, so the content's layout bounds and touch
        // targets stay where they were.
        content()
    }
}
