/*
 * Runs an onboarding step where the user picks a home location and a dream destination through two
 * autocomplete fields, then saves the choice. Typing in either field asks the view model for
 * predictions tagged with an origin, and the single predictions stream is routed to one of two
 * adapters by that tag. Picking a suggestion starts a lookup in the view model. The state observer
 * then shows per-field counts, shows a combined count when both labels exist, and enables the
 * button through canValidate. Navigation is handed to the activity-scoped SplashScreenViewModel,
 * and the binding is valid only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.onboarding.customization

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentOnboardingCustomizationBinding
import com.gardevel.android.ui.global.adapters.AutocompleteLocationAdapter
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.splashscreen.SplashScreenViewModel
import app.location.Location
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement

class OnboardingCustomizationFragment : BaseFragment() {

    companion object {
        private const val ARG_FIRSTNAME = "com.gardevel.android.onboarding.customization.FirstName"

        /**
         * Keeping the first name in the arguments bundle, not in a field, lets the system restore
         * it when it recreates the fragment.
         */
        fun newInstance(firstName: String) = OnboardingCustomizationFragment().apply {
            val bundle = Bundle()
            bundle.putString(ARG_FIRSTNAME, firstName)
            arguments = bundle
        }
    }

    private var _binding: FragmentOnboardingCustomizationBinding? = null
    /**
     * Throws if read while no view exists, so any callback that runs after onDestroyView must be
     * cancelled first.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<OnboardingCustomizationViewModel>()

    private val parentViewModel by activityViewModels<SplashScreenViewModel>()

    /**
     * Lazy, because requireContext only succeeds once the fragment is attached.
     */
    private val locationAutoCompleteAdapter by lazy {
        AutocompleteLocationAdapter(requireContext())
    }

    private val destinationAutoCompleteAdapter by lazy {
        AutocompleteLocationAdapter(requireContext(), true)
    }

    /**
     * Posts on the main looper so the delayed dropdown runs on the UI thread; its queue is drained
     * in onDestroyView.
     */
    private val dreamDestinationPredictionsHandler = Handler(Looper.getMainLooper())

    private val firstName by lazy {
        // Falls back to an empty string when the argument is missing, so the title is still
        // formatted.
        arguments?.getString(ARG_FIRSTNAME).orEmpty()
    }

    override val screenName = "OnboardingCustomizationScreen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingCustomizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops any pending showDropDown runnable before the binding is nulled; otherwise it would
        // hit binding and throw.
        dreamDestinationPredictionsHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        with(binding) {

            onboardingCustomizationTitleTv.text = getString(
                R.string.onboarding_customization_title,
                firstName
            )

            with(onboardingCustomizationFromLocationEt) {
                setAdapter(locationAutoCompleteAdapter)
                afterTextChanged { query ->
                    viewModel.resetFromDestination(query.isNullOrBlank())
                    if (!query.isNullOrBlank()) {
                        viewModel.fetchPredictions(
                            input = query.toString(),
                            origin = OnboardingAutoCompleteOrigin.LOCATION
                        )
                    }
                }
                setOnItemClickListener { adapterView, _, position, _ ->
                    val location = adapterView.getItemAtPosition(position) as Location
                    hideKeyboard(this)
                    binding.onboardingCustomizationFromLocationEt.clearFocus()
                    viewModel.fetchFromLocationReverseSearch(location)
                }
            }

            with(onboardingCustomizationDreamDestinationEt) {
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.onboardingCustomizationDreamDestinationEt.clearFocus()
                        hideKeyboard(this)
                    }
                    // Returns true for every editor action, so actions other than DONE are also
                    // consumed, with no effect.
                    true
                }
                // Gaining focus opens the suggestions list. Losing focus clears the dream
                // predictions held by the view model.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        showDreamDestinationsDropDown()
                    } else {
                        viewModel.clearDreamDestinationPredictions()
                    }
                }
                setAdapter(destinationAutoCompleteAdapter)
                afterTextChanged { query ->
                    viewModel.resetDreamDestination(query.isNullOrBlank())
                    if (!query.isNullOrBlank()) {
                        viewModel.fetchPredictions(
                            input = query.toString(),
                            origin = OnboardingAutoCompleteOrigin.DESTINATION
                        )
                    }
                }
                setOnItemClickListener { adapterView, _, position, _ ->
                    val location = adapterView.getItemAtPosition(position) as Location
                    hideKeyboard(this)
                    binding.onboardingCustomizationDreamDestinationEt.clearFocus()
                    viewModel.fetchDreamDestinationHomesCount(location)
                }
            }

            onboardingCustomizationBtn.setSafeOnClickListener {
                // Logs the button tap with a fixed label before the save starts.
                analyticsManager.track(
                    AnalyticsEvent.ScreenEvent(screenName, "c'est parti", AnalyticsPlacement.BUTTON)
                )
                viewModel.saveCustomization()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.predictions.observe(viewLifecycleOwner) { predictions ->
            when (predictions.origin) {
                OnboardingAutoCompleteOrigin.LOCATION -> {
                    locationAutoCompleteAdapter.loadItems(predictions.results)
                }

                OnboardingAutoCompleteOrigin.DESTINATION -> {
                    destinationAutoCompleteAdapter.loadItems(predictions.results)
                    // Reopens the list after new results only while the dream state is still empty
                    // and the field has focus, so a chosen destination does not bring the dropdown
                    // back.
                    if (viewModel.isDreamDestinationStateEmpty() && binding.onboardingCustomizationDreamDestinationEt.isFocused) {
                        showDreamDestinationsDropDown()
                    }
                }
                else -> {}
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            updateDoneButton(state)
            // A null or zero count hides the group. For example, a count of 0 fails takeIf, falls
            // through to run, and calls toggleFromDestinationResults(false), which also hides the
            // combined group.
            state.fromDestination?.count?.takeIf { count -> count > 0 }?.let { result ->
                toggleFromDestinationResults(true, result)
            } ?: run {
                toggleFromDestinationResults(false)
            }

            state.dreamDestination?.count?.takeIf { count -> count > 0 }?.let { result ->
                toggleDreamDestinationResults(true, result)
            } ?: run {
                toggleDreamDestinationResults(false)
            }

            // Runs after both toggles, so it can show the combined group again after a toggle hid
            // it. For example, a from count of 3, a dream count of 0 and a combined count of 5
            // with both labels set ends with the combined text visible.
            state.completeReverseSearchCount?.let { count ->
                if (count > 0) {
                    val from = state.fromDestination?.place?.label
                    val dream = state.dreamDestination?.place?.label
                    displayCompleteReverseSearchResults(count, from, dream)
                }
            }

            // Loading shows the loader. Success and Error both hide it and then go to the
            // dashboard with reset true, so a failed save still ends onboarding.
            state.customizationSaving?.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Loading -> showLoader()
                    is Resource.Success -> {
                        hideLoader { startMainActivity(true) }
                    }

                    is Resource.Error -> {
                        hideLoader { startMainActivity(true) }
                    }

                    is Resource.None -> Unit
                }
            }
        }
    }

    private fun showDreamDestinationsDropDown() {
        // Delays showDropDown by 100 ms through the fragment's handler so onDestroyView can cancel
        // it.
        dreamDestinationPredictionsHandler.postDelayed({
            binding.onboardingCustomizationDreamDestinationEt.showDropDown()
        }, 100L)
    }

    private fun startMainActivity(reset: Boolean) {
        // Navigation is left to the activity-scoped view model; this fragment starts no activity
        // itself.
        parentViewModel.navigateToDashboard(reset)
    }

    /**
     * The default count of 0 is only used when hiding, where the count is ignored.
     */
    private fun toggleDreamDestinationResults(show: Boolean, count: Int = 0) {
        with(binding) {
            if (show) {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                onboardingCustomizationDreamDestinationResultsTv.text =
                    resources.getQuantityString(
                        R.plurals.onboarding_customization_destination_info,
                        count,
                        count
                    )
                onboardingCustomizationDreamDestinationResultsGroup.visible()
            } else {
                onboardingCustomizationDreamDestinationResultsGroup.gone()
                // Hiding either per-field result also hides the combined group, since that group
                // needs both fields.
                onboardingCustomizationCompleteReverseSearchResultsGroup.gone()
            }
        }
    }

    private fun toggleFromDestinationResults(show: Boolean, count: Int = 0) {
        with(binding) {
            if (show) {
                onboardingCustomizationFromLocationResultsTv.text =
                    resources.getQuantityString(
                        R.plurals.onboarding_customization_location_info,
                        count,
                        count
                    )
                onboardingCustomizationFromLocationResultsGroup.visible()
            } else {
                onboardingCustomizationFromLocationResultsGroup.gone()
                onboardingCustomizationCompleteReverseSearchResultsGroup.gone()
            }
        }
    }

    private fun displayCompleteReverseSearchResults(count: Int, from: String?, dream: String?) {
        // Skips the update when either label is blank, leaving the combined group as the toggles
        // left it.
        if (from.isNullOrBlank() || dream.isNullOrBlank()) return
        // Format arguments are count, dream label, then from label, in that order. The resulting
        // string is parsed as HTML in legacy mode.
        binding.onboardingCustomizationCompleteReverseSearchResultsTv.text = HtmlCompat.fromHtml(
            resources.getQuantityString(
                R.plurals.onboarding_customization_reverse_search_info,
                count,
                count,
                dream,
                from
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.onboardingCustomizationCompleteReverseSearchResultsGroup.visible()
    }

    private fun updateDoneButton(state: OnboardingCustomizationState) {
        // Recomputed on each state emission, so the button follows every change made by the view
        // model.
        binding.onboardingCustomizationBtn.isEnabled = state.canValidate()
    }

    /**
     * Always consumes the back press and goes to the dashboard with reset false, so the user never
     * returns to a previous onboarding screen from here.
     */
    override fun onBackPressed(fromSystem: Boolean): Boolean {
        startMainActivity(false)
        return true
    }
}
