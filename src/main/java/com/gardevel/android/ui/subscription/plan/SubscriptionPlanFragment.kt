/*
 * Shows the subscription plan screen by collecting the activity-scoped view model's plan state and
 * rebuilding the views each time a successful state arrives. The state first passes through the
 * loader, then an eligibility switch picks one of two layouts. Eligible users get two tappable
 * plan options whose change animates a constraint swap. Neutral and not-eligible users get a
 * single classic header, and neutral users also get a collection push button. The call-to-action
 * button and the benefit links leave the screen: the button goes to the summary fragment with the
 * selected plan and price, and the links open a web view inside a back-navigable activity.
 */
package com.gardevel.android.ui.subscription.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSubscriptionPlanBinding
import com.gardevel.android.ui.errors.view.ErrorRetryListener
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.fadeInvisible
import com.gardevel.android.ui.ktextensions.widgets.fadeVisible
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.subscription.plan.benefits.SubscriptionPlanBenefitsAdapter
import com.gardevel.android.ui.subscription.summary.SubscriptionSummaryFragment
import dagger.hilt.android.AndroidEntryPoint
import app.home2.Eligibility
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also acts as the error view's retry listener, so a retry tap reaches this fragment.
 */
@AndroidEntryPoint
class SubscriptionPlanFragment : Hilt_SubscriptionPlanFragment(), ErrorRetryListener {

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the `!!` throws a
     * NullPointerException.
     */
    @VisibleForTesting
    internal val binding get() = _binding!!
    /**
     * Cleared in onDestroyView so the fragment holds no views once its view is gone.
     */
    private var _binding: FragmentSubscriptionPlanBinding? = null

    /**
     * Read once on first use. A missing arguments bundle gives 0 through the elvis operator, and a
     * missing key gives 0 because getInt defaults to 0.
     */
    private val argConversationId by lazy {
        arguments?.getInt(ARG_CONVERSATION_ID) ?: 0
    }

    /**
     * Scoped to the host activity, so the plan selection and loaded data are shared with other
     * fragments of that activity and survive this fragment being replaced.
     */
    override val viewModel: SubscriptionPlanViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is tied to the fragment lifecycle rather than the view lifecycle. It only
        // runs while STARTED, which is after onCreateView, so binding is set when states are
        // handled.
        observeViewModel()
        viewModel.sendMyPlanViewedIterableEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSubscriptionPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning from the summary screen or the web view tracks the
        // screen again.
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarListener?.setToolbarTitle(getString(R.string.subscription_summary_title))
    }

    @VisibleForTesting
    internal fun initView(uiState: SubscriptionPlanUiState) {
        // Only the scroll view and CTA updates below use this copy; the helper methods read
        // binding themselves.
        val nonNullBinding = binding
        // The when covers all three Eligibility values. Only NEUTRAL adds the collection push on
        // top of the shared layout.
        when (uiState.collectionStatus) {
            Eligibility.NEUTRAL -> {
                loadNeutralAndNotEligibleCommonViews(uiState)
                showCollectionPush()
            }
            Eligibility.ELIGIBLE -> {
                loadEligibleViews(uiState)
            }
            Eligibility.NOT_ELIGIBLE -> {
                loadNeutralAndNotEligibleCommonViews(uiState)
            }
        }
        nonNullBinding.subscriptionPlanSv.fadeVisible()
        nonNullBinding.subscriptionPlanCtaBtn.apply {
            // For example, with the collection plan selected, the label shows the collection price
            // and the button takes the collectionAccentBackground colour instead of primary.
            text = getString(R.string.subscription_plan_cta, uiState.selectedPlanPrice())
            setBackgroundColor(
                themeColor(
                    if (uiState.isCollectionPlanSelected()) R.attr.collectionAccentBackground
                    else R.attr.primary
                )
            )
            // The lambda reads the uiState given to this call. Each later initView call installs a
            // new listener with the newer state.
            setOnClickListener {
                viewModel.trackSubscribeCta()
                navigationListener?.replaceFragment(
                    SubscriptionSummaryFragment.newInstance(
                        conversationId = argConversationId,
                        isCollectionPlan = uiState.isCollectionPlanSelected(),
                        price = uiState.selectedPlanPrice(),
                    ),
                    SubscriptionSummaryFragment::class.java.name,
                    true
                )
            }
            fadeVisible()
        }
    }

    /**
     * Hands the URL and the WebViewFragment class name to BackActivity as intent extras, so that
     * activity hosts the web view.
     */
    private fun launchUrl(url: String) {
        val webViewClassName = WebViewFragment::class.java.name
        val intent = BackActivity.intent(context, true)
        Bundle().also {
            it.putString("com.gardevel.android.webview.url", url)
            it.putString("className", webViewClassName)
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    /**
     * Builds the layout manager and adapter only once, so repeated initView calls reuse the same
     * adapter and just reload its list for the selected plan. The adapter's link clicks are routed
     * to launchUrl.
     */
    private fun loadBenefits(uiState: SubscriptionPlanUiState) = with(binding) {
        with(subscriptionPlanBenefitsRv) {
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context)
                adapter = SubscriptionPlanBenefitsAdapter(::launchUrl)
            }
            (adapter as? SubscriptionPlanBenefitsAdapter)?.apply {
                if (uiState.isCollectionPlanSelected()) {
                    loadCollectionBenefits()
                } else {
                    // Classic benefits show the reward value of the first classic subscription.
                    loadClassicBenefits(gpReward = uiState.firstClassicSubscriptionGpReward)
                }
            }
        }
    }

    /**
     * Puts the classic price in the header and hides the plan option group in favour of the header
     * image, so only the classic offer is visible.
     */
    private fun loadNeutralAndNotEligibleCommonViews(uiState: SubscriptionPlanUiState) =
        with(binding) {
            subscriptionPlanHeaderTitleTv.text =
                getString(
                    R.string.subscription_plan_regular_title,
                    uiState.formattedClassicPrice()
                )
            subscriptionPlanOptionsGroup.gone()
            subscriptionPlanHeaderIv.visible()
            loadBenefits(uiState)
        }

    /**
     * Shows both plan options with their prices and marks the option that matches the state as
     * selected. Accent colours and the description follow the selected plan.
     */
    private fun loadEligibleViews(uiState: SubscriptionPlanUiState) = with(binding) {
        subscriptionPlanHeaderTitleTv.text = getString(R.string.subscription_plan_collection_eligible_title)
        subscriptionPlanHeaderIv.gone()
        subscriptionPlanOptionsGroup.visible()
        // These three views stay invisible, keeping their layout space. animatePlanSelectionChange
        // fades them in when the collection option is tapped.
        arrayOf(
            subscriptionPlanCollectionHomeIv,
            subscriptionPlanCollectionHomeVerifiedIv,
            subscriptionPlanCollectionHomeTv,
        ).forEach { it.invisible() }
        // Loads the home image cropped to a circle, and uses the same placeholder drawable while
        // loading and on error.
        GlideApp.with(this@SubscriptionPlanFragment)
            .loadWithTimeout(uiState.collectionHomeImage)
            .circleTransform(
                placeholder = drawable(R.drawable.ic_home_placeholder),
                error = drawable(R.drawable.ic_home_placeholder)
            )
            .into(subscriptionPlanCollectionHomeIv)
        subscriptionPlanClassicPriceTv.text =
            getString(R.string.subscription_view_price, uiState.formattedClassicPrice())
        subscriptionPlanCollectionPriceTv.text =
            getString(R.string.subscription_view_price, uiState.formattedCollectionPrice())
        // Taps on the option that is already selected do nothing. Otherwise the view model stores
        // the choice and the layout animates at once, without waiting for a new state.
        subscriptionPlanClassicBackgroundView.apply {
            isSelected = !uiState.isCollectionPlanSelected()
            setOnClickListener {
                if (!isSelected) {
                    viewModel.updateOptionSelected(isCollectionSelected = false)
                    animatePlanSelectionChange(isCollectionSelected = false)
                }
            }
        }
        subscriptionPlanCollectionBackgroundView.apply {
            isSelected = uiState.isCollectionPlanSelected()
            setOnClickListener {
                if (!isSelected) {
                    viewModel.updateOptionSelected(isCollectionSelected = true)
                    animatePlanSelectionChange(isCollectionSelected = true)
                }
            }
        }
        // Example: with the collection plan selected, the collection icon, title and price use
        // accentText; with the classic plan selected, they use primaryText.
        val accentColor =
            themeColor(if (uiState.isCollectionPlanSelected()) R.attr.accentText else R.attr.primaryText)
        subscriptionPlanCollectionIv.setColorFilter(accentColor)
        subscriptionPlanCollectionTitleTv.setTextColor(accentColor)
        subscriptionPlanCollectionPriceTv.setTextColor(accentColor)
        subscriptionPlanOptionDescriptionTv.text = getString(
            if (uiState.isCollectionPlanSelected()) R.string.subscription_collection_description
            else R.string.subscription_classic_description
        )
        loadBenefits(uiState)
    }

    /**
     * Uses opposite timings for each direction. Choosing collection fades the home views in over
     * 100 ms while the bounds jump instantly. Choosing classic hides the home views with a
     * zero-length fade while the bounds move over 100 ms.
     */
    private fun animatePlanSelectionChange(isCollectionSelected: Boolean) {
        val nonNullBinding = binding
        val fadeDurationMs = if (isCollectionSelected) CHANGE_BOUNDS_FADE_DURATION_MS else 0L
        val boundsDurationMs =
            if (isCollectionSelected) 0L else CHANGE_BOUNDS_FADE_DURATION_MS
        arrayOf(
            nonNullBinding.subscriptionPlanCollectionHomeIv,
            nonNullBinding.subscriptionPlanCollectionHomeVerifiedIv,
            nonNullBinding.subscriptionPlanCollectionHomeTv
        ).forEach { view ->
            if (isCollectionSelected) view.fadeVisible(fadeDurationMs) else view.fadeInvisible(
                fadeDurationMs
            )
        }
        // Must run before the constraint change so ChangeBounds records the start positions it
        // animates from.
        TransitionManager.beginDelayedTransition(
            nonNullBinding.subscriptionPlanContentLayout,
            ChangeBounds().apply { setDuration(boundsDurationMs) }
        )
        // The classic plan image sits below the collection home info when it is shown, below the header otherwise
        ConstraintSet().let { set ->
            set.clone(nonNullBinding.subscriptionPlanContentLayout)
            if (isCollectionSelected) {
                set.connect(
                    R.id.subscription_plan_classic_iv,
                    ConstraintSet.TOP,
                    R.id.subscription_plan_collection_home_tv,
                    ConstraintSet.BOTTOM
                )
            } else {
                set.connect(
                    R.id.subscription_plan_classic_iv,
                    ConstraintSet.TOP,
                    R.id.subscription_plan_header_iv,
                    ConstraintSet.BOTTOM
                )
            }
            // Applying the changed constraint set ends the delayed transition, so the ChangeBounds
            // animation runs here.
            set.applyTo(nonNullBinding.subscriptionPlanContentLayout)
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of the previous resource when a newer one
                // arrives.
                viewModel.uiState.collectLatest { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Views are filled only inside the loader's hide callback, so content
                            // appears after the loader goes away.
                            binding.subscriptionPlanLoader.hideDelayed {
                                initView(resource.data)
                            }
                        }
                        is Resource.Error -> {
                            binding.subscriptionPlanLoader.hideDelayed {
                                showError()
                            }
                        }
                        is Resource.Loading -> {
                            // The loader is given the lifecycle, which is needed by the delayed
                            // show.
                            binding.subscriptionPlanLoader.showDelayed(lifecycle)
                        }
                    }
                }
            }
        }
    }

    override fun errorRetry() {
        // Only requests a new fetch; the result comes back through the uiState flow collected in
        // observeViewModel.
        viewModel.fetchSubscriptionPlans()
    }

    /**
     * The click opens the collection URL from string resources in the web view and records a
     * tracking event first.
     */
    private fun showCollectionPush(){
        binding.subscriptionPlanCollectionPushBtn.setOnClickListener {
            viewModel.trackCollectionPush()
            val url = getString(R.string.subscription_plan_collection_url)
            launchUrl(url)
        }
        binding.subscriptionPlanCollectionPushGroup.visible()
    }

    companion object {
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.ui.subscription.plan.ConversationId"
        /**
         * Used for both the home-view fade and the bounds animation, depending on the direction of
         * the change.
         */
        private const val CHANGE_BOUNDS_FADE_DURATION_MS = 100L

        /**
         * Returns a Bundle receiver lambda for the caller to apply. A null conversationId leaves
         * the key out, so argConversationId reads 0.
         */
        fun newInstanceBundle(
            conversationId: Int?,
        ): Bundle.() -> Unit = {
            conversationId?.let {
                putInt(ARG_CONVERSATION_ID, it)
            }
        }
    }
}
