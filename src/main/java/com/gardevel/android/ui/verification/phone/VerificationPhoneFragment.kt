/*
 * Shows a screen whose validate button asks the view model to send an SMS verification request for
 * the user id and phone number taken from the fragment arguments. On success it replaces itself
 * with VerificationPhoneCodeFragment for the same user. The arguments come from the Bundle built
 * by newInstance, or by a caller applying newInstanceBundle, and are read lazily on first use. The
 * binding exists only between onCreateView and onDestroyView. Request results arrive as
 * Event-wrapped Resources observed on the view lifecycle, and they drive the loader, navigation
 * and error handling.
 */
package com.gardevel.android.ui.verification.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.databinding.FragmentVerificationPhoneBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.state.Resource
import dagger.hilt.android.AndroidEntryPoint
import dates.ContextHelper

@AndroidEntryPoint
class VerificationPhoneFragment : Hilt_VerificationPhoneFragment() {

    private val vm: VerificationPhoneViewModel by viewModels()

    private var _binding: FragmentVerificationPhoneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override val screenName = "verify_phone_screen"

    /**
     * A missing argument falls back to 0, and the guard in init then blocks the request.
     */
    private val userId by lazy {
        arguments?.getInt(USER_ID_EXTRA, 0) ?: 0
    }

    private val userPhone by lazy {
        arguments?.getString(USER_PHONE_EXTRA, "") ?: ""
    }


    companion object {
        private const val USER_ID_EXTRA = "com.gardevel.android.user.id"
        private const val USER_PHONE_EXTRA = "userPhone"
        fun newInstance(userId: Int, userPhone: String) = VerificationPhoneFragment().apply {
            arguments = Bundle().apply {
                putInt(USER_ID_EXTRA, userId)
                putString(USER_PHONE_EXTRA, userPhone)
            }
        }

        /**
         * Returns a Bundle receiver lambda so a caller can write the same keys into a Bundle it
         * builds itself.
         */
        fun newInstanceBundle(userId: Int, userPhone: String): Bundle.() -> Unit = {
            putInt(USER_ID_EXTRA, userId)
            putString(USER_PHONE_EXTRA, userPhone)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerificationPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeViewModel()
    }

    private fun init() {
        binding.verificationPhoneValidateBtn.setOnClickListener {
            viewModel.trackUxEvent("Verify_phone")
            // Both values must be present, so a missing id (0) or an empty phone makes the click
            // do nothing beyond tracking.
            if (userId != 0 && userPhone.isNotEmpty()) {
                viewModel.sendVerificationPhoneRequest(
                    userId,
                    userPhone,
                    ContextHelper.currentCountry(requireContext()),
                    false
                )
            }
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is never touched after it is nulled.
        viewModel.sendVerificationPhoneRequest.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Success -> {
                    hideLoader {
                        // The safe call means no navigation happens when navigationListener is
                        // null.
                        navigationListener?.replaceFragment(
                            VerificationPhoneCodeFragment.newInstance(
                                userId,
                                userPhone
                            ), VerificationPhoneCodeFragment::class.java.name, false
                        )
                    }
                }
                is Resource.Error -> {
                    hideLoader {
                        handleError(it.errorUi)
                    }
                }
                else -> {
                }
            }
        })
    }

    override val viewModel get() = vm
}
