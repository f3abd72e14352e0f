/*
 * Switch callback that copies the reported checked flag straight into the collection-members-only
 * state, with no other checks or side effects.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

internal class ContactCollectionMembersOnlyChanged(
    private val collectionMembersOnlySwitch: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        collectionMembersOnlySwitch.value = checked
    }
}
