/*
 * Function object holding one Description entry and passing it to the fragment's
 * showDescriptionFragment when invoked.
 */
package com.gardevel.android.components.profile

import app.user.Description

class ShowDescriptionAction(
    private val fragment: ProfileFragment,
    private val descriptionEntry: Description
) : () -> Unit {
    override fun invoke() {
        fragment.showDescriptionFragment(descriptionEntry)
    }
}
