/*
 * Shows the guest's view of a finalized stay exchange inside a conversation, reading its data from
 * an ExchangeViewModel shared with the parent fragment. When the observed conversation loads,
 * refreshExchange picks the exchange that belongs to the current user, and onExchangeSuccess then
 * fills the details, status, home photo and contact views from it. initView chooses one status
 * branch from the dates and flags, and that branch sets up either the cancel button or the rate
 * button. The cancel and rate screens are opened with request codes 0 and 1, and onActivityResult
 * reloads the conversation when either returns RESULT_OK. The help, insurance and pack links, redo
 * and contact actions each start their own activity.
 */
package com.gardevel.android.ui.exchange.stay.guest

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
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentStayDetailsBinding
import com.gardevel.android.ui.contact.ui.ContactFragment
import com.gardevel.android.ui.conversations.data.FinalizedExchangeStatus
import com.gardevel.android.ui.exchange.actions.cancel.ExchangeCancelFragment
import com.gardevel.android.ui.exchange.common.ExchangeViewModel
import com.gardevel.android.ui.exchange.details.rate.ExchangeRateFragment
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.global.views.FinalizedExchangeDetailsView
import com.gardevel.android.ui.global.views.FinalizedExchangeStatusView
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getAppVersionCode
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.toast
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.utils.BitmapUiUtils
import dagger.hilt.android.AndroidEntryPoint
import exchange.Exchange
import dates.DateFormatter
import dates.getPackageInfoCompat
import search.LastSearchDetails
import searchdata.SearchRange
import searchdata.SearchRangeHolder
import user.UserProfile
import java.util.Calendar
import java.util.Locale
import java.util.Objects

@AndroidEntryPoint
class StayGuestFragment
    : Hilt_StayGuestFragment(),
    FinalizedExchangeDetailsView.FinalizedExchangeDetailsListener,
    FinalizedExchangeStatusView.FinalizedExchangeStatusListener {

    // Scoped to the parent fragment, so this fragment and its parent share one ViewModel instance
    // and the same conversation state.
    override val viewModel: ExchangeViewModel by viewModels({ requireParentFragment() })

    private var _binding: FragmentStayDetailsBinding? = null
    // Only valid between onCreateView and onDestroyView; reading it outside that window throws,
    // because onDestroyView resets the backing field to null.
    private val binding get() = _binding!!

    // Stays null until refreshExchange finds exchanges in the conversation state; every view setup
    // below reads it through safe calls.
    private var exchange: Exchange? = null

    // Set only by refreshExchange when the conversation holds two exchanges; it is passed on to
    // the cancel screen.
    private var isReciprocal = false

    override val screenName = "conversation_finalized_guest_screen"

    companion object {
        fun newInstance() = StayGuestFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStayDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // The assistance, insurance and pack handlers share one pattern: a BackActivity intent whose
    // extras carry a URL, an optional title and the WebViewFragment class name for that activity
    // to show.
    override fun onAssistanceClick() {
        val className = WebViewFragment::class.java.name
        val intent = BackActivity.intent(context, true)
        val bundle = Bundle().apply {
            putString(
                "com.gardevel.android.webview.url",
                getString(R.string.assistance_link))
            putString("title", getString(R.string.inbox_insurance_title))
            putString("className", className)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onInsuranceClick() {
        val className = WebViewFragment::class.java.name
        val intent = BackActivity.intent(context, true)
        val bundle = Bundle().apply {
            putString(
                "com.gardevel.android.webview.url",
                getString(R.string.insurance_link))
            putString("title", getString(R.string.inbox_assistance_title))
            putString("className", className)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    // Unlike the two handlers above, this bundle carries no title extra.
    override fun onPackClicked() {
        val className = WebViewFragment::class.java.name
        val intent = BackActivity.intent(context, true)
        val bundle = Bundle().apply {
            putString(
                "com.gardevel.android.webview.url",
                string(R.string.zenpack_learn_more_link)
            )
            putString("className", className)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onRedoExchange() {
        redoExchange()
    }

    // Opens a mail chooser prefilled with device, OS, app version and user id, so support can
    // identify the reporter.
    private fun contactUs() {
        val OSVersion = Build.VERSION.RELEASE
        val deviceInfos = Build.MODEL + " - " + Build.BRAND
        var appName = ""
        try {
            // If the package lookup throws, the catch leaves appName as it was set before the try,
            // and the mail is still sent.
            val versionName = activity?.packageManager?.getPackageInfoCompat(requireActivity().packageName)?.versionName
            appName = "$versionName-${activity?.getAppVersionCode()}"
        } catch (e: PackageManager.NameNotFoundException) {
            // ignore
        }
        val deviceId = viewModel.currentUserId().toString()
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.mail_gardevel_contact)))
        intent.putExtra(Intent.EXTRA_CC, arrayOf(""))
        // Example: a French default locale and exchange id 42 give "(FR) Exchange problem ID: 42";
        // with no exchange loaded, the id falls back to 0.
        val subject = String.format(
            Locale.getDefault(),
            "(%s) Exchange problem ID: %d",
            Locale.getDefault().country,
            exchange?.id() ?: 0
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, getString(
            R.string.me_contact_us_email, deviceInfos, OSVersion, appName, deviceId))
        // The chooser fails with ActivityNotFoundException when no app handles mailto, and the
        // user then gets a toast rather than a crash.
        try {
            startActivity(
                Intent.createChooser(
                    intent, getString(R.string.send_email)))
        } catch (ex: ActivityNotFoundException) {
            toast("There is no email client installed.")
        }
    }

    // Loading shows the loader after a delay, Error only hides it, and Success hides it and then
    // fills the screen in its completion callback.
    private fun observeViewModel() {
        with(viewModel) {
            // Picks the exchange right away when the conversation is already known, so exchange is
            // set before the first emission arrives.
            if (currentConversation != null) refreshExchange()
            conversation.observe(viewLifecycleOwner) {
                if (it is Resource.Loading) {
                    binding.exchangeStayGuestLoader.showDelayed(lifecycle)
                } else if (it is Resource.Success) {
                    binding.exchangeStayGuestLoader.hideDelayed {
                        // refreshExchange must run before onExchangeSuccess and initContact,
                        // because both read the exchange field that it assigns.
                        if (it.data.conversation.exchanges != null) {
                            refreshExchange()
                            onExchangeSuccess()
                        }
                        it.data.conversation.user?.let { userProfile ->
                            initContact(userProfile)
                        }
                    }
                } else if (it is Resource.Error) {
                    binding.exchangeStayGuestLoader.hideDelayed()
                }
            }
        }
    }

    // Shows the contact card only when the exchange has contact data; otherwise the view is
    // hidden.
    private fun initContact(userProfile: UserProfile) {
        with(binding) {
            if (exchange?.hasContact() == true) {
                stayGuestContactView.init(exchange!!, exchange!!.home()!!, userProfile)
            } else {
                stayGuestContactView.gone()
            }
        }
    }

    // Before the start date only cancelling is possible; the button's visibility follows
    // viewModel.isCancellable(). The status still reports RUNNING.
    private fun initPreExchangeView(): FinalizedExchangeStatus {
        with(binding.stayCancelExchange) {
            visibleOrGone(viewModel.isCancellable())
            setOnClickListener {
                viewModel.trackUxEvent("exchange_cancel")
                val className = ExchangeCancelFragment::class.java.name
                // Request code 0 marks the cancel flow; onActivityResult uses it to show the
                // cancellation snackbar and refresh.
                startBackActivityForResult(className, 0, ExchangeCancelFragment.newInstanceBundle(
                        viewModel.currentConversation?.id ?: 0,
                        false,
                        isReciprocal,
                        viewModel.currentConversation?.user?.firstName(),
                    viewModel.currentConversation?.user?.id(),
                    viewModel.currentConversation?.user?.avatarUrl()
                )
                )
            }
        }
        return FinalizedExchangeStatus.RUNNING
    }

    // A canceled exchange never shows the cancel button. The bottom area appears only when guest
    // points exist and can be handled, and it then shows the points layout in place of rating.
    private fun initCanceledView(): FinalizedExchangeStatus {
        with(binding) {
            if (exchange?.hasGuestPoints() == true && exchange?.canHandleGuestPoints() == true) {
                bottomLayout.visible()
                rateExchangeLayout.gone()
                handleGPLayout.visible()
            }
            stayCancelExchange.gone()
        }
        return FinalizedExchangeStatus.CANCELED
    }

    // Both the button and its surrounding layout open the rating screen, but only the button click
    // sends the tracking event.
    private fun initRateView(): FinalizedExchangeStatus {
        with(binding) {
            bottomLayout.visible()
            rateExchangeLayout.visible()
            handleGPLayout.gone()
            with(rateExchangeButton) {
                enable()
                text = getString(R.string.inbox_details_rate)
                setOnClickListener {
                    viewModel.trackUxEvent("conversation_exchange_review")
                    rateExchange()
                }
            }
            rateExchangeLayout.setOnClickListener {
                rateExchange()
            }
        }
        return FinalizedExchangeStatus.FINISHED
    }

    // Called after refreshExchange. A canceled exchange hides the contact card here, even if
    // initContact later decides whether to show it.
    internal fun onExchangeSuccess() {
        with(binding) {
            exchange?.let {
                finalizedExchangeDetailsView.init(it, this@StayGuestFragment)
                if (it.isCanceled()) {
                    stayGuestContactView.gone()
                }
            }

            // initView runs before initHome, and the scroll view is made visible only after the
            // title is set, so the screen appears already filled.
            initView()
            initHome()

            stayTitle.text = String.format(
                Locale.getDefault(),
                string(R.string.inbox_details_your_exchange), exchange?.host()?.firstName())

            stayDetailsScrollView.visible()
        }
    }

    // Derives the display status from today's date, the exchange dates and its flags, runs the
    // matching setup branch, and hands the status to the status view.
    private fun initView() {
        val isCanceled = exchange?.isCanceled() ?: false
        val currentDate = Calendar.getInstance()
        val startDate = Calendar.getInstance().apply {
            clear()
            time = DateFormatter.parseDate(exchange?.startDate())
        }
        val endDate = Calendar.getInstance().apply {
            clear()
            time = DateFormatter.parseDate(exchange?.endDate())
        }

        // Hides rating when the exchange is not ratable. A canceled exchange with guest points
        // shows the bottom layout again in initCanceledView, which runs after this step.
        if (exchange?.isRatable() == false) with(binding) {
            bottomLayout.gone()
            rateExchangeLayout.gone()
        }

        // Order matters, because the first match wins. Example: not canceled and starting tomorrow
        // gives the pre-exchange branch even if ratable; started yesterday, ratable gives FINISHED
        // through the rate view; ended and not ratable gives FINISHED; otherwise RUNNING.
        val status: FinalizedExchangeStatus = when {
            isCanceled -> initCanceledView()
            currentDate.time.before(startDate.time) -> initPreExchangeView()
            exchange?.isRatable() == true -> initRateView()
            endDate.time.before(currentDate.time) -> FinalizedExchangeStatus.FINISHED
            else -> FinalizedExchangeStatus.RUNNING
        }
        with(binding) {
            finalizedExchangeStatusView.init(status, exchange?.host()?.firstName(), this@StayGuestFragment)
            stayDetailsScrollView.scrollTo(0, 0)
        }
    }

    private fun initHome() {
        with(binding) {
            exchange?.home()?.let {
                // Uses the first photo with a non-blank URL. With no such photo, or no home at
                // all, the placeholder drawable is shown instead.
                val firstValidHomePhoto = it.photos()?.firstOrNull {
                    !it.url().isNullOrBlank()
                }
                if (firstValidHomePhoto != null) {
                    GlideApp.with(this@StayGuestFragment)
                        .loadWithTimeout(BitmapUiUtils.createHomePictureUrl(firstValidHomePhoto.url()))
                        .centerInsideTransform(
                            drawable(context, R.drawable.ic_home_placeholder),
                            drawable(context, R.drawable.ic_home_placeholder)

                        )
                        .into(binding.stayHomeImage)
                } else {
                    stayHomeImage.setImageDrawable(drawable(R.drawable.ic_home_placeholder))
                }
            } ?: run {
                stayHomeImage.setImageDrawable(drawable(R.drawable.ic_home_placeholder))
            }

            // The home is copied with the conversation's user before HomeActivity opens, so that
            // screen gets this conversation's user with the home.
            stayHomeImage.setOnClickListener {
                exchange?.home()?.let {
                    startActivity(HomeActivity.intent(requireActivity(),
                        it.copy(user = viewModel.currentConversation?.user), false, from = "finalized_exchange"))
                }
            }
            stayContactUsTextView.setOnClickListener {
                contactUs()
            }
        }
    }

    // Request code 1 marks the rating flow; a RESULT_OK only reloads the conversation.
    private fun rateExchange() {
        val className = ExchangeRateFragment::class.java.name
        startBackActivityForResult(
            className,
            1,
            ExchangeRateFragment.newInstanceBundle(
                viewModel.isHost(),
                viewModel.currentConversation?.user?.firstName(),
                viewModel.isReciprocal(),
                viewModel.currentConversation?.id ?: 0
            )
        )
    }

    // Opens the contact screen for the same home. The search details are prefilled with the guest
    // count, and with the dates only when both are still after today's midnight.
    private fun redoExchange() {
        val calendar = Calendar.getInstance()
        // Truncates "now" to midnight, so an exchange starting today still counts as after today
        // and keeps its dates.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        var lastSearchDetails = LastSearchDetails()
        // Example: today 00:00 with start tomorrow and end next week copies both dates into the
        // range; a past exchange leaves the search with no dates.
        if (DateFormatter.parseDate(exchange?.startDate()).after(calendar.time) &&
                DateFormatter.parseDate(exchange!!.endDate()).after(calendar.time)) {
            lastSearchDetails = lastSearchDetails.copy(dates = (
                lastSearchDetails.dates ?: SearchRangeHolder()
            ).copy(range = SearchRange(
                exchange?.startDate(),
                exchange?.endDate()
            )))
        }
        // The guest count is converted to Int for LastSearchDetails; if it is null, guests stay at
        // the LastSearchDetails default.
        exchange?.guestCount()?.let {
            lastSearchDetails = lastSearchDetails.copy(guests = it.toInt())
        }
        val className = ContactFragment::class.java.name
        val intent = BackActivity.intent(context, true)
        val bundle = ContactFragment.newInstanceBundle(exchange?.home(), lastSearchDetails = lastSearchDetails,
            from = "finalized_exchange")
        // The bundle from newInstanceBundle is applied to a new Bundle, which then gets the
        // className extra that BackActivity uses to pick the fragment.
        intent.apply { putExtras( Bundle().apply { bundle.invoke(this); putString("className", className) }) }
        startActivity(intent)
    }

    // Reads the ViewModel's cached conversation state rather than the LiveData value, and does
    // nothing when that state or its exchange list is null.
    internal fun refreshExchange() {
        viewModel.conversationState?.let {
            it.conversation.exchanges?.let { exchangeList ->
                // A reciprocal exchange holds two entries: keep the one matching the current user
                if (exchangeList.size == 2) {
                    // Compares the guest of the first entry with the current user through
                    // Objects.equals, which also handles null ids. On a match the first entry is
                    // kept; otherwise the second.
                    val hostUserId = exchangeList.firstOrNull()?.guest()?.id()
                    exchange = if (Objects.equals(hostUserId, it.currentUserId)) exchangeList.first() else exchangeList[1]
                    isReciprocal = true
                } else {
                    // With any size other than two, the first entry is used and isReciprocal keeps
                    // its previous value.
                    exchange = exchangeList[0]
                }
            }
        }
    }

    // Only codes 0 and 1 are handled, and each only acts on RESULT_OK; other results are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showSnackbar(string(R.string.inbox_details_snackbar_cancelled), UiFeedbacksStyle.SUCCESS)
                    viewModel.refreshConversation()
                    // Passes the cancellation up as the hosting activity's result, so the screen
                    // that opened it also learns that the exchange changed.
                    activity?.setResult(Activity.RESULT_OK)
                }
            }
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.refreshConversation()
                }
            }
        }
    }
}
