/*
 * Bottom sheet shown once a home is complete, with a success subtitle and a close button. The
 * binding exists only between onCreateView and onDestroyView. initView runs from onViewCreated,
 * after the binding is set. A listener passed to setCloseListener runs after the button dismisses
 * the sheet.
 */
package com.gardevel.android.ui.home.ui.completion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentCompletionSuccessBinding
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment

class HomeCompletionSuccessDialog : BaseBottomSheetFragment() {
  private var _binding: FragmentCompletionSuccessBinding? = null
  /**
   * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  private var closeListener: (() -> Unit)? = null

  override val screenName: String = "HomeCompletionSuccessScreen"

  override fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?,
  ): View =
    FragmentCompletionSuccessBinding
      .inflate(inflater, group, false)
      .apply { _binding = this }
      .root

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(
    view: View,
    bundle: Bundle?,
  ) {
    super.onViewCreated(view, bundle)
    initView()
  }

  fun setCloseListener(closeListener: () -> Unit) {
    this.closeListener = closeListener
  }

  private fun initView() {
    binding.homeCompletionSuccessSubtitleTv.setText(getString(R.string.completion_success_home))
    binding.homeCompletionSuccessCloseBtn.setOnClickListener {
      dismiss()
      closeListener?.invoke()
    }
  }
}
