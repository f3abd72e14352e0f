/*
 * Shows a confirmation sheet for turning off subscription auto-renew, driven by the parent
 * fragment's SubscriptionViewModel. While the dialog is started, each successful state redraws the
 * text and rebinds the buttons. Confirming calls toggleAutoRenew(false). The state's loading flag
 * then drives a spinner on the confirm button, and once loading ends with a
 * DismissAutoRenewCancellation event the dialog closes and consumes that event.
 */
package com.gardevel.android.ui.subscription.subscriber.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.databinding.DialogSubscriptionCancelAutoRenewBinding
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.subscription.subscriber.SubscriptionUiEvent
import com.gardevel.android.ui.subscription.subscriber.SubscriptionUiState
import com.gardevel.android.ui.subscription.subscriber.SubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionCancelAutoRenewDialog : Hilt_SubscriptionCancelAutoRenewDialog() {

    private var _binding: DialogSubscriptionCancelAutoRenewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding
        get() = _binding!!

    /**
     * Scoped to the parent fragment so this dialog shares that screen's state and actions;
     * requireParentFragment throws unless the dialog was shown as a child fragment.
     */
    private val viewModel: SubscriptionViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Runs on every successful emission, so listeners are reassigned each time and the loyalty
     * views, once made visible, are never hidden again here.
     */
    private fun initView(state: SubscriptionUiState) {
        binding.run {
            subscriptionCancelAutoRenewContentTv.text = HtmlCompat.fromHtml(
                getString(
                    R.string.subscription_cancel_auto_renew_content,
                    state.formattedEndDate()
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // The loyalty text and icon appear only when isCurrentSubscriptionCollection() is
            // false.
            if (!state.isCurrentSubscriptionCollection()) {
                subscriptionCancelAutoRenewLoyaltyTv.run {
                    visible()
                    text = HtmlCompat.fromHtml(
                        getString(
                            R.string.subscription_cancel_auto_renew_loyalty,
                            state.formattedEndDate()
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }

                subscriptionCancelAutoRenewLoyaltyIv.run {
                    visible()
                }
            }


            subscriptionCancelAutoRenewCloseBtn.setOnClickListener {
                dismiss()
            }

            subscriptionCancelAutoRenewNegativeBtn.setOnClickListener {
                dismiss()
            }

            subscriptionCancelAutoRenewPositiveBtn.run {
                setText(getString(R.string.subscription_cancel_auto_renew_confirm))
                setSafeOnClickListener {
                    viewModel.toggleAutoRenew(false)
                }
            }
        }
    }

    /**
     * Started from onCreate on the fragment's lifecycle; repeatOnLifecycle restarts collection on
     * each STARTED, which comes after onCreateView, so binding is set when states arrive.
     */
    private fun observeViewModel() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels handling of an older state when a newer one arrives.
            viewModel.state.collectLatest {
                // Non-success states and null data are skipped, leaving the last drawn content in
                // place.
                if (it is Resource.Success && it.data != null) {
                    initView(it.data)

                    if (it.data.isAutoRenewOffLoading) {
                        binding.subscriptionCancelAutoRenewPositiveBtn.showLoading()
                    } else {
                        // Handle the pending event once the loading state has been hidden
                        binding.subscriptionCancelAutoRenewPositiveBtn.hideLoading(lifecycle) {
                            // The event sits in state shared with the parent, so it is consumed
                            // after dismissing; otherwise a later collection would see it again.
                            if (it.data.event is SubscriptionUiEvent.DismissAutoRenewCancellation) {
                                dismiss()
                                viewModel.consumeEvent()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    /**
     * Opens the sheet fully expanded when the dialog is a BottomSheetDialog; other dialog types
     * are left unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSubscriptionCancelAutoRenewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        _binding = null
    }
}
