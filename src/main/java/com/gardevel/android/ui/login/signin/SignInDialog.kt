/*
 * Shows a bottom-sheet sign-in form that offers email-and-password login and, when the Facebook
 * SDK is initialized, Facebook login; each attempt goes to SignInViewModel and the resulting
 * events are handled here. Two view models are involved: this fragment's own SignInViewModel
 * supplies loading state and one-shot events, while an OnboardingViewModel shared with the parent
 * fragment does the navigation and reports email-verification status. Events are processed inside
 * the loader's hide callback, so they run only when loading is false, and each one is consumed
 * afterwards. View access goes through a binding that exists only between onCreateView and
 * onDestroyView.
 */
package com.gardevel.android.ui.login.signin

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentDialogSignInBinding
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.focusAndShowKeyboard
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.getWebUrlBase
import com.gardevel.android.ui.ktextensions.widgets.clearErrorOnFocus
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.login.biometric.BiometricUiUtils
import com.gardevel.android.ui.onboarding.OnboardingViewModel
import com.facebook.login.LoginResult
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignInDialog : BaseBottomSheetFragment() {

    companion object {
        private const val ARG_EMAIL = "com.gardevel.android.ui.login.signin.Email"
        /**
         * The email, which may be null, travels in the arguments bundle so it is still there if
         * the fragment is recreated; argEmail reads it back.
         */
        fun newInstance(email: String? = null): SignInDialog {
            return SignInDialog().apply {
                arguments = Bundle().also {
                    it.putString(ARG_EMAIL, email)
                }
            }
        }
    }

    private var _binding: FragmentDialogSignInBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so any callback that touches
     * views must run while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: SignInViewModel by viewModels()
    /**
     * The instance is shared with the parent fragment, and requireParentFragment throws if this
     * dialog is not shown as a child fragment.
     */
    private val parentViewModel: OnboardingViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * The same CallbackManager is registered with LoginManager and passed to
     * logInWithReadPermissions, so the login result is delivered to the callback object below.
     */
    private val facebookCallback by lazy { CallbackManager.Factory.create() }
    private val argEmail: String? by lazy { arguments?.getString(ARG_EMAIL) }

    override val screenName: String
        get() = "SignInScreen"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Open the sheet fully expanded
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding destroyed views; later binding
        // access will throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun clearFocus() {
        binding.signInDialogEmailEt.clearFocus()
        binding.signInDialogPasswordEt.clearFocus()
    }

    private fun initFacebookButton() {
        // When the SDK is not initialized, no callback is registered and the Facebook button gets
        // no click listener.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().registerCallback(
                facebookCallback,
                object : FacebookCallback<LoginResult> {

                    override fun onCancel() {
                        // Both cancel and error log out of Facebook, but only an error is reported
                        // to the view model; a cancel stays silent.
                        LoginManager.getInstance().logOut()
                    }

                    override fun onError(error: FacebookException) {
                        LoginManager.getInstance().logOut()
                        viewModel.showFacebookError()
                    }

                    override fun onSuccess(result: LoginResult) {
                        // The access token and user id are passed together with the parent's
                        // email-verified flag, which is read at the moment login succeeds.
                        viewModel.signInWithFb(
                            result.accessToken.token,
                            result.accessToken.userId,
                            parentViewModel.wasEmailVerified()
                        )
                    }
                })
            binding.signInDialogFbBtn.setSafeOnClickListener {
                LoginManager.getInstance().logInWithReadPermissions(
                    this@SignInDialog,
                    facebookCallback,
                    listOf("email")
                )
            }
        }
    }

    private fun initView() = with(binding) {
        signInDialogBtn.setSafeOnClickListener {
            clearFocus()
            // Focus is cleared first, and the field text is read when the button is clicked rather
            // than when the view is set up.
            viewModel.signInWithFormOrBiometric(
                signInDialogEmailEt.text.toString(),
                signInDialogPasswordEt.text.toString(),
                false,
                parentViewModel.wasEmailVerified()
            )
        }
        signInDialogEmailEt.clearErrorOnFocus(signInDialogEmailTil)
        // The field is prefilled only when newInstance received a non-null email.
        argEmail?.let { signInDialogEmailEt.setText(it) }
        signInDialogPasswordEt.clearErrorOnFocus(signInDialogPasswordTil)
        // Returning true for every action id consumes all IME actions, so actions other than Done
        // do nothing.
        signInDialogPasswordEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signInDialogPasswordEt.hideKeyboard()
                // A Done press reuses the sign-in button's click listener, giving the same path as
                // a tap.
                signInDialogBtn.callOnClick()
            }
            true
        }
        signInDialogForgotPasswordTv.setSafeOnClickListener {
            analyticsManager.track(
                AnalyticsEvent.Interaction(screenName, "password_forgotten", AnalyticsPlacement.BUTTON)
            )
            // If the fragment is detached, context is null and nothing opens; otherwise the URL is
            // the web base followed by the forgot-password path string.
            context?.let { ctx ->
                val url = "${ctx.getWebUrlBase()}${getString(R.string.url_forgot_password)}"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        initFacebookButton()
    }

    /**
     * The flag chooses between dashboard customization, which receives the first name, and the
     * plain dashboard, matching the direct navigation events.
     */
    private fun navigateToNextScreen(event: SignInEvent.PromptBiometricActivation) {
        if (event.shouldNavigateToDashboardCustomization) {
            parentViewModel.navigateToDashboardCustomization(event.firstName)
        } else {
            parentViewModel.navigateToDashboard()
        }
    }

    private fun observeViewModel() {
        viewModel.signInUiState.observe(viewLifecycleOwner) { state ->
            toggleLoader(state.isLoading, state.signInType) {
                state.events?.forEach { event ->
                    when (event) {
                        is SignInEvent.NavigateToDashboard -> {
                            parentViewModel.navigateToDashboard()
                        }
                        is SignInEvent.NavigateToDashboardCustomization -> {
                            parentViewModel.navigateToDashboardCustomization(event.firstName)
                        }
                        is SignInEvent.PromptBiometricActivation -> {
                            promptBiometricActivation(event)
                        }
                        is SignInEvent.ShowCollectionApplicationInReview -> {
                            parentViewModel.showCollectionApplicationInReview()
                        }
                        is SignInEvent.ShowCollectionApplicationIncomplete -> {
                            parentViewModel.showCollectionApplicationIncomplete()
                        }
                        is SignInEvent.ShowErrors -> {
                            handleError(event.error, binding.signInDialogBottomAnchor)
                        }
                        is SignInEvent.ShowFormErrors -> {
                            onFormErrors(event.formErrors)
                        }
                        is SignInEvent.VerifyEmail -> {
                            parentViewModel.showEmailNotVerified(event.email)
                        }
                        else -> {}
                    }
                    // Every event is consumed after handling, including types caught by the else
                    // branch, so a later state emission does not replay it.
                    viewModel.consumeEvent(event)
                }
            }
        }
        parentViewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.apply {
                // A null emailVerification leaves the verified label as it is.
                state.emailVerification?.let { info ->
                    if (info.wasEmailSuccessfullyVerified) {
                        signInDialogEmailVerifiedTv.visible()
                        info.email?.let {
                            lifecycleScope.launch {
                                // After a 200 ms pause the verified email replaces the field text
                                // and the password field gets focus with the keyboard. The
                                // coroutine runs in the fragment's lifecycleScope.
                                delay(200)
                                signInDialogEmailEt.setText(it)
                                signInDialogPasswordEt.focusAndShowKeyboard()
                            }
                        }
                    } else {
                        signInDialogEmailVerifiedTv.gone()
                    }
                }
            }
        }
    }

    /**
     * Each error is shown on its field's layout and removed when that field gains focus, through
     * clearErrorOnFocus in initView; error values without a branch are ignored.
     */
    private fun onFormErrors(formErrors: List<SignInError>) = with(binding) {
        formErrors.forEach {
            when (it) {
                SignInError.EMAIL_EMPTY ->
                    signInDialogEmailTil.error = getString(R.string.login_error_enter_email)
                SignInError.EMAIL_WRONG_FORMAT ->
                    signInDialogEmailTil.error = getString(R.string.sign_up_err_email)
                SignInError.PASSWORD_EMPTY ->
                    signInDialogPasswordTil.error = getString(R.string.login_error_enter_password)
                else -> {}
            }
        }
    }

    private fun promptBiometricActivation(event: SignInEvent.PromptBiometricActivation) {
        BiometricUiUtils.showBiometricActivationPrompt(
            this@SignInDialog,
            onCredentialsRequest = {
                event.credentialsToEncryptForBiometric
            },
            onCipherRequest = {
                viewModel.retrieveInitializedCipherForEncryption()
            },
            onFinish = { authResult ->
                viewModel.onBiometricSuccess()
                if (authResult == null) {
                    // A null result still moves on to the next screen, with nothing encrypted or
                    // stored.
                    navigateToNextScreen(event)
                    return@showBiometricActivationPrompt
                }
                authResult.second?.let {
                    // The credentials are stored only when the result's second value is non-null;
                    // when it is null, neither storing nor navigation happens here.
                    viewModel.encryptAndStoreServerToken(authResult.first, it)
                    navigateToNextScreen(event)
                }
            }
        )
    }

    /**
     * Form and biometric sign-in show loading on the sign-in button, and Facebook uses the
     * activity-wide loader. For any other type, or when the activity is not an AbstractActivity,
     * onHide never runs, so the pending events are not handled.
     */
    private fun toggleLoader(isLoading: Boolean, signInType: SignInType, onHide: (() -> Unit)? = null) {
        when (signInType) {
            is SignInType.Biometric,
            is SignInType.Form -> {
                if (isLoading) {
                    binding.signInDialogBtn.showLoading()
                } else {
                    // onHide runs from the button's hide callback, which also receives the
                    // fragment lifecycle.
                    binding.signInDialogBtn.hideLoading(lifecycle) {
                        onHide?.invoke()
                    }
                }
            }
            SignInType.Facebook -> {
                if (isLoading) {
                    (activity as? AbstractActivity)?.showLoader()
                } else {
                    (activity as? AbstractActivity)?.hideLoader(lifecycle) {
                        // Events from a Facebook sign-in are handled only through the activity
                        // loader's hide callback.
                        onHide?.invoke()
                    }
                }
            }
            else -> {}
        }
    }
}
