/*
 * Composable body that shows $searchTitle as text, in a style and color both read from
 * MaterialTheme through the composer. The p_2.U and p_2.T calls sit behind the same p_2.I() check,
 * so they stay paired.
 */
package com.gardevel.android.components.search

import androidx.compose.ui.text.TextStyle
import Z.R1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import c0.p_2
import kotlin.jvm.internal.Lambda

internal class SearchDestinationHeaderTitle(
    @JvmField val `$searchTitle`: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((`$changed` and 0xb) == 2 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(-742939392, `$changed`, -1,
                    "com.gardevel.android.components.search.SearchFragment.SearchDestinationHeader.<anonymous> (SearchFragment.kt:480)")
            }
            val theme: MaterialTheme = MaterialTheme.a
            val stable: Int = MaterialTheme.b
            val textStyle: TextStyle = theme.c(composer, stable).l()
            val textColor: Long = theme.a(composer, stable).C()
            // 65530 has every low bit set except bits 0 and 2, so of the first sixteen arguments
            // only the title and the color are not left at their defaults; the text style goes in
            // a later slot.
            R1_2.b(`$searchTitle`, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                composer, 0, 0, 65530)
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
