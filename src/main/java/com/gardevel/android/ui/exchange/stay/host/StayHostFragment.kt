/*
 * Shows a finished or ongoing stay exchange from the host's side: the guest, the home picture, the
 * exchange status and whichever action panel applies (cancel, rate, or release or keep a deposit
 * or guest points). The conversation comes from the parent-scoped ExchangeViewModel;
 * refreshExchange picks the exchange this user hosts, and onExchangesSuccess renders it through
 * initHome and initView. Each deposit or guest-points action goes through a yes/no dialog to
 * StayHostViewModel. A successful result calls refreshConversation, and the conversation observer
 * then renders the screen again. Cancel and rate screens open as separate activities, and their
 * results arrive in onActivityResult under request codes 0 and 1.
 */
package com.gardevel.android.ui.exchange.stay.host

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentStayHostBinding
import com.gardevel.android.ui.conversations.data.FinalizedExchangeStatus
import com.gardevel.android.ui.exchange.actions.cancel.ExchangeCancelFragment
import com.gardevel.android.ui.exchange.common.ExchangeViewModel
import com.gardevel.android.ui.exchange.details.rate.ExchangeRateFragment
import com.gardevel.android.ui.exchange.stay.host.enums.DepositAction
import com.gardevel.android.ui.exchange.stay.host.enums.GuestPointsAction
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.global.views.FinalizedExchangeDetailsView
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getAppVersionCode
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.utils.BitmapUiUtils
import dagger.hilt.android.AndroidEntryPoint
import exchange.Exchange
import user.UserProfile
import dates.DateFormatter
import dates.getPackageInfoCompat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class StayHostFragment : Hilt_StayHostFragment<StayHostViewModel>(),
    FinalizedExchangeDetailsView.FinalizedExchangeDetailsListener {

    companion object {
        fun newInstance(): StayHostFragment {
            return StayHostFragment()
        }
    }

    override val viewModel: StayHostViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this fragment sees the same conversation state as its
     * parent. requireParentFragment throws if this fragment is not nested in another fragment.
     */
    internal val exchangeViewModel: ExchangeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentStayHostBinding? = null

    /**
     * Set by refreshExchange from the conversation, and replaced directly by the deposit and
     * guest-points success handlers until the next conversation refresh overwrites it.
     */
    internal var exchange: Exchange? = null
    /**
     * True only when the conversation holds exactly two exchanges, one per direction; it hides the
     * contact view and is passed to the cancel screen.
     */
    private var isReciprocal = false
    /**
     * Assigned only in the reciprocal case, to the exchange in which the current user is not the
     * host.
     */
    private var otherExchange: Exchange? = null

    override val screenName: String
        get() = "conversation_finalized_host_screen"
    /**
     * Starts as RUNNING and is changed only by the cancel, deposit, rate and finished branches of
     * initView. Nothing sets it back to RUNNING, so a status set on one render stays for later
     * renders.
     */
    private var exchangeStatus = FinalizedExchangeStatus.RUNNING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStayHostBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    private fun contactUs() {
        val release = Build.VERSION.RELEASE // OS version
        val phoneModel = Build.MODEL
        val phoneBrand = Build.BRAND
        val deviceModel = "$phoneModel - $phoneBrand"

        // Stays empty if the package lookup throws, so the email body still gets built without a
        // version.
        var versionName = ""
        try {
            versionName = requireActivity()
                .packageManager
                .getPackageInfoCompat(requireActivity().packageName)
                .versionName +
                    "-${context?.getAppVersionCode()}"
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignored on purpose
        }

        val userId = exchangeViewModel.currentUserId().toString()
        // With a device country of FR and exchange id 42, the subject reads "(FR) Exchange problem
        // ID: 42".
        val subject = String.format(
            Locale.getDefault(),
            "(%s) Exchange problem ID: %d",
            Locale.getDefault().country,
            exchange?.id
        )

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The mailto: scheme on ACTION_SENDTO limits the matching activities to email clients.
            data = Uri.parse("mailto:")

            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.mail_gardevel_contact)))
            putExtra(Intent.EXTRA_CC, arrayOf(""))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(
                Intent.EXTRA_TEXT,
                getString(
                    R.string.me_contact_us_email,
                    deviceModel,
                    release,
                    versionName,
                    userId
                )
            )
        }

        // The chooser is used so the user can pick an email app. If no activity can handle the
        // intent, a toast is shown instead of crashing.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                "There is no email client installed.", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Fills the contact card only for a one-way, not cancelled exchange whose other user is known.
     * In every other case the card keeps its previous content; onExchangesSuccess hides it for the
     * reciprocal and cancelled cases.
     */
    internal fun initContactView(otherUser: UserProfile?) {
        exchange?.let { exchange ->
            if (!isReciprocal && !exchange.isCancelled && otherUser != null) {
                // The exchange is expected to carry its home here; a missing home throws.
                val home = exchange.home!!

                binding.finalizedExchangeContactView.init(
                    exchange,
                    home,
                    otherUser,
                    true
                )
            }
        }
    }

    private fun initHome() {
        // Takes the first picture whose path is not null or blank. Without one, the static
        // placeholder is shown.
        val firstPicture = exchange?.home?.pictures?.firstOrNull { !it.path.isNullOrBlank() }
        if (firstPicture != null) {
            firstPicture.path?.let { pathPicture ->
                val createHomePictureUrl = BitmapUiUtils.createHomePictureUrl(pathPicture)

                // Loads the picture through Glide with a timeout, passing the home placeholder
                // drawable for both drawable arguments of the transform.
                GlideApp.with(this)
                    .loadWithTimeout(createHomePictureUrl)
                    .centerInsideTransform(
                        context.drawable(R.drawable.ic_home_placeholder),
                        context.drawable(R.drawable.ic_home_placeholder)
                    )
                    .into(binding.stayHomeImage)
            }
        } else {
            binding.stayHomeImage.setImageDrawable(drawable(R.drawable.ic_home_placeholder))
        }

        // The home is read when the user taps, not when the listener is set, so the tap uses the
        // latest exchange; a null exchange or home throws at that moment.
        binding.stayHomeImage.setOnClickListener {
            val home = exchange!!.home!!
            startActivity(
                HomeActivity.intent(
                    requireActivity(),
                    home,
                    isPreview = true,
                    0,
                    null,
                    analyticProvenance = "finalized_exchange"
                )
            )
        }
    }

    /**
     * Chooses the visible panels and the status from the exchange flags and dates. The cancelled
     * check comes first, then "not started yet", then deposit, then rateable, then "already
     * ended". Example: a rateable exchange with a deposit that started yesterday gets the deposit
     * panel, because hasDeposit is checked first.
     */
    private fun initView() {
        val isCancelled = exchange?.isCancelled ?: false
        val isItGuestExchange = exchange?.hasDeposit ?: false

        // Panels are hidden up front; the branch chosen below may make some of them visible again.
        if (!isItGuestExchange) {
            binding.handleDepositLayout.gone()
            binding.bottomLayout.gone()
        }
        if (exchange?.isRateable == false) {
            binding.bottomLayout.gone()
            binding.rateExchangeLayout.gone()
        }

        val now = Calendar.getInstance()
        val calendarStart = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()
        // Needs a non-null exchange; the start and end dates are parsed into calendars and
        // compared with the current time.
        calendarStart.time = DateFormatter.parseDate(exchange!!.startDate)
        calendarEnd.time = DateFormatter.parseDate(exchange!!.endDate)

        if (isCancelled) {
            setCancelView()
        } else {
            // Before the start date, only the cancel option is set up, and the status stays at its
            // current value, which is RUNNING on first render.
            if (now.time.before(calendarStart.time)) { // not_started
                setDefaultView()
            } else {
                when {
                    isItGuestExchange -> {
                        setHandleDepositView()
                    }

                    exchange?.isRateable == true -> {
                        setRateView()
                    }

                    // Reached only for an exchange with no deposit that is not rateable. It is
                    // marked finished once its end date has passed, and otherwise left as running.
                    calendarEnd.time.before(now.time) -> { // finished
                        exchangeStatus = FinalizedExchangeStatus.FINISHED
                    }

                    else -> { // running
                    }
                }
            }
        }

        // Runs after the branch above so the status view gets the status just computed, along with
        // the guest's first name.
        binding.finalizedExchangeStatusView.init(
            exchangeStatus,
            exchange?.guest?.firstName,
            null,
            true
        )

        // Returns to the top after every render, including re-renders after a refresh.
        binding.stayHostScrollView.scrollTo(0, 0)
    }

    /**
     * Does nothing if the guest's first name or the conversation id is missing. Otherwise it asks
     * for confirmation and then requests that the deposit be held.
     */
    private fun keepDeposit() {
        val otherUserFirstName = exchange?.guest?.firstName ?: return
        val conversationId = exchangeViewModel.currentConversation?.id?.toInt() ?: return

        val dialogMessage = getString(
            R.string.exchange_hold_deposit_confirm_text,
            otherUserFirstName
        )

        showDialog(dialogMessage) {
            viewModel.handleDeposit(conversationId, DepositAction.HOLD_DEPOSIT)
        }
    }

    /**
     * Needs only the conversation id. After the user confirms, it asks the view model to keep the
     * guest points.
     */
    private fun keepGps() {
        val conversationId = exchangeViewModel.currentConversation?.id?.toInt() ?: return

        val dialogMessage = getString(R.string.exchange_keep_guestpoints_confirm_text)

        showDialog(dialogMessage) {
            viewModel.handleGuestPoints(conversationId, GuestPointsAction.HOLD_GUESTPOINTS)
        }
    }

    private fun observeViewModel() {
        // Fills the exchange field from a conversation already cached in the shared view model;
        // the screen itself is drawn only on a Success emission below.
        if (exchangeViewModel.currentConversation?.exchanges != null) {
            refreshExchange()
        }

        exchangeViewModel.conversation.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.exchangeStayHostLoader.showDelayed(lifecycle)
                }

                is Resource.Success -> {
                    // Rendering waits until the delayed hide of the loader finishes. The contact
                    // view is set up even when the conversation has no exchanges; initContactView
                    // then works on whatever exchange is already held.
                    binding.exchangeStayHostLoader.hideDelayed {
                        if (resource.data.conversation.exchanges != null) {
                            refreshExchange()
                            onExchangesSuccess()
                        }
                        initContactView(resource.data.conversation.otherUser)
                    }
                }

                is Resource.Error -> {
                    binding.exchangeStayHostLoader.hideDelayed()
                }
            }
        }

        // The response carries both the API result and the action that was sent, so the snackbar
        // can say whether the deposit was kept or given back.
        viewModel.exchangeDeposit.observe(viewLifecycleOwner) { response ->
            when (val apiResult = response.exchange) {
                is Resource.Loading -> {
                    showLoader()
                }

                is Resource.Success -> {
                    hideLoader {
                        exchange = apiResult.data

                        val snackbarMsg = when (response.depositAction) {
                            DepositAction.HOLD_DEPOSIT -> {
                                getString(R.string.inbox_details_snackbar_kept_deposit)
                            }

                            DepositAction.RELEASE_DEPOSIT -> {
                                getString(R.string.inbox_details_snackbar_gaveback_deposit)
                            }
                        }

                        showSnackbar(snackbarMsg, UiFeedbacksStyle.SUCCESS)
                        // Reloads the shared conversation; its Success emission runs
                        // refreshExchange and onExchangesSuccess again, which redraws the panels
                        // for the new deposit state.
                        exchangeViewModel.refreshConversation()
                    }
                }

                is Resource.Error -> {
                    hideLoader {
                        handleError(apiResult.errorUi)
                    }
                }
            }
        }

        // Same flow as the deposit observer, but for guest points; the action in the response
        // picks the snackbar text.
        viewModel.exchangeGuestPoints.observe(viewLifecycleOwner) { response ->
            when (val apiResult = response.exchange) {
                is Resource.Loading -> {
                    showLoader()
                }

                is Resource.Success -> {
                    hideLoader {
                        exchange = apiResult.data

                        val snackbarMsg = when (response.guestPointsAction) {
                            GuestPointsAction.HOLD_GUESTPOINTS -> {
                                getString(R.string.inbox_details_snackbar_kept_gp)
                            }

                            GuestPointsAction.RELEASE_GUESTPOINTS -> {
                                getString(R.string.inbox_details_snackbar_gaveback_gp)
                            }
                        }

                        showSnackbar(snackbarMsg, UiFeedbacksStyle.SUCCESS)
                        exchangeViewModel.refreshConversation()
                    }
                }

                is Resource.Error -> {
                    hideLoader {
                        handleError(apiResult.errorUi)
                    }
                }
            }
        }
    }

    /**
     * Draws everything that depends on the selected exchange. The details view and the title need
     * a non-null exchange; initHome and initView run regardless. The scroll view is made visible
     * only here, so the content stays hidden until the first successful load.
     */
    internal fun onExchangesSuccess() {
        exchange?.let { exchange ->
            binding.finalizedExchangeDetailsView.init(exchange, this, true)

            binding.stayTitle.text = String.format(
                Locale.getDefault(),
                getString(R.string.exchange_stay_title_host),
                exchange.guest?.firstName
            )

            // Hides the contact view for reciprocal or cancelled exchanges, the same cases
            // initContactView skips.
            if (isReciprocal || exchange.isCancelled) {
                binding.finalizedExchangeContactView.gone()
            }
        }

        initHome()
        initView()
        binding.stayContactUsTextView.setOnClickListener { contactUs() }

        binding.stayHostScrollView.visible()
    }

    /**
     * Opens the rating screen with request code 1, which onActivityResult handles. This local
     * isReciprocal comes from the view model, not from the field, and a missing conversation id is
     * sent as 0.
     */
    private fun rateExchange() {
        val backEvent = ExchangeRateFragment::class.java.name

        val firstName = exchangeViewModel.currentConversation?.otherUser?.firstName

        val isReciprocal = exchangeViewModel.isReciprocal()
        val isHost = exchangeViewModel.isHost()
        val conversationId = exchangeViewModel.currentConversation?.id?.toInt() ?: 0

        startBackActivityForResult(
            clazz = backEvent,
            reqCode = 1,
            bundle = ExchangeRateFragment.newInstanceBundle(
                isHost,
                firstName,
                isReciprocal,
                conversationId
            )
        )
    }

    /**
     * Expects at least one exchange in the list. Example: with exchanges [A hosted by user 7, B
     * hosted by user 9] and current user 9, exchange becomes B and otherExchange becomes A. If
     * neither host matches, exchange becomes the second entry. Any list size other than two takes
     * the first entry.
     */
    internal fun refreshExchange() {
        val value = exchangeViewModel.conversationState ?: return
        val exchangeResponse = value.conversation

        exchangeResponse.exchanges?.let { exchanges ->
            isReciprocal = exchanges.size == 2

            if (isReciprocal) {
                exchange = if (exchanges[0]
                        .host
                        ?.id == value.currentUserId
                ) exchanges[0] else exchanges[1]
                otherExchange = if (exchanges[0]
                        .host
                        ?.id == value.currentUserId
                ) exchanges[1] else exchanges[0]
            } else {
                exchange = exchanges[0]
            }
        }
    }

    /**
     * Like keepDeposit, but the dialog text and the RELEASE_DEPOSIT action return the deposit to
     * the guest.
     */
    private fun releaseDeposit() {
        val otherUserFirstName = exchange?.guest?.firstName ?: return
        val conversationId = exchangeViewModel.currentConversation?.id?.toInt() ?: return

        val dialogMessage = getString(
            R.string.exchange_cancel_deposit_confirm_text,
            otherUserFirstName
        )

        showDialog(dialogMessage) {
            viewModel.handleDeposit(conversationId, DepositAction.RELEASE_DEPOSIT)
        }
    }

    /**
     * Needs only the conversation id. After the user confirms, it asks the view model to give the
     * guest points back.
     */
    private fun releaseGps() {
        val conversationId = exchangeViewModel.currentConversation?.id?.toInt() ?: return

        val dialogMessage = getString(R.string.exchange_give_back_guestpoints_confirm_text)

        showDialog(dialogMessage) {
            viewModel.handleGuestPoints(conversationId, GuestPointsAction.RELEASE_GUESTPOINTS)
        }
    }

    /**
     * For a cancelled exchange, guest points that still need handling take precedence over a
     * deposit. With neither, both handling panels are hidden and bottomLayout keeps whatever state
     * initView gave it.
     */
    private fun setCancelView() {
        exchangeStatus = FinalizedExchangeStatus.CANCELED
        binding.stayCancelExchange.gone()

        if (exchange?.withGuestPoints == true && exchange?.hasGuestPointsToHandle == true) {
            binding.bottomLayout.visible()
            binding.rateExchangeLayout.gone()
            binding.handleGPLayout.visible()
            binding.handleDepositLayout.gone()

            binding.releaseGPTextView.setOnClickListener { releaseGps() }
            binding.keepGPTextView.setOnClickListener { keepGps() }
        } else if (exchange?.hasDeposit == true) {
            binding.bottomLayout.visible()
            binding.rateExchangeLayout.gone()
            binding.handleGPLayout.gone()
            binding.handleDepositLayout.visible()

            binding.releaseDepositBtn.setOnClickListener { releaseDeposit() }
            binding.keepDepositBtn.setOnClickListener { keepDeposit() }
        } else {
            binding.handleGPLayout.gone()
            binding.handleDepositLayout.gone()
        }
    }

    /**
     * The cancel button shows only when the shared view model allows cancelling. The tap opens the
     * cancel screen with request code 0 and does nothing if the conversation id is missing.
     */
    private fun setDefaultView() {
        binding.stayCancelExchange.apply {
            visibleOrGone(exchangeViewModel.isCancellable())

            setOnClickListener {
                viewModel.trackUxEvent("exchange_cancel")

                val otherUser = exchange?.guest
                val conversationId = exchangeViewModel.currentConversation?.id?.toInt() ?: return@setOnClickListener

                startBackActivityForResult(
                    clazz = ExchangeCancelFragment::class.java.name,
                    reqCode = 0,
                    bundle = ExchangeCancelFragment.newInstanceBundle(
                        conversationId,
                        true,
                        isReciprocal,
                        otherUser?.firstName,
                        otherUser?.id,
                        otherUser?.avatarUrl
                    )
                )
            }
        }
    }

    /**
     * A started exchange with a deposit is shown as finished, whatever its end date, with only the
     * deposit panel visible.
     */
    private fun setHandleDepositView() {
        exchangeStatus = FinalizedExchangeStatus.FINISHED
        binding.bottomLayout.visible()
        binding.rateExchangeLayout.gone()
        binding.handleGPLayout.gone()
        binding.handleDepositLayout.visible()

        binding.releaseDepositBtn.setOnClickListener { releaseDeposit() }
        binding.keepDepositBtn.setOnClickListener { keepDeposit() }
    }

    /**
     * The status is set to finished before the check for existing ratings. This branch is reached
     * only without a deposit, so initView has already hidden bottomLayout, and an exchange that is
     * already rated shows no bottom panel.
     */
    private fun setRateView() {
        exchangeStatus = FinalizedExchangeStatus.FINISHED

        if (!exchange?.ratings.isNullOrEmpty()) return

        binding.bottomLayout.visible()
        binding.rateExchangeLayout.visible()
        binding.handleGPLayout.gone()
        binding.handleDepositLayout.gone()

        binding.rateExchangeButton.run {
            enable()

            text = getString(R.string.inbox_details_rate_exchange)

            setOnClickListener {
                viewModel.trackUxEvent("conversation_exchange_review")
                rateExchange()
            }
        }
    }

    /**
     * The callback runs only on the positive button, after the dialog is dismissed; the negative
     * button only closes the dialog.
     */
    private fun showDialog(message: String, positiveCallback: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setTitle(R.string.exchange_generic_confirm_title)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                positiveCallback()
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    override fun onAssistanceClick() {
    }

    override fun onInsuranceClick() {
    }

    /**
     * Opens a BackActivity that hosts WebViewFragment by class name, passing the link under the
     * URL extra key the web view screen reads.
     */
    override fun onPackClicked() {
        val className: String = WebViewFragment::class.java.name

        startActivity(BackActivity.intent(context, true).apply {
            putExtras(Bundle().also {
                it.putString(
                    "com.gardevel.android.webview.url",
                    this@StayHostFragment.string(R.string.zenpack_learn_more_link)
                )
                it.putString("className", className)
            })
        })
    }

    /**
     * Both request codes only act on RESULT_OK. Any other code or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> { // Exchange cancelled
                if (resultCode == Activity.RESULT_OK) {
                    showSnackbar(
                        string(R.string.inbox_details_snackbar_cancelled),
                        UiFeedbacksStyle.SUCCESS
                    )
                    exchangeViewModel.refreshConversation()
                    // After a cancellation, marks the hosting activity's result as OK so the
                    // screen that opened it can react.
                    activity?.setResult(Activity.RESULT_OK)
                }
            }

            1 -> { // Exchange rated
                if (resultCode == Activity.RESULT_OK) {
                    // A new rating changes which panels apply, so the conversation is reloaded and
                    // the screen is drawn again.
                    exchangeViewModel.refreshConversation()
                }
            }
        }
    }
}
