/*
 * Shows a host-rating page that greets the host by the name passed in its arguments and offers
 * three rating bars. Each bar change is truncated to an integer and forwarded to a view model
 * borrowed from the parent fragment. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.gardevel.android.ui.exchange.details.rate.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentRateAsGuestBinding
import com.gardevel.android.ui.exchange.details.rate.ExchangeRateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeRateAsGuestFragment : Hilt_ExchangeRateAsGuestFragment() {
    private var _binding: FragmentRateAsGuestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so touch it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override val screenName = "rate_as_guest_screen"

    /**
     * Read once on first use; empty when the fragment was built without newInstance arguments.
     */
    private val hostName by lazy { arguments?.getString(ARG_HOST_NAME).orEmpty() }

    /**
     * Scoped to the parent fragment, so pages nested in it share one instance; throws if this
     * fragment has no parent.
     */
    override val viewModel: ExchangeRateViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun initView() = with(binding) {
        rateAsGuestTitleTv.text = getString(R.string.inbox_details_rate_host_title, hostName)

        rateAsGuestAccordanceRb.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rateHost(accordance = rating.toInt())
        }
        rateAsGuestCleanlinessRb.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rateHost(cleanliness = rating.toInt())
        }
        rateAsGuestCommunicationRb.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rateHost(communication = rating.toInt())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRateAsGuestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    companion object {
        private const val ARG_HOST_NAME = "com.gardevel.android.exchange.details.rate.HostName"

        fun newInstance(hostName: String) = ExchangeRateAsGuestFragment().apply {
            arguments = Bundle().apply { putString(ARG_HOST_NAME, hostName) }
        }
    }
}
