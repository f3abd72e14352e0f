/*
 * Edits a home's guest point value and its reciprocal-free flag, then saves them through
 * HomeGuestPointsViewModel. Arguments written by newInstanceBundle are read back lazily, and
 * onViewCreated hands the current values to the view model before the widgets are bound to its
 * properties. Each text edit is parsed into viewModel.guestPoints and checked against maxGP to
 * enable or disable saving. Pressing save calls updateHome with homeId, and the resulting events
 * switch the save button between loading, going back on success and error handling. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.home.ui.guestpoints

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeEditGuestpointsBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.string
import com.gardevel.android.ui.ktextensions.widgets.visible
import java.util.Locale

class HomeGuestPointsFragment : BaseFragment() {

    companion object {
        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.guestpoints.HomeId"
        private const val ARG_HOME_CURRENT_GP =
            "com.gardevel.android.home.ui.guestpoints.GP"
        private const val ARG_HOME_MAX_GP =
            "com.gardevel.android.home.ui.guestpoints.MaxGP"
        private const val ARG_HOME_ESTIMATED_GP =
            "com.gardevel.android.home.ui.guestpoints.EstimatedGP"
        private const val ARG_IS_RECIPROCAL_GP_FREE =
            "com.gardevel.android.home.ui.guestpoints.ReciprocalGPFree"
        /**
         * Returns a lambda that fills a caller-supplied Bundle rather than building one. Null
         * arguments are left out entirely, so the readers below see them as null rather than 0 or
         * false; for example, currentGP null and maxGP 500 writes only the MaxGP key.
         */
        fun newInstanceBundle(
            homeId: Int?,
            currentGP: Int?,
            maxGP: Int?,
            estimatedGP: Int?,
            isReciprocalGPFree: Boolean?
        ): (Bundle) -> Unit =
            {
                homeId?.let { safeHomeId -> it.putInt(ARG_HOME_ID, safeHomeId) }
                currentGP?.let { currentGPSafe -> it.putInt(ARG_HOME_CURRENT_GP, currentGPSafe) }
                maxGP?.let { maxGP -> it.putInt(ARG_HOME_MAX_GP, maxGP) }
                estimatedGP?.let { estimatedGP -> it.putInt(ARG_HOME_ESTIMATED_GP, estimatedGP) }
                isReciprocalGPFree?.let { isReciprocalGPFree ->
                    it.putBoolean(
                        ARG_IS_RECIPROCAL_GP_FREE,
                        isReciprocalGPFree
                    )
                }
            }
    }

    private val viewModel: HomeGuestPointsViewModel by viewModels()
    override val screenName: String
        get() = "HomeEditGuestpointsScreen"

    /**
     * Bundle.getInt returns 0 for an absent key, so each key is checked first: a key skipped in
     * newInstanceBundle reads back as null, as do all values when arguments are null.
     */
    private val homeId by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID) }

    private val currentGP by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_CURRENT_GP) }?.getInt(ARG_HOME_CURRENT_GP) }

    private val maxGP by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_MAX_GP) }?.getInt(ARG_HOME_MAX_GP) }

    private val estimatedGP by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_ESTIMATED_GP) }?.getInt(ARG_HOME_ESTIMATED_GP) }

    private val isReciprocalGPFree by lazy { arguments?.takeIf { it.containsKey(ARG_IS_RECIPROCAL_GP_FREE) }?.getBoolean(ARG_IS_RECIPROCAL_GP_FREE) }

    private var _binding: FragmentHomeEditGuestpointsBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, so only view-lifetime callbacks
     * may touch it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeEditGuestpointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI reads viewModel.guestPoints and isReciprocalGPFree to prefill the widgets, so the
        // view model is given the argument values first.
        viewModel.init(currentGP = currentGP, isReciprocalGPFree = isReciprocalGPFree)

        initUI()
        observeViewModel()
    }

    private fun initUI() {
        toolbarListener?.setToolbarTitle(getString(R.string.common_guest_points))

        with(binding) {
            homeGpEditText
                .apply {
                    // The text is set before the afterTextChanged listener is attached, so this
                    // prefill does not run updateSaveButton.
                    viewModel.guestPoints?.let { gpSafe ->
                        setText(gpSafe.toString())
                    }
                    // After any edit guestPoints is never null. Blank or non-digit text becomes 0,
                    // as does a digit string too large for Int, where toIntOrNull gives null. For
                    // example, "250" gives 250, while "12a" and "99999999999" both give 0.
                    afterTextChanged { editable ->
                        editable?.let { editableSafe ->
                            viewModel.guestPoints =
                                if (!editableSafe.isBlank() && TextUtils.isDigitsOnly(
                                        editableSafe
                                    )
                                ) {
                                    editableSafe.toString().toIntOrNull() ?: 0
                                } else 0
                            updateSaveButton()
                        }
                    }
                }

            homeDescriptionSubtitle
                .run {
                    // The subtitle is shown only when an estimated value was passed in, formatted
                    // with the device locale; otherwise the view is hidden.
                    estimatedGP?.let { gpSafe ->
                        setText(
                            String.format(
                                Locale.getDefault(),
                                string(R.string.home_guestpoints_edit_subtitle),
                                gpSafe
                            )
                        )
                        visible()
                    } ?: run {
                        gone()
                    }
                }
            homeGpLimit
                .run {
                    // Like the subtitle, the limit hint is hidden when no maxGP argument was
                    // given, which also means updateSaveButton applies no upper bound.
                    maxGP?.let { maxGPSafe ->
                        setText(
                            String.format(
                                Locale.getDefault(),
                                string(R.string.home_guespoints_edit_info),
                                maxGPSafe
                            )
                        )
                        visible()
                    } ?: run {
                        gone()
                    }
                }
            commonDetailsSave
                .run {
                    // homeId is passed as read from the arguments and may be null if
                    // newInstanceBundle received none.
                    setSafeOnClickListener { viewModel.updateHome(homeId) }
                }
            homeGpFreeSwitch.run {
                // A null flag shows as unchecked. Toggling writes straight to the view model, so
                // the saved value is whatever the switch shows when save is pressed.
                isChecked = viewModel.isReciprocalGPFree ?: false
                setOnCheckedChangeListener { _, state ->
                    viewModel.isReciprocalGPFree = state
                }
            }
        }
    }

    private fun observeViewModel() {
        // Loading puts the save button into its loading state. Success and Error both end it
        // through hideLoading with the fragment lifecycle, passing an action that goes back on
        // success and, on error, hands result.errorUi to handleError.
        viewModel.homeUpdatedEvent.observe(viewLifecycleOwner, EventObserver { result ->
            if (result is Resource.Loading) {
                binding.commonDetailsSave.showLoading()
            } else if (result is Resource.Success) {
                binding.commonDetailsSave.hideLoading(lifecycle) { activity?.onBackPressed() }
            } else if (result is Resource.Error) {
                binding.commonDetailsSave.hideLoading(lifecycle) { handleError(result.errorUi) }
            }
        })
    }

    /**
     * Saving is allowed only for a non-zero value no greater than maxGP, if there is one. With maxGP
     * 500, 300 enables the button, while 600 or 0 disables it.
     */
    private fun updateSaveButton() {
        // A missing value counts as 0 for the limit check but is not rejected as zero
        val isButtonEnabled =
            viewModel.guestPoints != 0 && (viewModel.guestPoints
                ?: 0) <= (maxGP ?: Int.MAX_VALUE)
        with(binding) {
            commonDetailsSave.enable(isButtonEnabled)
        }
    }
}
