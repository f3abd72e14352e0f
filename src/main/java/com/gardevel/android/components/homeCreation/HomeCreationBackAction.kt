/*
 * Builds the back handler, which resets the wizard step before asking the activity to navigate
 * back.
 */
package com.gardevel.android.components.homeCreation

fun homeCreationBackAction(fragment: HomeCreationFragment): () -> Unit = {
    fragment.viewModel.resetStep()
    fragment.activity?.onBackPressed()
}
