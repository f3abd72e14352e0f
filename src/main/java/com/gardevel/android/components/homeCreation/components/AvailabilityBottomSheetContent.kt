/*
 * Renders the body of the availability bottom sheet as a function of a ColumnScope, a Composer and
 * change flags. For each availability type in the list, it emits a U_2.a element sized from 16 dp,
 * then either clickable text for DELETION or a single-selection card for any other type. A card
 * click writes the type into the shared selectedAvailabilityType state and then calls
 * onSelectedAvailabilityType. After the list, another 16 dp element follows, plus an orange
 * warning card when the current selection is shorter than minNumberOfNights.
 */
package com.gardevel.android.components.homeCreation.components

import D.h_2
import H.U_2
import androidx.compose.foundation.layout.ColumnScope
import O.g_2
import Z.R1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import c0.p_2
import androidx.compose.runtime.MutableState
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.common.CardComponentsKt
import com.gardevel.android.components.exchangeType.ExchangeTypeKt
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.ui.theme.ColorKt
import kotlin.jvm.functions.Function3
import k0.c_2

/**
 * selectedAvailabilityType is read by every non-DELETION card to decide its selected flag and
 * written by its click handler, so one write updates how all cards compare.
 */
internal class AvailabilityBottomSheetContent(
    private val listOfAvailabilityType: List<HomeAvailabilityTypeUi>,
    private val currentSelection: AvailabilityDates?,
    private val minNumberOfNights: Int,
    private val onSelectedAvailabilityType: (HomeAvailabilityTypeUi) -> Unit,
    private val selectedAvailabilityType: MutableState<HomeAvailabilityTypeUi>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(bottomSheetScope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the content
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.A()
            return
        }
        // The p_2.U call here is paired with p_2.T at the end of invoke, both behind the same
        // p_2.I() check.
        if (p_2.I()) {
            p_2.U(
                79122178, changed, -1,
                "com.gardevel.android.components.homeCreation.components.AvailabilityBottomSheet.<anonymous>.<anonymous> (HomeCreationComponents.kt:825)"
            )
        }
        // This composer.e is closed by the composer.L after the loop; each branch inside pairs its
        // own e and L calls, and these pairs must stay nested in this order.
        composer.e(2114495767)
        listOfAvailabilityType.forEach { availabilityType ->
            U_2.a(t_2.i(Modifier.a_5, Dp.n(16f)), composer, 6)
            // DELETION only fires the callback and never touches the shared selection, so whatever
            // card was selected before stays selected.
            if (availabilityType == HomeAvailabilityTypeUi.DELETION) {
                composer.e(-882515204)
                val fullWidth = t_2.h(Modifier.a_5, 0.0f, 1, null)
                composer.e(-882515059)
                // `or` is used instead of `||` so both O calls run on every composition, keeping
                // the call sequence the same whichever input changed.
                val inputsChanged = composer.O(onSelectedAvailabilityType) or composer.O(availabilityType)
                var onClick = composer.f()
                // A new lambda is built only when an input changed or the cached slot equals
                // Composer.a.a(); otherwise the stored instance is reused for the clickable
                // modifier.
                if (inputsChanged || onClick === Composer.a.a()) {
                    onClick = { onSelectedAvailabilityType(availabilityType) }
                    composer.G(onClick)
                }
                composer.L()
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = androidx.compose.foundation.e_2.e(
                    fullWidth, false, null, null, onClick as () -> Unit, 7, null
                )
                R1_2.b(
                    M0.i_2.b(availabilityType.title, composer, 0),
                    clickableModifier,
                    MaterialTheme.a.a(composer, MaterialTheme.b).s(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131064
                )
                composer.L()
            } else {
                composer.e(-882514714)
                // Selection is derived fresh each composition; if the state held DELETION, no card
                // would match, since DELETION never reaches this branch.
                val selected =
                    HomeCreationComponentsKt.availabilitySelection(selectedAvailabilityType) == availabilityType
                composer.e(-882514568)
                val inputsChanged = composer.O(availabilityType) or composer.O(onSelectedAvailabilityType)
                var onCardClick = composer.f()
                // Same caching rule as the DELETION branch, keyed on the same two inputs.
                if (inputsChanged || onCardClick === Composer.a.a()) {
                    onCardClick = {
                        HomeCreationComponentsKt.setAvailabilitySelection(selectedAvailabilityType, availabilityType)
                        onSelectedAvailabilityType(availabilityType)
                    }
                    composer.G(onCardClick)
                }
                composer.L()
                @Suppress("UNCHECKED_CAST")
                CardComponentsKt.SingleSelectionCard(
                    null, null, selected, false, onCardClick as () -> Unit,
                    c_2.b(composer, -367441949, true, { itemComposer: Composer, itemChanged: Int ->
                        if ((itemChanged and 0xb) == 2 && itemComposer.t()) {
                            itemComposer.A()
                        } else {
                            if (p_2.I()) {
                                p_2.U(
                                    -367441949, itemChanged, -1,
                                    "com.gardevel.android.components.homeCreation.components.AvailabilityBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeCreationComponents.kt:846)"
                                )
                            }
                            val color = availabilityType.getColor_0d7_KjU()
                            val title = M0.i_2.b(availabilityType.title, itemComposer, 0)
                            val content = availabilityType.content
                            itemComposer.e(-323781870)
                            // Types without a content resource fall back to an empty string, and
                            // the e/L pair around this lookup runs either way.
                            val contentText = if (content == null) null else M0.i_2.b(content, itemComposer, 0)
                            itemComposer.L()
                            ExchangeTypeKt.ExchangeTypeItem_3J_VO9M(color, title, contentText ?: "", itemComposer, 0)
                            if (p_2.I()) {
                                p_2.T()
                            }
                        }
                    }) as (Composer, Int) -> Unit,
                    composer, 196608, 11
                )
                composer.L()
            }
        }
        composer.L()
        U_2.a(t_2.i(Modifier.a_5, Dp.n(16f)), composer, 6)
        // Warns when the selected stay is shorter than the minimum number of nights
        currentSelection?.let {
            // With a selection of 2 days and minNumberOfNights 3, 2 < 3 shows the warning; at 3
            // days it is hidden, and a null selection shows nothing.
            if (it.numberOfSelectedDays.toInt() < minNumberOfNights) {
                // The card's fill and border come from the orange palette, while its inner content
                // is a prebuilt lambda from the ComposableSingletons holder rather than built
                // here.
                CardComponentsKt.BasicCard_8V94_ZQ(
                    q_2.m(Modifier.a_5, 0.0f, 0.0f, 0.0f, Dp.n(8f), 7, null),
                    ColorKt.getOrange100(),
                    g_2.c(Dp.n(4f)),
                    h_2.a(Dp.n(1f), ColorKt.getOrange300()),
                    `ComposableSingletons$HomeCreationComponentsKt`.INSTANCE.`getLambda_6$app_prodRelease`(),
                    composer, 27702, 0
                )
            }
        }
        if (p_2.I()) {
            p_2.T()
        }
    }
}
