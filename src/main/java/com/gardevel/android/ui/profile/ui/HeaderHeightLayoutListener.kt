package com.gardevel.android.ui.profile.ui

import android.view.View
import android.view.ViewGroup
import com.gardevel.android.databinding.ActivityProfileBinding

/**
 * Sets the laid-out view's height to 35% of the root view's height on its
 * first layout.
 */
internal class HeaderHeightLayoutListener(
  private val binding: ActivityProfileBinding
) : View.OnLayoutChangeListener {

  override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Removed before resizing, because setting the new height triggers another layout that would
    // otherwise call this again and recompute from a changed root. For example, a 2000 px root
    // gives a 700 px header.
    view.removeOnLayoutChangeListener(this)
    val newHeight = (binding.root.height * 0.35).toInt()
    view.layoutParams = view.layoutParams.also {
      it.height = newHeight
    }
  }
}
