/*
 * Shows a bottom-sheet dialog that explains why a home-related action is blocked, based on the
 * HomeBlocker passed to newInstance. The blocker is read lazily from the fragment arguments.
 * onCreateView inflates the binding, and onViewCreated then calls initView, which fills the image,
 * title, description, progress view and button for that blocker variant. A button click may send
 * an analytics event, may pass a HomeBlockerAction to the listener set through setListener, and
 * then dismisses the dialog. Dismissing clears the listener, so later clicks no longer reach the
 * caller.
 */
package com.gardevel.android.ui.home.ui.blocker

import analytics.AnalyticsEvent.ButtonBlockerEventData
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.databinding.DialogHomeBlockerBinding
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible

class HomeBlockerDialogFragment : BaseBottomSheetFragment() {

    /**
     * Holds the view binding only while the view exists. It is cleared in onDestroyView so the
     * fragment does not keep a destroyed view hierarchy alive.
     */
    private var _binding: DialogHomeBlockerBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, so only
     * view-lifecycle code such as initView may touch it.
     */
    private val binding get() = _binding!!
    /**
     * Receives the action chosen by the user. It stays null until setListener is called and is
     * reset by dismiss; while it is null, clicks only close the dialog.
     */
    private var listener : ((HomeBlockerAction) -> Unit)? = null
    /**
     * Resolved once on first access. It is null when there are no arguments or the stored value is
     * not a HomeBlocker, and a null value sends initView into its else branch.
     */
    private val homeBlocker by lazy {
        arguments?.let {
            // API 33 added the class-typed getParcelable. Older versions need the untyped call
            // followed by a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_BLOCKER, HomeBlocker::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_BLOCKER) as? HomeBlocker
            }
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance and the lazy read of homeBlocker, so both must use this
         * constant.
         */
        private const val ARG_BLOCKER = "com.gardevel.android.home.ui.contact.Blocker"
        /**
         * Stores the blocker in the fragment arguments rather than a field, because Android
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(homeBlocker: HomeBlocker) = HomeBlockerDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_BLOCKER, homeBlocker)
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Forces the sheet fully open instead of at its peek height. A dialog that is not a
        // BottomSheetDialog is returned unchanged.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Does not attach to the container, because the dialog framework adds the returned root
        // view itself.
        _binding = DialogHomeBlockerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs the binding, so it can only run after onCreateView has created it.
        initView()
    }

    private fun initView() {
        // A delegated (lazy) property cannot be smart-cast, so each branch below casts homeBlocker
        // again to read its fields.
        when (homeBlocker) {
            is HomeBlocker.NoHome -> {
                val origin = (homeBlocker as HomeBlocker.NoHome).origin
                with(binding) {
                    with(homeContactBlockerIv) {
                        setImageDrawable(drawable(R.drawable.ic_add_your_home))
                        visible()
                    }
                    // Only CONNECTION_PUSH gets its own title. PHOTO, CONTACT and any other
                    // origin, such as PUT_INCOMPLETE_HOME_ONLINE, use the create title.
                    homeContactBlockerTitleTv.text = getString(
                            when (origin) {
                                HomeBlockerOrigin.CONTACT, HomeBlockerOrigin.PHOTO -> R.string.home_blocker_create_title
                                HomeBlockerOrigin.CONNECTION_PUSH -> R.string.home_creation_connexion_push_title
                                else -> R.string.home_blocker_create_title
                            }
                    )
                    // Each origin picks its own description. For example, PHOTO maps to the photo
                    // text, while PUT_INCOMPLETE_HOME_ONLINE falls to else and shows the contact
                    // text.
                    homeContactBlockerDescTv.text = getString(
                            when (origin) {
                                HomeBlockerOrigin.PHOTO -> R.string.home_photo_blocker_create_content
                                HomeBlockerOrigin.CONTACT -> R.string.home_contact_blocker_create_content
                                HomeBlockerOrigin.CONNECTION_PUSH -> R.string.home_creation_connexion_push_content
                                else -> R.string.home_contact_blocker_create_content
                            }
                    )
                    homeContactBlockerProgressView.gone()
                    homeContactBlockerBtn.text = getString(R.string.home_blocker_create_cta)
                    homeContactBlockerBtn.setOnClickListener {
                        // The flags come from origin. For CONNECTION_PUSH both isPhoto and
                        // isContact are false, and isCreate is always true in this branch.
                        analyticsManager.track(
                                ButtonBlockerEventData(
                                        screenName,
                                        isPhoto = origin == HomeBlockerOrigin.PHOTO,
                                        isContact = origin == HomeBlockerOrigin.CONTACT,
                                        isCreate = true
                                )
                        )
                        // The listener must be invoked before dismiss, because dismiss sets it to
                        // null.
                        listener?.invoke(HomeBlockerAction.CreateHome(origin = origin))
                        dismiss()
                    }
                }
            }
            is HomeBlocker.Incomplete -> {
                val homeId = (homeBlocker as HomeBlocker.Incomplete).homeToCompleteId
                val origin = (homeBlocker as HomeBlocker.Incomplete).origin
                // The completion rate drives the progress animation below. In this variant the
                // progress view replaces the image.
                val homeToCompleteRate = (homeBlocker as HomeBlocker.Incomplete).homeToCompleteRate
                with(binding) {
                    with(homeContactBlockerTitleTv) {
                        // The title differs only for PUT_INCOMPLETE_HOME_ONLINE; every other
                        // origin gets the generic incomplete title.
                        text = when (origin) {
                            HomeBlockerOrigin.PUT_INCOMPLETE_HOME_ONLINE -> {
                                getString(R.string.home_blocker_incomplete_put_online_title)
                            }
                            else -> {
                                getString(R.string.home_blocker_incomplete_title)
                            }
                        }
                    }
                    with(homeContactBlockerDescTv) {
                        text = getString(
                                when (origin) {
                                    HomeBlockerOrigin.PHOTO -> R.string.home_photo_blocker_incomplete_content
                                    HomeBlockerOrigin.CONTACT -> R.string.home_contact_blocker_incomplete_content
                                    HomeBlockerOrigin.PUT_INCOMPLETE_HOME_ONLINE -> {
                                        R.string.home_blocker_incomplete_put_online_content
                                    }
                                    else -> R.string.home_contact_blocker_incomplete_content
                                }
                        )
                    }
                    homeContactBlockerProgressView.visible()
                    homeContactBlockerProgressView.animateHomeCompletion(homeToCompleteRate, 0)
                    homeContactBlockerIv.gone()
                    homeContactBlockerBtn.text =
                            getString(R.string.home_blocker_incomplete_cta)
                    homeContactBlockerBtn.setOnClickListener {
                        // Uses the same origin-derived flags as the create branch, but marks
                        // isComplete instead of isCreate.
                        analyticsManager.track(
                                ButtonBlockerEventData(
                                        screenName,
                                        isPhoto = origin == HomeBlockerOrigin.PHOTO,
                                        isContact = origin == HomeBlockerOrigin.CONTACT,
                                        isComplete = true
                                )
                        )
                        // Passes the id of the home to complete so the receiver knows which home
                        // to open.
                        listener?.invoke(HomeBlockerAction.CompleteHome(homeId, origin = origin))
                        dismiss()
                    }
                }
            }
            is HomeBlocker.Offline -> {
                // Unlike the create and complete branches, this branch tracks no analytics event.
                // Its button asks the listener to put this home back online.
                val homeId = (homeBlocker as HomeBlocker.Offline).homeId
                with(binding) {
                    with(homeContactBlockerIv) {
                        setImageDrawable(drawable(R.drawable.ic_error_app))
                        visible()
                    }
                    with(homeContactBlockerTitleTv) {
                        text = getString(R.string.home_contact_blocker_title)
                    }
                    with(homeContactBlockerDescTv) {
                        text = getString(R.string.home_contact_pop_up_description_home_offline)
                    }
                    homeContactBlockerProgressView.gone()
                    with(homeContactBlockerBtn) {
                        text = getString(R.string.home_contact_pop_up_cta_home_offline)
                        setOnClickListener {
                            listener?.invoke(HomeBlockerAction.SetHomeOnline(homeId))
                            dismiss()
                        }
                    }
                }
            }
            is HomeBlocker.NoAvailabilities -> {
                with(binding) {
                    with(homeContactBlockerIv) {
                        setImageDrawable(drawable(R.drawable.ic_error_app))
                        visible()
                    }
                    with(homeContactBlockerTitleTv) {
                        text = getString(R.string.home_contact_blocker_title)
                    }
                    with(homeContactBlockerDescTv) {
                        text =
                            getString(R.string.home_contact_pop_up_description_no_availability)
                    }
                    // This button only dismisses; no action reaches the listener.
                    homeContactBlockerBtn.text =
                        getString(R.string.home_contact_pop_up_cta_no_availability)
                    homeContactBlockerBtn.setOnClickListener {
                        dismiss()
                    }
                    homeContactBlockerProgressView.gone()
                }
            }
            is HomeBlocker.CollectionOnly -> {
                // Purely informational: it uses the generic title and an OK button that only
                // dismisses.
                with(binding) {
                    with(homeContactBlockerIv) {
                        setImageDrawable(drawable(R.drawable.ic_error_app))
                        visible()
                    }
                    with(homeContactBlockerTitleTv) {
                        text = getString(R.string.home_contact_blocker_title)
                    }
                    with(homeContactBlockerDescTv) {
                        text = getString(R.string.home_contact_pop_up_collection_only)
                    }
                    homeContactBlockerProgressView.gone()
                    with(homeContactBlockerBtn) {
                        text = getString(R.string.common_ok)
                        setOnClickListener {
                            dismiss()
                        }
                    }
                }
            }
            is HomeBlocker.VerifiedMemberOnly -> {
                with(binding) {
                    with(homeContactBlockerIv) {
                        setImageDrawable(drawable(R.drawable.ic_error_app))
                        visible()
                    }
                    with(homeContactBlockerTitleTv) {
                        text = getString(R.string.home_contact_blocker_title)
                    }
                    with(homeContactBlockerDescTv) {
                        text = getString(R.string.home_contact_pop_up_description_verified_member)
                    }
                    with(homeContactBlockerBtn) {
                        text = getString(R.string.home_contact_pop_up_cta_verified_member)
                    }
                    homeContactBlockerProgressView.gone()
                    with(homeContactBlockerBtn) {
                        text = getString(R.string.home_contact_pop_up_cta_verified_member)
                        setOnClickListener {
                            // Asks the caller to start member verification; the action carries no
                            // data.
                            listener?.invoke(HomeBlockerAction.Verify)
                            dismiss()
                        }
                    }
                }
            }
            else -> {
                // Reached for a null blocker or any variant not matched above. The description
                // text is not set here, and the button only dismisses.
                with(binding) {
                    with(homeContactBlockerIv) {
                        setImageDrawable(drawable(R.drawable.ic_error_app))
                        visible()
                    }
                    with(homeContactBlockerTitleTv) {
                        text = getString(R.string.home_contact_blocker_title)
                    }
                    with(homeContactBlockerBtn) {
                        text = getString(R.string.common_ok)
                        setOnClickListener {
                            dismiss()
                        }
                    }
                    homeContactBlockerProgressView.gone()
                }
            }
        }
    }

    /**
     * Replaces any earlier listener. Because it is a plain field, it is not restored if the system
     * recreates the fragment, so the caller must set it again.
     */
    fun setListener(listener : (HomeBlockerAction) -> Unit ) {
        this.listener = listener
    }

    /**
     * Also used as the screen name in the analytics events sent from initView.
     */
    override val screenName: String get() {
        return "HomeBlockerScreen"
    }

    override fun dismiss() {
        // Clears the callback before closing so no further action is delivered and the dialog
        // stops holding the caller's reference.
        listener = null
        super.dismiss()
    }
}
