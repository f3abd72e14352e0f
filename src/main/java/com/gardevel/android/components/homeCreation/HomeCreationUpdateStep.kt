/*
 * Exposes the view model's next-step advance as a plain callback.
 */
package com.gardevel.android.components.homeCreation

fun homeCreationUpdateStep(viewModel: HomeCreationViewModel): () -> Unit {
    // A bound reference, so every call acts on this same view model instance.
    return viewModel::updateNextStep
}
