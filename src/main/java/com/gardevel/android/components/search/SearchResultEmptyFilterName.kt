package com.gardevel.android.components.search

import P0.J_2
import U0.z_2
import Z.R1_2
import Z.y0_2
import androidx.compose.ui.platform.g0_2
import c0.m_2
import c0.p_2
import com.gardevel.android.components.searchFilters.SearchFilter
import com.gardevel.android.components.searchFilters.getFilterName
import kotlin.jvm.internal.Lambda

/**
 * Filter chip label; the name is resolved using a value read from the composer at g0_2.g().
 */
internal class SearchResultEmptyFilterName(
    @JvmField val `$filter`: SearchFilter
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, `$changed`: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((`$changed` and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(1880109407, `$changed`, -1,
                    "com.gardevel.android.components.search.SearchFragment.SearchResultEmpty.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFragment.kt:574)")
            }
            val filterName: String = getFilterName(`$filter`, composer.Q(g0_2.g()))
            val theme: y0_2 = y0_2.a
            val stable: Int = y0_2.b
            // Same copy pattern as above: the base style with only the font weight replaced.
            R1_2.b(filterName, null, theme.a(composer, stable).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                J_2.c(theme.c(composer, stable).f(), 0L, 0L, z_2.b.c(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65530)
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
