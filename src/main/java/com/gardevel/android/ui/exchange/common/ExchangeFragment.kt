/*
 * Shows one conversation as a set of tabs. On creation it asks ExchangeViewModel to fetch the
 * conversation, and it shows a loader while loading. The first successful load fills a ViewPager
 * with child fragments, and which tabs appear depends on whether the conversation is a stay. A
 * MenuProvider sends the favorite, archive and delete actions to the view model. The confirmed
 * action it sends back flips local flags, and those flags set the menu titles and whether delete
 * is visible. Report opens ReportConversationFragment inside BackActivity.
 */
package com.gardevel.android.ui.exchange.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentConversationPagerBinding
import com.gardevel.android.ui.exchange.actions.report.ReportConversationFragment
import com.gardevel.android.ui.exchange.common.enums.ConversationMenuAction
import com.gardevel.android.ui.exchange.common.state.ExchangeConversationState
import com.gardevel.android.ui.exchange.conversation.ExchangeConversationFragment
import com.gardevel.android.ui.exchange.details.infos.ExchangeDetailsFragment
import com.gardevel.android.ui.exchange.homes.ExchangeHomesFragment
import com.gardevel.android.ui.exchange.profile.ExchangeProfileFragment
import com.gardevel.android.ui.exchange.stay.guest.StayGuestFragment
import com.gardevel.android.ui.exchange.stay.host.StayHostFragment
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.adapters.GenericFragmentPagerAdapter
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.visible
import dagger.hilt.android.AndroidEntryPoint
import conversation.Conversation
import java.util.Locale

@AndroidEntryPoint
class ExchangeFragment : BaseFragment() {

    companion object {
        /**
         * These keys are shared by newInstanceBundle, which writes them, and by the lazy argument
         * readers below, which read them back.
         */
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.presentation.exchange.common.ConversationId"
        private const val ARG_INTERLOCUTOR_NAME = "com.gardevel.android.presentation.exchange.common.InterlocutorName"

        /**
         * Returns a function filling a Bundle with the arguments of the Fragment.
         */
        fun newInstanceBundle(
            conversationId: Int? = null,
            interlocutorName: String? = null
        ): Bundle.() -> Unit = {
            conversationId?.let { putInt(ARG_CONVERSATION_ID, it) }
            interlocutorName?.let { putString(ARG_INTERLOCUTOR_NAME, it) }
        }
    }

    /** Initial conversation id. */
    private val argConversationId: Int? by lazy {
        // The id is read only when the key is present, because getInt on a missing key returns 0.
        // A missing id therefore reaches fetchConversation as null rather than as 0.
        arguments?.let { args ->
            args.containsKey(ARG_CONVERSATION_ID).takeIf { it }?.let { args.getInt(ARG_CONVERSATION_ID) }
        }
    }
    /** Interlocutor name to set in toolbar's title. */
    private val argInterlocutorName: String? by lazy { arguments?.getString(ARG_INTERLOCUTOR_NAME) }
    /** Used to determine menu title. */
    private var isFavorite = false
    /** Used to determine menu title. */
    private var isArchived = false
    /** Used to hide the delete menu item. */
    private var isDeleted = false
    /**
     * Captured in onCreateMenu so that later menu-action results can retitle items. Until the menu
     * exists, updateMenuTitles does nothing, and onCreateMenu reapplies the flags once the menu is
     * created.
     */
    private var menu: Menu? = null

    private var _binding: FragmentConversationPagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Built once per fragment instance on childFragmentManager, so it outlives view recreation.
     * initData clears it before refilling it.
     */
    internal val adapter by lazy { GenericFragmentPagerAdapter(childFragmentManager) }

    override val viewModel: ExchangeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch runs in onCreate, so it happens once per fragment instance rather than each
        // time the view is recreated.
        viewModel.fetchConversation(argConversationId, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConversationPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        toolbarListener?.apply {
            removeToolbarElevation()
            argInterlocutorName?.let {
                setToolbarTitle(
                    String.format(Locale.getDefault(), string(R.string.inbox_title), it)
                )
            }
        }

        // Tied to viewLifecycleOwner at STARTED, so the menu is removed when the view is
        // destroyed. A recreated view registers a fresh provider instead of stacking a second one.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_exchange, menu)
                // initData may already have set the flags before the menu existed, so the titles
                // are applied right after the menu reference is stored.
                this@ExchangeFragment.menu = menu
                updateMenuTitles()
            }

            // Returning false for unknown ids leaves those items to other menu handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                R.id.action_favorite -> handleActionFavorite()
                R.id.action_archive -> handleActionArchive()
                R.id.action_delete -> handleActionDelete()
                R.id.action_report -> reportUser()
                else -> false
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    private fun handleActionFavorite(): Boolean {
        // The flag changes only when the view model confirms the action. Tapping again before that
        // confirmation sends the same action again.
        val action = if (isFavorite) ConversationMenuAction.REMOVE_FROM_FAVORITES else ConversationMenuAction.ADD_TO_FAVORITES
        viewModel.processConversation(action)
        return true
    }

    private fun handleActionArchive(): Boolean {
        val action = if (isArchived) ConversationMenuAction.UNARCHIVE else ConversationMenuAction.ARCHIVE
        viewModel.processConversation(action)
        return true
    }

    /**
     * Delete has no inverse action. Once DELETE is confirmed, updateMenuTitles hides this item.
     */
    private fun handleActionDelete(): Boolean {
        val action = ConversationMenuAction.DELETE
        viewModel.processConversation(action)
        return true
    }

    private fun observeViewModel() {
        // Observes with viewLifecycleOwner because every branch touches binding, which is only
        // valid while the view exists.
        viewModel.conversation.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.conversationLoader.showDelayed(lifecycle)
                is Resource.Success -> {
                    binding.conversationLoader.hideDelayed {
                        // Only the first successful load on this view builds the pages; later
                        // successes while the pager already has its adapter are ignored, so
                        // re-emitted data doesn't reset the pager or the current tab.
                        if (binding.conversationViewPager.adapter == null) {
                            initData(it.data)
                        }
                    }
                }
                is Resource.Error -> binding.conversationLoader.hideDelayed { handleError(it.errorUi) }
            }
        }
        viewModel.conversationMenuAction.observe(viewLifecycleOwner) {
            // When no content is returned, the observer leaves without showing a snackbar or
            // changing a flag.
            val action = it.getContentIfNotHandled() ?: return@observe
            when (action) {
                // Each confirmed action shows its snackbar, sets the matching flag and reapplies
                // the menu state.
                ConversationMenuAction.ADD_TO_FAVORITES -> {
                    showSnackbar(getString(R.string.conversation_added_to_favorites), UiFeedbacksStyle.SUCCESS)
                    isFavorite = true
                    updateMenuTitles()
                }
                ConversationMenuAction.REMOVE_FROM_FAVORITES -> {
                    showSnackbar(getString(R.string.conversation_removed_from_favorites), UiFeedbacksStyle.SUCCESS)
                    isFavorite = false
                    updateMenuTitles()
                }
                ConversationMenuAction.ARCHIVE -> {
                    showSnackbar(getString(R.string.conversation_archived), UiFeedbacksStyle.SUCCESS)
                    isArchived = true
                    updateMenuTitles()
                }
                ConversationMenuAction.UNARCHIVE -> {
                    showSnackbar(getString(R.string.conversation_unarchived), UiFeedbacksStyle.SUCCESS)
                    isArchived = false
                    updateMenuTitles()
                }
                ConversationMenuAction.DELETE -> {
                    showSnackbar(getString(R.string.conversation_deleted), UiFeedbacksStyle.SUCCESS)
                    isDeleted = true
                    updateMenuTitles()
                }
            }
        }
    }

    /**
     * Every menu item follows the flags. For example, isFavorite true with isArchived false gives
     * the remove-from-favorites title and the archive title. isDeleted true hides delete.
     */
    private fun updateMenuTitles() {
        menu?.findItem(R.id.action_favorite)?.setTitle(
            if (isFavorite)
                string(R.string.inbox_message_delete_favorites)
            else
                string(R.string.inbox_message_add_favorites)
        )
        menu?.findItem(R.id.action_archive)?.setTitle(
            if (isArchived) string(R.string.inbox_message_unarchive) else string(R.string.inbox_message_archive)
        )
        menu?.findItem(R.id.action_delete)?.isVisible = !isDeleted
    }

    private fun reportUser(): Boolean {
        // currentConversation may be null. In that case the user id, user name and conversation id
        // all reach the report bundle as null.
        val conversation = viewModel.currentConversation
        val className = ReportConversationFragment::class.java.name
        val otherUser = conversation?.otherUser
        val fillArguments = ReportConversationFragment.newInstanceBundle(
            otherUser?.id,
            otherUser?.name,
            conversation?.id
        )
        // BackActivity receives the report fragment's arguments and its class name under
        // "className" in the same extras bundle.
        val intent = BackActivity.intent(context, true)
        val bundle = Bundle()
        fillArguments(bundle)
        bundle.putString("className", className)
        intent.putExtras(bundle)
        startActivity(intent)
        return true
    }

    /**
     * Called only for the first success on a view, while the pager has no adapter yet. It resets
     * the pages and syncs the menu flags with the loaded conversation.
     */
    internal fun initData(state: ExchangeConversationState) {
        (state.conversation.otherUser?.name)?.let {
            toolbarListener?.setToolbarTitle(
                String.format(Locale.getDefault(), string(R.string.inbox_title), it)
            )
        }
        // Clearing first stops the pages from a previous view from piling up in the reused
        // adapter.
        adapter.clear()

        with(binding) {
            conversationViewPager.apply {
                // Both branches of setupViewPager add at most four pages. With a limit of 3 on
                // each side, every page fragment stays alive while the user swipes.
                offscreenPageLimit = 3
                // The adapter is detached before setupViewPager attaches the refilled one, so the
                // pager takes the new page list.
                adapter = null
                setupViewPager(this, state.conversation)
            }
            conversationTabLayout.apply {
                setupWithViewPager(conversationViewPager)
                // An already laid-out tab layout can be resized right away. Otherwise the resize
                // waits for the next layout pass, so it works with real measurements.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    // Force auto resize including small tab layout which are not refreshed at first shot
                    autoResize()
                    visible()
                } else {
                    doOnLayout {
                        // Small tab layout will need a second shot
                        autoResize()
                        visible()
                    }
                }
            }
            conversationViewPager.visible()
        }
        // A null favorite counts as not favorite. The archived and deleted values are copied as
        // they are.
        isFavorite = state.conversation.favorite ?: false
        isArchived = state.conversation.archived
        isDeleted = state.conversation.deleted
        updateMenuTitles()
    }

    private fun setupViewPager(viewPager: ViewPager, conversation: Conversation) {
        // The conversation tab is always first.
        adapter.addFragment(ExchangeConversationFragment.newInstance(conversation.id), string(R.string.inbox_conversation_title))
        // Stay example: with both ownStay and hostStay present, the tabs are conversation, own
        // stay, the other user's stay and profile. With neither present, only conversation and
        // profile remain.
        if (conversation.isStay) {
            conversation.ownStay?.let { adapter.addFragment(StayGuestFragment.newInstance(), string(R.string.exchange_details_own_stay)) }
            conversation.hostStay?.let {
                adapter.addFragment(
                    StayHostFragment.newInstance(),
                    String.format(
                        string(R.string.inbox_details_ones_exchange),
                        conversation.otherUser?.name
                    )
                )
            }
        } else {
            // For a non-stay conversation there are always four tabs: conversation, details, homes
            // and profile.
            adapter.addFragment(ExchangeDetailsFragment.newInstance(), string(R.string.inbox_details_title))
            adapter.addFragment(ExchangeHomesFragment.newInstance(conversation.otherUser?.id), string(R.string.inbox_home_title))
        }
        // Profile is always the last tab, keyed by the other user's id.
        adapter.addFragment(ExchangeProfileFragment.newInstance(conversation.otherUser!!.id), string(R.string.inbox_profile_title))

        // The adapter is attached only after all pages are added, so the pager first reads the
        // full page count.
        viewPager.adapter = adapter
    }
}
