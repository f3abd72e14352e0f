/*
 * Runs the sign-up bottom sheet. The form or the Facebook login feeds the sign-up view model,
 * whose UI state drives the loader and a list of pending events. Each event is handled after
 * loading ends and is then consumed, so it is not replayed. Navigation and e-mail verification are
 * passed to the onboarding view model of the parent fragment, and form errors are set on the
 * matching input layouts, which clear again when a field regains focus.
 */
package com.gardevel.android.ui.login.signup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentDialogSignUpBinding
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.widgets.clearErrorOnFocus
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.onboarding.OnboardingViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dates.ContextHelper

/**
 * Sign-up sheet of the onboarding: with Facebook, or with a form (first name, last name, e-mail,
 * password and the terms of use). The next screen is opened through the onboarding view model.
 */
class SignUpDialog : BaseBottomSheetFragment() {

    private var _binding: FragmentDialogSignUpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this sheet, so its state survives rotation but not dismissal.
     */
    private val viewModel: SignUpViewModel by viewModels()
    /**
     * Shared with the parent fragment, which must exist when this is first read, or
     * requireParentFragment throws.
     */
    private val parentViewModel: OnboardingViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Created on first use, then reused for both the callback registration and the login request.
     */
    private val facebookCallback by lazy { CallbackManager.Factory.create() }

    override val screenName: String
        get() = "SignUpScreen"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens fully expanded rather than at the peek height.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be freed, since the sheet object can outlive its
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observation is tied to the view lifecycle, so it starts here and stops with the view.
        observeViewModel()
    }

    private fun initView() = with(binding) {
        // The form is shown once the user chose to sign up with an e-mail address.
        signUpDialogEmailBtn.setSafeOnClickListener {
            signUpDialogChoicesGroup.gone()
            signUpDialogContentLayout.visible()
        }
        signUpDialogAlreadySignedUpTv.setSafeOnClickListener {
            parentViewModel.showSignIn()
        }
        signUpDialogFirstnameEt.clearErrorOnFocus(signUpDialogFirstnameTil)
        signUpDialogLastnameEt.clearErrorOnFocus(signUpDialogLastnameTil)
        signUpDialogEmailEt.clearErrorOnFocus(signUpDialogEmailTil)
        signUpDialogPasswordEt.clearErrorOnFocus(signUpDialogPasswordTil)
        // Any change of the checkbox hides the terms error, even unchecking it.
        signUpDialogCguCb.setOnCheckedChangeListener { _, _ -> signUpDialogCguErrorTv.gone() }
        signUpDialogBtn.setSafeOnClickListener {
            // Text may be null and is passed on as it is, so the view model does all validation;
            // the country comes from the current context.
            viewModel.signUpWithForm(
                signUpDialogFirstnameEt.text?.toString(),
                signUpDialogLastnameEt.text?.toString(),
                signUpDialogEmailEt.text?.toString(),
                signUpDialogPasswordEt.text?.toString(),
                ContextHelper.currentCountry(requireContext()),
                signUpDialogCguCb.isChecked
            )
        }
        initFacebookButton()
    }

    private fun initFacebookButton() {
        // Without an initialized SDK neither the callback nor the button click is set, so the
        // Facebook button does nothing.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().registerCallback(
                facebookCallback,
                object : FacebookCallback<LoginResult> {
                    override fun onCancel() {
                        // Logging out after a cancel or an error leaves no half-open Facebook
                        // session for the next try.
                        LoginManager.getInstance().logOut()
                    }

                    override fun onError(error: FacebookException) {
                        LoginManager.getInstance().logOut()
                        viewModel.showFacebookError()
                    }

                    override fun onSuccess(result: LoginResult) {
                        // Only a success reaches the view model, with the access token and its
                        // user id.
                        viewModel.signUpWithFb(result.accessToken.token, result.accessToken.userId)
                    }
                })
            binding.signUpDialogFbBtn.setSafeOnClickListener {
                // The click asks only for the e-mail read permission; the result arrives through
                // the registered callback.
                LoginManager.getInstance().logInWithReadPermissions(this@SignUpDialog, facebookCallback, listOf("email"))
            }
        }
    }

    private fun observeViewModel() {
        viewModel.signUpUiState.observe(viewLifecycleOwner) { state ->
            toggleLoader(state.isLoading, state.type) {
                // Events run only inside onHide, so they wait until the loader is gone.
                state.events?.forEach { event ->
                    when (event) {
                        is SignUpEvent.NavigateToDashboard -> parentViewModel.navigateToDashboard()
                        is SignUpEvent.VerifyEmail -> parentViewModel.showEmailNotVerified(event.email)
                        is SignUpEvent.ShowErrors -> handleError(event.error, binding.signUpDialogBtn)
                        is SignUpEvent.ShowFormErrors -> onFormErrors(event.formErrors)
                    }
                    // Every handled event is consumed by its uniqueId, so it does not run again on
                    // the next state.
                    viewModel.consumeEvent(event)
                }
            }
        }
    }

    private fun onFormErrors(formErrors: List<SignUpError>) = with(binding) {
        // Several errors can be shown at once, one per layout; a later error for the same layout
        // replaces an earlier one.
        formErrors.forEach {
            when (it) {
                SignUpError.FIRSTNAME_EMPTY -> signUpDialogFirstnameTil.error = getString(R.string.sign_up_err_firstname)
                SignUpError.FIRSTNAME_TOO_SHORT -> signUpDialogFirstnameTil.error = getString(R.string.sign_up_err_firstname_too_short)
                SignUpError.LASTNAME_EMPTY -> signUpDialogLastnameTil.error = getString(R.string.sign_up_err_lastname)
                SignUpError.LASTNAME_TOO_SHORT -> signUpDialogLastnameTil.error = getString(R.string.sign_up_err_lastname_too_short)
                SignUpError.EMAIL_EMPTY -> signUpDialogEmailTil.error = getString(R.string.login_error_enter_email)
                SignUpError.EMAIL_WRONG_FORMAT -> signUpDialogEmailTil.error = getString(R.string.sign_up_err_email)
                SignUpError.EMAIL_NO_VALID -> signUpDialogEmailTil.error = getString(R.string.sign_up_err_email_not_valid)
                SignUpError.EMAIL_ALREADY_EXISTS -> signUpDialogEmailTil.error = getString(R.string.err_email_already_used)
                SignUpError.PASSWORD_POLICY -> signUpDialogPasswordTil.error = getString(R.string.password_policy)
                // The terms error is a separate text view, which is shown rather than set as a
                // layout error.
                SignUpError.TOU_NOT_VALIDATED -> signUpDialogCguErrorTv.visible()
            }
        }
    }

    /**
     * The form shows its progress on the button, Facebook on the activity loader; onHide runs once
     * loading ended.
     */
    private fun toggleLoader(isLoading: Boolean, type: SignUpType, onHide: () -> Unit) {
        // Example: a Form state with isLoading true shows the button spinner; a later state with
        // false hides the spinner and only then runs onHide.
        when (type) {
            is SignUpType.Form -> if (isLoading) {
                binding.signUpDialogBtn.showLoading()
            } else {
                binding.signUpDialogBtn.hideLoading(lifecycle) { onHide() }
            }
            SignUpType.Facebook -> if (isLoading) {
                (activity as? AbstractActivity)?.showLoader()
            } else {
                (activity as? AbstractActivity)?.hideLoader(lifecycle) { onHide() }
            }
        }
    }
}
