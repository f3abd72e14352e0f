/*
 * Pager page whose only input is a comment field. Every edit sends the complete current text to
 * the ExchangeRateViewModel that it shares with the parent fragment and the other rating pages.
 * The binding lives between onCreateView and onDestroyView, and initView attaches the text
 * listener once the view exists.
 */
package com.gardevel.android.ui.exchange.details.rate.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.databinding.FragmentRateCommentaryBinding
import com.gardevel.android.ui.exchange.details.rate.ExchangeRateViewModel
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged

/**
 * The comment step of the rating pager; the text goes to the parent fragment's view model.
 */
class ExchangeRateCommentary : Hilt_ExchangeRateCommentary() {

    private var _binding: FragmentRateCommentaryBinding? = null
    /**
     * Throws if used after onDestroyView, which nulls _binding.
     */
    private val binding: FragmentRateCommentaryBinding get() = _binding!!

    override val screenName: String = "rate_commentary_screen"
    /**
     * Scoped to the parent fragment so the comment reaches the same view model the rating pages
     * write to; it throws if there is no parent.
     */
    override val viewModel: ExchangeRateViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        fun newInstance(): ExchangeRateCommentary = ExchangeRateCommentary()
    }

    private fun initView() {
        with(binding) {
            // When editable is null, null is passed on rather than an empty string.
            rateCommentaryEt.afterTextChanged { editable ->
                viewModel.putCommentary(editable?.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRateCommentaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a view that no longer exists.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
