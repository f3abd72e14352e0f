/*
 * Shows the user's subscription screen and keeps it in step with the state published by
 * SubscriptionViewModel. The state is collected while the fragment is at least started: loading
 * shows a loader, errors show the retry view, and a successful state is rendered by initView.
 * initView picks one of two layouts, auto-renew on or off, and places the current and alternative
 * plan cards and the default payment method. The first render jumps straight to the chosen layout,
 * while later auto-renew changes are animated by re-anchoring ConstraintSet constraints. Plan
 * actions, cancellation and payment edits open dialogs or push other fragments through the
 * navigation listener.
 */
package com.gardevel.android.ui.subscription.subscriber

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSubscriptionBinding
import com.gardevel.android.ui.errors.view.ErrorRetryListener
import com.gardevel.android.ui.exchange.details.infos.dialog.ExchangeBlockerDialogFragment
import com.gardevel.android.ui.exchange.details.infos.dialog.ExchangeBlockerType
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.BaseViewModelFragment
import com.gardevel.android.ui.global.span.ImprovedBulletSpan
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.views.ImageSpanVerticalAlign
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.spToPx
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.fadeInvisible
import com.gardevel.android.ui.ktextensions.widgets.fadeVisible
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.payment.common.PaymentFragment
import com.gardevel.android.ui.payment.listing.getDrawableResId
import com.gardevel.android.ui.subscription.subscriber.dialogs.SubscriptionCancelAutoRenewDialog
import com.gardevel.android.ui.subscription.subscriber.dialogs.SubscriptionUpdateConfirmationDialog
import com.gardevel.android.ui.subscription.summary.SubscriptionSummaryFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionFragment : BaseViewModelFragment<FragmentSubscriptionBinding, SubscriptionViewModel>(),
    ErrorRetryListener {

    override val screenName = "my_plan_mysubscription"
    /**
     * Scoped to this fragment, so the same view model instance is kept across view re-creation.
     */
    override val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Only non-null between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentSubscriptionBinding? = null
    internal val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection starts here but only runs while the lifecycle is STARTED, which comes after
        // onCreateView, so the binding already exists when states arrive.
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no toolbar listener is attached, the title is simply not set.
        toolbarListener?.let {
            it.setToolbarTitle(getString(R.string.menu_item_subscription))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the old view
        // hierarchy.
        _binding = null
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of a previous state when a newer one arrives.
                // repeatOnLifecycle restarts collection each time the fragment returns to STARTED.
                viewModel.state.collectLatest {
                    when (it) {
                        is Resource.Loading -> binding.subscriptionLoader.showDelayed(lifecycle)
                        is Resource.Success -> {
                            // While an auto-renew request is in flight, only the button's spinner
                            // is shown and initView is skipped. Once that flag clears, the spinner
                            // is hidden first and the screen is then rebuilt from the same data.
                            binding.subscriptionLoader.hideDelayed {
                                if (it.data.isAutoRenewOnLoading) {
                                    binding.subscriptionAutoRenewActivateBtn.showLoading()
                                } else {
                                    binding.subscriptionAutoRenewActivateBtn.hideLoading(lifecycle) {
                                        initView(it.data)
                                    }
                                }
                            }

                            // States without an event end here, so event handling only runs when
                            // an event is present.
                            val event = it.data.event ?: return@collectLatest

                            // This is just to make sure as soon as the event is actually handled, it is deleted from the viewmodel
                            when (event) {
                                is SubscriptionUiEvent.ShowError -> {
                                    handleError(event.errorUi)
                                    // Called only after the error has been handled, so an event
                                    // that is interrupted before handling stays in the state.
                                    viewModel.consumeEvent()
                                }
                            }
                        }
                        is Resource.Error -> binding.subscriptionLoader.hideDelayed { showError() }
                    }
                }
            }
        }
    }

    internal fun initView(state: SubscriptionUiState) {
        // Read before fadeVisible. It is false on the first successful render, which makes the
        // layout jump directly to place, and true afterwards, so a later auto-renew toggle is
        // animated instead.
        val viewAlreadyVisible = binding.subscriptionContentSv.isVisible
        binding.subscriptionContentSv.fadeVisible()

        if (state.isSubscriptionExpired) {
            binding.subscriptionExpiredTv.apply {
                // The leading space is a placeholder character: the image span below covers index
                // 0 to 1 and draws the alert icon in its place.
                val expirationText = SpannableString(
                    " " + getString(R.string.subscription_expired_content, state.formattedEndDate())
                )
                context.drawable(R.drawable.ic_alert)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)

                    val margin = 8.px
                    val vAlign = 3.px
                    val span = ImageSpanVerticalAlign(this, vAlign, margin)
                    expirationText.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    // The first line gets no indent, and every wrapped line is indented by the
                    // icon width plus 8.px so it lines up with the text after the icon. For
                    // example, a 24-wide icon gives wrapped lines an indent of 24 + 8.px. If the
                    // drawable is null, the text is shown with only the plain leading space.
                    expirationText.setSpan(
                        LeadingMarginSpan.Standard(0, intrinsicWidth + 8.px), 0, expirationText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                text = expirationText

                visible()
            }
        } else {
            // An expired subscription shows neither auto-renew layout. Only an active one chooses
            // between the on and off sets of views.
            binding.subscriptionExpiredTv.gone()

            if (state.isAutoRenewActivated) {
                loadAutoRenewOnViews(state, viewAlreadyVisible)
            } else {
                loadAutoRenewOffViews(state, viewAlreadyVisible)
            }
        }

        binding.subscriptionCurrentPlanView.apply {
            init(
                collectionPlan = state.isCurrentSubscriptionCollection,
                isCurrentPlan = true,
                isExpired = state.isSubscriptionExpired,
                isLoyaltyActivated = state.isLoyaltyPriceAvailable,
                renewPrice = state.formattedRenewPrice(),
                nonLoyaltyPrice = state.formattedOriginalPrice(),
            )

            // Links tapped inside the plan card open in a WebViewFragment hosted by BackActivity.
            // The URL and the fragment class name are passed as extras.
            setUrlListener { url ->
                val intent = BackActivity.intent(this@SubscriptionFragment.context, true)
                intent.putExtras(Bundle().apply {
                    putString("com.gardevel.android.webview.url", url)
                    putString("className", WebViewFragment::class.java.name)
                })
                startActivity(intent)
            }

            setActionListener { isCollectionPlanSelected, plan ->
                onMembershipAction(isCollectionPlanSelected, plan, false)
            }
        }

        // The alternative plan card is only configured and shown when a price is present. With no
        // price, this block does not change its visibility.
        state.alternativePlanPrice?.let {
            binding.subscriptionAlternativePlanView.apply {
                // The alternative card always offers the opposite plan type to the current
                // subscription.
                init(
                    collectionPlan = !state.isCurrentSubscriptionCollection,
                    isCurrentPlan = false,
                    nonLoyaltyPrice = state.formattedAlternativePlanPrice(),
                )

                // The third argument is true only when the current plan is a collection plan and
                // it has expired. In that case onMembershipAction asks for confirmation before
                // navigating.
                setActionListener { isCollectionPlanSelected, plan ->
                    onMembershipAction(
                        isCollectionPlanSelected, plan,
                        state.isCurrentSubscriptionCollection && state.isSubscriptionExpired
                    )
                }
                // This runs after the auto-renew layout has been applied, so its anchors override
                // those of loadAutoRenewOnViews/OffViews for the views both of them touch.
                if (state.shouldReversePlansOrder()) {
                    reversePlanViewsOrder()
                }
                visible()
            }
        }

        // Default payment method
        state.defaultPaymentMethod?.apply {
            // Inside apply, the receiver is the payment method itself, so getDrawableResId() reads
            // its icon.
            binding.subscriptionDefaultPaymentMethodsIv.setImageDrawable(drawable(getDrawableResId()))
            binding.subscriptionDefaultPaymentMethodsNumberTv.text = state.defaultPaymentMethodId

            binding.subscriptionDefaultPaymentMethodsExpirationDateTv.apply {
                val expirationString = state.defaultPaymentMethodExpirationDate
                // Null or blank expiration strings hide the field instead of showing an empty
                // line.
                if (expirationString.isNullOrBlank()) {
                    gone()
                } else {
                    text = expirationString
                    visible()
                }
            }

            binding.subscriptionDefaultPaymentGroup.visible()
        } ?: run {
            // The elvis branch runs only when defaultPaymentMethod is null, because apply returns
            // its non-null receiver.
            binding.subscriptionDefaultPaymentGroup.gone()
        }
        // Set on every render whether or not a default payment method exists. Each call replaces
        // the previous listener.
        binding.subscriptionPaymentMethodsAddTv.setOnClickListener {
            navigationListener?.replaceFragment(
                fragment = PaymentFragment(),
                tag = PaymentFragment::class.java.name,
                addToBackStack = true,
            )
        }
    }

    /**
     * Does nothing when plan is null. Otherwise it opens SubscriptionSummaryFragment with the
     * chosen plan type and price, either directly or after SubscriptionUpdateConfirmationDialog is
     * confirmed.
     */
    private fun onMembershipAction(isCollectionPlanSelected: Boolean, plan: String?, hideAltPlan: Boolean) {
        if (plan != null) {
            if (hideAltPlan) {
                // The tag lookup prevents a second confirmation dialog from stacking on repeated
                // taps.
                if (childFragmentManager.findFragmentByTag(SubscriptionUpdateConfirmationDialog::class.java.name)
                    == null
                ) {
                    SubscriptionUpdateConfirmationDialog().apply {
                        setConfirmationListener {
                            // Qualified with the outer fragment because inside apply the receiver
                            // is the dialog. This navigation is identical to the direct branch
                            // below.
                            this@SubscriptionFragment.navigationListener?.replaceFragment(
                                fragment = SubscriptionSummaryFragment.newInstance(
                                    mysYard = null,
                                    hasCollectionPlanSelected = isCollectionPlanSelected,
                                    planSelectionPrice = plan
                                ),
                                tag = SubscriptionSummaryFragment::class.java.name,
                                addToBackStack = true,
                            )
                        }
                    }.show(childFragmentManager, SubscriptionUpdateConfirmationDialog::class.java.name)
                }
            } else {
                navigationListener?.replaceFragment(
                    fragment = SubscriptionSummaryFragment.newInstance(
                        mysYard = null,
                        hasCollectionPlanSelected = isCollectionPlanSelected,
                        planSelectionPrice = plan
                    ),
                    tag = SubscriptionSummaryFragment::class.java.name,
                    addToBackStack = true,
                )
            }
        }
    }

    /**
     * The timing is split by direction. When activating, the views switch instantly (0 ms) and the
     * layout moves over 100 ms. When deactivating, the views fade over 200 ms and the layout jumps
     * at once (0 ms).
     */
    private fun animateAutoRenewChange(autoRenewActivated: Boolean, collectionPlan: Boolean) {
        // When autoRenewActivated is false this is 0, so the constraint change below takes effect
        // without motion.
        val animationDuration = if (autoRenewActivated) 100L else 0L

        val viewDuration = if (autoRenewActivated) 0L else 200L
        // The off views and the on views always move in opposite directions, so only one set is
        // visible at the end.
        autoRenewOffViews().forEach {
            if (autoRenewActivated) {
                it.fadeInvisible(viewDuration)
            } else {
                it.fadeVisible(viewDuration)
            }
        }

        autoRenewOnViews(collectionPlan).forEach {
            if (autoRenewActivated) {
                it.fadeVisible(viewDuration)
            } else {
                it.fadeInvisible(viewDuration)
            }
        }

        // Animating views position
        TransitionManager.beginDelayedTransition(binding.subscriptionContentLayout, b4.c().apply {
            duration = animationDuration
        })

        ConstraintSet().apply {
            clone(binding.subscriptionContentLayout)

            // These anchors match the snap layouts in loadAutoRenewOnViews and
            // loadAutoRenewOffViews, so animated and direct renders end in the same positions.
            connect(
                R.id.subscription_current_plan_view, ConstraintSet.TOP,
                if (autoRenewActivated) R.id.subscription_expired_tv else R.id.subscription_auto_renew_divider,
                ConstraintSet.BOTTOM
            )

            connect(
                R.id.subscription_payment_methods_title_tv, ConstraintSet.TOP,
                if (autoRenewActivated) R.id.subscription_renew_divider_view else R.id.subscription_alternative_plan_view,
                ConstraintSet.BOTTOM
            )
            applyTo(binding.subscriptionContentLayout)
        }
    }

    /**
     * The five views that make up the auto-renew-off layout. A new list is built on each call from
     * the current binding.
     */
    private fun autoRenewOffViews() =
        listOf(
            binding.subscriptionAutoRenewExpirationTv,
            binding.subscriptionAutoRenewActivateBenefitsSubtitleTv,
            binding.subscriptionAutoRenewActivateBenefitsTv,
            binding.subscriptionAutoRenewActivateBtn,
            binding.subscriptionAutoRenewDivider,
        )

    /**
     * The views of the auto-renew-on layout. The list is mutable so the loyalty views can be added
     * conditionally.
     */
    private fun autoRenewOnViews(collectionPlan: Boolean) = mutableListOf<View>().apply {
        addAll(
            listOf(
                binding.subscriptionRenewTitleTv,
                binding.subscriptionRenewDateTv,
                binding.subscriptionRenewPriceTv,
                binding.subscriptionRenewDividerView,
                binding.subscriptionCancelMembershipTv,
            )
        )

        // The loyalty views are included only for non-collection plans. For collection plans these
        // functions never show or hide them.
        if (!collectionPlan) {
            addAll(listOf(binding.subscriptionLoyaltyTv, binding.subscriptionLoyaltyDescriptionTv))
        }
    }

    /**
     * Builds the given contents into a bullet list, with a small gap between the items
     */
    private fun buildList(list: List<String>): CharSequence {
        // The result is built up by concatenation. An empty list returns an empty sequence.
        var margin: CharSequence = ""
        list.forEachIndexed { index, s ->
            val bullet = ImprovedBulletSpan(4.px, 13.px, verticalOffset = 4.spToPx)
            val spannableString = SpannableStringBuilder(s)
            spannableString.setSpan(bullet, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Items other than the last get a newline, then a second newline whose size span
            // shrinks that blank line into a small gap. For ["A", "B"] the result is "A\n" +
            // "\n"(small) + "B", and "B" gets no trailing newline.
            if (index != list.lastIndex) {
                spannableString.append('\n')
                val sizeSpan = AbsoluteSizeSpan(2.px, true)
                val sizeSpanInsertionIndex = spannableString.length
                spannableString.append('\n')
                spannableString.setSpan(
                    sizeSpan, sizeSpanInsertionIndex, spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // TextUtils.concat keeps the spans of each piece, whereas plain string concatenation
            // would drop them.
            margin = TextUtils.concat(margin, spannableString)
        }
        return margin
    }

    private fun loadAutoRenewOffViews(state: SubscriptionUiState, viewAlreadyVisible: Boolean) {
        binding.subscriptionAutoRenewExpirationTv.text = HtmlCompat.fromHtml(
            getString(R.string.subscription_auto_renew_expiration, state.formattedEndDate()),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Both prices are passed to the same format call whichever resource is chosen. The
        // resource text is expected to separate items with newlines, because it is split on "\n"
        // just below.
        val autoRenewActivationBenefits = getString(
            if (state.isCurrentSubscriptionCollection) R.string.subscription_auto_renew_benefits_list_collection
            else R.string.subscription_auto_renew_benefits_list_regular,
            state.formattedRenewPrice(), state.formattedOriginalPrice()
        )
        // Adding bullets to renewal activation benefits list
        binding.subscriptionAutoRenewActivateBenefitsTv.text = buildList(autoRenewActivationBenefits.split("\n"))
        binding.subscriptionAutoRenewActivateBtn.apply {
            setBackgroundColor(
                context.themeColor(
                    if (state.isCurrentSubscriptionCollection) R.attr.collectionAccentBackground else R.attr.primary
                )
            )
            setSafeOnClickListener {
                // The request flips the state's loading flag. observeViewModel then shows the
                // button spinner until the flag clears and rebuilds the view.
                viewModel.toggleAutoRenew(true)
            }
        }

        // After the first render this change is animated. On the first render the constraints and
        // visibilities are set directly.
        if (viewAlreadyVisible) {
            animateAutoRenewChange(false, state.isCurrentSubscriptionCollection)
        } else {
            ConstraintSet().apply {
                clone(binding.subscriptionContentLayout)
                connect(
                    R.id.subscription_current_plan_view, ConstraintSet.TOP,
                    R.id.subscription_auto_renew_divider, ConstraintSet.BOTTOM
                )
                connect(
                    R.id.subscription_payment_methods_title_tv, ConstraintSet.TOP,
                    R.id.subscription_alternative_plan_view, ConstraintSet.BOTTOM
                )
                applyTo(binding.subscriptionContentLayout)
            }
            autoRenewOffViews().forEach {
                it.visible()
            }

            autoRenewOnViews(state.isCurrentSubscriptionCollection).forEach {
                // invisible rather than gone, matching what animateAutoRenewChange leaves behind,
                // so both paths end with the same view states.
                it.invisible()
            }
        }
    }

    private fun loadAutoRenewOnViews(state: SubscriptionUiState, viewAlreadyVisible: Boolean) {
        binding.subscriptionRenewDateTv.text = state.formattedEndDate()
        binding.subscriptionRenewPriceTv.text = state.formattedRenewPrice()
        // Set even for collection plans, although autoRenewOnViews only shows the loyalty views
        // for non-collection plans.
        binding.subscriptionLoyaltyDescriptionTv.text =
            getString(R.string.subscription_loyalty_price_comparative, state.formattedOriginalPrice())
        // hasExchangeRestrictions is read from the state of this render. A later state takes
        // effect only when initView runs again and re-sets this listener.
        binding.subscriptionCancelMembershipTv.setSafeOnClickListener {
            showCancelAutoRenewDialog(state.hasExchangeRestrictions)
        }

        if (viewAlreadyVisible) {
            animateAutoRenewChange(true, state.isCurrentSubscriptionCollection)
        } else {
            ConstraintSet().apply {
                clone(binding.subscriptionContentLayout)
                connect(
                    R.id.subscription_current_plan_view, ConstraintSet.TOP,
                    R.id.subscription_expired_tv, ConstraintSet.BOTTOM
                )
                connect(
                    R.id.subscription_payment_methods_title_tv, ConstraintSet.TOP,
                    R.id.subscription_renew_divider_view, ConstraintSet.BOTTOM
                )
                applyTo(binding.subscriptionContentLayout)
            }

            autoRenewOnViews(state.isCurrentSubscriptionCollection).forEach {
                it.visible()
            }

            autoRenewOffViews().forEach {
                it.invisible()
            }
        }
    }

    /**
     * With exchange restrictions, the blocker dialog is shown instead of the cancellation dialog.
     * In both branches the tag check keeps at most one copy of each dialog open.
     */
    private fun showCancelAutoRenewDialog(hasExchangeRestrictions: Boolean) {
        if (hasExchangeRestrictions) {
            if (childFragmentManager.findFragmentByTag(ExchangeBlockerDialogFragment::class.java.name) == null) {
                ExchangeBlockerDialogFragment.newInstance(
                    ExchangeBlockerType.DeactivateAutoRenewWithPostSubscriptionExchange
                ).show(childFragmentManager, ExchangeBlockerDialogFragment::class.java.name)
            }
        } else {
            if (childFragmentManager.findFragmentByTag(SubscriptionCancelAutoRenewDialog::class.java.name) == null) {
                SubscriptionCancelAutoRenewDialog()
                    .show(childFragmentManager, SubscriptionCancelAutoRenewDialog::class.java.name)
            }
        }
    }

    /**
     * This swaps the vertical order: the alternative plan goes under the auto-renew divider, then
     * the current plan, the renew title is re-anchored under the current plan, and the payment
     * methods title under the renew divider.
     */
    private fun reversePlanViewsOrder() {
        // Cloning the current layout keeps every constraint not set below, including those just
        // set by the auto-renew layout.
        ConstraintSet().apply {
            clone(binding.subscriptionContentLayout)

            connect(
                R.id.subscription_alternative_plan_view, ConstraintSet.TOP,
                R.id.subscription_auto_renew_divider, ConstraintSet.BOTTOM
            )
            connect(
                R.id.subscription_current_plan_view, ConstraintSet.TOP,
                R.id.subscription_alternative_plan_view, ConstraintSet.BOTTOM
            )
            // The renew title must follow the current plan once that card moves down. Otherwise it
            // would stay anchored to a view that is no longer above it.
            connect(
                R.id.subscription_renew_title_tv, ConstraintSet.TOP,
                R.id.subscription_current_plan_view, ConstraintSet.BOTTOM
            )
            connect(
                R.id.subscription_payment_methods_title_tv, ConstraintSet.TOP,
                R.id.subscription_renew_divider_view, ConstraintSet.BOTTOM
            )
            applyTo(binding.subscriptionContentLayout)
        }
    }

    override fun errorRetry() {
        // The outcome reaches this screen through the state collected in observeViewModel, as
        // Loading followed by Success or Error.
        viewModel.fetchSubscription()
    }
}
