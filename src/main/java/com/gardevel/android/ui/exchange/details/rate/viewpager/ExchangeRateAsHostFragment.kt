/*
 * Fragment for one page of the rating pager, in which the user rates a guest on three rating bars.
 * Its view model is taken from the parent fragment through requireParentFragment, so all pages
 * share one ExchangeRateViewModel. Each bar writes its value as it changes: politeness as
 * fireRate, trustworthiness as respect and cleanliness as quality. The guest's name comes in
 * through the arguments bundle set by newInstance and fills the title. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.exchange.details.rate.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentRateAsHostBinding
import com.gardevel.android.ui.exchange.details.rate.ExchangeRateViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host's step of the rating pager: politeness, trustworthiness and cleanliness of the guest,
 * kept in the parent [com.gardevel.android.ui.exchange.details.rate.ExchangeRateFragment]'s view model.
 */
@AndroidEntryPoint
class ExchangeRateAsHostFragment : Hilt_ExchangeRateAsHostFragment() {
    private var _binding: FragmentRateAsHostBinding? = null
    /**
     * Throws if read outside the view's lifetime, since onDestroyView sets _binding back to null.
     */
    private val binding get() = _binding!!

    override val screenName = "rate_as_host_screen"

    /**
     * Lazy, so the bundle is read on first use in initView; a missing argument gives an empty
     * string instead of null.
     */
    private val guestName by lazy { arguments?.getString(ARG_GUEST_NAME).orEmpty() }

    /**
     * requireParentFragment throws when this fragment has no parent, so the page must be hosted
     * inside another fragment.
     */
    override val viewModel: ExchangeRateViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun initView() = with(binding) {
        rateAsHostTitleTv.text = getString(R.string.inbox_details_rate_guest_title, guestName)

        // rating is a Float, and toInt drops the fraction, so for example 3.5 stars is sent as 3.
        rateAsHostPolitenessRb.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rateGuest(fireRate = rating.toInt())
        }
        rateAsHostTrustworthinessRb.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rateGuest(respect = rating.toInt())
        }
        rateAsHostCleanlinessRb.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rateGuest(quality = rating.toInt())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRateAsHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not hold on to the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    companion object {
        private const val ARG_GUEST_NAME = "com.gardevel.android.exchange.details.rate.GuestName"

        /**
         * The name is stored in the arguments instead of a field, so it is still there when the
         * fragment is recreated.
         */
        fun newInstance(guestName: String) = ExchangeRateAsHostFragment().apply {
            arguments = Bundle().apply { putString(ARG_GUEST_NAME, guestName) }
        }
    }
}
