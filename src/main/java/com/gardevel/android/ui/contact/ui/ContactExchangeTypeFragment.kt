/*
 * Shows three exchange-type options whose clicks call updateExchangeType on a ContactViewModel
 * shared with the parent fragment. The fragment collects the view model's uiState, and each
 * emitted state restyles all three options: the chosen one is selected with a bold label, and
 * while the exchange type is blocked every other option is disabled. Clicks only report a choice,
 * and the look comes back through uiState. The view binding exists only between onCreateView and
 * onDestroyView, and the state collection runs only inside that span.
 */
package com.gardevel.android.ui.contact.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardevel.android.databinding.FragmentContactExchangeTypeBinding
import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactExchangeTypeFragment : Hilt_ContactExchangeTypeFragment() {

    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView so the fragment keeps no
     * reference to a destroyed view.
     */
    private var _binding: FragmentContactExchangeTypeBinding? = null
    override val screenName = SCREEN_NAME

    // Shared with the parent fragment
    override val viewModel by viewModels<ContactViewModel>({ requireParentFragment() })

    /**
     * Throws if read outside the view's lifetime; every caller here runs only while the view
     * exists.
     */
    private val binding: FragmentContactExchangeTypeBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched once per fragment instance in onCreate, so recreating the view does not start a
        // second collector.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentContactExchangeTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may live on, for example on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        // Only reports the choice; selection and bold styling are applied when the resulting state
        // is collected.
        contactExchangeTypeAnyBgView.setOnClickListener {
            viewModel.updateExchangeType(ExchangeType.ANY)
        }

        contactExchangeTypeReciprocalBgView.setOnClickListener {
            viewModel.updateExchangeType(ExchangeType.RECIPROCAL)
        }

        contactExchangeTypeGpBgView.setOnClickListener {
            viewModel.updateExchangeType(ExchangeType.WITH_GUESTPOINTS)
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // The fragment reaches STARTED only after onCreateView and drops below it before
            // onDestroyView, so binding is non-null for the whole collection.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Example: blocked with RECIPROCAL chosen leaves ANY and WITH_GUESTPOINTS
                // unselected and disabled, while RECIPROCAL stays selected and enabled; when not
                // blocked, all three stay enabled.
                viewModel.uiState.collect { sate ->
                    updateAnyTypeViews(
                        isSelected = sate.exchangeType == ExchangeType.ANY,
                        isDisabled = sate.isExchangeTypeBlocked &&
                                sate.exchangeType != ExchangeType.ANY
                    )

                    updateReciprocalViews(
                        isSelected = sate.exchangeType == ExchangeType.RECIPROCAL,
                        isDisabled = sate.isExchangeTypeBlocked &&
                                sate.exchangeType != ExchangeType.RECIPROCAL
                    )

                    updateGpViews(
                        isSelected = sate.exchangeType == ExchangeType.WITH_GUESTPOINTS,
                        isDisabled = sate.isExchangeTypeBlocked &&
                                sate.exchangeType != ExchangeType.WITH_GUESTPOINTS
                    )
                }
            }
        }
    }

    /**
     * A disabled background no longer fires its click listener, so a blocked user cannot pick
     * another type.
     */
    private fun updateAnyTypeViews(isSelected: Boolean, isDisabled: Boolean) = with(binding) {
        contactExchangeTypeAnyBgView.run {
            // this. is needed because the parameter shadows the view's isSelected property.
            this.isSelected = isSelected
            isEnabled = !isDisabled
        }
        contactExchangeTypeAnyTv.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun updateReciprocalViews(isSelected: Boolean, isDisabled: Boolean) = with(binding) {
        contactExchangeTypeReciprocalBgView.apply {
            this.isSelected = isSelected
            isEnabled = !isDisabled
        }
        contactExchangeTypeReciprocalTv.setTypeface(
            null,
            if (isSelected) Typeface.BOLD else Typeface.NORMAL
        )
    }

    private fun updateGpViews(isSelected: Boolean, isDisabled: Boolean) = with(binding) {
        contactExchangeTypeGpBgView.apply {
            this.isSelected = isSelected
            isEnabled = !isDisabled
        }
        contactExchangeTypeGpTv.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    companion object {
        /**
         * Supplied to the base class through the screenName override.
         */
        private const val SCREEN_NAME = "contact_exchange_type_screen"
    }
}
