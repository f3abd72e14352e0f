/*
 * Adds one abstract view model property to BaseFragment, which each subclass must override before
 * any code reads it.
 */
package com.gardevel.android.ui.global.base

import androidx.lifecycle.ViewModel

/**
 * A [BaseFragment] driven by one view model, which each screen supplies (usually `by viewModels()`).
 * [B] names the view binding the screen inflates and owns itself.
 */
abstract class BaseViewModelFragment<B : Any, VM : ViewModel> : BaseFragment() {
    abstract val viewModel: VM
}
