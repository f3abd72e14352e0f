/*
 * Lets the user view and edit confidential profile fields and send the changes through
 * ProfileConfidentialInfoViewModel. Each emission of the view model's state refills the form
 * through initUI. A save tap runs the checks in updateUser. If they pass, launchRequest collects
 * the fields and hands them to the view model. The view model's updateUser event then drives the
 * save button's loading state, shows errors, or leaves the screen on success. All view access goes
 * through the binding, which exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentProfileConfidentialInfoBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.disableEditText
import com.gardevel.android.ui.profile.ui.confidentialinfo.widgets.BirthYearPickerDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ProfileConfidentialInfoFragment : BaseFragment() {
    private var _binding: FragmentProfileConfidentialInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that run later must
     * not touch it.
     */
    private val binding get() = _binding!!

    private val viewModel: ProfileConfidentialInfoViewModel by viewModels()

    override val screenName = "ProfileEditConfidentialInfoScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProfileConfidentialInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        observeViewModel()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // The listener is set whenever a picker dialog is attached as a child, so a picker shown
        // by showYearPicker writes the chosen year into the birth date field.
        if (childFragment is BirthYearPickerDialog) {
            childFragment.setListener { year ->
                binding.birthDateEt.setText(year.toString())
            }
        }
    }

    /**
     * Runs on every state emission and replaces the click listeners each time, so the save button
     * always validates against the latest state.
     */
    private fun initUI(state: ProfileConfidentialInfoState) {
        binding.confidentialInfoSave.setOnClickListener {
            updateUser(state)
            activity?.setResult(Activity.RESULT_OK)
        }
        binding.birthDateEt.setOnClickListener { showYearPicker() }
        binding.firstNameET.setText(state.info.firstName)
        binding.lastNameET.run {
            setText(state.info.lastName)
            // A verified user cannot edit the last name.
            if (state.isVerified) {
                disableEditText()
            }
        }
        binding.birthDateEt.setText(state.info.birthDate)
        binding.emailET.setText(state.info.email)
        binding.partnerEmailET.setText(state.info.partnerEmail)
        binding.passwordEt.run {
            setText(state.info.password)
            // Fires on both gaining and losing focus, so any focus change clears a shown password
            // error.
            onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                binding.passwordTil.error = null
            }
        }
        initPhone(state.info.phoneNumber)
    }

    /**
     * Registering the edit text lets ccp combine the selected country with the typed digits. With
     * no stored number, the country comes from the SIM, or "us" when no TelephonyManager is
     * available.
     */
    private fun initPhone(phoneNumber: String) {
        binding.ccp.registerCarrierNumberEditText(binding.profileEditText)
        if (phoneNumber.isEmpty()) {
            val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            binding.ccp.setCountryForNameCode(telephonyManager?.simCountryIso ?: "us")
        } else {
            binding.ccp.setFullNumber(phoneNumber)
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { initUI(it) }
        // Loading shows the spinner. Error and Success act only in the callback given to
        // hideLoading, which also receives the fragment lifecycle.
        viewModel.updateUser.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> binding.confidentialInfoSave.showLoading()
                is Resource.Error -> binding.apply {
                    confidentialInfoSave.hideLoading(lifecycle) {
                        // Password policy errors go on the password field, which is then scrolled
                        // into view. Other errors go to handleError.
                        if (viewModel.isPasswordPolicyError(it.errorUi.errorCode)) {
                            passwordTil.error = getString(R.string.error_password_policy)
                            // Scrolls to the password field's y position after 100 ms.
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Only scroll while the screen is still resumed
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                    confidentialInfoSv.smoothScrollTo(
                                        0,
                                        passwordTil.y.toInt()
                                    )
                                }
                            }, 100)
                        } else {
                            handleError(it.errorUi, binding.confidentialInfoSave)
                        }
                    }
                }
                is Resource.Success -> binding.confidentialInfoSave.hideLoading(lifecycle) {
                    // A successful save closes the screen.
                    activity?.onBackPressed()
                }
                is Resource.None -> Unit
            }
        })
    }

    private fun showYearPicker() {
        // Showing a dialog after state is saved would throw, so a tap at that moment is ignored.
        if (!childFragmentManager.isStateSaved) {
            // The current field text is passed as the picker's starting value.
            BirthYearPickerDialog.newInstance(binding.birthDateEt.text.toString())
                .show(childFragmentManager, BirthYearPickerDialog::class.java.name)
        }
    }

    /**
     * The first matching branch wins. A non-empty but invalid phone shows an error, and nothing is
     * sent. An empty phone field skips that check.
     */
    private fun updateUser(state: ProfileConfidentialInfoState) {
        if (!binding.profileEditText.text.isNullOrEmpty() && !binding.ccp.isValidFullNumber) {
            binding.profileEditText.setError("Not a valid number", drawable(R.drawable.ic_error_app))
        } else if (state.isPhoneVerified && binding.ccp.getFullNumberWithPlus() != state.info.phoneNumber) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.phone_verified_pop_up_phone_title)
                .setMessage(R.string.phone_verified_pop_up_phone_description)
                .setPositiveButton(R.string.yes) { _, _ ->
                    launchRequest()
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        } else if (!binding.passwordEt.text.isNullOrBlank() && !validatePassword()) {
            // Invalid password: the error is already shown, nothing is sent
        } else {
            launchRequest()
        }
    }

    private fun validatePassword(): Boolean {
        // Returns a string resource id describing the problem, or null when the password is
        // acceptable.
        val errorRes = viewModel.checkPassword(binding.passwordEt.text?.toString())
        if (errorRes != null) {
            binding.passwordTil.error = getString(errorRes)
            Handler(Looper.getMainLooper()).postDelayed({
                // Only scroll while the screen is still resumed
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    binding.confidentialInfoSv.smoothScrollTo(
                        0,
                        binding.passwordTil.y.toInt()
                    )
                }
            }, 100)
        } else {
            binding.passwordTil.error = null
        }
        // True only when checkPassword found no error, which also leaves the error cleared.
        return errorRes == null
    }


    private fun launchRequest() {
        val firstName = binding.firstNameET.text?.toString().orEmpty()
        val lastName = binding.lastNameET.text?.toString().orEmpty()
        val birthDate = binding.birthDateEt.text?.toString().orEmpty()
        // An empty or invalid number is sent as an empty string.
        val phoneNumber = if (binding.ccp.isValidFullNumber) {
            binding.ccp.getFullNumberWithPlus()
        } else ""
        val email = binding.emailET.text?.toString().orEmpty()
        val partnerEmail = binding.partnerEmailET.text?.toString().orEmpty()
        // The password is always sent; a blank field sends an empty string.
        val password = binding.passwordEt.text?.toString().orEmpty()

        val profileConfidentialInfo = ProfileConfidentialInfo(
            firstName,
            lastName,
            birthDate,
            phoneNumber,
            email,
            partnerEmail,
            password
        )
        // The outcome arrives through viewModel.updateUser, observed in observeViewModel.
        viewModel.updateUser(profileConfidentialInfo)
    }
}
