/*
 * Shows a sponsorship screen: a sponsorship code that can be shared or copied, and either a
 * default layout or an ambassador layout with a profile picture and an accepted-users count.
 * onViewCreated runs initView to wire the click listeners and build the looping loading-dots
 * animation, then observeViewModel reacts to each Resource state from the view model. A Success
 * state reaches updateContent, which picks the layout and hands off to the profile-picture,
 * users-accepted and key helpers. The binding and the dots drawable are shared by all these
 * methods and are only usable between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.sponsorship

import android.animation.LayoutTransition
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSponsorshipBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.ktextensions.enableOnlyAppearing
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.circleBorderTransform
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.sponsorship.state.SponsorshipUiState
import com.gardevel.android.ui.sponsorship.users.SponsorshipUsersFragment
import com.gardevel.android.ui.utils.BitmapUiUtils
import dagger.hilt.android.AndroidEntryPoint
import app.sponsorship.SponsoredUsers

@AndroidEntryPoint
class SponsorshipFragment : Hilt_SponsorshipFragment() {

    /**
     * Scoped to this fragment through the viewModels delegate, so it keeps its state while the
     * view is destroyed and recreated.
     */
    override val viewModel: SponsorshipViewModel by viewModels()
    private var _binding: FragmentSponsorshipBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView nulls the backing field, so only
     * view-lifecycle code may touch it.
     */
    private val binding get() = _binding!!
    /**
     * Shared by initView, the state observer, updateSponsorshipKey and onDestroyView; clearing its
     * callbacks is what stops the dots from looping.
     */
    private var sponsorshipKeyLoadingAvd: AnimatedVectorDrawableCompat? = null

    override val screenName = "referral_screen"

    private fun initView() {
        toolbarListener?.removeToolbarElevation()
        toolbarListener?.hideToolbar()

        statusBarListener?.updateStatusBar(themeColor(R.attr.primaryBackground))

        binding.sponsorshipInviteBtn.setSafeOnClickListener {
            // The event is sent on every click, even when no code exists yet and nothing is
            // shared.
            viewModel.trackUxEvent("referral_invite_friends") {
                putString("status", if (viewModel.isAmbassador()) "sponsor" else "non-sponsor")
            }

            val sponsorshipCode = viewModel.sponsorshipKey()
            // With a null or blank key the click only records the event, so no share sheet opens
            // before the key has loaded.
            if (!sponsorshipCode.isNullOrBlank()) {
                val sponsorLink = getString(R.string.sponsorship_link, viewModel.sponsorshipKey())
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    val message = getString(R.string.referral_share_message, sponsorLink)
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, string(R.string.action_share))
                startActivity(shareIntent)
            }
        }

        // create may return null; then the field stays null, every later ?. call on it does
        // nothing, and the image view gets no drawable.
        sponsorshipKeyLoadingAvd =
            AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_loading_dots)
                ?.apply {
                    // Restart the animation when it ends so the loading dots keep looping
                    registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            // The restart is posted to the view's queue instead of running inside
                            // the end callback.
                            binding.sponsorshipCodeLoadingIv.post {
                                sponsorshipKeyLoadingAvd?.start()
                            }
                        }
                    })
                }
        binding.sponsorshipCodeLoadingIv.setImageDrawable(sponsorshipKeyLoadingAvd)
        binding.sponsorshipCodeTv.setSafeOnClickListener {
            val sponsorshipCode = viewModel.sponsorshipKey()
            if (!sponsorshipCode.isNullOrBlank()) {
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // The clip uses the key as both its label and its text.
                val clip = ClipData.newPlainText(viewModel.sponsorshipKey(), viewModel.sponsorshipKey())
                clipboard?.setPrimaryClip(clip)
                showSnackbar(getString(R.string.sponsorship_code_copied), UiFeedbacksStyle.SUCCESS)
            }
        }

        binding.sponsorshipCloseIb.setSafeOnClickListener {
            activity?.onBackPressed()
        }

        // Set once so content that later becomes visible, such as the ambassador views, appears
        // through this transition.
        binding.sponsorshipContentLayout.layoutTransition = LayoutTransition().enableOnlyAppearing()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so no state is delivered after onDestroyView has nulled the
        // binding.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    // Besides showing the loader, this starts the dots and makes their image view
                    // visible, so the code area shows progress until a key arrives.
                    binding.sponsorshipLoader.showDelayed(lifecycle, 300)
                    sponsorshipKeyLoadingAvd?.start()
                    binding.sponsorshipCodeLoadingIv.visible()
                }
                is Resource.Success -> {
                    binding.sponsorshipLoader.hideDelayed {
                        // The content update runs inside the hideDelayed callback, after the
                        // loader has handled its hiding.
                        updateContent(state.data)
                    }
                }
                is Resource.Error -> {
                    binding.sponsorshipLoader.hideDelayed {
                        // Clearing the callbacks stops the dots from restarting; hiding their view
                        // stops the spinner before the error is shown.
                        sponsorshipKeyLoadingAvd?.clearAnimationCallbacks()
                        binding.sponsorshipCodeLoadingIv.gone()
                        handleError(state.errorUi)
                    }
                }
            }
        }
    }

    private fun updateContent(sponsorshipUiState: SponsorshipUiState) {
        // A null sponsoredUsers or an empty users list gives the default layout; for example, two
        // users give the ambassador title, picture and count.
        if (sponsorshipUiState.sponsoredUsers?.users.isNullOrEmpty()) {
            binding.sponsorshipTitleTv.text = getString(R.string.sponsorship_title)
            binding.sponsorshipDescriptionTv.text = getString(R.string.sponsorship_description)
            binding.sponsorshipBadgeIv.visible()
        } else {
            binding.sponsorshipTitleTv.text = getString(R.string.sponsorship_ambassador_title)
            binding.sponsorshipDescriptionTv.text = getString(R.string.sponsorship_ambassador_description)
            binding.sponsorshipAmbassadorBackgroundIv.visible()
            updateProfilePicture(sponsorshipUiState)
            updateUsersAccepted(sponsorshipUiState.sponsoredUsers)
        }
        // Runs in both branches, so the key is filled in whichever layout is chosen.
        updateSponsorshipKey(sponsorshipUiState)
        binding.sponsorshipContentLayout.visible()
        binding.sponsorshipInviteBtn.visible()
    }

    private fun updateProfilePicture(sponsorshipUiState: SponsorshipUiState) {
        val profilePictureUrl = sponsorshipUiState.currentUser?.avatarUrl

        // Layer 1 holds the placeholder, placed over the ambassador image by the insets below; the
        // same geometry is rebuilt in onResourceReady so the cross-fade lines up.
        val defaultLayerDrawable = LayerDrawable(
            arrayOf(
                drawable(R.drawable.img_referral_ambassador),
                drawable(R.drawable.ic_person_round_placeholder)
            )
        ).apply {
            // setLayerSize exists only from API 23, so older devices get just the insets here and
            // scale the loaded picture by hand instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLayerSize(1, getPx(106), getPx(106))
            }
            setLayerInset(1, getPx(153), getPx(143), getPx(153), getPx(21))
        }
        binding.sponsorshipAmbassadorBackgroundIv.setImageDrawable(defaultLayerDrawable)

        // With no usable URL no load starts, and the placeholder layers stay as the final image.
        if (!profilePictureUrl.isNullOrBlank()) {
            GlideApp.with(this)
                .loadWithTimeout(BitmapUiUtils.createUserPictureUrl(profilePictureUrl))
                .circleBorderTransform(
                    context.themeColor(R.attr.referral_background_image),
                    getPx(3),
                    context.drawable(R.drawable.ic_person_round_placeholder),
                    context.drawable(R.drawable.ic_person_round_placeholder)
                )
                .into(object : CustomTarget<Drawable>() {
                    // Nothing is released here, so the image view keeps whatever drawable it last
                    // received.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Below API 23 the layer cannot be sized, so the delivered
                        // BitmapDrawable's bitmap is scaled to getPx(106) on each side to match
                        // the placeholder.
                        val userPictureDrawable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            BitmapDrawable(
                                resources,
                                Bitmap.createScaledBitmap(
                                    (resource as BitmapDrawable).bitmap,
                                    getPx(106),
                                    getPx(106),
                                    true
                                )
                            )
                        } else {
                            resource
                        }

                        val newBackgroundDrawable = LayerDrawable(
                            arrayOf(
                                drawable(R.drawable.img_referral_ambassador),
                                userPictureDrawable
                            )
                        ).apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                setLayerSize(1, getPx(106), getPx(106))
                            }
                            setLayerInset(1, getPx(153), getPx(143), getPx(153), getPx(21))
                        }

                        // Cross-fades from the placeholder layers to the picture layers;
                        // startTransition takes its duration in milliseconds, here 400.
                        val transitionDrawable =
                            TransitionDrawable(arrayOf(defaultLayerDrawable, newBackgroundDrawable))
                        binding.sponsorshipAmbassadorBackgroundIv.setImageDrawable(transitionDrawable)
                        transitionDrawable.startTransition(400)
                    }
                })
        }
        // Made visible at once, so the placeholder shows while the picture is still loading.
        binding.sponsorshipAmbassadorBackgroundIv.visible()
    }

    private fun updateSponsorshipKey(sponsorshipUiState: SponsorshipUiState) {
        // With a null key the dots keep looping and the code text stays hidden.
        sponsorshipUiState.sponsorshipKey?.let {
            sponsorshipKeyLoadingAvd?.clearAnimationCallbacks()
            binding.sponsorshipCodeLoadingIv.gone()
            binding.sponsorshipCodeTv.text = it
            binding.sponsorshipCodeTv.visible()
        }
    }

    private fun updateUsersAccepted(sponsoredUsers: SponsoredUsers?) {
        // Shows the total field, not the size of the users list; a null sponsoredUsers or total
        // shows "0".
        binding.sponsorshipUsersAcceptedNbTv.text = (sponsoredUsers?.total ?: 0).toString()

        binding.sponsorshipUsersAcceptedDetailsTv.setSafeOnClickListener {
            viewModel.trackUxEvent("referral_see_details")
            // The class name serves as the fragment tag in childFragmentManager.
            SponsorshipUsersFragment().show(childFragmentManager, SponsorshipUsersFragment::class.java.name)
        }
        binding.sponsorshipUsersAcceptedGroup.visible()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentSponsorshipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the callbacks first stops an animation-end callback from reading the binding
        // after it is set to null below.
        sponsorshipKeyLoadingAvd?.clearAnimationCallbacks()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first because the observer's Loading branch starts the drawable that
        // initView creates.
        initView()
        observeViewModel()
    }
}
