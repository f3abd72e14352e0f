/*
 * Composable body that shows the name of one SearchFilter as text. The text uses a theme color and
 * a theme text style whose font weight is replaced.
 */
package com.gardevel.android.components.search

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import Z.R1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.g0_2
import androidx.compose.runtime.Composer
import c0.p_2
import com.gardevel.android.components.searchFilters.SearchFilter
import com.gardevel.android.components.searchFilters.getFilterName
import kotlin.jvm.internal.Lambda

internal class SearchResultEmptyFilterName(
    @JvmField val `$filter`: SearchFilter
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((`$changed` and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(1880109407, `$changed`, -1,
                    "com.gardevel.android.components.search.SearchFragment.SearchResultEmpty.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFragment.kt:574)")
            }
            // The name depends on the value composer.Q returns for g0_2.g() as well as on the
            // filter itself.
            val filterName: String = getFilterName(`$filter`, composer.Q(g0_2.g()))
            val theme: MaterialTheme = MaterialTheme.a
            val stable: Int = MaterialTheme.b
            // 65530 keeps only the text and the color explicit. In the inner copy, 16777211 has
            // all of its low 24 bits set except bit 2, the weight slot, so only FontWeight.b.c()
            // overrides the base style.
            R1_2.b(filterName, null, theme.a(composer, stable).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.c(theme.c(composer, stable).f(), 0L, 0L, FontWeight.b.c(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65530)
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
