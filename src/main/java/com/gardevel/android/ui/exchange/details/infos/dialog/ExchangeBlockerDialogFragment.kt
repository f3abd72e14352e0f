/*
 * Shows a bottom-sheet dialog that explains why an exchange step is blocked and offers one way
 * forward. newInstance puts an ExchangeBlockerType into the arguments. The fragment reads it
 * lazily, and initView uses it to choose the title, HTML content, image, button and optional date
 * line. A button tap passes one ExchangeBlockerAction to the listener given through setListener
 * and then dismisses the dialog. The view binding exists only between onCreateView and
 * onDestroyView, so initView has to run inside that window.
 */
package com.gardevel.android.ui.exchange.details.infos.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.updatePadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentDialogExchangeBlockerBinding
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible

class ExchangeBlockerDialogFragment : BaseBottomSheetFragment() {
    private var _binding: FragmentDialogExchangeBlockerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Read once on first use. API 33 and later use the typed getParcelable; older releases fall
     * back to an untyped read plus a safe cast. Missing arguments or a missing key give null.
     */
    private val blockerType: ExchangeBlockerType? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    ARG_BLOCKER_TYPE,
                    ExchangeBlockerType::class.java
                )
            } else {
                it.getParcelable<Parcelable>(
                    ARG_BLOCKER_TYPE
                ) as? ExchangeBlockerType
            }
        }
    }

    /**
     * Held only in memory, not in the arguments. A fragment that the system re-creates has no
     * listener until setListener is called again, and its button then only dismisses.
     */
    private var listener: ((ExchangeBlockerAction) -> Unit)? = null

    /**
     * Every view choice depends on blockerType, so a null or unexpected type falls through each
     * when to its default branch.
     */
    private fun initView() {
        binding.exchangeBlockerCloseBtn.setOnClickListener { dismiss() }

        binding.exchangeBlockerBtn.apply {
            // Each of the three actionable types sets the button text and calls the listener with
            // its matching action before dismissing.
            when (blockerType) {
                is ExchangeBlockerType.PreApprovalWithoutSubscription -> {
                    setOnClickListener {
                        listener?.invoke(ExchangeBlockerAction.TAKE_MEMBERSHIP)
                        dismiss()
                    }
                    text =
                        getString(R.string.exchange_pre_approval_subscription_blocker_cta)

                    visible()
                }
                is ExchangeBlockerType.PreApproveWithoutAutoRenew -> {
                    setOnClickListener {
                        listener?.invoke(ExchangeBlockerAction.PRE_APPROVE)
                        dismiss()
                    }
                    text =
                        getString(R.string.exchange_pre_approval_auto_renew_blocker_cta)
                    visible()
                }
                is ExchangeBlockerType.FinalizeWithoutAutoRenew -> {
                    setOnClickListener {
                        listener?.invoke(ExchangeBlockerAction.FINALIZE)
                        dismiss()
                    }
                    text =
                        getString(R.string.exchange_finalize_auto_renew_blocker_cta)
                    visible()
                }
                else -> {
                    gone()
                    binding.root.updatePadding(bottom = 24.px)
                }
            }
        }
        // DeactivateAutoRenewWithPostSubscriptionExchange still gets a title and content even
        // though it has no button; null leaves both empty.
        binding.exchangeBlockerTitleTv.text = when (blockerType) {
            is ExchangeBlockerType.PreApprovalWithoutSubscription ->
                getString(R.string.exchange_pre_approval_subscription_blocker_title)

            is ExchangeBlockerType.PreApproveWithoutAutoRenew ->
                getString(R.string.exchange_pre_approval_auto_renew_blocker_title)

            is ExchangeBlockerType.FinalizeWithoutAutoRenew ->
                getString(R.string.exchange_finalize_auto_renew_blocker_title)

            is ExchangeBlockerType.DeactivateAutoRenewWithPostSubscriptionExchange ->
                getString(R.string.subscription_auto_renew_blocker_title)

            else -> ""
        }
        // The content strings are parsed as HTML in legacy mode before they are shown.
        binding.exchangeBlockerContentTv.text = HtmlCompat.fromHtml(
            when (blockerType) {
                is ExchangeBlockerType.PreApprovalWithoutSubscription ->
                    getString(R.string.exchange_pre_approval_subscription_blocker_content)

                is ExchangeBlockerType.PreApproveWithoutAutoRenew ->
                    getString(R.string.exchange_pre_approval_auto_renew_blocker_content)

                is ExchangeBlockerType.FinalizeWithoutAutoRenew ->
                    getString(R.string.exchange_finalize_auto_renew_blocker_content)

                is ExchangeBlockerType.DeactivateAutoRenewWithPostSubscriptionExchange ->
                    getString(R.string.subscription_auto_renew_blocker_content)

                else -> ""
            }, HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Only PreApprovalWithoutSubscription and null show the membership image; every other type
        // shows the auto-renew image.
        binding.exchangeBlockerIv.setImageDrawable(
            context.drawable(
                when (blockerType) {
                    is ExchangeBlockerType.PreApprovalWithoutSubscription, null -> R.drawable.img_active_membership_required
                    else -> R.drawable.img_active_autorenew_required
                }
            )
        )

        // Copying the lazy property into a local val makes smart casts possible, so autoRenewDate
        // can be read from the two data-class types.
        val autoRenewDate: String? = when (val blockerType = blockerType) {
            is ExchangeBlockerType.FinalizeWithoutAutoRenew ->
                blockerType.autoRenewDate

            is ExchangeBlockerType.PreApproveWithoutAutoRenew ->
                blockerType.autoRenewDate

            else -> null
        }
        setupAdditionalInfo(autoRenewDate)
    }

    private fun setupAdditionalInfo(endDate: String?) {
        with(binding.exchangeBlockerAdditionalInfoTv) {
            // A null date, as from PreApproveWithoutAutoRenew(null), hides the line, and so does a
            // blank one like "". Any other value is put into the renewal string.
            if (endDate.isNullOrBlank()) {
                gone()
            } else {
                text = getString(R.string.exchange_blocker_membership_renewed, endDate)
                visible()
            }
        }
    }

    /**
     * Opens the sheet fully expanded. Once it is shown, the Material bottom-sheet container is set
     * to full width.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                setOnShowListener {
                    findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                        it.layoutParams = it.layoutParams.apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogExchangeBlockerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the view tree is not kept alive after it is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setListener(listener: (ExchangeBlockerAction) -> Unit) {
        this.listener = listener
    }

    override val screenName: String get() {
        return "ExchangeBlockerScreen"
    }

    companion object {
        private const val ARG_BLOCKER_TYPE = " com.gardevel.android.presentation.exchange.details.infos.dialog.BlockerType"

        /**
         * Use this to create the fragment so that the blocker type survives in the arguments.
         */
        fun newInstance(type: ExchangeBlockerType) =
            ExchangeBlockerDialogFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable(ARG_BLOCKER_TYPE, type)
                }
            }
    }
}
