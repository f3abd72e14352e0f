/*
 * Collects card number, expiry, security code, holder name and billing address for a new payment
 * card, and turns them into a Stripe card that it hands to the shared PaymentViewModel. Each time
 * the view model emits a state, observeViewModel calls initView, which wires the text and focus
 * listeners. Those listeners call checkCard to update the brand icon and length limits, and
 * checkFields to enable or disable the add button. A click runs validate, which builds the Card,
 * shows any expiry error, and calls addPaymentMethod only when Stripe accepts the card. Loading
 * and error states from the view model then hide the keyboard, disable the button, show the inline
 * error layout or route to handleError.
 */
package com.gardevel.android.ui.payment.add.card

import payment.PaymentParams

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels

import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentPaymentAddCardBinding
import com.gardevel.android.ui.errors.utils.listener.ErrorAction
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.disable
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.maxLength
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.payment.common.PaymentViewModel
import com.gardevel.android.ui.payment.common.helper.PaymentHelper
import com.gardevel.android.ui.payment.common.state.PaymentUiEvent
import com.gardevel.android.ui.payment.common.state.PaymentUiState
import com.gardevel.android.ui.utils.payment.creditcard.Brands
import com.gardevel.android.ui.utils.payment.creditcard.CreditCard
import com.stripe.android.Stripe
import com.stripe.android.model.Card

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class PaymentAddCardFragment : BaseFragment(),
    ErrorActionListener {

    private var _binding: FragmentPaymentAddCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any listener or observer that runs
     * outside that window throws here because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so this fragment shares one PaymentViewModel instance with
     * its parent and with anything else that uses the same owner.
     */
    override val viewModel: PaymentViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    /**
     * checkCard rewrites this for each brand: 4 for American Express, 3 for any other. checkFields
     * then requires the security code to be exactly this long, not merely at most this long.
     */
    private var cardSecurityLength = DefaultCardSecurityLength

    /**
     * Besides validating, this sets the brand icon and the number and security-code length
     * limits. It returns true only when the number length matches the brand:
     * 15 digits for American Express, 16 for Mastercard or Visa. An unrecognised brand always
     * returns false.
     */
    private fun checkCard(cardNumber: String): Boolean {
        var valid = false
        // Blank or non-digit input returns early, leaving the icon and length limits as they were.
        if (cardNumber.isBlank() || !TextUtils.isDigitsOnly(cardNumber)) return valid
        val card = CreditCard(cardNumber)
        when (card.brand) {
            Brands.AMERICAN_EXPRESS -> {
                with(binding) {
                    paymentAddCardNumberIv.setImageDrawable(drawable(R.drawable.ic_card_american_express))
                    paymentAddCardNumberEt.maxLength(15)
                    cardSecurityLength = 4
                    paymentAddCardSecurityCodeEt.maxLength(cardSecurityLength)
                }
                valid = cardNumber.length == 15
            }
            Brands.MASTERCARD -> {
                with(binding) {
                    paymentAddCardNumberIv.setImageDrawable(drawable(R.drawable.ic_card_mastercard))
                    paymentAddCardNumberEt.maxLength(16)
                    cardSecurityLength = 3
                    paymentAddCardSecurityCodeEt.maxLength(cardSecurityLength)
                }
                valid = cardNumber.length == 16
            }
            Brands.VISA -> {
                with(binding) {
                    paymentAddCardNumberIv.setImageDrawable(drawable(R.drawable.ic_card_visa))
                    paymentAddCardNumberEt.maxLength(16)
                    cardSecurityLength = 3
                    paymentAddCardSecurityCodeEt.maxLength(cardSecurityLength)
                }
                valid = cardNumber.length == 16
            }
            else -> {
                // Unknown brand: shows the generic icon and falls back to 16 digits and a 3-digit
                // code, while valid stays false.
                with(binding) {
                    paymentAddCardNumberIv.setImageDrawable(drawable(R.drawable.ic_card_unknown))
                    paymentAddCardNumberEt.maxLength(16)
                    cardSecurityLength = 3
                    paymentAddCardSecurityCodeEt.maxLength(cardSecurityLength)
                }
            }
        }
        return valid
    }

    /**
     * Reads every field on each call and never caches, so it can run from any listener.
     * cardSecurityLength is whatever the last checkCard call left. Example: after an American
     * Express number it is 4, so a code of "123" keeps the button disabled.
     */
    private fun checkFields() {
        val cardNumber = binding.paymentAddCardNumberEt.text.toString()
        val expirationMonth = binding.paymentAddCardExpirationMonthEt.text.toString()
        val expirationYear = binding.paymentAddCardExpirationYearEt.text.toString()
        val cardSecurityCode = binding.paymentAddCardSecurityCodeEt.text.toString()
        val cardHolderName = binding.paymentAddCardHolderEt.text.toString()
        val billingAddressLine1 = binding.paymentAddBillingAddressEt.text.toString()
        val zipCode = binding.paymentAddZipCodeEt.text.toString()
        val city = binding.paymentAddCityEt.text.toString()
        val card = CreditCard(cardNumber)
        // Number validity comes from CreditCard.isValid. checkCard's length rules are not
        // consulted here.
        val cardNumberOk = TextUtils.isDigitsOnly(cardNumber) && card.isValid
        // Month and year are checked only for being exactly two digits. Range and expiry are left
        // to validate.
        val cardMonthExpirationOk = expirationMonth.length == 2 && TextUtils
            .isDigitsOnly(expirationMonth)
        val cardYearExpirationOk = expirationYear.length == 2 && TextUtils
            .isDigitsOnly(expirationYear)
        // Every condition must hold together; any empty required field disables the button.
        if (cardNumberOk && cardMonthExpirationOk && cardYearExpirationOk && cardSecurityCode.length == cardSecurityLength &&
            cardHolderName.isNotEmpty() && billingAddressLine1.isNotEmpty() &&
            zipCode.isNotEmpty() && city.isNotEmpty()
        ) {
            binding.paymentAddBtn.enable()
        } else {
            binding.paymentAddBtn.disable()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initAutoFill() {
        with(binding) {
            paymentAddCardNumberEt.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_NUMBER)
            paymentAddCardExpirationMonthEt.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_EXPIRATION_DATE)
            paymentAddCardExpirationYearEt.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_EXPIRATION_YEAR)
            paymentAddCardSecurityCodeEt.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE)
        }

    }

    /**
     * Runs again for every emitted state. setOnFocusChangeListener and setOnClickListener replace
     * their previous listener, so the click handler always sees the most recent state.
     */
    private fun initView(state: PaymentUiState) {
        with(binding) {
            paymentAddBtn.text =
                if (state.isPaying) getString(R.string.payment_action_pay) else getString(R.string.payment_add_this_card)
            // Sets the button's enabled state for the current text before any typing happens.
            checkFields()
            paymentAddCardNumberEt.afterTextChanged {
                // Focus moves to the month only when the number matches its brand length and this
                // field is still focused, so text that changes while the user is elsewhere does
                // not pull focus.
                if (checkCard(it.toString()) && paymentAddCardNumberEt.hasFocus()) {
                    paymentAddCardExpirationMonthEt.requestFocus()
                }
                checkFields()
            }
            paymentAddCardNumberEt.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Losing focus with an invalid or empty number shows the error. Regaining
                    // focus clears it, so the error is never shown while the user is editing.
                    if (!checkCard(paymentAddCardNumberEt.text.toString())) {
                        paymentAddCardNumberIl.apply {
                            isErrorEnabled = true
                            error = getString(R.string.payment_add_card_invalid_number)
                            background?.colorFilter(themeColor(R.attr.primary), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                } else {
                    paymentAddCardNumberIl.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }
            paymentAddCardExpirationMonthEt.afterTextChanged {
                // A null Editable skips formatting but still reaches checkFields.
                it?.toString()?.let { text ->
                    if (TextUtils.isDigitsOnly(text) && text.length == 1) {
                        val month = text.toInt()
                        // A single digit above 1 can only be a complete month, so prefix it with 0
                        if (month > 1) {
                            val monthValue = "0$text"
                            // Writing "05" fires this listener again with two digits, which then
                            // moves focus to the year. "0" and "1" stay as typed and wait for a
                            // second digit.
                            paymentAddCardExpirationMonthEt.setText(monthValue)
                        }
                    } else if (TextUtils.isDigitsOnly(text) && text.length == 2 && paymentAddCardExpirationMonthEt.hasFocus()) {
                        paymentAddCardExpirationYearEt.requestFocus()
                    }
                }
                checkFields()
            }
            paymentAddCardExpirationMonthEt.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val monthStr = paymentAddCardExpirationMonthEt.text.toString()
                    // On losing focus, a one-digit month is zero-padded, for example "1" becomes
                    // "01". Values of 12 or more are left as typed.
                    if (monthStr.isNotEmpty() && TextUtils.isDigitsOnly(monthStr)) {
                        val month = monthStr.toInt()
                        if (month < 12) {
                            val monthFormatted = String.format(
                                Locale.getDefault(),
                                "%02d",
                                paymentAddCardExpirationMonthEt.text.toString().toInt()
                            )
                            paymentAddCardExpirationMonthEt.setText(monthFormatted)
                        }
                    }
                } else {
                    val text = paymentAddCardExpirationMonthEt.text
                    if (text != null) {
                        if (text.isNotEmpty()) {
                            // Places the cursor at the end when the field regains focus, so
                            // further typing appends.
                            paymentAddCardExpirationMonthEt.setSelection(text.length)
                        }
                    }
                }
            }
            paymentAddCardExpirationYearEt.afterTextChanged {
                // Advances to the security code once the year has two characters, but only while
                // the year field has focus.
                if (it != null && it.length == 2 && paymentAddCardExpirationYearEt.hasFocus()) {
                    paymentAddCardSecurityCodeEt.requestFocus()
                }
                checkFields()
            }
            paymentAddCardExpirationYearEt.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val text = paymentAddCardExpirationYearEt.text
                    if (text != null) {
                        if (text.isNotEmpty()) {
                            paymentAddCardExpirationYearEt.setSelection(text.length)
                        }
                    }
                }
            }
            paymentAddCardSecurityCodeEt.afterTextChanged {
                checkFields()
            }
            paymentAddCardHolderEt.afterTextChanged {
                checkFields()
            }
            paymentAddBillingAddressEt.afterTextChanged {
                checkFields()
            }
            paymentAddZipCodeEt.afterTextChanged {
                checkFields()
            }
            paymentAddCityEt.afterTextChanged {
                checkFields()
            }
            paymentAddBtn.setOnClickListener {
                // Uses the state captured by this initView call, which supplies isPaying and
                // conversationId.
                validate(state)
            }
            // Below API 26 the fields get no autofill hints.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                initAutoFill()
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // initView runs for every emitted state, so the button label follows isPaying and the
            // button is enabled or disabled by checkFields.
            uiState.observe(viewLifecycleOwner) { state ->
                initView(state)
                // initView has already run checkFields, so the disable below overrides any enable
                // from that call while loading.
                when {
                    // While loading, the keyboard is hidden, the inline error is hidden and the
                    // button is disabled, so a second submission cannot start from this screen.
                    state.isLoading -> {
                        hideKeyboard()
                        with(binding) {
                            paymentAddErrorLayout.gone()
                            paymentAddBtn.disable()
                        }
                    }
                    else -> {
                        hideLoader {
                            // Only the first pending event is read, and only Error events are
                            // acted on. Any other event type is left untouched and is not passed
                            // to consumeEvent.
                            state.events.firstOrNull()?.let { event ->
                                when (event) {
                                    is PaymentUiEvent.Error -> {
                                        // A failure while paying is shown through handleError with
                                        // this fragment as the action listener, so its action ends
                                        // in onErrorAction. A failure while only adding a card
                                        // shows the inline error layout instead.
                                        if (state.isPaying) {
                                            handleError(
                                                retrieveError("app.exchanges.finalization_error"),
                                                actionsListener = this@PaymentAddCardFragment
                                            )
                                        } else {
                                            with(binding) {
                                                paymentAddErrorLayout.visible()
                                                // Scroll to the bottom once the error layout has been laid out
                                                paymentAddScrollview.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                                    override fun onLayoutChange(
                                                        view: View,
                                                        left: Int,
                                                        top: Int,
                                                        right: Int,
                                                        bottom: Int,
                                                        oldLeft: Int,
                                                        oldTop: Int,
                                                        oldRight: Int,
                                                        oldBottom: Int
                                                    ) {
                                                        // Removed on the first layout pass, so the scroll
                                                        // happens once rather than on every later layout
                                                        // change.
                                                        view.removeOnLayoutChangeListener(this)
                                                        paymentAddScrollview.fullScroll(View.FOCUS_DOWN)
                                                    }
                                                })
                                            }
                                        }
                                        // Runs after either error presentation, so the same Error
                                        // event is handed back to the view model once per state
                                        // that carries it.
                                        consumeEvent(event)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun validate(state: PaymentUiState) {
        // Null texts fall back to empty strings, month 0 and year 2000. Month and year are parsed
        // with toInt, so non-numeric text would throw here rather than fall back.
        var card = Card.Builder(
            binding.paymentAddCardNumberEt.text?.toString()
                ?: "",
            binding.paymentAddCardExpirationMonthEt.text?.toString()
                ?.toInt() ?: 0,
            binding.paymentAddCardExpirationYearEt.text?.toString()
                ?.toInt() ?: 2000,
            binding.paymentAddCardSecurityCodeEt.text?.toString() ?: ""
        )
            .name(binding.paymentAddCardHolderEt.text?.toString() ?: "")
            .addressLine1(binding.paymentAddBillingAddressEt.text?.toString() ?: "")
            .addressZip(binding.paymentAddZipCodeEt.text?.toString() ?: "")
            .build()
        card.also {
            // The expiry message is placed on the month's input layout and is cleared when the
            // date passes, so a stale message does not remain after a correction.
            if (it.validateExpiryDate()) {
                with(binding.paymentAddCardExpirationMonthIl) {
                    error = null
                    isErrorEnabled = false
                }
            } else {
                with(binding.paymentAddCardExpirationMonthIl) {
                    error = getString(R.string.payment_add_card_expired)
                    isErrorEnabled = true
                }
            }
            // Only a card that passes validateCard is sent. Otherwise nothing else happens beyond
            // the expiry message above.
            if (it.validateCard()) {
                // A new Stripe instance is created on each accepted click, using the key the view
                // model supplies.
                val stripe = Stripe(requireContext(), viewModel.stripeApiKey)
                viewModel.addPaymentMethod(
                    PaymentParams.StripeCard(stripe, it),
                    state.isPaying,
                    state.conversationId
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        _binding = FragmentPaymentAddCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold views after they are destroyed. The
        // fragment itself may outlive its view.
        _binding = null
    }

    override fun onErrorAction(errorAction: ErrorAction) {
        // Every action opens the mail client regardless of which ErrorAction was passed.
        PaymentHelper.startMailClient(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation uses viewLifecycleOwner, so it must start once the view exists, and it stops
        // when the view is destroyed.
        observeViewModel()
    }

    companion object {
        /**
         * Initial value of cardSecurityLength until the first checkCard call sets a brand-specific
         * length.
         */
        private const val DefaultCardSecurityLength = 3
    }
}
