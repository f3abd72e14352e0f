/*
 * Draws one entry of a lazy list of HomeResponse items. It takes the item at the given index and
 * shows it in a HomeCard with the fragment's two flags and three callbacks built from this$0 and
 * that item. It then passes an 8 dp modifier to U_2.a. A bitmask built from $changed decides
 * whether this body runs or the composer.A() branch is taken.
 */
package com.gardevel.android.components.search

import H.U_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.Modifier
import app.home2.HomeResponse
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import c0.p_2
import com.gardevel.android.components.homeCard.HomeCard
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class DualSearchItemContent(
    @JvmField val `$items`: List<HomeResponse>,
    @JvmField val `this$0`: SearchFragment,
    @JvmField val `$isPhotosScrollingAllowed$inlined`: Boolean,
    @JvmField val `$isUserCollectionOrEligible$inlined`: Boolean
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(`$this$items`: LazyItemScope, it: Int, composer: Composer, `$changed`: Int) {
        // Work out which parameters changed since the last composition
        var `$dirty`: Int
        // Bits 0xe are the first parameter's slot: when $changed leaves them clear, the slot gets
        // 4 or 2 from composer.O.
        if ((`$changed` and 0xe) == 0) {
            `$dirty` = (if (composer.O(`$this$items`)) 4 else 2) or `$changed`
        } else {
            `$dirty` = `$changed`
        }
        // Bits 0x70 are the index slot, filled with 32 or 16 from composer.h when $changed leaves
        // them clear.
        if ((`$changed` and 0x70) == 0) {
            `$dirty` = `$dirty` or (if (composer.h(it)) 32 else 16)
        }
        // Reaching 146 takes the 2 and 16 outcomes above plus bit 128 from $changed, since 146 is
        // 128 + 16 + 2.
        if ((`$dirty` and 0x2db) == 146 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(-632812321, `$dirty`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // List indexing throws for an index outside 0 until items.size, so the caller must
            // pass only valid indices.
            val home: HomeResponse = `$items`[it]
            // Opens a group that composer.L() below closes; both calls must stay on the same path.
            composer.e(-1960758405)
            val onClick = DualSearchHomeCardClick(`this$0`)
            HomeCard(null, home, `$isPhotosScrollingAllowed$inlined`, `$isUserCollectionOrEligible$inlined`, onClick,
                `SearchFragment$dualSearchEmptyMainSearch$2$2`(`this$0`, home),
                `SearchFragment$dualSearchEmptyMainSearch$2$3`(`this$0`, home), composer, 64, 1)
            U_2.a(t_2.i(Modifier.a_5, Dp.n(8)), composer, 6)
            composer.L()
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
