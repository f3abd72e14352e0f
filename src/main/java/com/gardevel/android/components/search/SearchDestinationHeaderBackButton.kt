package com.gardevel.android.components.search

import T.a_2
import Z.y0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.e_2
import b1.i_2
import c0.m_2
import c0.p_2
import com.gardevel.android.components.common.ImageWithVector
import kotlin.jvm.internal.Lambda
import u0.x0_2

/**
 * Back button content: a 24-unit icon whose click runs the stored callback.
 */
internal class SearchDestinationHeaderBackButton(
    @JvmField val `$onBackPressed`: Function0<Unit>
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, `$changed`: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((`$changed` and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(-1777686627, `$changed`, -1,
                    "com.gardevel.android.components.search.SearchFragment.SearchDestinationHeader.<anonymous> (SearchFragment.kt:487)")
            }
            // The size comes from i_2.n(24), and the tint is the theme color read through the
            // composer.
            ImageWithVector(t_2.t(e_2.a_5, i_2.n(24)), U.a_2.a(a_2.a), `$onBackPressed`,
                x0_2.a_2.b(x0_2.b, y0_2.a.a(composer, y0_2.b).C(), 0, 2, null), composer, 6, 0)
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
