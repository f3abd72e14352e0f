/*
 * Shows a bottom sheet confirming a sponsorship association, built from a
 * GodfatherAssociationResponse that newInstance stores as a Parcelable argument. onCreateDialog
 * opens the sheet fully expanded. The view binding lives from onCreateView to onDestroyView, and
 * initView fills the view in between. With an association it shows the first name and a round
 * picture, then starts the success animation after a delay; without one the name, picture and
 * subtitle are hidden. One button dismisses the sheet, and the other opens BackActivity with a
 * class name extra and then dismisses.
 */
package com.gardevel.android.ui.profile.ui.sponsorship

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.sponsorship.GodfatherAssociationResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.components.sponsorship.SponsorshipFragment
import com.gardevel.android.databinding.FragmentDialogSponsorshipSuccessBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.utils.BitmapUiUtils

class ProfileSponsorshipSuccessDialogFragment : BaseBottomSheetFragment() {

    override val screenName = "ProfileSponsorshipSuccessScreen"

    companion object {
        /**
         * Passes the association through the arguments bundle under ARG_GODFATHER rather than a
         * constructor parameter, so the value is kept when the system recreates the fragment.
         */
        fun newInstance(
            godfatherAssociation: GodfatherAssociationResponse
        ): ProfileSponsorshipSuccessDialogFragment {
            val fragment = ProfileSponsorshipSuccessDialogFragment()

            val bundle = Bundle()
            bundle.putParcelable(ARG_GODFATHER, godfatherAssociation)
            fragment.arguments = bundle

            return fragment
        }

        private const val ARG_GODFATHER = "com.gardevel.android.profile.ui.sponsorship.Godfather"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set here, because setStyle only affects a dialog created after the
        // call, and onCreateDialog runs later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme_NoStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Only a BottomSheetDialog is expanded and given a transparent navigation bar; any other
        // Dialog from the base class is returned as it is.
        return (dialog as? BottomSheetDialog)?.also {
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.window?.updateSystemBars(
                it.context,
                navigationBarColor = color(R.color.transparent)
            )
        } ?: dialog
    }

    private var _binding: FragmentDialogSponsorshipSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Read once, on first access. It is null when the fragment has no arguments or the stored
     * value is not a GodfatherAssociationResponse. API 33 and higher use the typed getParcelable,
     * while older versions cast the untyped result.
     */
    private val godfather: GodfatherAssociationResponse? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_GODFATHER, GodfatherAssociationResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_GODFATHER) as? GodfatherAssociationResponse
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogSponsorshipSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        godfather?.let { godfather ->
            binding.sponsorshipSuccessUsernameTv.text = godfather.firstName
            // A null or blank CDN link falls through to the placeholder branch below, because
            // ifBlank turns whitespace-only text into null.
            godfather.image?.cdnLink?.ifBlank { null }?.also {
                // The thumbnail URL is derived from the CDN link by BitmapUiUtils and loaded into
                // the round picture view.
                GlideApp.with(this)
                    .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(it))
                    .circleTransform(
                        context.drawable(R.drawable.ic_person_round_placeholder),
                        context.drawable(R.drawable.ic_person_round_placeholder)
                    )
                    .into(binding.sponsorshipSuccessUserPictureIv)
            } ?: run {
                binding.sponsorshipSuccessUserPictureIv.setImageDrawable(
                    context.drawable(R.drawable.ic_person_round_placeholder)
                )
            }

            // The animation starts 200 ms after the view is created. The callback reads _binding
            // and does nothing once onDestroyView has cleared it, so a dismiss within those 200
            // ms skips the animation.
            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.let { b ->
                    b.sponsorshipSuccessIv.visible()
                    (b.sponsorshipSuccessIv.drawable as? Animatable)?.start()
                }
            }, 200)
        } ?: run {
            // Without an association there is no name or picture to show, so these views are
            // hidden and the delayed animation is never scheduled.
            binding.sponsorshipSuccessUsernameTv.gone()
            binding.sponsorshipSuccessUserPictureIv.gone()
            binding.sponsorshipSuccessSubtitleTv.gone()
        }

        // Closes the sheet without navigating anywhere.
        binding.sponsorshipSuccessCancelBtn.setOnClickListener {
            dismiss()
        }

        binding.sponsorshipSuccessBenefitsBtn.setSafeOnClickListener {
            // The intent is built from context before dismiss, while the fragment is still
            // attached. BackActivity receives the SponsorshipFragment class name under the
            // "className" key.
            val intent = Intent(context, BackActivity::class.java)
            val bundle = Bundle()
            bundle.putString("className", SponsorshipFragment::class.java.name)
            intent.putExtras(bundle)
            startActivity(intent)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; after this line, reading binding
        // throws.
        _binding = null
    }
}
