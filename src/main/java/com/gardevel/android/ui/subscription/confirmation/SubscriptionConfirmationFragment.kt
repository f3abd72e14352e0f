/*
 * Shows a confirmation screen that states a date one year from today in bold and routes the user
 * according to a flag passed at creation. newInstance stores the flag in the arguments, and
 * isFromExchange reads it lazily. initView runs from onViewCreated and uses the flag to hide or
 * show the not-now link, choose the button label, and decide whether to launch MainActivity before
 * finishing the host activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.subscription.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSubscriptionConfirmationBinding
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.ktextensions.bold
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.navigation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatter
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class SubscriptionConfirmationFragment : Hilt_SubscriptionConfirmationFragment() {

    private var _binding: FragmentSubscriptionConfirmationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so view access must stay inside
     * that window.
     */
    private val binding get() = _binding!!

    override val viewModel: BaseViewModel by viewModels()

    override val screenName = "SubscriptionConfirmationScreen"

    /**
     * Read once on first use; missing arguments or a missing key yield false.
     */
    private val isFromExchange: Boolean by lazy {
        arguments?.getBoolean(ARG_FROM_EXCHANGE) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment holds no destroyed view while it stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        toolbarListener?.apply {
            setToolbarTitle(getString(R.string.subscription_confirmation))
            setToolbarIcon(true)
        }

        // Based on the device clock; when the same day doesn't exist next year, Calendar.add
        // clamps it to the month's last day.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.YEAR, 1)
        val formattedDate = DateFormatter.formatDate(calendar.time)

        binding.apply {

            // Only the date inside the formatted sentence is bolded.
            subscriptionConfirmationDescriptionTv.text =
                getString(R.string.subscription_confirmation_description, formattedDate)
                    .bold(formattedDate)

            // In the exchange flow there is no not-now exit; otherwise tapping it finishes the
            // activity without starting MainActivity.
            if (isFromExchange) {
                subscriptionConfirmationCtaNotNowTv.gone()
            } else {
                subscriptionConfirmationCtaNotNowTv.apply {
                    setOnClickListener {
                        activity?.finish()
                    }
                    visible()
                }
            }

            subscriptionConfirmationCtaBtn.apply {
                text = getString(
                    if (isFromExchange) {
                        R.string.subscription_confirmation_cta_back_to_exchange
                    } else {
                        R.string.subscription_confirmation_cta
                    }
                )
                // In the exchange flow this only finishes the host activity; otherwise it starts
                // MainActivity first, then finishes.
                setOnClickListener {
                    activity?.apply {
                        if (!isFromExchange) {
                            startActivity(
                                MainActivity.newIntent(
                                    context = context
                                )
                            )
                        }
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_FROM_EXCHANGE =
            "com.gardevel.android.presentation.subscription.ui.confirmation.FromExchange"

        /**
         * Keeps the flag in arguments rather than a field, so it survives fragment recreation.
         */
        fun newInstance(isFromExchange: Boolean) =
            SubscriptionConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_EXCHANGE, isFromExchange)
                }
            }
    }
}
