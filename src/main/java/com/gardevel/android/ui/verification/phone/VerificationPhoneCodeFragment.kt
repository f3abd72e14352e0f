/*
 * Shows which number a phone verification code was sent to, and sends the typed code through the
 * view model. The validate button is enabled only while the field holds exactly four characters.
 * The user id and phone number are read from the arguments bundle that newInstance builds, and the
 * code-sending and resend calls both use them. Two observed request streams switch the loader on
 * and off. A successful code check finishes the host activity, and errors from either request are
 * reported against the validate button.
 */
package com.gardevel.android.ui.verification.phone

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.text.method.LinkMovementMethod
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentVerificationPhoneCodeBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.focusAndShowKeyboard
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.disable
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import dates.ContextHelper
import com.gardevel.android.ui.global.base.BaseViewModelFragment

/**
 * Fragment allowing the user to verify a phone number with the received code
 */
@AndroidEntryPoint
class VerificationPhoneCodeFragment : BaseViewModelFragment<FragmentVerificationPhoneCodeBinding, VerificationPhoneViewModel>() {

  private var _binding: FragmentVerificationPhoneCodeBinding? = null

  /**
   * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException because of the non-null assertion.
   */
  private val binding get() = _binding!!

  /**
   * Key must match the one written in newInstance; missing arguments yield 0, which stops the
   * resend button from sending anything.
   */
  private val userId by lazy { arguments?.getInt("com.gardevel.android.user.id", 0) ?: 0 }
  private val phoneNumber by lazy { arguments?.getString("userPhone", "") ?: "" }

  private val phoneViewModel by viewModels<VerificationPhoneViewModel>()

  /**
   * Exposes the fragment-scoped instance created by viewModels, so the base class and this
   * fragment share one view model.
   */
  override val viewModel: VerificationPhoneViewModel
    get() = phoneViewModel

  override val screenName: String = "verify_phone_confirm"

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentVerificationPhoneCodeBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference stops the fragment from keeping the destroyed view hierarchy alive.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    init()
    observeViewModel()

    // Runs once after setup so the button starts in the right state, disabled while the field is
    // still empty.
    toggleValidateButton()
  }

  override fun onBackPressed(fromSystem: Boolean): Boolean {
    // Back closes the whole host activity instead of returning to an earlier screen, and returning
    // true marks the press as handled.
    activity?.finish()

    return true
  }

  private fun init() {
    toolbarListener?.setToolbarIcon(true)
    // Panning the window keeps the focused code field visible above the soft keyboard.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    with(binding) {
      verificationPhoneCodeSubtitleTv.text =
        getString(R.string.verification_phone_code_sent_to, phoneNumber)

      // Information TV
      verificationPhoneCodeInformationTv.text =
        HtmlCompat.fromHtml(getString(R.string.verification_phone_indications), 1)
      verificationPhoneCodeInformationTv.apply {
        setLinkTextColor(themeColor(R.attr.tertiary))
        linksClickable = true
        // Without LinkMovementMethod the links parsed from the HTML string would be shown but
        // would not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
      }

      // Code ET
      verificationPhoneCodeEt.afterTextChanged {
        if (it != null) {
          toggleValidateButton()
        }
      }
      verificationPhoneCodeEt.setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          v.clearFocus()
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling of the
        // action still runs.
        return@setOnEditorActionListener false
      }
      verificationPhoneCodeEt.focusAndShowKeyboard()

      // Verify Code Button
      verificationPhoneCodeValidateBtn.setOnClickListener {
        verifyCode()
      }

      // Resend Code Button
      verificationPhoneCodeResendBtn.setSafeOnClickListener {
        // Resending needs both a real user id and a non-blank number; otherwise the tap does
        // nothing.
        if (userId != 0 && phoneNumber.isNotBlank()) {
          phoneViewModel.sendVerificationPhoneRequest(userId, phoneNumber, ContextHelper.currentLocale(requireContext()), isResend = true)
        }
      }
    }
  }

  private fun observeViewModel() = with(viewModel) {
    sendVerificationPhoneRequest.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        is Resource.Loading -> showLoader()
        is Resource.Success -> hideLoader()
        is Resource.Error -> hideLoader { handleError(it.errorUi, binding.verificationPhoneCodeValidateBtn) }
        is Resource.None -> Unit
      }
    })
    sendVerificationPhoneCode.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        is Resource.Loading -> showLoader()
        is Resource.Success -> hideLoader { activity?.finish() }
        is Resource.Error -> hideLoader { handleError(it.errorUi, binding.verificationPhoneCodeValidateBtn) }
        is Resource.None -> Unit
      }
    })
  }

  private fun toggleValidateButton() {
    with(binding) {
      // For example, "123" disables the button, "1234" enables it, and an empty field (length 0 or
      // null) disables it.
      if (verificationPhoneCodeEt.text?.length == 4) {
        verificationPhoneCodeValidateBtn.enable()
      } else verificationPhoneCodeValidateBtn.disable()
    }
  }

  private fun verifyCode() {
    viewModel.trackUxEvent("Verify_phone_confirmation")
    // The text is read at click time; the button can only be clicked once the text has reached
    // four characters.
    val code = binding.verificationPhoneCodeEt.text.toString()
    viewModel.sendVerificationPhoneCode(userId, phoneNumber, code)
  }

  companion object {
    fun newInstance(userId: Int, phoneNumber: String): VerificationPhoneCodeFragment =
      VerificationPhoneCodeFragment().apply {
        // These keys are the ones the lazy userId and phoneNumber properties read back.
        val bundle = Bundle().apply {
          putInt("com.gardevel.android.user.id", userId)
          putString("userPhone", phoneNumber)
        }
        arguments = bundle
      }
  }

}
