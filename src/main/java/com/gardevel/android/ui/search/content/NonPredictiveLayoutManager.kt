package com.gardevel.android.ui.search.content

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager with predictive item animations disabled.
 */
class NonPredictiveLayoutManager(context: Context) : LinearLayoutManager(context) {

  /**
   * Returning false turns off the extra pre-layout pass used for predictive item animations.
   */
  override fun supportsPredictiveItemAnimations(): Boolean {
    return false
  }
}
