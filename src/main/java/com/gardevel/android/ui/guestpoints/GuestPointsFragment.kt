/*
 * Shows a checklist of ways to earn guest points. Each row is ticked from the current user's
 * profile and shows a point amount taken from the view model's UI state. The fragment observes
 * uiState and shows a delayed loader while data loads. On success it fills all five rows and
 * attaches click listeners bound to the loaded user. Tapping the home row asks the view model for
 * the user's homes, and the homes effect then opens either the first home or the home-creation
 * screen.
 */
package com.gardevel.android.ui.guestpoints

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentGuestPointsBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.guestpoints.details.GuestPointsDetailsFragment
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.homecreation.NewHomeActivity
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.profile.ui.ProfileActivity
import com.gardevel.android.ui.sponsorship.SponsorshipFragment
import com.gardevel.android.ui.subscription.plan.SubscriptionPlanFragment
import com.gardevel.android.ui.verification.home.VerificationHomeProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import user.UserProfile

@AndroidEntryPoint
class GuestPointsFragment : BaseFragment<GuestPointsViewModel>() {

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentGuestPointsBinding? = null
    override val screenName: String = "guestpoints_info_screen"

    override val viewModel: GuestPointsViewModel by viewModels()

    companion object {
        fun newInstance() = GuestPointsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuestPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold destroyed views; any binding
        // access after this point throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        toolbarListener?.setToolbarTitle(getString(R.string.earn_gp_toolbar_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenu()
        observeViewModel()
    }

    private fun initMenu() {
        // Registering against viewLifecycleOwner at STARTED removes the menu when the view is
        // destroyed, so a recreated view does not add duplicate items.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_guest_points, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if (menuItem.itemId == R.id.action_view_details) {
                    // When navigationListener is null nothing is pushed, but the click is still
                    // reported as handled.
                    navigationListener?.let {
                        it.replaceFragment(
                            fragment = GuestPointsDetailsFragment(),
                            tag = GuestPointsDetailsFragment::class.java.name,
                            addToBackStack = true
                        )
                    }
                    true
                } else
                    false
            }

        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    private fun initViews(state: GuestPointsUiState) {
        with(binding) {
            completeProfile.fillView(
                title = getString(R.string.earn_gp_complete_profile_title),
                content = getString(
                    R.string.complete_profile_to_receive_gp,
                    state.guestPointsValues.completeProfilePoints
                ),
                isChecked = state.user.profil?.completionPercentage == 100
            )

            completeHome.fillView(
                title = getString(R.string.earn_gp_complete_home_title),
                content = getString(
                    R.string.complete_home_to_reveive_gp,
                    state.guestPointsValues.completeHomePoints
                ),
                isChecked = state.user.isHadHomeCompleted ?: false
            )

            verifyProfile.fillView(
                title = getString(R.string.earn_gp_verify_title),
                content = getString(
                    R.string.verified_member_gp_reward,
                    state.guestPointsValues.verifiedMemberPoints
                ),
                isChecked = state.user.isVerified()
            )

            guestPointsMembership.fillView(
                title = getString(R.string.membership_gp_reward_title),
                content = getString(
                    R.string.membership_gp_reward_content,
                    state.guestPointsValues.membershipPoints
                ),
                isChecked = state.user.isSubscribed ?: false
            )

            referral.fillView(
                title = getString(R.string.earn_gp_refer_title),
                content = getString(R.string.earn_gp_refer_desc),
                isChecked = false
            )

            // The rows stay hidden until every one of them is filled, so a partially bound list
            // never appears.
            binding.guestPointsViews.visible()
        }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Error -> {
                    // On error the loader is hidden, but guestPointsViews is never made visible,
                    // so the screen stays empty.
                    binding.guestPointsLoader.hideDelayed()
                }

                is Resource.Loading -> {
                    binding.guestPointsLoader.showDelayed(lifecycle)
                }

                is Resource.Success -> {
                    // Binding runs in the hide callback, so the rows appear only after the loader
                    // has gone.
                    binding.guestPointsLoader.hideDelayed {
                        initViews(state.data)
                        // Listeners are reattached on every Success, so each click uses the user
                        // from the latest state.
                        initClickListeners(state.data.user)
                    }
                }
            }
        }
        viewModel.currentUserHomesEffect.observe(viewLifecycleOwner, EventObserver { homes ->
            hideLoader {
                if(homes.isNotEmpty()) {
                    // With several homes, only the first in the list is opened; for example, two
                    // homes open homes[0].
                    startActivity(HomeActivity.intent(requireActivity(), homeId = homes[0].id, true))
                } else {
                    val intent = Intent(activity, NewHomeActivity::class.java)
                    // Passes false under this extra key to the home-creation screen.
                    intent.putExtra("com.gardevel.android.signup", false)
                    startActivity(intent)
                }
            }
        })
    }

    private fun initClickListeners(currentUser: UserProfile) {
        with(binding) {
            completeProfile.setOnClickListener {
                startActivity(
                    ProfileActivity.intent(
                        requireActivity(),
                        currentUser.id.toString(),
                        true
                    )
                )
            }

            completeHome.setOnClickListener {
                // The loader stays visible until currentUserHomesEffect delivers a result.
                showLoader()
                viewModel.getUserHomes()
            }

            verifyProfile.setOnClickListener {
                // The verification, membership and referral rows each open their fragment by class
                // name through startSlideActivity.
                startSlideActivity(VerificationHomeProfileFragment::class.java.name)
            }

            guestPointsMembership.setOnClickListener {
                startSlideActivity(SubscriptionPlanFragment::class.java.name)
            }

            referral.setOnClickListener {
                startSlideActivity(SponsorshipFragment::class.java.name)
            }
        }
    }

}
