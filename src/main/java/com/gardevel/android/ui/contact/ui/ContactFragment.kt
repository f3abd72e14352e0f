/*
 * Runs a multi-step contact flow in which the view model's uiState decides which child step
 * fragment is shown in contact_container, along with the header step list, the progress bar and
 * the validate button. onCreate hands the parsed args to the view model and starts two collectors.
 * One collector reacts only to step changes: it swaps the child fragment, scrolls the header and
 * animates the progress bar. The other collector refreshes the guest and date header text and the
 * button state on every emission. The back action and the validate button only call previousStep
 * or nextStep, and the resulting new step comes back through uiState. The companion builds the
 * argument bundle from a home, its availabilities and the last search.
 */
package com.gardevel.android.ui.contact.ui

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentContactV2Binding
import com.gardevel.android.ui.contact.data.ContactStep
import com.gardevel.android.ui.contact.ui.header.ContactHeaderAdapter
import com.gardevel.android.ui.ktextensions.models.shortLocation
import com.gardevel.android.ui.ktextensions.widgets.fadeVisible
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import com.gardevel.android.ui.profile.ui.loyalty.CenterLinearSmoothScroller
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatter
import dates.collectFlow
import search.LastSearchDetails
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import app.home2.Availabilities
import app.home2.HomeResponse
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

    override val viewModel: ContactViewModel by viewModels()

    private var _binding: FragmentContactV2Binding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so only view callbacks
     * and collectors that run while STARTED may use it.
     */
    private val binding: FragmentContactV2Binding get() = _binding!!

    /**
     * Lazy and tied to the fragment rather than the view, so the same adapter is reattached after
     * the view is recreated; a header tap asks the view model to jump to that step.
     */
    private val contactHeaderAdapter by lazy {
        ContactHeaderAdapter(
            onItemClicked = {
                viewModel.updateStep(it)
            }
        )
    }

    /**
     * Null when there are no arguments or the parcelable under ARGS is not a ContactFragmentArgs;
     * API 33 and later use the typed overload, older releases cast the untyped result.
     */
    private val args: ContactFragmentArgs? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARGS, ContactFragmentArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARGS) as? ContactFragmentArgs
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Runs before the collectors are launched, and may pass null.
        viewModel.init(args)
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Always reports the back press as handled; going back does not pop the stack here, because
     * the view model's new step reaches replaceFragment, which pops to the existing fragment.
     */
    override fun onBackPressed(exit: Boolean): Boolean {

        if (exit)
            activity?.finish()
        else
            viewModel.previousStep()

        return true
    }

    /**
     * Every commit pushes a back stack entry named after the fragment class, so the back stack
     * depth matches the number of steps pushed, which replaceFragment depends on; entering slides
     * in from the right, and popping slides out to the right while the other fragment holds.
     */
    private fun commitFragment(fragment: Fragment, animate: Boolean = true) {

        val fragmentTransaction = childFragmentManager.beginTransaction()

        if (animate)
            fragmentTransaction.setCustomAnimations(
                R.anim.partial_slide_fade_in_from_right,
                R.anim.hold,
                R.anim.hold,
                R.anim.partial_slide_fade_out_to_right
            )

        fragmentTransaction
            .replace(R.id.contact_container, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    private fun initView() {

        toolbarListener?.setToolbarTitle(getString(R.string.contact_title))

        binding.apply {
            contactStepRv.layoutManager = LinearLayoutManager(contactStepRv.context, LinearLayoutManager.HORIZONTAL, false)
            contactStepRv.adapter = contactHeaderAdapter

            contactValidateBtn.setOnClickListener { viewModel.nextStep() }
        }
    }

    private fun observeViewModel() {

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, which falls after
            // onViewCreated and ends before onDestroyView, so binding is available inside.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Deduplicated on step so that fragment swaps, scrolling and the progress
                    // animation happen only when the step actually changes, not on every field
                    // update.
                    viewModel.uiState
                        .distinctUntilChangedBy { it?.step }
                        .collectFlow { updateUiFromStep(it.step) }
                }
                launch {
                    // Runs on every emission, so the header content and button state follow each
                    // date or guest change.
                    viewModel.uiState
                        .collectFlow {
                            updateGuests(it.capacity())
                            updateDates(it.exchangeStartDate, it.exchangeEndDate, it.isContactAllowed)
                            updateHeaderInfo(it.step)
                        }
                }
            }
        }
    }

    /**
     * A null step finishes the activity; otherwise the requested step's fragment ends up on top of
     * the child back stack.
     */
    private fun replaceFragment(step: ContactStep?) {

        if (step == null)
            activity?.finish()
        else {
            // Push the steps missing before the requested one onto the back stack first.
            if (childFragmentManager.backStackEntryCount < step.ordinal)
                // Fills in the steps that lie before the requested one, by ordinal, starting from
                // the current stack depth; for example, with an empty stack and a step at ordinal
                // 2, the steps at ordinals 0 and 1 are committed first, so back navigation passes
                // through them.
                ContactStep.values().toList()
                    .subList(childFragmentManager.backStackEntryCount, step.ordinal)
                    .forEach { st ->
                        commitFragment(
                            when (st) {
                                ContactStep.DATES -> ContactDatesFragment()
                                ContactStep.GUESTS -> ContactGuestsFragment()
                                ContactStep.EXCHANGE_TYPE -> ContactExchangeTypeFragment()
                                ContactStep.MESSAGE -> ContactMessageFragment()
                            }
                        )
                    }

            // Found by the tag used in commitFragment; takeIf accepts only an exact class match,
            // so a subclass stored under the same tag is not reused.
            val existingFragment =
                when (step) {
                    ContactStep.DATES -> childFragmentManager.findFragmentByTag(ContactDatesFragment::class.java.name)
                        ?.takeIf { ContactDatesFragment::class.java.name == it.javaClass.name } as? ContactDatesFragment
                    ContactStep.GUESTS -> childFragmentManager.findFragmentByTag(ContactGuestsFragment::class.java.name)
                        ?.takeIf { ContactGuestsFragment::class.java.name == it.javaClass.name } as? ContactGuestsFragment
                    ContactStep.EXCHANGE_TYPE -> childFragmentManager.findFragmentByTag(ContactExchangeTypeFragment::class.java.name)
                        ?.takeIf { ContactExchangeTypeFragment::class.java.name == it.javaClass.name } as? ContactExchangeTypeFragment
                    ContactStep.MESSAGE -> childFragmentManager.findFragmentByTag(ContactMessageFragment::class.java.name)
                        ?.takeIf { ContactMessageFragment::class.java.name == it.javaClass.name } as? ContactMessageFragment
                }
            val isExists = existingFragment != null
            // Reusing the found instance lets the identity check against the fragment currently in
            // the container detect that the step is already visible.
            val fragment =
                existingFragment
                    ?: when (step) {
                        ContactStep.DATES -> ContactDatesFragment()
                        ContactStep.GUESTS -> ContactGuestsFragment()
                        ContactStep.EXCHANGE_TYPE -> ContactExchangeTypeFragment()
                        ContactStep.MESSAGE -> ContactMessageFragment()
                    }

            // If fragment is currently visible, then stop here.
            if (childFragmentManager.findFragmentById(R.id.contact_container) != fragment) {

                // If found in backstack, jump to fragment. Otherwise, add to stack (animated except for the first step)
                if (isExists)
                    // Flag 0 pops only the entries above the named one, leaving that step's
                    // fragment on top.
                    childFragmentManager.popBackStack(
                        fragment.javaClass.name,
                        0
                    )
                else
                    commitFragment(fragment, step != ContactStep.DATES)
            }
        }
    }

    private fun scrollToStep(step: ContactStep) {

        val smoothScroller: RecyclerView.SmoothScroller = object : CenterLinearSmoothScroller(binding.contactStepRv.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Gives milliseconds per pixel; at 420 dpi that is about 0.24 ms, so a 1000 px
                // scroll takes about 238 ms.
                return 100f / displayMetrics.densityDpi
            }
        }
        // Relies on the header items being in enum order, so the item position equals the step
        // ordinal.
        smoothScroller.targetPosition = step.ordinal
        with(binding) {
            contactStepRv.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    private fun setBtnEnable(isEnable: Boolean) {
        binding.contactValidateBtn.isEnabled = isEnable
    }

    /**
     * The dates header shows "start - end" only when both dates exist and is cleared otherwise.
     */
    internal fun updateDates(startDate: Date?, endDate: Date?, noDates: Boolean) {

        with(binding) {
            contactHeaderAdapter
                .updateContent(
                    if (startDate != null && endDate != null)
                        String.format(
                            Locale.getDefault(),
                            "%s - %s",
                            DateFormatter.format(startDate),
                            DateFormatter.format(endDate)
                        )
                    else null,
                    ContactStep.DATES
                )

            // The button is disabled when dates are required (noDates false) and either date is
            // missing, or when a start is set without an end; for example, noDates true with both
            // dates null enables it, while noDates true with only a start disables it.
            if (!noDates && (startDate == null || endDate == null))
                setBtnEnable(false)
            else if (startDate != null && endDate == null)
                setBtnEnable(false)
            else
                setBtnEnable(true)
        }
    }

    internal fun updateGuests(capacity: Int?) {

        with(binding) {
            contactHeaderAdapter
                .updateContent(
                    capacity?.let {
                        // The plural form is chosen by the capacity itself; a null capacity clears
                        // the guests header text.
                        resources.getQuantityString(R.plurals.guest_nb, capacity, capacity)
                    },
                    ContactStep.GUESTS
                )
        }
    }

    internal fun updateHeaderInfo(step: ContactStep?) {

        // A null step keeps the current header selection.
        step?.let { contactHeaderAdapter.selectStep(it) }
    }

    private fun updateProgressBar(step: ContactStep) {

        with(binding) {
            contactStepRv.let { rv ->
                val progressBar = contactStepProgressIndicator
                val oldProgress = progressBar.progress
                // The four steps fill the bar in equal shares with integer division; for example,
                // max 100 at ordinal 1 gives 100 * 2 / 4 = 50, and the last step gives 100.
                val newProgress = progressBar.max * (step.ordinal + 1) / ContactStep.values().size

                // Animates from the current value, so going back to an earlier step shrinks the
                // bar smoothly.
                ValueAnimator.ofInt(oldProgress, newProgress).apply {
                    addUpdateListener {
                        progressBar.progress = it.animatedValue as Int
                    }
                    interpolator = DecelerateInterpolator()
                    duration = 400L
                    start()
                }
            }
        }
    }

    internal fun updateUiFromStep(step: ContactStep?) {

        // Called even when the step is null, so that the activity finishes; the remaining updates
        // run only for a real step.
        replaceFragment(step)

        step?.also {
            scrollToStep(step)
            updateProgressBar(step)

            binding.contactValidateBtn.apply {
                // The validate button is hidden on the message step and fades in over 300 ms on
                // every other step.
                if (step == ContactStep.MESSAGE) gone() else fadeVisible(300L)
            }
        }
    }

    companion object {
        private const val ARGS = "com.gardevel.android.presentation.contact.ui.Args"

        /**
         * Returns a Bundle receiver lambda rather than a bundle, for the caller to apply; a home
         * status of 1 becomes the true flag, and a missing search or reciprocal value leaves the
         * exchange type null.
         */
        fun newInstanceBundle(
            home: HomeResponse?,
            homeAvailabilities: Availabilities? = null,
            searchQuery: LastSearchDetails?,
            contactOriginTag: String?
        ): Bundle.() -> Unit = {
            putParcelable(
                ARGS,
                ContactFragmentArgs(
                    home?.id(),
                    home?.capacity(),
                    home?.owner()?.id(),
                    home?.owner()?.name(),
                    home?.shortLocation,
                    homeAvailabilities?.dates(),
                    home?.status() == 1,
                    contactOriginTag,
                    searchQuery?.searchRange()?.range()?.startDate(),
                    searchQuery?.searchRange()?.range()?.endDate(),
                    searchQuery?.homeFilter()?.homeSize()?.sizeRange()?.minCapacity(),
                    searchQuery?.homeFilter()?.homeSize()?.sizeRange()?.maxCapacity(),
                    searchQuery?.homeFilter()?.homeSize()?.sizeRange()?.guests(),
                    when (searchQuery?.searchRange()?.reciprocal()) {
                        true -> ExchangeType.RECIPROCAL
                        false -> ExchangeType.WITH_GUESTPOINTS
                        else -> null
                    }
                )
            )
        }
    }
}
