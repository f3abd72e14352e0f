/*
 * Screen shown after the user says they dislike the app: it greets the user by first name and
 * offers a contact-support link and a close button, both of which record the REPORTED status
 * before acting. The view model is shared with the host activity, so its userId data comes from
 * there, and back navigation restores the toolbar icon that the choice screen hid.
 */
package com.gardevel.android.ui.apprating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.extensions.contactSupport
import com.gardevel.android.databinding.FragmentAppRatingDislikeBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.ktextensions.string

class AppRatingDislikeFragment : BaseFragment(), OnBackPressedListener {
    private var _binding: FragmentAppRatingDislikeBinding? = null
    private val binding get() = _binding!!

    private val viewModel by activityViewModels<AppRatingViewModel>()

    override val screenName: String get() {
        return "AppRatingDislikeScreen"
    }

    override fun onBackPressed(force: Boolean): Boolean {
        toolbarListener?.setToolbarIcon(true)
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppRatingDislikeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Observing with viewLifecycleOwner stops callbacks once the view is destroyed and _binding is
     * null; each new user value rewrites the title and rebinds the contact click to that user's
     * id.
     */
    private fun observeViewModel() {
        viewModel.userId.observe(viewLifecycleOwner) { user ->
            binding.appRatingDislikeTitle.text =
                string(R.string.app_rating_dislike_title).format(user.firstName)
            binding.appRatingDislikeContact.setOnClickListener {
                AppRatingPreferences.saveStatus(requireContext(), AppRatingConstants.RATE_STATUS_REPORTED)
                context?.contactSupport(user.userId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appRatingDislikeClose.setOnClickListener {
            // Saved before finish so the status is stored even though the activity closes.
            AppRatingPreferences.saveStatus(requireContext(), AppRatingConstants.RATE_STATUS_REPORTED)
            activity?.finish()
        }

        observeViewModel()
    }
}
