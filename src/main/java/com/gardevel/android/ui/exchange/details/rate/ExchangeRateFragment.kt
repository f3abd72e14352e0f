/*
 * Runs a step-by-step rating flow for an exchange, built from a ViewPager2 whose pages depend on
 * the view model's state, one button that either moves forward or submits, and a progress bar that
 * follows the current page. onCreate either starts the view model from the fragment arguments or,
 * when any of them is missing, asks it to fetch the conversation. The state LiveData then builds
 * the pager once. One-shot effects drive the loader, show errors and finish the activity with
 * RESULT_OK after a successful post. Back presses step back through the pages before leaving, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.exchange.details.rate

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentRateExchangeBinding
import com.gardevel.android.ui.errors.view.ErrorRetryListener
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateAsGuest
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateAsHost
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateLoadingPost
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateLoadingState
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRatePostError
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateReciprocal
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateState
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateStateError
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateSuccess
import com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateAsGuestFragment
import com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateAsHostFragment
import com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateCommentary
import com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRatePlatformCommentary
import com.gardevel.android.ui.exchange.details.rate.viewpager.adapter.ExchangeRatePagerAdapter
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseViewModelFragment
import com.gardevel.android.ui.ktextensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeRateFragment : BaseViewModelFragment<FragmentRateExchangeBinding, ExchangeRateViewModel>(), ErrorRetryListener {

    companion object {
        private const val ARG_IS_HOST = "com.gardevel.android.exchange.details.rate.IsHost"
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.exchange.details.rate.ConversationId"
        private const val ARG_INTERLOCUTOR_NAME = "com.gardevel.android.exchange.details.rate.InterlocutorName"
        private const val ARG_IS_RECIPROCAL = "com.gardevel.android.exchange.details.rate.IsReciprocal"
        private const val PROGRESS_MULTIPLIER = 100

        /**
         * Returns a lambda that fills a caller-supplied Bundle rather than a finished Bundle. The
         * optional values are written only when non-null, so a missing value shows up as an absent
         * key, while the conversation id is always written.
         */
        fun newInstanceBundle(
            isHost: Boolean? = null,
            interlocutorName: String? = null,
            isReciprocal: Boolean? = null,
            conversationId: Int
        ): (Bundle) -> Unit =
            {
                isHost?.also { isHost -> it.putBoolean(ARG_IS_HOST, isHost) }
                interlocutorName?.also { interlocutorName -> it.putString(ARG_INTERLOCUTOR_NAME, interlocutorName) }
                isReciprocal?.also { isReciprocal -> it.putBoolean(ARG_IS_RECIPROCAL, isReciprocal) }
                it.putInt(ARG_CONVERSATION_ID, conversationId)
            }
    }

    override val screenName = "rate_exchange_screen"

    override val viewModel: ExchangeRateViewModel by viewModels()
    private var _binding: FragmentRateExchangeBinding? = null
    private val binding get() = _binding!!
    /**
     * The containsKey check matters because getBoolean returns false for an absent key; yielding
     * null instead lets onCreate tell a missing flag apart from a real false.
     */
    private val isHost by lazy { arguments?.takeIf { it.containsKey(ARG_IS_HOST) }?.getBoolean(ARG_IS_HOST) }
    private val isReciprocal by lazy { arguments?.takeIf { it.containsKey(ARG_IS_RECIPROCAL) }?.getBoolean(ARG_IS_RECIPROCAL) }
    private val interlocutorName by lazy { arguments?.getString(ARG_INTERLOCUTOR_NAME) }
    /**
     * Bundle.getInt returns 0 for an absent key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val conversationId by lazy { arguments?.getInt(ARG_CONVERSATION_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The branches are checked in order: no id closes the activity, then any missing detail
        // triggers a fetch, and only a complete set of arguments initialises the state directly.
        // The first branch has already excluded a null id before the later branches use it.
        when {
            conversationId == null -> activity?.finish()
            isHost == null || interlocutorName == null || isReciprocal == null -> viewModel.fetchConversation(conversationId!!)
            else -> viewModel.initState(conversationId!!, isHost!!, isReciprocal!!, interlocutorName!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRateExchangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        toolbarListener?.setToolbarTitle(getString(R.string.inbox_details_rate))
        binding.apply {
            rateExchangeVp.apply {
                // Swiping is disabled, so pages change only through the button and onBackPressed,
                // which both call updateProgress afterwards.
                isUserInputEnabled = false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // The toolbar icon is told whether the first page is showing. The button's
                        // enabled state and its label ("validate" on the last step, "next step"
                        // otherwise) are both decided by the view model for the new position.
                        toolbarListener?.setToolbarIcon(position == 0)
                        rateExchangeBtn.isEnabled = viewModel.isButtonEnable(position)
                        rateExchangeBtn.text = getString(if (viewModel.isLastStep(position)) R.string.common_validate else R.string.next_step)
                        super.onPageSelected(position)
                    }
                })
            }
            rateExchangeBtn.setOnClickListener {
                // The button is disabled before acting to block repeated taps. It is enabled again
                // by onPageSelected, by the next state emission, or after a post error.
                rateExchangeBtn.isEnabled = false
                hideKeyboard()
                val currentItemIndex = rateExchangeVp.currentItem
                if (viewModel.isLastStep(currentItemIndex)) {
                    viewModel.trackUxEvent("exchange_review_complete")
                    viewModel.rateExchange()
                } else {
                    rateExchangeVp.currentItem = currentItemIndex + 1
                    updateProgress()
                }
            }
        }
    }

    /**
     * Picks the page list from the state: guest and host get three pages each, and reciprocal gets
     * four, with the guest page before the host page. Both lists are followed by the two
     * commentary pages.
     */
    internal fun initializeViewPager(state: ExchangeRateState) {
        val fragments = when (state) {
            is ExchangeRateAsGuest -> listOf(
                ExchangeRateAsGuestFragment.newInstance(state.interlocutorName),
                ExchangeRateCommentary.newInstance(),
                ExchangeRatePlatformCommentary.newInstance()
            )
            is ExchangeRateAsHost -> listOf(
                ExchangeRateAsHostFragment.newInstance(state.interlocutorName),
                ExchangeRateCommentary.newInstance(),
                ExchangeRatePlatformCommentary.newInstance()
            )
            is ExchangeRateReciprocal -> listOf(
                ExchangeRateAsGuestFragment.newInstance(state.interlocutorName),
                ExchangeRateAsHostFragment.newInstance(state.interlocutorName),
                ExchangeRateCommentary.newInstance(),
                ExchangeRatePlatformCommentary.newInstance()
            )
        }
        binding.rateExchangeVp.adapter = ExchangeRatePagerAdapter(this, fragments)
        updateProgress()
    }

    private fun observeViewModel() {
        viewModel.exchangeRateState.observe(viewLifecycleOwner) { rateExchangeState ->
            binding.rateExchangeLoader.hideDelayed {
                // The adapter is set only once, so later state emissions do not rebuild the pages
                // or reset the current position. They only refresh the button.
                if (binding.rateExchangeVp.adapter == null)
                    initializeViewPager(rateExchangeState!!)
                binding.rateExchangeBtn.isEnabled = viewModel.isButtonEnable(binding.rateExchangeVp.currentItem)
            }
        }
        // Effects arrive through EventObserver, one event at a time. The post branches pair
        // showLoader and hideLoader, while the fetch branches use the delayed loader.
        viewModel.exchangeRateEffect.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ExchangeRateLoadingState -> binding.rateExchangeLoader.showDelayed(lifecycle)
                is ExchangeRateStateError -> binding.rateExchangeLoader.hideDelayed { showError() }
                is ExchangeRateLoadingPost -> showLoader()
                is ExchangeRateSuccess -> hideLoader {
                    activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is ExchangeRatePostError -> {
                    hideLoader {
                        // After the error is shown, the button is enabled again so the user can
                        // retry the submission.
                        handleError(it.errorUi, binding.rateExchangeBtn)
                        binding.rateExchangeBtn.isEnabled = true
                    }
                }
            }
        })
    }

    private fun updateProgress() {
        binding.rateExchangeVp.adapter?.apply {
            val totalItems = itemCount
            val currentItem = binding.rateExchangeVp.currentItem + 1
            val progressCurrentPercent = binding.rateExchangeProgress.progress
            // The new value is the share of pages reached, truncated to an int. With four pages on
            // the second page, 2 / 4 * 100 = 50; with three pages on the first page, 1 / 3 * 100 =
            // 33.33, which becomes 33.
            val progressNewPercent = ((currentItem.toFloat().div(totalItems)).times(PROGRESS_MULTIPLIER)).toInt()
            // No animation when the bar starts empty on the first page
            if (progressCurrentPercent == 0 && currentItem == 1) binding.rateExchangeProgress.setProgressCompat(progressNewPercent, false)
            else binding.rateExchangeProgress.setProgressCompat(progressNewPercent, true)
        }
    }

    /**
     * Retry fetches the conversation again, and only when an id is available.
     */
    override fun errorRetry() {
        conversationId?.also { viewModel.fetchConversation(it) }
    }

    @Suppress("MagicNumber")
    override fun onBackPressed(force: Boolean): Boolean {
        // On the first page this returns false and leaves the back press to the caller. On any
        // other page it moves one page back, updates the bar and consumes the press.
        return when (val currentItem = binding.rateExchangeVp.currentItem) {
            0 -> false
            else -> {
                binding.rateExchangeVp.currentItem = currentItem - 1
                updateProgress()
                true
            }
        }
    }

    /**
     * initView runs before observeViewModel, so the page callback and button listener are in place
     * before the first state emission can set the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }
}
