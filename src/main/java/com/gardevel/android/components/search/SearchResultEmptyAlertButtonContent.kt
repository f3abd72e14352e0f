package com.gardevel.android.components.search

import H.Q_2
import H.U_2
import M0.i_2
import P0.J_2
import U0.z_2
import Z.R1_2
import Z.y0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.e_2
import c0.m_2
import c0.p_2
import c0.q0_2
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import h9.n_2
import kotlin.jvm.internal.Lambda
import u0.x0_2

/**
 * Button content is a label, a 4-unit gap, then an icon; the label and the icon both follow the
 * alert state.
 */
internal class SearchResultEmptyAlertButtonContent(
    @JvmField val `$isAlertAlreadyCreated$delegate`: q0_2<Boolean>
) : Lambda<Unit>(3), n_2<Q_2, m_2, Int, Unit> {

    override fun invoke(`$this$OutlinedButton`: Q_2, composer: m_2, `$changed`: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((`$changed` and 0x51) == 16 && composer.t()) {
            composer.A()
        } else {
            if (p_2.I()) {
                p_2.U(1511129774, `$changed`, -1,
                    "com.gardevel.android.components.search.SearchFragment.SearchResultEmpty.<anonymous>.<anonymous> (SearchFragment.kt:542)")
            }
            // Uses the remove text when an alert exists and the create text otherwise.
            val text: String = i_2.b(if (SearchFragment.searchResultEmptyAlertGet(`$isAlertAlreadyCreated$delegate`))
                R.string.search_destination_remove_alert else R.string.search_destination_create_alert, composer, 0)
            val theme: y0_2 = y0_2.a
            val stable: Int = y0_2.b
            // 16777211 marks which copy arguments keep their defaults; only the font weight from
            // z_2.b.g() is overridden.
            val textStyle: J_2 = J_2.c(theme.c(composer, stable).k(), 0L, 0L, z_2.b.g(), null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null)
            R1_2.b(text, null, theme.a(composer, stable).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65530)
            U_2.a(t_2.y(e_2.a_5, b1.i_2.n(4)), composer, 6)
            val icon: Int = if (SearchFragment.searchResultEmptyAlertGet(`$isAlertAlreadyCreated$delegate`))
                R.drawable.ic_notification_remove else R.drawable.ic_notification
            val colorFilterCompanion: x0_2.a_2
            val tintColor: Long
            // Both branches pick the same tint, but each opens its own group under a distinct key,
            // so the composer can tell them apart.
            if (SearchFragment.searchResultEmptyAlertGet(`$isAlertAlreadyCreated$delegate`)) {
                composer.e(410721086)
                colorFilterCompanion = x0_2.b
                tintColor = theme.a(composer, stable).C()
            } else {
                composer.e(410721147)
                colorFilterCompanion = x0_2.b
                tintColor = theme.a(composer, stable).C()
            }
            val colorFilter: x0_2 = x0_2.a_2.b(colorFilterCompanion, tintColor, 0, 2, null)
            // This must stay after the branch because it ends the group started in either arm.
            composer.L()
            ImageWithPainterResource(null, icon, colorFilter, null, null, composer, 0, 25)
            if (p_2.I()) {
                p_2.T()
            }
        }
    }
}
