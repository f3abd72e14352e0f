/*
 * Switch callback that writes the reported checked flag into the verified-member-only state,
 * unchanged and with no other side effects.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

internal class ContactVerifiedMemberOnlyChanged(
    private val verifiedMemberOnlySwitch: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        verifiedMemberOnlySwitch.value = checked
    }
}
