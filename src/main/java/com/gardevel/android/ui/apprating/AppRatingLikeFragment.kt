/*
 * Shows a screen asking a user who likes the app to rate it. The rate button opens the Play Store
 * link, stores RATED and finishes the host activity. The description text and the close button are
 * wired only once the activity-scoped view model emits the user's state. Close stores REPORTED and
 * opens a support contact with the user's id.
 */
package com.gardevel.android.ui.apprating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.extensions.contactSupport
import com.gardevel.android.databinding.FragmentAppRatingLikeBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.ktextensions.string

class AppRatingLikeFragment : BaseFragment(), OnBackPressedListener {

    private var _binding: FragmentAppRatingLikeBinding? = null
    /**
     * activityViewModels gives every fragment of the same activity one shared AppRatingViewModel,
     * so the user lookup in its init runs once per activity.
     */
    private val viewModel: AppRatingViewModel by activityViewModels()

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override val screenName = "AppRatingLikeScreen"

    /**
     * Restores the toolbar icon through toolbarListener and returns false whatever isBackPressed
     * is.
     */
    override fun onBackPressed(isBackPressed: Boolean): Boolean {
        toolbarListener?.setToolbarIcon(true)
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        _binding = FragmentAppRatingLikeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appRatingLikeRate.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_link))))
            // Once RATED is stored, shouldDisplayRating returns false from then on.
            AppRatingPreferences.saveStatus(requireContext(), "RATED")
            activity?.finish()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops the callbacks after onDestroyView, when binding
        // would throw.
        viewModel.userId.observe(viewLifecycleOwner) { state ->
            binding.appRatingDescription.text = String.format(
                string(R.string.app_rating_like_description),
                state.firstName
            )

            // The close listener is set inside the observer so that it captures the emitted
            // userId. Until the first emission, this code sets no listener on the close button.
            binding.appRatingLikeClose.setOnClickListener {
                // A first REPORTED schedules the prompt to show again one month later. A second
                // REPORTED in a row is stored as RATED.
                AppRatingPreferences.saveStatus(requireContext(), "REPORTED")
                context?.contactSupport(state.userId)
            }
        }
    }
}
