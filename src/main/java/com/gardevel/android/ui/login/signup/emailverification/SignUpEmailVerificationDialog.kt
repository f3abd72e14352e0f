/*
 * Shows a bottom sheet saying a verification email was sent to the address passed in its
 * arguments. That address inside the description becomes a link that opens an email app, and a
 * resend button asks the view model to send the email again. onViewCreated first wires the views
 * in initView, then observes the view model's UI state. That state's loading, sent and error
 * fields drive the button's spinner, an expand-then-fade reveal of the success text, and error
 * handling. The binding exists only between onCreateView and onDestroyView, so every binding
 * access must fall inside that window.
 */
package com.gardevel.android.ui.login.signup.emailverification

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R as AppResources
import com.gardevel.android.databinding.FragmentDialogSignUpEmailVerificationBinding
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible

class SignUpEmailVerificationDialog :
    BaseBottomSheetFragment() {


    companion object {
        private const val ARG_EMAIL =
            "com.gardevel.android.presentation.login.signup.Email"

        /**
         * Use this factory so the email is stored in the fragment arguments; an instance created
         * directly reads the email as an empty string.
         */
        fun newInstance(
            email: String
        ): SignUpEmailVerificationDialog {
            val fragment = SignUpEmailVerificationDialog()
            val args = Bundle().apply {
                putString(ARG_EMAIL, email)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override val screenName: String
        get() = "SignUpEmailVerificationScreen"

    private val argEmail: String by lazy {
        // Missing arguments or a missing key both fall back to "".
        arguments?.getString(ARG_EMAIL) ?: ""
    }

    private val viewModel: SignUpEmailVerificationViewModel by viewModels()

    private var _binding: FragmentDialogSignUpEmailVerificationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentDialogSignUpEmailVerificationBinding
        get() = _binding!!

    private fun initView() {
        binding.signUpVerificationCloseBtn.setOnClickListener { dismiss() }

        val sub: String = getString(
            AppResources.string.sign_up_email_verification_description_1, argEmail
        )
        val textView = binding.signUpVerificationDescription1Tv
        val ss = SpannableString(sub)

        val start = sub.indexOf(argEmail)
        val end = start + argEmail.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen (e.g. the
                // inbox) rather than composing a message.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                val pm: PackageManager = textView.context.packageManager
                val list: List<ResolveInfo> =
                    pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

                // startActivity is called only when at least one activity resolves, so nothing is
                // launched when no email app matches.
                if (list.isNotEmpty()) {
                    startActivity(intent)
                }
            }

            // Replaces the default link styling: tertiary theme colour, no underline, normal
            // sans-serif.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = themeColor(
                    textView.context, AppResources.attr.tertiary
                )
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        textView.text = ss
        // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()

        binding.signUpVerificationResendBtn.let { viewGroup ->
            viewGroup.setOnClickListener {
                analyticsManager.track(
                    analytics.AnalyticsEvent.ScreenEvent(
                        screenName,
                        "resend_verification_email",
                        analytics.AnalyticsPlacement.BUTTON
                    )
                )
                // The tap is logged to analytics before the resend request is made.
                viewModel.resendVerificationEmail(argEmail)
            }
        }

    }

    fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which is
        // when the binding is cleared.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                binding.signUpVerificationResendBtn.showLoading()
            } else {
                // Sent and error handling runs inside the callback passed to hideLoading, rather
                // than immediately.
                binding.signUpVerificationResendBtn.hideLoading(
                    lifecycle
                ) {
                    if (state.isEmailSent) {
                        val view = binding.signUpVerificationResendSuccessTv
                        // The view is made visible so layout can measure it. On its first pre-draw
                        // the listener removes itself, hides the view again and animates from 0 to
                        // the measured height. Returning false skips that frame, so the
                        // full-height text never flashes.
                        view.viewTreeObserver.addOnPreDrawListener(object :
                            ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                view.viewTreeObserver.removeOnPreDrawListener(this)
                                // Collapse it back to 0 so we can animate it smoothly
                                view.gone()
                                animateView(view.height)
                                return false
                            }
                        })
                        // This visibility change triggers the layout pass the pre-draw listener
                        // above depends on, so the listener is registered first.
                        view.visible()
                    }

                    state.error?.let {
                        // The error goes to handleError with the resend button, then consumeError
                        // is called on the view model.
                        handleError(it, binding.signUpVerificationResendBtn)
                        viewModel.consumeError()
                    }
                }
            }
        }
    }

    /**
     * Grows the view's height from 0 to targetHeight over 200 ms, then fades it in. For example,
     * targetHeight 60 sets heights stepping from 0 to 60.
     */
    private fun animateView(targetHeight: Int) {
        val view = binding.signUpVerificationResendSuccessTv
        val animator = ValueAnimator.ofInt(0, targetHeight)
        animator.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = `val`
            view.layoutParams = layoutParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The pre-draw listener left the view GONE. It is shown here with alpha 0, so its
                // space opens while the text stays invisible.
                view.visible()
                view.alpha = 0f
            }

            override fun onAnimationEnd(animator: Animator) {
                val layoutParams = view.layoutParams
                // Switching back to WRAP_CONTENT drops the fixed pixel height, so later size
                // changes are not clipped.
                layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = layoutParams

                // The fade to full opacity takes 400 ms and starts 100 ms after the height
                // animation ends.
                view.animate()
                    .alpha(1f)
                    .setDuration(400)
                    .setStartDelay(100)
                    .start()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.duration = 200
        animator.start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The expanded state is set only when the base class returns a BottomSheetDialog.
        if (dialog is BottomSheetDialog) {
            // Always open fully expanded
            val behavior = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogSignUpEmailVerificationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view tree; the fragment itself may outlive
        // it.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before observation starts, so the click listeners and link text are set
        // before any state is rendered.
        initView()
        observeViewModel()
    }


}
