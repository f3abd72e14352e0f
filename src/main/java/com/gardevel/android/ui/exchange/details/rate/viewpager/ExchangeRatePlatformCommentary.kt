/*
 * A page fragment that forwards every edit of its commentary text field to an
 * ExchangeRateViewModel shared with its parent fragment, so the parent's model always holds the
 * latest text. The view binding exists only between onCreateView and onDestroyView, and initView
 * runs from onViewCreated, after inflation has set it.
 */
package com.gardevel.android.ui.exchange.details.rate.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.databinding.FragmentRatePlatformCommentaryBinding
import com.gardevel.android.ui.exchange.details.rate.ExchangeRateViewModel
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged

class ExchangeRatePlatformCommentary : Hilt_ExchangeRatePlatformCommentary() {

    private var _binding: FragmentRatePlatformCommentaryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentRatePlatformCommentaryBinding get() = _binding!!

    override val screenName: String = "rate_feedback_homeexchange"
    /**
     * Scoped to the parent fragment, so sibling pages under the same parent share one model
     * instance.
     */
    override val viewModel: ExchangeRateViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        fun newInstance(): ExchangeRatePlatformCommentary = ExchangeRatePlatformCommentary()
    }

    private fun initView() {
        with(binding) {
            // A null editable reaches the view model as null, not as an empty string.
            ratePlatformCommentaryEt.afterTextChanged { editable ->
                viewModel.putPlatformCommentary(editable?.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRatePlatformCommentaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // itself survives, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
