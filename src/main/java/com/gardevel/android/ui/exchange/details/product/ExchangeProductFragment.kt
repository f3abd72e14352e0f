/*
 * Shows an exchange offer screen and, once the user subscribes, moves on to the summary screen. In
 * onCreate the fragment reads a conversation from its arguments, passes it to the view model and
 * starts the product fetch. Two LiveData streams drive the view: state fills in the benefits text,
 * the price subtitle and the subscribe button once loaded, and exchangeUpdated reports the result
 * of each subscribe tap. Retrying after an error repeats whichever of the two requests failed. The
 * view binding is only valid between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.exchange.details.product

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangePackBinding
import com.gardevel.android.ui.errors.view.ErrorRetryListener
import com.gardevel.android.ui.exchange.details.summary.ExchangeSummaryFragment
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.UXCamFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.platformIndependentUnicode
import com.gardevel.android.ui.ktextensions.widgets.visible
import dagger.hilt.android.AndroidEntryPoint
import conversation.Conversation

@AndroidEntryPoint
class ExchangeProductFragment : UXCamFragment(), ErrorRetryListener {

    override val screenName = "exchange_option_screen"

    private var _binding: FragmentExchangePackBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override val viewModel: ExchangeProductViewModel by viewModels()

    /*******************
     * ViewController life cycle
     *******************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModel
        setDefaultViewModelValues()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExchangePackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree, which a fragment kept on the back stack would otherwise go on
        // holding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        toolbarListener?.setToolbarTitle(getString(R.string.subscription_main_title))
    }

    /*******************
     * UI
     *******************/

    /**
     * Loads all the views with the current state
     */
    private fun initUI(state: ExchangeProductState) {

        /* Subscription benefits text */
        binding.exchangePackServicePlusLayout.subscriptionPlanBenefitsTv.text =
            getString(R.string.subscription_benefits_list).platformIndependentUnicode("\u2714")

        /* Exchange subtitle */
        binding.exchangePackSubtitle.text = getString(
            R.string.subscription_exchange_subtitle,
            state.formattedProductPrice
        )

        /* Subscribe button */
        binding.exchangePackSubscribeBtn.setOnClickListener {
            // The outcome of the update arrives through the exchangeUpdated observer, not here;
            // the tracking event is sent on every tap.
            viewModel.updateExchangeProduct()
            viewModel.trackUxEvent("exchange_option_validate")
        }

        // Show views
        binding.exchangePackGroup.visible()
    }

    /*******************
     * LiveData
     *******************/

    private fun observeViewModel() {

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed; the loader is
        // hidden before either content or error is shown.
        viewModel.state.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.exchangePackLoader.showDelayed(lifecycle)
                is Resource.Success -> binding.exchangePackLoader.hideDelayed { initUI(resource.data) }
                is Resource.Error -> binding.exchangePackLoader.hideDelayed { showError() }
            }
        }

        viewModel.exchangeUpdated.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource) {
                is Resource.Loading -> binding.exchangePackSubscribeBtn.showLoading()
                is Resource.Success -> binding.exchangePackSubscribeBtn.hideLoading(lifecycle) {
                    // On success without a conversation, the screen stays as it is and no
                    // navigation happens.
                    if (viewModel.conversation != null) {
                        navigationListener?.replaceFragment(
                            ExchangeSummaryFragment.newInstance(viewModel.conversation),
                            ExchangeSummaryFragment::class.java.name,
                            true
                        )
                    }
                }
                is Resource.Error -> binding.exchangePackSubscribeBtn.hideLoading(lifecycle) {
                    handleError(resource.errorUi)
                }
            }
        })
    }

    /*******************
     * Navigation
     *******************/

    private fun setDefaultViewModelValues() {
        // With null arguments neither init nor fetchProducts is called, so state never receives a
        // value.
        arguments?.apply {
            // The typed getParcelable overload exists from API 33; older versions use the untyped
            // call with a safe cast, giving null on a type mismatch.
            val conversation: Conversation? = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("com.gardevel.android.conversation", Conversation::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("com.gardevel.android.conversation") as? Conversation
            }
            viewModel.init(conversation = conversation)
            viewModel.fetchProducts()
        }
    }

    /*******************
     * Interaction
     *******************/
    override fun errorRetry() {
        // State is checked first, so if both requests are in error only the product fetch is
        // retried; if neither is, nothing happens.
        when {
            viewModel.state.value is Resource.Error -> viewModel.fetchProducts()
            viewModel.exchangeUpdated.value?.peekContent() is Resource.Error -> viewModel.updateExchangeProduct()
        }
    }

}
