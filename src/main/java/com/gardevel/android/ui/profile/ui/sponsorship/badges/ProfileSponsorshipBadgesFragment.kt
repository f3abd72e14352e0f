/*
 * Shows a user's sponsorship details on a profile screen: who sponsored them and how many friends
 * they have sponsored. Arguments are written under the same two keys either by newInstance, into a
 * new fragment, or by the lambda from newInstanceBundle, into a caller's Bundle. The lazy
 * properties read them back once. onCreateView inflates the binding, and onViewCreated sets the
 * toolbar title and then fills the views through initView.
 */
package com.gardevel.android.ui.profile.ui.sponsorship.badges

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.gardevel.android.R
import com.gardevel.android.components.sponsorship.SponsorshipFragment
import com.gardevel.android.databinding.FragmentProfileSponsorshipBadgesBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.utils.BitmapUiUtils
import app.sponsorship.SponsorResponse

class ProfileSponsorshipBadgesFragment : BaseFragment() {

  companion object {
    private const val ARG_USER_FIRST_NAME = "com.gardevel.android.profile.ui.sponsorship.badges.UserFirstName"
    private const val ARG_USER_SPONSOR = "com.gardevel.android.profile.ui.sponsorship.badges.UserSponsor"

    fun newInstance(userFirstName: String, sponsor: SponsorResponse?) = ProfileSponsorshipBadgesFragment().apply {
      arguments = bundleOf(
        ARG_USER_FIRST_NAME to userFirstName,
        ARG_USER_SPONSOR to sponsor,
      )
    }

    /**
     * Returns a function, not a Bundle, so nothing is written until the caller invokes it with its
     * own Bundle; a null sponsor is stored as a null Parcelable.
     */
    fun newInstanceBundle(userFirstName: String, sponsor: SponsorResponse?) = {
        bundle: Bundle ->
      bundle.putString(ARG_USER_FIRST_NAME, userFirstName)
      bundle.putParcelable(ARG_USER_SPONSOR, sponsor)
    }
  }

  /**
   * Falls back to an empty string when there are no arguments or the key is absent.
   */
  private val userFirstName by lazy { arguments?.getString(ARG_USER_FIRST_NAME) ?: "" }
  private val sponsor by lazy {
    arguments?.let {
      // From API 33 the typed getParcelable overload is used; older versions read an untyped
      // Parcelable and cast with as?, so a value of another type becomes null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(ARG_USER_SPONSOR, SponsorResponse::class.java)
      } else {
        it.getParcelable<Parcelable>(ARG_USER_SPONSOR) as? SponsorResponse
      }
    }
  }

  private var _binding: FragmentProfileSponsorshipBadgesBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
   * that window.
   */
  private val binding get() = _binding!!

  override val screenName: String = "ProfileViewSponsorshipScreen"

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentProfileSponsorshipBadgesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the reference so the fragment holds no destroyed views between onDestroyView and the
    // next onCreateView.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    toolbarListener?.setToolbarTitle(getString(R.string.profile_sponsorship_badges_title))

    initView(sponsor)
  }

  private fun initView(sponsor: SponsorResponse?) {
    // With a null sponsor nothing is filled, and the learn-more click listener is not set either.
    sponsor?.let {
      with(binding) {
        it.sponsorInfo?.let { sponsorInfo ->
          sponsorshipBadgesSponsorTitleTv.text = getString(R.string.profile_sponsorship_badges_godfather, userFirstName)
          sponsorshipBadgesSponsorNameTv.text = sponsorInfo.firstName ?: ""
          // A missing or blank link skips Glide, and the elvis branch sets the round placeholder
          // directly.
          sponsorInfo.image?.cdnLink?.takeIf { link -> link.isNotBlank() }?.let { link -> GlideApp.with(this@ProfileSponsorshipBadgesFragment)
              .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(link))
              .circleTransform(
                context
                  .drawable(R.drawable.ic_person_round_placeholder),
                context
                  .drawable(R.drawable.ic_person_round_placeholder),
              )
            .into(sponsorshipBadgesSponsorPictureIv) } ?: sponsorshipBadgesSponsorPictureIv.setImageDrawable(
            drawable(R.drawable.ic_person_round_placeholder)
          )
          // The godfather group is made visible only when sponsorInfo is present.
          sponsorshipBadgesGodfatherGroup.visible()
        }
        // A null or non-positive count skips this block; for nb = 3, the plural form for 3 is
        // chosen and userFirstName and 3 fill the format.
        it.sponsoredUsers?.takeIf { nb -> nb > 0 }?.let { nb ->
          sponsorshipBadgesSponsoredFriendsTv.text =
            resources.getQuantityString(
              R.plurals.profile_sponsorship_badges_friends, nb, userFirstName, nb)
          sponsorshipBadgesFriendsGroup.visible()
        }
        // Opens SponsorshipFragment by class name through startBackActivity.
        sponsorshipBadgesLearnMoreTv.setSafeOnClickListener {
          startBackActivity(SponsorshipFragment::class.java.name) }
      }
    }
  }
}
