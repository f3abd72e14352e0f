/*
 * Hosts the payment flow as a container that swaps child screens into payment_container. The
 * launch arguments go to PaymentViewModel in onCreate, and the view model's UI state then drives
 * two loaders and picks the first child screen. Child screens that extend BaseFragment get this
 * fragment as their navigation listener, so their navigation requests come back to
 * replaceFragment. One-off events in the state are handled one per emission and handed back to the
 * view model once acted on. Back presses pop the child back stack before the host handles them.
 */
package com.gardevel.android.ui.payment.common

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentPaymentBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.payment.add.selection.PaymentAddSelectionFragment
import com.gardevel.android.ui.payment.common.state.PaymentUiEvent
import com.gardevel.android.ui.payment.common.state.PaymentUiState
import com.gardevel.android.ui.payment.listing.PaymentListingFragment
import com.gardevel.android.ui.subscription.confirmation.SubscriptionConfirmationFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFragment : BaseFragment(), NavigationListener {

    companion object {

        private const val ARG_IS_PAYING = "com.gardevel.android.ui.payment.common.IsPaying"
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.ui.payment.common.ConversationId"
        private const val ARG_IS_COLLECTION_PLAN = "com.gardevel.android.ui.payment.common.IsCollectionPlan"

        fun newInstance(isPaying: Boolean,
                        conversationId: Int? = null,
                        isCollectionPlan: Boolean = false) = PaymentFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_PAYING, isPaying)
                // The id is stored only when given, so a missing id leaves the key absent rather
                // than storing a placeholder.
                conversationId?.let {
                    putInt(ARG_CONVERSATION_ID, it)
                }
                putBoolean(ARG_IS_COLLECTION_PLAN, isCollectionPlan)
            }
        }
    }

    override val viewModel by viewModels<PaymentViewModel>()

    private val argIsPaying: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_PAYING) ?: false
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so when a Bundle exists but holds no id this
     * yields 0, not null; null only comes from a missing Bundle.
     */
    private val argConversationId: Int? by lazy {
        arguments?.getInt(ARG_CONVERSATION_ID)
    }

    private val argIsCollectionPlan: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_COLLECTION_PLAN) ?: false
    }

    private var _binding: FragmentPaymentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onBackPressed(isSystemBack: Boolean): Boolean {
        // Returning false lets the caller handle back itself; otherwise one child entry is popped
        // synchronously and the press is consumed.
        return if (childFragmentManager.backStackEntryCount == 0) false
        else {
            childFragmentManager.popBackStackImmediate()
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each onCreate, including recreation, always with the values read back from the
        // arguments Bundle.
        viewModel.init(argConversationId, argIsPaying, argIsCollectionPlan)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = FragmentPaymentBinding.inflate(inflater, container, false)
            return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        toolbarListener?.setToolbarTitle(getString(R.string.payment_selection))
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner, { uiState ->
            when {
                // The loaders are nested: the screen loader shows while isScreenLoading is set,
                // and content only updates after it and then the general loader have finished
                // hiding.
                uiState.isScreenLoading -> binding.paymentLoader.showDelayed(lifecycle)
                else -> binding.paymentLoader.hideDelayed {
                    when {
                        uiState.isLoading -> showLoader()
                        else -> hideLoader {
                            // A root child is added only when none exists yet, so later state
                            // emissions never replace the screen the user is on.
                            if (childFragmentManager.fragments.isEmpty()) {
                                initState(uiState)
                            }
                            handleEvents(uiState.events)
                        }
                    }
                }
            }
        })
    }
    /**
     * With toParent only the fragment and tag are forwarded. For child transactions,
     * addToBackStack names the entry by tag and sets the animations; without it the replacement
     * cannot be undone by back.
     */
    override fun replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean, toParent: Boolean, clearStack: Boolean) {
        if (toParent) {
            navigationListener?.replaceFragment(fragment, tag, toParent = true)
        } else {
            val transaction = childFragmentManager.beginTransaction()
            if (addToBackStack) {
                transaction.addToBackStack(tag)
                transaction.setCustomAnimations(R.anim.partial_slide_fade_in_from_right,
                        R.anim.hold, R.anim.hold, R.anim.partial_slide_fade_out_to_right)
            }
            transaction.replace(R.id.payment_container, fragment, tag)
            transaction.commit()
        }
    }

    private fun handleEvents(events: List<PaymentUiEvent>) {
        // Only the first queued event is handled per emission; each branch acts and then passes
        // the event to consumeEvent.
        events.firstOrNull()?.let { event ->
            when (event) {
                is PaymentUiEvent.UserSubscribed -> {
                    // A missing id also gives true here: null != 0. Example: an id of 5 gives
                    // true, while a Bundle without the key yields 0 and gives false.
                    replaceFragment(SubscriptionConfirmationFragment.newInstance(argConversationId != 0),
                            SubscriptionConfirmationFragment::class.java.name, toParent = true)
                    viewModel.consumeEvent(event)
                }
                is PaymentUiEvent.ExchangePaid -> {
                    // With no attached activity both calls are skipped, but the event is still
                    // consumed.
                    with(activity) {
                        this?.setResult(Activity.RESULT_OK)
                        this?.finish()
                    }
                    viewModel.consumeEvent(event)
                }
                is PaymentUiEvent.PaymentMethodAdded -> {
                    // Pops every child back stack entry, returning to the root child screen.
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    viewModel.consumeEvent(event)
                }
            }
        }
    }

    private fun initState(uiState: PaymentUiState) {
        // A null or empty list leads to the add-method screen; any saved method leads to the
        // listing.
        val fragment = if (uiState.paymentMethods.isNullOrEmpty()) PaymentAddSelectionFragment()
        else PaymentListingFragment()
        replaceFragment(fragment, fragment.javaClass.name, addToBackStack = false)
        // commit() is asynchronous, so this listener is already registered when the root child
        // attaches.
        childFragmentManager.addFragmentOnAttachListener { _, innerFragment ->
            if (innerFragment is BaseFragment) {
                innerFragment.setOnNavigationListener(this)
            }
            // The toolbar icon flag is true only while the attached child is the subscription
            // confirmation screen.
            toolbarListener?.setToolbarIcon(innerFragment is SubscriptionConfirmationFragment)
        }
    }
}
