/*
 * Shows the user's conversations as a filterable, searchable, paged list with swipe and overflow
 * actions on each row. Views are set up in onViewCreated, and then the screen follows the view
 * model's state: Loading shows a placeholder, Success hands the results to the adapter, and Error
 * falls back to an empty-content panel. The adapter is created only on the first Success, because
 * that state carries the current user id, so every adapter call goes through a nullable reference.
 * Tab selection, the search field, pull-to-refresh, resume and un-hiding all end in launchSearch,
 * which picks the view model fetch to run. Message counts on the tabs come from the
 * activity-scoped view model.
 */
package com.gardevel.android.ui.conversations.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentMessagesListBinding
import com.gardevel.android.ui.conversations.data.ConversationStatus
import com.gardevel.android.ui.conversations.data.ConversationSwipeAction
import com.gardevel.android.ui.conversations.data.ConversationsResult
import com.gardevel.android.ui.conversations.listeners.ConversationFilterListener
import com.gardevel.android.ui.conversations.listeners.ConversationListListener
import com.gardevel.android.ui.conversations.ui.widgets.ConversationMoreDialogFragment
import com.gardevel.android.ui.conversations.ui.widgets.ConversationsListAdapter
import com.gardevel.android.ui.exchange.actions.report.ReportConversationFragment
import com.gardevel.android.ui.exchange.common.ExchangeFragment
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.adapters.InfiniteScrollDownListener
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle.ERROR
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle.SUCCESS
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.navigation.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import conversation.Conversation
import messaging.MessagesStats
import java.util.Locale

@AndroidEntryPoint
class ConversationsListFragment : Hilt_ConversationsListFragment(), ConversationListListener,
    ConversationFilterListener, ConversationMoreDialogFragment.ConversationMoreListener {

    /**
     * Scoped to the activity, so the message statistics shown on the tabs are shared with the
     * activity and refreshed whenever conversations change.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    private var _binding: FragmentMessagesListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so delayed callbacks and
     * animations must be cancelled before the view is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until the first Success state arrives, so every use of it here is null-safe.
     */
    internal var conversationsListAdapter: ConversationsListAdapter? = null
    private var scrollDownListener: InfiniteScrollDownListener? = null
    override val screenName = "messages_screen"
    override val viewModel: ConversationsListViewModel by viewModels()
    /**
     * Set to false just before a tab is selected from code, so onTabSelected skips clearing the
     * query and reloading; onTabSelected and onTabReselected both set it back to true.
     */
    private var shouldRefreshFilter = true
    /**
     * Bound to the main looper, so delayed result updates run on the UI thread; onDestroyView
     * removes its pending callbacks.
     */
    private val resultsHandler = Handler(Looper.getMainLooper())

    /**
     * With the defaults, only drops focus and hides the keyboard. clearQuery also empties the
     * field (only if it has text, to avoid an extra text-change callback) and resets the view
     * model query, even when the field was already empty.
     */
    internal fun clearSearchFocusAndQuery(clearFocus: Boolean = true, clearQuery: Boolean = false) {
        with(binding.conversationsAppBarLayout.conversationsAppBarContentEt) {
            if (clearFocus) {
                this.clearFocus()
                context.hideKeyboard(this)
            }
            if (clearQuery) {
                if (this.text.toString().isNotEmpty()) {
                    this.setText("")
                }
                viewModel.setSearchQuery("")
            }
        }
    }

    /**
     * The observer keeps the list pinned to the top. If rows are inserted at position 0 while row
     * 0 is fully visible, it scrolls to 0 so the new row shows; without this, the RecyclerView
     * keeps its previous first row as the anchor and the new row lands above the viewport.
     */
    private fun initAdapter(currentUserId: Int?) {
        conversationsListAdapter = ConversationsListAdapter(
            currentUserId = currentUserId,
            actionListener = this
        ).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    (binding.messagesRecyclerView.layoutManager as? LinearLayoutManager)?.also {
                        if (positionStart == 0 && positionStart == it.findFirstCompletelyVisibleItemPosition()) {
                            it.scrollToPosition(0)
                        }
                    }
                }
            })
        }

        // Paging only runs with no active search query, so search results are never extended with
        // unfiltered pages.
        scrollDownListener = InfiniteScrollDownListener {
            if (viewModel.searchQuery == "") {
                viewModel.fetchMoreMessages()
            }
        }
        updateRecyclerView()
    }

    private fun initFilters() {
        // Tabs are added in enum declaration order, so a tab's index equals its ConversationStatus
        // ordinal; selectTab calls elsewhere rely on this. The label string takes one argument: it
        // starts as an empty string, trimmed away, and updateTabs later fills in a count such as
        // "(3)".
        ConversationStatus.values().forEach { filter ->
            binding.messagesFiltersTabLayout.newTab().also {
                it.tag = filter
                it.setCustomView(R.layout.view_tab_conversation_filter)
                it.customView?.findViewById<TextView>(R.id.tab_conversation_filter_tv)?.text =
                        getString(filter.resId, "").trim()
                // Only the MESSAGE_FILTER_ALL tab starts in the accent colour; the other tabs
                // change colour through toggleTabAnimation.
                if (filter == ConversationStatus.MESSAGE_FILTER_ALL) {
                    it.customView?.findViewById<TextView>(R.id.tab_conversation_filter_tv)
                        ?.setTextColor(themeColor(R.attr.accentText))
                }
                binding.messagesFiltersTabLayout.addTab(it)
            }
        }
        binding.messagesFiltersTabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    shouldRefreshFilter = true
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    toggleTabAnimation(tab, true)
                    // When the flag is true (a user tap), the search query is cleared and the
                    // tab's filter is applied. The event name is built by lowercasing the status
                    // and title-casing its first letter, so a status of "ARCHIVED" would be
                    // tracked as "Archived".
                    if (shouldRefreshFilter) {
                        clearSearchFocusAndQuery(clearQuery = true)
                        (tab?.tag as? ConversationStatus)?.also { tabTag ->
                            updateFilters(tabTag)
                            viewModel.trackUxEvent("messages_folder_confirm") {
                                putString("folder_name",
                                    tabTag.status.lowercase().replaceFirstChar {
                                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                    })
                            }
                        }
                    }
                    shouldRefreshFilter = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    toggleTabAnimation(tab, false)
                }
            })
            // Restores the view model's current filter after the view is recreated. The listener
            // is already attached at this point, so this selection runs through onTabSelected.
            selectTab(getTabAt(viewModel.filterType.ordinal))
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            with(messagesRecyclerView) {
                // Predictive item animations and change animations are turned off, so adapter
                // updates do not cross-fade or pre-lay out rows.
                layoutManager = object : LinearLayoutManager(activity) {
                    override fun supportsPredictiveItemAnimations(): Boolean = false
                }
                setHasFixedSize(true)
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
            messagesSwipeRefreshLayout.apply {
                setColorSchemeColors(themeColor(R.attr.secondary))
                setProgressBackgroundColorSchemeColor(themeColor(R.attr.accentBackground))
                // A pull-to-refresh calls launchSearch with its defaults: loaders shown, and a
                // query-based fetch if a search query is active.
                setOnRefreshListener { launchSearch() }
            }
        }
    }

    private fun initSearch() {
        with(binding.conversationsAppBarLayout) {
            with(conversationsAppBarContentEt) {
                afterTextChanged {
                    conversationsAppBarResetIv.visibleOrGone(it?.isNotEmpty() == true)
                    // Reacts only when the user has emptied the field while the view model still
                    // holds a query. It resets the query and reloads the unfiltered list quietly,
                    // without the placeholder.
                    if (it != null && it.isEmpty() && viewModel.searchQuery != "") {
                        clearSearchFocusAndQuery(clearFocus = false, clearQuery = true)
                        launchSearch(showLoaders = false, isRefresh = false)
                    }
                }
                setOnEditorActionListener { _, actionId, _ ->
                    val query = this.text?.toString()
                    // Consumes the IME action only for a search with non-empty text. The flag is
                    // lowered first, so switching to the first tab below does not clear the query
                    // that is about to be searched.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH && query != null && query.isNotEmpty()) {
                        shouldRefreshFilter = false
                        clearSearchFocusAndQuery()
                        binding.messagesFiltersTabLayout.selectTab(binding.messagesFiltersTabLayout.getTabAt(0))
                        viewModel.fetchConversationsWithQuery(query)
                        true
                    } else {
                        false
                    }
                }
            }
            // Emptying the field also triggers the afterTextChanged handler above, which resets
            // any stored query before this reload runs.
            conversationsAppBarResetIv.setOnClickListener {
                conversationsAppBarContentEt.setText("")
                launchSearch(showLoaders = false)
            }
        }
    }

    private fun initToolbar() {
        with(binding.conversationsAppBarLayout.conversationsAppBarToolbar) {
            (this.background as? MaterialShapeDrawable)?.apply {
                shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT
                elevation = 4.px
                shapeAppearanceModel =
                        this.shapeAppearanceModel.toBuilder().setAllCornerSizes(6.px).build()
            }
        }
    }

    private fun initUI() {
        initToolbar()
        initFilters()
        initSearch()
        initRecyclerView()
    }

    /**
     * Chooses the fetch to run. An active query re-runs the search; with no query, showLoaders
     * picks a full refresh (true) or a quiet fetch of new messages (false). With isRefresh true,
     * focus is cleared only when loaders are hidden, so a pull-to-refresh leaves the search field
     * as it is.
     */
    internal fun launchSearch(showLoaders: Boolean = true, isRefresh: Boolean = true) {
        dismissSnackbar()
        if (isRefresh) {
            clearSearchFocusAndQuery(clearFocus = !showLoaders)
        }
        if (viewModel.searchQuery.isNotEmpty()) {
            viewModel.fetchConversationsWithQuery(showLoader = showLoaders)
        } else {
            if (showLoaders) {
                viewModel.refreshMessages()
            } else {
                viewModel.fetchNewMessages()
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            state.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResourcePartial.Loading -> {
                        // A full load empties the adapter first, so the placeholder is not shown
                        // on top of stale rows.
                        toggleLoader(showPlaceholder = true, clearData = true)
                        toggleEmptyContent(isVisible = false)
                    }
                    is ResourcePartial.LoadingMore -> {
                        scrollDownListener?.isLoading(true)
                        conversationsListAdapter?.toggleLoader(true)
                    }
                    is ResourcePartial.Success<ConversationsListState> -> {
                        // New content can change unread and folder counts, so the shared stats are
                        // refetched for the tab labels.
                        if (state.data.conversations.isNewContent) {
                            mainViewModel.fetchMessagesStats()
                        }
                        if (binding.messagesRecyclerView.adapter == null) {
                            initAdapter(state.data.currentUserId)
                        }
                        scrollDownListener?.isLoading(false)
                        conversationsListAdapter?.toggleLoader(false)
                        // The results are passed as the placeholder's end action, so the list is
                        // filled once the placeholder is hidden.
                        toggleLoader(showPlaceholder = false) {
                            showDelayedResults(state.data.conversations)
                        }
                    }
                    is ResourcePartial.Error -> {
                        conversationsListAdapter?.toggleLoader(false)
                        scrollDownListener?.isLoading(false)
                        // A cancelled request only stops the refresh spinner and keeps the current
                        // list. Any other error hides the placeholder and, if the list has no
                        // rows, shows the empty-content panel by feeding an empty result.
                        if (state.errorUi.errorCode != "error.cancellation") {
                            conversationsListAdapter?.toggleLoader(false)
                            toggleLoader(showPlaceholder = false) {
                                if (conversationsListAdapter?.itemCount == 0) {
                                    showDelayedResults(ConversationsResult(emptyList(), 0))
                                }
                            }
                        } else {
                            binding.messagesSwipeRefreshLayout.isRefreshing = false
                        }

                    }
                    else -> {
                        //do nothing
                    }
                }
            }
            // EventObserver wraps the observer, so each swipe result produces one snackbar. On
            // success, stats are refetched because archiving, deleting or favouriting changes the
            // tab counts.
            conversationSwipeActionEvent.observe(viewLifecycleOwner, EventObserver { result ->
                if (result.isSuccess) {
                    mainViewModel.fetchMessagesStats()
                    when (result.action) {
                        is ConversationSwipeAction.Archive -> getString(R.string.conversation_archived).also {
                            showSnackbar(it,
                                SUCCESS,
                                bottomNavListener?.bottomNavigationView(),
                                getString(R.string.common_undo)) {
                                // The undo button sends UndoArchive with the archived entry;
                                // success for UndoArchive shows no message, so an undo does not
                                // show a second snackbar.
                                viewModel.handleConversationAction(
                                    ConversationSwipeAction.UndoArchive(result.action.conversationEntry))
                            }
                        }
                        is ConversationSwipeAction.Unarchive -> getString(R.string.conversation_unarchived).also {
                            showSnackbar(it, SUCCESS, bottomNavListener?.bottomNavigationView())
                        }
                        is ConversationSwipeAction.UndoArchive -> {
                            //do nothing
                        }
                        is ConversationSwipeAction.Delete -> getString(R.string.conversation_deleted).also {
                            showSnackbar(it, SUCCESS, bottomNavListener?.bottomNavigationView())
                        }
                        is ConversationSwipeAction.AddToFavorites -> getString(R.string.conversation_added_to_favorites).also {
                            showSnackbar(it, SUCCESS, bottomNavListener?.bottomNavigationView())
                        }
                        is ConversationSwipeAction.RemoveFromFavorites -> getString(R.string.conversation_removed_from_favorites).also {
                            showSnackbar(it, SUCCESS, bottomNavListener?.bottomNavigationView())
                        }
                    }
                } else {
                    // A failed delete gets its own message; every other failed action shows the
                    // generic error text.
                    if (result.action is ConversationSwipeAction.Delete) {
                        getString(R.string.inbox_message_delete_error).also {
                            showSnackbar(it,
                                ERROR,
                                bottomNavListener?.bottomNavigationView())
                        }
                    } else {
                        getString(R.string.error).also {
                            showSnackbar(it,
                                ERROR,
                                bottomNavListener?.bottomNavigationView())
                        }
                    }
                }
            })
        }
        // Each UI state refresh updates the count labels on the filter tabs.
        mainViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateTabs(messagesStats = uiState.messagesStats)
        }
    }

    /**
     * New content is applied 100 ms later on the main looper. Other results are applied at once.
     * onDestroyView removes the pending runnable so it cannot touch a destroyed binding.
     */
    internal fun showDelayedResults(result: ConversationsResult) {
        if (result.isNewContent) {
            resultsHandler.postDelayed({
                updateResults(result)
            }, 100)
        } else {
            updateResults(result)
        }

    }

    /**
     * Fades the panel. When showing, the start action sets the texts, drops alpha to 0 and makes
     * the view visible before fading to 1. When hiding, it fades to 0 and then sets the view to
     * gone in the end action. The title names the current folder's empty state, or a no-result
     * message when a search is active. The description is shown only for the all-messages filter
     * with no query.
     */
    private fun toggleEmptyContent(isVisible: Boolean) {
        with(binding) {
            emptyContent.animate()?.withStartAction {
                if (isVisible) {
                    emptyMessageTitle.text = if (viewModel.searchQuery.isEmpty()) {
                        getString(viewModel.filterType.emptyResId)
                    } else {
                        getString(R.string.inbox_search_no_result)
                    }
                    emptyMessageDescription.visibleOrGone(
                        viewModel.filterType == ConversationStatus.MESSAGE_FILTER_ALL && viewModel.searchQuery.isEmpty()
                    )
                    emptyContent.apply {
                        alpha = 0f
                        visible()
                    }
                }
            }?.withEndAction {
                if (!isVisible) {
                    emptyContent.gone()
                }
            }?.alpha(if (isVisible) 1.0f else 0f)?.start()
        }
    }

    /**
     * Showing the placeholder hides the empty panel and can empty the adapter. Hiding it passes
     * endAction to hideDelayed and always stops the swipe-refresh spinner.
     */
    private fun toggleLoader(
        showPlaceholder: Boolean,
        clearData: Boolean = false,
        endAction: (() -> Unit)? = null,
    ) {
        with(binding) {
            if (showPlaceholder) {
                if (clearData) {
                    conversationsListAdapter?.loadItems(emptyList())
                }
                toggleEmptyContent(false)
                messagesListPlaceholderLayout.showDelayed(lifecycle)
            } else {
                messagesListPlaceholderLayout.hideDelayed(endAction)
                messagesSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Animates the tab label colour with ArgbEvaluator: from secondary to accentText when the tab
     * is selected, and back when it is unselected. A new animator is created on each call.
     */
    private fun toggleTabAnimation(tab: TabLayout.Tab?, isSelected: Boolean) {
        val colorAnimation = ValueAnimator()
        if (isSelected) {
            colorAnimation.setIntValues(themeColor(R.attr.secondary), themeColor(R.attr.accentText))
        } else {
            colorAnimation.setIntValues(themeColor(R.attr.accentText), themeColor(R.attr.secondary))
        }
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.addUpdateListener { animator ->
            tab?.customView?.findViewById<TextView>(R.id.tab_conversation_filter_tv)
                ?.setTextColor(animator?.animatedValue as Int)
        }
        colorAnimation.start()
    }

    private fun updateFilters(filterType: ConversationStatus) {
        // Nothing is reloaded when the tapped tab already matches the view model's filter.
        if (viewModel.filterType != filterType) {
            viewModel.setFilterType(filterType)
            launchSearch(showLoaders = false)
        }
    }

    /**
     * Called once, from initAdapter. Any scroll-state change closes open swipe menus and hides the
     * keyboard.
     */
    private fun updateRecyclerView() {
        with(binding.messagesRecyclerView) {
            adapter = conversationsListAdapter
            scrollDownListener?.apply { addOnScrollListener(this) }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    conversationsListAdapter?.closeAllItems()
                    clearSearchFocusAndQuery()
                }
            })
        }
    }

    /**
     * An empty result shows the empty panel and still loads the empty list, so old rows are
     * removed. The layout animation runs only when filling a list that had no rows. The filter
     * type is set before loading, so new rows use the current folder.
     */
    private fun updateResults(result: ConversationsResult) {
        if (result.results.isEmpty()) {
            toggleEmptyContent(true)
            conversationsListAdapter?.loadItems(result.results)
        } else {
            toggleEmptyContent(false)
            if (conversationsListAdapter?.itemCount == 0) {
                binding.messagesRecyclerView.scheduleLayoutAnimation()
            }
            conversationsListAdapter?.setFilterType(viewModel.filterType)
            conversationsListAdapter?.loadItems(result.results)
        }
    }

    /**
     * Only tabs tagged with a ConversationStatus get a count. The all-messages tab keeps the label
     * without a number, and a missing tab or tag is skipped.
     */
    private fun updateTabs(messagesStats: MessagesStats) {
        for (i in 0..binding.messagesFiltersTabLayout.tabCount) {
            val tabItem = binding.messagesFiltersTabLayout.getTabAt(i)
            val conversationFilter = tabItem?.tag as? ConversationStatus
            if (tabItem != null && conversationFilter != null) {
                if (conversationFilter != ConversationStatus.MESSAGE_FILTER_ALL) {
                    tabItem.customView?.findViewById<TextView>(R.id.tab_conversation_filter_tv)?.text =
                            getString(conversationFilter.resId,
                                "(${conversationFilter.numberOfMessages(messagesStats)})")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMessagesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The fade animation and pending result callbacks are stopped before the binding is set to
        // null, because both read the binding.
        binding.emptyContent.animate().cancel()
        resultsHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Relies on tab index matching the enum ordinal. The selection goes through onTabSelected,
     * which applies the filter.
     */
    override fun onFilterSelected(filterType: ConversationStatus) {
        binding.messagesFiltersTabLayout.selectTab(binding.messagesFiltersTabLayout.getTabAt(filterType.ordinal))
    }

    /**
     * When shown again, sets the status bar colour, reloads the list and tracks the screen view
     * under the runtime class name. When hidden, closes any open swipe menus.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            statusBarListener?.updateStatusBar(themeColor(R.attr.primaryBackground))
            launchSearch()
            this::class.java.name.also { screenClassName ->
                viewModel.trackUxScreen(screenName, screenClassName)
            }
        } else {
            conversationsListAdapter?.closeAllItems()
        }
    }

    /**
     * Only archive, unarchive and delete reach the view model from a swipe; the other actions are
     * ignored here.
     */
    override fun onItemAction(messageSwipeAction: ConversationSwipeAction) {
        when (messageSwipeAction) {
            is ConversationSwipeAction.Archive ->
                viewModel.handleConversationAction(ConversationSwipeAction.Archive(messageSwipeAction.conversation))
            is ConversationSwipeAction.Unarchive ->
                viewModel.handleConversationAction(ConversationSwipeAction.Unarchive(messageSwipeAction.conversationEntry))
            is ConversationSwipeAction.UndoArchive -> {
                //no-op
            }
            is ConversationSwipeAction.Delete -> {
                viewModel.handleConversationAction(ConversationSwipeAction.Delete(messageSwipeAction.conversation))
            }
            is ConversationSwipeAction.AddToFavorites -> {
                //no-op
            }
            is ConversationSwipeAction.RemoveFromFavorites -> {
                //no-op
            }
        }
    }

    override fun onItemClicked(conversationEntry: Conversation, position: Int?) {
        // An unread conversation lowers the activity's notification badge before it opens, because
        // opening it marks it read.
        if (conversationEntry.isUnread) {
            (activity as? MainActivity)?.decrementItemNbNotif()
        }
        startSlideActivity(ExchangeFragment::class.java.name,
            args = ExchangeFragment.newInstanceBundle(conversationEntry.conversationId,
                otherUserName = conversationEntry.otherUser?.displayName))
    }

    /**
     * The dialog is attached to the child fragment manager, so its callbacks (onMoreAction,
     * onReportAbuse) come back to this fragment.
     */
    override fun onItemOptions(conversationEntry: Conversation) {
        ConversationMoreDialogFragment.newInstance(conversationEntry)
            .show(childFragmentManager, ConversationMoreDialogFragment::class.java.name)
    }

    override fun onMoreAction(action: ConversationSwipeAction) {
        viewModel.handleConversationAction(action)
        // A null adapter or a conversation not found both map to -1, and then no row is closed.
        with(conversationsListAdapter?.findPosition(action.conversation) ?: -1) {
            if (this != -1) conversationsListAdapter?.closeItem(this)
        }
    }

    override fun onReportAbuse(conversationEntry: Conversation) {
        val className = ReportConversationFragment::class.java.name
        // args is a function that writes into a Bundle. It is applied together with a "className"
        // extra that names the fragment for BackActivity to show.
        val args = ReportConversationFragment.newInstanceBundle(otherUserId = conversationEntry.otherUser?.userId,
            otherUserName = conversationEntry.otherUser?.displayName,
            conversationId = conversationEntry.conversationId)
        val intent = BackActivity.intent(context, true)
        intent.putExtras(Bundle().apply {
            args.invoke(this)
            putString("className", className)
        })
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden fragment does not reload on
        // resume; onHiddenChanged does the reload when it is shown.
        if (isVisible) {
            launchSearch()
            conversationsListAdapter?.closeAllItems()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up before the observers are attached, so the first state arrives after
        // tabs, search and the RecyclerView exist.
        initUI()
        observeViewModel()
    }

}
