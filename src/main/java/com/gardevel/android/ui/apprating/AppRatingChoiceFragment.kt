/*
 * Screen where the user chooses between liking and disliking the app; each choice hides the
 * toolbar icon and swaps in the matching follow-up fragment through the navigation listener,
 * tagged by its class name. The view binding exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.apprating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentAppRatingChoiceBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.ktextensions.string

class AppRatingChoiceFragment : BaseFragment(), OnBackPressedListener {
    private var _binding: FragmentAppRatingChoiceBinding? = null
    /**
     * Throws if read outside that window, so use it only from view callbacks.
     */
    private val binding get() = _binding!!

    override val screenName: String get() {
        return "AppRatingChoiceScreen"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppRatingChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarListener?.setToolbarTitle(string(R.string.app_rating_title))

        // Both listeners are optional; if either is null, that part of the click does nothing.
        binding.appRatingLikeLayout.setOnClickListener {
            toolbarListener?.setToolbarIcon(false)
            navigationListener?.replaceFragment(AppRatingLikeFragment(), AppRatingLikeFragment::class.java.name, true)
        }

        binding.appRatingDislikeLayout.setOnClickListener {
            toolbarListener?.setToolbarIcon(false)
            navigationListener?.replaceFragment(AppRatingDislikeFragment(), AppRatingDislikeFragment::class.java.name, true)
        }
    }
}
