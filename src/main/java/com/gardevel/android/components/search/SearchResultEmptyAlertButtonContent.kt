/*
 * Fills a row with a label and an icon, both chosen by the alert state in
 * $isAlertAlreadyCreated$delegate. When SearchFragment.searchResultEmptyAlertGet reports true, the
 * row shows the remove string and ic_notification_remove; otherwise it shows the create string and
 * ic_notification. The label uses the theme's text style with its font weight replaced and a theme
 * color. A 4 dp modifier is passed to U_2.a between the label and the icon. The icon is tinted
 * with a theme color.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.layout.RowScope
import H.U_2
import M0.i_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import Z.R1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import c0.p_2
import androidx.compose.runtime.MutableState
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.ColorFilter

internal class SearchResultEmptyAlertButtonContent(
    @JvmField val `$isAlertAlreadyCreated$delegate`: MutableState<Boolean>
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(`$this$OutlinedButton`: RowScope, composer: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((`$changed` and 0x51) == 16 && composer.t()) {
            // 0x51 covers bits 0, 4 and 6, so the test yields 16 only when bit 4 is set and the
            // other two are clear; for example, $changed = 18 qualifies.
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(1511129774, `$changed`, -1,
                    "com.gardevel.android.components.search.SearchFragment.SearchResultEmpty.<anonymous>.<anonymous> (SearchFragment.kt:542)")
            }
            // The same state check is made again below for the icon and the tint, so the label and
            // the icon switch together.
            val text: String = i_2.b(if (SearchFragment.searchResultEmptyAlertGet(`$isAlertAlreadyCreated$delegate`))
                R.string.search_destination_remove_alert else R.string.search_destination_create_alert, composer, 0)
            val theme: MaterialTheme = MaterialTheme.a
            val stable: Int = MaterialTheme.b
            // 16777211 marks which copy arguments keep their defaults; only the font weight from
            // FontWeight.b.g() is overridden.
            val textStyle: TextStyle = TextStyle.c(theme.c(composer, stable).k(), 0L, 0L, FontWeight.b.g(), null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null)
            // 65530 leaves only arguments 0 and 2, the text and the color, explicit among the
            // first sixteen.
            R1_2.b(text, null, theme.a(composer, stable).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65530)
            U_2.a(t_2.y(Modifier.a_5, b1.i_2.n(4)), composer, 6)
            val icon: Int = if (SearchFragment.searchResultEmptyAlertGet(`$isAlertAlreadyCreated$delegate`))
                R.drawable.ic_notification_remove else R.drawable.ic_notification
            val colorFilterCompanion: ColorFilter.a_2
            val tintColor: Long
            // Each branch opens a group with its own key, which composer.L() below closes; both
            // read the tint from the same theme color call.
            if (SearchFragment.searchResultEmptyAlertGet(`$isAlertAlreadyCreated$delegate`)) {
                composer.e(410721086)
                colorFilterCompanion = ColorFilter.b
                tintColor = theme.a(composer, stable).C()
            } else {
                composer.e(410721147)
                colorFilterCompanion = ColorFilter.b
                tintColor = theme.a(composer, stable).C()
            }
            // The trailing mask 2 leaves the argument after the color at its default.
            val colorFilter: ColorFilter = ColorFilter.a_2.b(colorFilterCompanion, tintColor, 0, 2, null)
            composer.L()
            // 25 sets bits 0, 3 and 4, so the first, fourth and fifth arguments keep their
            // defaults and only the icon and the color filter are given.
            ImageWithPainterResource(null, icon, colorFilter, null, null, composer, 0, 25)
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
