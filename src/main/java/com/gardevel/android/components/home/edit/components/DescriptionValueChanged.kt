/*
 * Applies edited description text to the list of entries through updateDescription. Each edit is
 * keyed by this handler's description type and by the current locale.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import app.home2.HomeDescriptionEntry
import app.home2.updateDescription
import listing.model.DescriptionType
import kotlin.jvm.functions.Function1

internal class DescriptionValueChanged(
    private val descriptionType: DescriptionType,
    private val descriptionsValues: MutableState<List<HomeDescriptionEntry>>,
    private val currentLocale: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Titles are capped at 100 characters; longer input is ignored.
        val shouldUpdate = descriptionType != DescriptionType.TITLE || newValue.length <= 100
        // Types other than TITLE have no length check. For a title, 100 characters pass, while 101
        // characters are dropped and the previous text stays.
        if (shouldUpdate) {
            descriptionsValues.value =
                descriptionsValues.value.updateDescription(
                    newValue,
                    currentLocale.value,
                    descriptionType,
                )
        }
    }
}
