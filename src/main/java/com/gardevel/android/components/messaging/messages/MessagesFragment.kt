/*
 * Shows one exchange conversation as a Compose screen inside a fragment, with a messages tab and a
 * details tab. It reads its state from view models scoped to the activity, so it shares the loaded
 * conversation, the messages and the profile with other screens of that activity. Once
 * exchangeDetailsState holds a conversation, one effect keyed on its id asks MessagesViewModel for
 * its messages. Another effect copies the id into conversationId, which onSaveInstanceState writes
 * and onCreate reads to fetch the conversation again after recreation. Toolbar, menu, tab and
 * contact callbacks end in the fragment's helpers, which replace fragments through
 * navigationListener or start activities and external intents.
 */
package com.gardevel.android.components.messaging.messages

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.analytics.AnalyticEventClass
import com.gardevel.android.components.analytics.AnalyticScreenUtils
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.exchange.summary.ExchangeSummaryFragment
import com.gardevel.android.ui.navme.helper.contactUserByMail
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.messaging.conversations.ConversationsListViewModel
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsContactAction
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.exchanges.ExchangeProductFragment
import com.gardevel.android.components.myExchanges.MyExchangesViewModel
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.profile.ProfileViewModel
import com.gardevel.android.components.profile.user
import com.gardevel.android.components.sponsorship.SponsorshipFragment
import com.gardevel.android.components.subscription.SubscriptionViewModel
import com.gardevel.android.ui.apprating.AppRatingChoiceFragment
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.getWebUrlBase
import com.gardevel.android.ui.theme.HomeExchangeTheme
import dates.DateFormatter
import errors.ErrorMessages
import exchange.ExchangeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class MessagesFragment : BaseFragment() {

    /**
     * Every view model here comes from activityViewModels, so each outlives this fragment and can
     * still hold state from an earlier screen. That is why onCreate clears the messages state
     * before anything is shown.
     */
    internal val viewModel: ExchangeDetailsViewModel by activityViewModels()
    internal val messageViewModel: MessagesViewModel by activityViewModels()
    internal val conversationViewModel: ConversationsListViewModel by activityViewModels()
    internal val myExchangesViewModel: MyExchangesViewModel by activityViewModels()
    internal val profileViewModel: ProfileViewModel by activityViewModels()
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    /**
     * Id of the conversation currently loaded, set by an effect in the composition and written to
     * the saved state. It stays null until a conversation loads and goes back to null if the
     * loaded conversation becomes null.
     */
    var conversationId: Int? = null

    /**
     * Sent as the screen name with every analytics event that SendScreenAnalytics reports below,
     * whichever page is showing.
     */
    public override val screenName: String
        get() = "ExchangeScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears what the activity-scoped messages view model holds from an earlier conversation,
        // before this fragment's composition starts collecting messagesState.
        messageViewModel.resetMessagesState()
        savedInstanceState?.takeIf { it.containsKey("conversationId") }?.let {
            // The key is written only when an id was known, so a restored bundle without it
            // fetches nothing and leaves any fetch already started in place.
            val conversationId = it.getInt("conversationId")
            viewModel.fetchConversation(conversationId)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The whole view is a ComposeView. Disposing on view-tree lifecycle destroyed ends the
        // composition with the fragment's view rather than when the view is detached.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Each flow is collected with the view lifecycle, so collection pauses while the
                // screen is below STARTED, and every new value recomposes the content.
                val exchangeDetailsState by viewModel.exchangeDetailsState.collectAsStateWithLifecycle()
                val isComingFromMyExchange by viewModel.isComingFromMyExchange.collectAsStateWithLifecycle()
                val messagesState by messageViewModel.messagesState.collectAsStateWithLifecycle()
                val messagesEffect by messageViewModel.messagesEffects.collectAsStateWithLifecycle()
                val profileState by profileViewModel.profileState.collectAsStateWithLifecycle()
                val reportConversationAbuse by viewModel.reportConversationAbuse.collectAsStateWithLifecycle()
                val reportConversationAbuseReason by viewModel.reportConversationAbuseReason.collectAsStateWithLifecycle()
                // derivedStateOf inside remember gives a Boolean that changes only when the report
                // state enters or leaves Loading. The sheet receives it wrapped in
                // rememberUpdatedState.
                val reportConversationLoading by remember {
                    derivedStateOf { reportConversationAbuse is Resource.Loading }
                }

                val snackbarState = remember { SnackbarHostState() }
                // Holds the last successful MessagesState. It starts as a default MessagesState,
                // and only a Success replaces it, so Loading and error states keep the previous
                // value.
                var exchangeStateSnapshot by remember { mutableStateOf<MessagesState?>(MessagesState()) }
                // With skipPartiallyExpanded the report sheet is either fully expanded or hidden,
                // with no half-open stop.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                val isLoadingMessages by remember {
                    derivedStateOf { messagesState is Resource.Loading }
                }
                // Set to true by the menu's report item and to false by the dismiss request. A
                // Success of the abuse report also sets it to false.
                val showBottomSheet = remember { mutableStateOf(false) }
                val conversation = exchangeDetailsState.conversation
                val isFavorite = conversation?.favorite == true
                // Archived flag of the loaded conversation, taken again whenever it changes
                val isArchived by remember(conversation) {
                    mutableStateOf(
                        conversation?.isArchived() ?: false
                    )
                }
                // The menu flips these local copies without waiting for the view model. Each copy
                // is rebuilt only when the loaded value it is keyed on changes. Example: the
                // loaded favorite is false and one tap sets the copy to true; the copy stays true
                // until the loaded flag itself changes.
                val isFavoriteState =
                    remember(isFavorite) { mutableStateOf(isFavorite) }
                val isArchivedState = remember(isArchived) { mutableStateOf(isArchived) }

                // The icons and texts of the first two menu items follow the local copies, so they
                // change on the same tap that calls the view model.
                val favoriteIcon: Int =
                    if (isFavoriteState.value)
                        R.drawable.ic_favorite_filled
                    else R.drawable.ic_favorite

                val archiveIcon: Int =
                    if (isArchivedState.value)
                        R.drawable.ic_archive_filled
                    else R.drawable.ic_archive

                val reportIcon = R.drawable.ic_report

                /**
                 * Drop down menu
                 */
                val showReportAbuseFragment: () -> Unit = {
                    showBottomSheet.value = true
                }

                // Passes the conversation as read at click time, which is null before it loads,
                // then flips the local copy straight after the call.
                val addOrRemoveFavorite: () -> Unit = {
                    conversationViewModel.addOrRemoveToFavorite(
                        exchangeDetailsState.conversation
                    )
                    isFavoriteState.value = !isFavoriteState.value
                }

                val archiveOrUnArchived: () -> Unit = {
                    conversationViewModel.archiveOrUnArchiveConversation(
                        exchangeDetailsState.conversation
                    )
                    isArchivedState.value = !isArchivedState.value
                }

                // Seeded with one empty item and then overwritten below in the same composition,
                // so the menu always receives the three built items.
                val dropDownItems = remember {
                    mutableStateOf(listOf(DropDownItem.empty()))
                }

                val favoriteStringRes =
                    if (isFavoriteState.value)
                        R.string.inbox_remove_favorite
                    else
                        R.string.inbox_message_add_favorites

                val archiveStringRes =
                    if (isArchivedState.value)
                        R.string.inbox_message_unarchive
                    else
                        R.string.inbox_message_archive

                // Rebuilt on every composition in the fixed order favorite, archive, report, with
                // the current icons, texts and callbacks.
                dropDownItems.value = listOf(
                    DropDownItem(
                        icon = favoriteIcon,
                        text = favoriteStringRes,
                        onClick = addOrRemoveFavorite
                    ),
                    DropDownItem(
                        icon = archiveIcon,
                        text = archiveStringRes,
                        onClick = archiveOrUnArchived
                    ),
                    DropDownItem(
                        icon = reportIcon,
                        text = R.string.inbox_message_report_abuse,
                        onClick = showReportAbuseFragment
                    )
                )

                // Page 0 is the conversation and page 1 the details. The pager takes its page
                // count from this list.
                val tabs = listOf(R.string.inbox_conversation_title, R.string.inbox_details_title)
                val pagerState = rememberPagerState(pageCount = { tabs.size })

                // Keyed on the abuse-report resource, so it runs once per state change. Only
                // Success closes the sheet and confirms with a snackbar. showSnackbar suspends
                // until dismissed, and this is safe because a new key cancels the effect.
                LaunchedEffect(reportConversationAbuse) {
                    if (reportConversationAbuse is Resource.Success) {
                        showBottomSheet.value = false
                        snackbarState.showSnackbar(getString(R.string.messages_report_abuse))
                    }
                }

                // A message that failed to send shows its error, once per failure.
                LaunchedEffect(messagesEffect) {
                    (messagesEffect.getContentIfNotHandled() as? MessagesEffect.MessageSentError)?.let {
                        handleError(it.errorUi)
                    }
                }

                // When the flag is true, opens on the details page at index 1. Because the effect
                // is keyed on the flag, it runs again only when the flag changes, and scrollToPage
                // jumps there without animation.
                LaunchedEffect(isComingFromMyExchange) {
                    if (isComingFromMyExchange) {
                        pagerState.scrollToPage(1)
                    }
                }

                // Keyed on the whole conversation object, so a new instance with the same id still
                // refreshes conversationId, and a null conversation clears it.
                LaunchedEffect(exchangeDetailsState.conversation) {
                    conversationId = exchangeDetailsState.conversation?.id
                }

                // Keyed on the id alone, so reloading the same conversation, for example through
                // onFetchConversation on the details tab, fetches no new messages. A null
                // conversation fetches nothing.
                LaunchedEffect(exchangeDetailsState.conversation?.id) {
                    exchangeDetailsState.conversation?.let {
                        messageViewModel.fetchMessages(conversation = it)
                    }
                }

                // Keyed on the current page. Page 0 tags the section with this fragment's class
                // name and every other page with WebViewFragment's.
                SendScreenAnalytics(pagerState.currentPage) {
                    AnalyticScreenUtils.sendScreenEvent(
                        screenName = screenName,
                        screenClass = this@MessagesFragment.javaClass.name,
                        bundleOfName = when (pagerState.currentPage) {
                            0 -> Bundle().apply {
                                putString(
                                    AnalyticEventClass.AnalyticsSection.value,
                                    MessagesFragment::class.java.name
                                )
                            }
                            else -> Bundle().apply {
                                putString(
                                    AnalyticEventClass.AnalyticsSection.value,
                                    WebViewFragment::class.java.name
                                )
                            }
                        }
                    )
                }

                // This runs during composition. Every recomposition with a Success copies its data
                // into the snapshot.
                if (messagesState is Resource.Success) {
                    exchangeStateSnapshot = (messagesState as Resource.Success<MessagesState>).data
                }
                // The subscription, the home and the ownership come with the loaded conversation.
                val isPaying = exchangeDetailsState.currentUserSubscriptionInfo?.isCurrentUserSubscribed == false
                // Only the first exchange of the conversation feeds the header image, the home
                // button and the ownership check. With no exchange, these become null or false.
                val conversationExchange = exchangeDetailsState.conversation?.exchanges?.firstOrNull()
                // Checks isHost against the current user's id. A true result sends the home button
                // to the edit screen and is passed as tabWithTopAction.
                val isConversationOwner = conversationExchange?.isHost(exchangeDetailsState.currentUserId) == true

                // Makes the fragment's analyticsManager available to every composable below
                // through LocalAnalyticsManager.
                HomeExchangeTheme { CompositionLocalProvider(LocalAnalyticsManager provides analyticsManager) {
                    val context = LocalContext.current
                    // This scope belongs to the composition. contactAction launches its snackbars
                    // in it, so they are cancelled when the composition is disposed.
                    val scope = rememberCoroutineScope()
                    ExchangeScaffold(
                        title = stringResource(id = if (pagerState.currentPage == 0) R.string.inbox_message_title else R.string.inbox_details_title),
                        onBackButtonClick = { activity?.finish() },
                        onTopActionStart = {
                            if (isPaying) {
                                // When isPaying is true the membership screen opens; otherwise
                                // BackActivity is started with the web view Intent from
                                // showModificationsFragment, with myExchange set to true.
                                showMemberShipFragment()
                            } else {
                                startActivity(showModificationsFragment(true))
                            }
                        },
                        onTopActionEnd = {
                            showHomeOrEditFragment(
                                id = conversationExchange?.home?.id,
                                edit = isConversationOwner
                            )
                        },
                        drawerWithTopAction = pagerState.currentPage == 0,
                        dropDownItems = dropDownItems.value,
                        tabWithTopAction = isConversationOwner,
                        showSubscribe = isPaying,
                        homeImagePath = conversationExchange?.home?.images?.firstOrNull()?.cdnLink,
                        content = {
                            when {
                                // While messages load, a placeholder replaces the whole pager,
                                // including both tabs.
                                isLoadingMessages -> ContentPlaceHolder()
                                else -> MessageTabBar(pagerState = pagerState, tabs = tabs) { page ->
                                    when (page) {
                                        // The conversation tab navigates through method references
                                        // to this fragment's helpers. isSponsor is false while no
                                        // user is loaded.
                                        0 -> ExchangeConversationFragment(
                                            isPaying = isPaying,
                                            conversation = exchangeDetailsState.conversation,
                                            onShowMembershipFragmentClick = this@MessagesFragment::showMemberShipFragment,
                                            onShowProfileFragmentClick = this@MessagesFragment::showProfileFragment,
                                            isSponsor = profileState.user?.hasGodfather ?: false,
                                            onShowProductFragmentClick = this@MessagesFragment::showProductFragment,
                                            onShowSponsorshipFragmentClick = this@MessagesFragment::showSponsorshipFragment,
                                            onShowSummaryFragmentClick = this@MessagesFragment::showSummaryFragment
                                        )

                                        else -> ExchangeDetails(
                                            onContactAction = { action: ExchangeDetailsContactAction ->
                                                contactAction(action, context, scope, snackbarState)
                                            },
                                            exchangeDetailsViewModel = viewModel,
                                            onFetchConversation = {
                                                viewModel.fetchConversation(exchangeDetailsState.conversation?.id)
                                            },
                                            currentUser = profileState.user,
                                        )

                                    }
                                }
                            }
                            SnackbarHost(
                                hostState = snackbarState,
                                modifier = Modifier.padding(16.dp),
                            )
                            if (showBottomSheet.value) {
                                // The report sheet: the member writes the reason, which its button sends.
                                ModalBottomSheet(onDismissRequest = { showBottomSheet.value = false }, sheetState = sheetState) {
                                    // The content builder returns a function that is applied to
                                    // the sheet's scope. The reason and the loading flag go in as
                                    // State objects, so the sheet reads their current values. A
                                    // missing interlocutor or first name becomes an empty string.
                                    HomeExchangeModalBottomSheetContent(
                                        exchangeDetailsState.interlocutor?.firstName.orEmpty(), showBottomSheet, this@MessagesFragment,
                                        rememberUpdatedState(reportConversationAbuseReason), rememberUpdatedState(reportConversationLoading),
                                        getString(R.string.inbox_message_report_abuse),
                                    ).invoke(this)
                                }
                            }
                        }
                    )
                } }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when no conversation has loaded. This matches onCreate, which
        // fetches only when the id is in the saved bundle.
        conversationId?.let {
            outState.putInt("conversationId", it)
        }
    }

    /**
     * Both flags are set on the activity-scoped PaymentViewModel before the membership screen is
     * added to the back stack, so any screen sharing that view model finds them already set.
     */
    internal fun showMemberShipFragment() {
        paymentViewModel.updateIsPaying(true)
        paymentViewModel.updateIsFromExchange(true)
        navigationListener?.replaceFragment(
            MemberShipFragment(), addToBackStack = true
        )
    }

    /**
     * Owners get the edit screen and everyone else the view screen. The id can be null when the
     * conversation has no exchange or home, and it is passed on unchanged. The fragment's class
     * name serves as the tag.
     */
    internal fun showHomeOrEditFragment(id: Int?, edit: Boolean) {
        val fragment = if (edit) HomeEditFragment.newInstance(id) else HomeViewFragment.newInstance(
            id
        )
        navigationListener?.replaceFragment(
            fragment, fragment.javaClass.name, true
        )
    }

    /**
     * Builds an Intent for BackActivity but does not start it. Its extras hold the WebViewFragment
     * arguments plus that class name under className. The URL is a string resource formatted with
     * the web base URL and the conversation id, either of which may be null. myExchange chooses
     * conversation_url over conversation_info_url.
     */
    internal fun showModificationsFragment(myExchange: Boolean): Intent =
        BackActivity.intent(context = context)
            .also { intent ->
                val bundle = Bundle()
                WebViewFragment.newInstanceBundle(
                    url = getString(
                        if (myExchange) R.string.conversation_url else R.string.conversation_info_url,
                        context?.getWebUrlBase(),
                        viewModel.conversation?.id
                    )
                ).invoke(bundle)
                bundle.putString("className", WebViewFragment::class.java.name)
                intent.putExtras(bundle)
            }

    /**
     * Adds the sponsorship screen to the back stack, tagged with its class name.
     */
    internal fun showSponsorshipFragment() {
        navigationListener?.replaceFragment(
            SponsorshipFragment(),
            SponsorshipFragment::class.java.name, true
        )
    }

    /**
     * Passes the conversation as it is, possibly null. showSummaryFragment instead returns early
     * when there is none.
     */
    internal fun showProductFragment() {
        navigationListener?.replaceFragment(
            ExchangeProductFragment.newInstance(viewModel.conversation),
            ExchangeProductFragment::class.java.name, true, false,
            null,
            true
        )
    }

    internal fun showSummaryFragment() {
        // The summary is built from the loaded conversation; before it loads there is none to show.
        val conversation = viewModel.conversation ?: return
        navigationListener?.replaceFragment(
            ExchangeSummaryFragment.newInstance(conversation),
            ExchangeSummaryFragment::class.java.name, true
        )
    }

    /**
     * The id comes from the conversation tab and is passed on as it is, null included.
     */
    internal fun showProfileFragment(id: Int?) {
        navigationListener?.replaceFragment(
            ProfileFragment.newInstance(id),
            ProfileFragment::class.java.name, true
        )
    }

    /**
     * Opens the app-rating choice screen through startBackActivity, naming it by its class name.
     */
    internal fun showAppRating() {
        startBackActivity(AppRatingChoiceFragment::class.java.name)
    }

    /**
     * Uri.fromParts joins the scheme and the number with no fragment; for example, tel and 123
     * give tel:123. startActivity throws when no app handles the intent, and callers catch that.
     */
    private fun startActivityFoSMSAnCall(
        phoneNumber: String,
        intentType: String,
        intentAction: String
    ) {
        val intent = Intent(intentAction, Uri.fromParts(intentType, phoneNumber, null))
        startActivity(intent)
    }

    /**
     * Maps each contact action from the details tab to an external app. Failures and empty numbers
     * end in a snackbar, launched in the composition scope. An action not listed here does
     * nothing.
     */
    internal fun contactAction(
        exchangeAction: ExchangeDetailsContactAction,
        messageContext: Context,
        scope: CoroutineScope,
        snackBar: SnackbarHostState

    ) {
        when (exchangeAction) {
            is ExchangeDetailsContactAction.OnAddToCalendar -> addToCalendar(
                exchangeAction.exchangeResponse,
                exchangeAction.firstName
            )
            is ExchangeDetailsContactAction.OnEmailingUser -> messageContext.contactUserByMail(
                exchangeAction.email
            )
            is ExchangeDetailsContactAction.OnMappingUser -> exchangeAction.address.let { address ->
                if (address.isNotBlank()) {
                    try {
                        // A geo URI at 0,0 with a q parameter asks a map app to search for the
                        // address text. A blank address skips everything, so no intent and no
                        // snackbar follow.
                        val gmmIntentUri = "geo:0,0?q=$address".toUri()
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(mapIntent)
                    } catch (e: Exception) {
                        // Any exception from starting the map intent, such as there being no map
                        // app, is turned into a snackbar.
                        scope.launch {
                            showNoMapAppMessage(snackBar)
                        }
                    }
                }
            }
            is ExchangeDetailsContactAction.OnPhoningUser -> {
                // An empty number and a failed dial both show the same no-phone-number snackbar.
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
                if (exchangeAction.phoneNumber.isNotEmpty()) {
                    runCatching {
                        startActivityFoSMSAnCall(
                            exchangeAction.phoneNumber,
                            "tel",
                            Intent.ACTION_DIAL
                        )
                    }.onFailure {
                        scope.launch {
                            showNoPhoneNumberMessage(snackBar, messageContext)
                        }
                    }
                } else scope.launch {
                    showNoPhoneNumberMessage(snackBar, messageContext)
                }
            }
            is ExchangeDetailsContactAction.OnTextingUser -> {
                // Works like dialing but uses the sms scheme with ACTION_VIEW, which opens a
                // messaging app addressed to the number.
                if (exchangeAction.phoneNumber.isNotEmpty()) {
                    runCatching {
                        startActivityFoSMSAnCall(
                            exchangeAction.phoneNumber,
                            "sms",
                            Intent.ACTION_VIEW
                        )
                    }.onFailure {
                        scope.launch {
                            showNoPhoneNumberMessage(snackBar, messageContext)
                        }
                    }
                } else scope.launch {
                    showNoPhoneNumberMessage(snackBar, messageContext)
                }
            }
            else -> {}

        }
    }

    /**
     * Builds an intent that inserts a calendar event spanning the exchange's start and end dates
     * at the home's address, with a title formatted around the given first name.
     */
    private fun addToCalendar(exchangeResponse: ExchangeResponse, firstName: String) {
        val startCal: Calendar = Calendar.getInstance()
        startCal.clear()
        // Setting time replaces every field left by clear, so timeInMillis below is the instant
        // DateFormatter parsed.
        startCal.time = DateFormatter.parseDate(exchangeResponse.startDate)
        val endCal: Calendar = Calendar.getInstance()
        endCal.clear()
        endCal.time = DateFormatter.parseDate(exchangeResponse.endDate)
        // The begin and end extras take epoch milliseconds. A missing home puts a null location.
        // Without a context the format string is empty, so the title is empty.
        val intent =
            Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(
                    CalendarContract.Events.TITLE,
                    String.format(
                        Locale.getDefault(),
                        context?.getString(R.string.inbox_details_your_exchange) ?: "",
                        firstName
                    )
                )
                .putExtra(
                    CalendarContract.Events.EVENT_LOCATION,
                    exchangeResponse.home?.address
                )
                .putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    startCal.timeInMillis
                )
                .putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME,
                    endCal.timeInMillis
                )
        // When no calendar app can take the intent, the failure is only logged, while the contact
        // actions show a snackbar.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(MessagesFragment::class.java.name, ErrorMessages.messageOf(e))
        }
    }
}
