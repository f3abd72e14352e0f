package com.gardevel.android.components.search

import T.a_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import c0.p_2
import com.gardevel.android.components.common.ImageWithVector
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.ColorFilter

/**
 * Back button content: a 24-unit icon whose click runs the stored callback.
 */
internal class SearchDestinationHeaderBackButton(
    @JvmField val `$onBackPressed`: Function0<Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((`$changed` and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(-1777686627, `$changed`, -1,
                    "com.gardevel.android.components.search.SearchFragment.SearchDestinationHeader.<anonymous> (SearchFragment.kt:487)")
            }
            // The size comes from Dp.n(24), and the tint is the theme color read through the
            // composer.
            ImageWithVector(t_2.t(Modifier.a_5, Dp.n(24)), U.a_2.a(a_2.a), `$onBackPressed`,
                ColorFilter.a_2.b(ColorFilter.b, MaterialTheme.a.a(composer, MaterialTheme.b).C(), 0, 2, null), composer, 6, 0)
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
