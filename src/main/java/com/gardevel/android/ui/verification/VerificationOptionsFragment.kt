/*
 * Shows the verification screen, with one row each for home, email and phone: a verified row shows
 * a check icon, and an unverified row gets a click listener that opens its verification screen.
 * Once the view exists, the fragment observes the view model's state and calls init with each
 * emitted value. The binding exists only between onCreateView and onDestroyView. For the phone
 * row, a missing number or one that libphonenumber can't parse or validate leads to the
 * confidential info screen, and a valid number leads to phone verification.
 */
package com.gardevel.android.ui.verification

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentVerificationOptionsBinding
import com.gardevel.android.ui.global.base.BaseViewModelFragment
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoFragment
import com.gardevel.android.ui.verification.email.VerificationEmailFragment
import com.gardevel.android.ui.verification.home.VerificationHomeProfileFragment
import com.gardevel.android.ui.verification.phone.VerificationPhoneFragment
import com.hbb20.CountryCodePicker
import com.hbb20.CCPCountry
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationOptionsFragment : BaseViewModelFragment<FragmentVerificationOptionsBinding, VerificationOptionsViewModel>() {

    override val screenName = "profile_edit_verify_screen"
    private var _binding: FragmentVerificationOptionsBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding: FragmentVerificationOptionsBinding
        get() = _binding!!

    override val viewModel: VerificationOptionsViewModel by viewModels()

    companion object {
        fun newInstance() = VerificationOptionsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentVerificationOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // stays alive on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from one of the verification screens.
        toolbarListener?.setToolbarTitle("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here so that it can use viewLifecycleOwner and stop when the view is
        // destroyed.
        observeViewModel()
    }

    /**
     * Only sets texts, icons and click listeners on the current binding, so it must run while the
     * view exists.
     */
    private fun init(verificationState: VerificationOptionsState) {
        // Update The Content Text
        binding.verificationDescription.setText(
            getString(
                R.string.verified_member_gp_reward,
                verificationState.verificationGuestPointsValue
            )
        )
        // 1. Caso de check Home
        if (verificationState.isHomeVerified) {
            // Show the check icon
            binding.profileValidateIcon.visible()
        } else {
            // Listener
            binding.verificationProfileHomeLayout.setOnClickListener {
                // Home verification is opened as a slide activity, while the email and phone rows
                // replace this fragment.
                startSlideActivity(VerificationHomeProfileFragment::class.java.name)
            }
        }
        // 2. Caso de check Email
        if (verificationState.isEmailVerified) {
            binding.verificationMail.setText(string(R.string.phone_verified_pop_up_email_title))
            binding.emailValidateIcon.visible()
        } else {
            binding.verificationMailLayout.setOnClickListener {
                navigationListener?.replaceFragment(
                    VerificationEmailFragment.newInstance(),
                    VerificationEmailFragment::class.java.name,
                    true
                )
            }
        }
        // 3. Caso de check Phone
        if (verificationState.isPhoneVerified) {
            binding.verificationPhone.setText(string(R.string.verification_phone_verified))
            binding.phoneValidateIcon.visible()
        } else {
            // An empty number sends the user to the confidential info screen to add one.
            if (verificationState.phoneNumber.isEmpty()) {
                binding.verificationPhone.setText(string(R.string.dashboard_filling_panel_verif_phone_add_phone))
                binding.verificationPhoneLayout.setOnClickListener {
                    navigationListener?.replaceFragment(
                        ProfileConfidentialInfoFragment(),
                        ProfileConfidentialInfoFragment::class.java.name,
                        true
                    )
                }
            } else {
                val phoneUtil = PhoneNumberUtil.createInstance(requireContext())
                // If no country matches the stored number, parsing is skipped and the number is
                // treated as invalid.
                val country: CCPCountry? =
                    CCPCountry.getCountryForNumber(
                        activity,
                        CountryCodePicker.Language.ENGLISH,
                        verificationState.phoneNumber
                    )
                // Encapsulate in this variable the phone number
                val phoneNumber: PhoneNumber? = if (country != null) {
                    try {
                        // The country's name code is the default region, which libphonenumber uses
                        // when the number has no leading plus sign.
                        phoneUtil.parse(verificationState.phoneNumber, country.nameCode)
                    } catch (e: NumberParseException) {
                        // A parse failure is handled like an unknown country: phoneNumber stays
                        // null and the row shows the invalid-format text.
                        null
                    }
                } else {
                    null
                }
                // Both steps must pass, so a number that parses but fails isValidNumber, for
                // example because it has too few digits, still goes to the invalid branch.
                if (phoneNumber != null && phoneUtil.isValidNumber(phoneNumber)) {
                    binding.verificationPhoneLayout.setOnClickListener {
                        // Passes the raw stored string, not the parsed PhoneNumber.
                        navigationListener?.replaceFragment(
                            VerificationPhoneFragment.newInstance(
                                verificationState.userId,
                                verificationState.phoneNumber
                            ),
                            VerificationPhoneFragment::class.java.name,
                            true
                        )
                    }
                } else {
                    // Shows the user why tapping this row opens the confidential info screen
                    // instead of phone verification.
                    binding.verificationPhone.setText(string(R.string.dashboard_filling_panel_verif_phone_phone_format_invalid))
                    binding.verificationPhoneLayout.setOnClickListener {
                        navigationListener?.replaceFragment(
                            ProfileConfidentialInfoFragment(),
                            ProfileConfidentialInfoFragment::class.java.name,
                            true
                        )
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // LiveData calls this with the current state and with each later one, but only while the
        // view's lifecycle is at least started.
        viewModel.verificationState.observe(viewLifecycleOwner) {
            it.let { state ->
                init(state)
            }
        }
    }
}
