/*
 * Draws a 14 dp icon for one SearchFilter and makes it clickable. The click handler is a
 * SearchResultEmptyFilterRemoveClick kept in the composer slot between passes. A new one is built
 * only when inputsChanged is true or the slot is still empty. The icon takes its tint from a
 * MaterialTheme color.
 */
package com.gardevel.android.components.search

import androidx.compose.material.icons.Icons
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import c0.p_2
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.searchFilters.SearchFilter
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.ColorFilter

internal class SearchResultEmptyFilterRemoveIcon(
    @JvmField val `$onRemoveFilter`: Function1<SearchFilter, Unit>,
    @JvmField val `$filter`: SearchFilter
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((`$changed` and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(603343067, `$changed`, -1,
                    "com.gardevel.android.components.search.SearchFragment.SearchResultEmpty.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFragment.kt:580)")
            }
            val modifier: Modifier = t_2.t(Modifier.a_5, Dp.n(14))
            composer.e(137942828)
            // The non-short-circuit or makes both composer.O calls run on every pass, even when
            // the first already returns true.
            val inputsChanged: Boolean = composer.O(`$onRemoveFilter`) or composer.O(`$filter`)
            val function: Function1<SearchFilter, Unit> = `$onRemoveFilter`
            val filter: SearchFilter = `$filter`
            // Reuse the remembered click handler unless its inputs changed
            var remembered: Any? = composer.f()
            // Composer.a.a() is the marker for a slot not yet filled, so the first composition always
            // creates the handler.
            if (inputsChanged || remembered == Composer.a.a()) {
                // The new handler captures the current callback and filter, so a click never acts
                // on a filter from an earlier pass once the inputs differ.
                remembered = SearchResultEmptyFilterRemoveClick(function, filter)
                composer.G(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            // Closes the group opened by composer.e(137942828) before the icon is drawn.
            composer.L()
            // Mask 7 on e_2.e leaves the three arguments before onClick at their defaults, and
            // mask 4 on ImageWithVector leaves its third argument at its default.
            ImageWithVector(androidx.compose.foundation.e_2.e(modifier, false, null, null, onClick, 7, null),
                V.b_2.a(Icons.a_2.a), null, ColorFilter.a_2.b(ColorFilter.b, MaterialTheme.a.a(composer, MaterialTheme.b).C(), 0, 2, null), composer, 0, 4)
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
