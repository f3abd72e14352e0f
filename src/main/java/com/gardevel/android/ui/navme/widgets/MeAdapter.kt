/*
 * Adapter for a list of profile, homes and navigation rows. init builds the whole row list, and
 * assigning it to items makes the observable delegate hand the old and new lists to autoNotify.
 * That diff matches rows by id. When a Profile or Homes row is matched to one of the same type, it
 * gets a Bundle payload, so onBindViewHolder only refreshes that row in place instead of fully
 * rebinding it. The two launch methods send payload-only changes to start the completion
 * animations on rows that are already bound.
 */
package com.gardevel.android.ui.navme.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemMenuHomesBinding
import com.gardevel.android.databinding.ItemMenuListBinding
import com.gardevel.android.databinding.ItemMenuProfileBinding
import com.gardevel.android.ui.navme.enums.NavMeListItem
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener
import com.gardevel.android.ui.navme.widgets.views.NavMeProfileViewHolder
import com.gardevel.android.ui.navme.widgets.views.NavMeViewHolder
import com.gardevel.android.ui.navme.widgets.views.homes.NavMeHomesViewHolder
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import user.UserProfile
import app.home2.Home
import kotlin.properties.Delegates

class MeAdapter(private val listener: NavMeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Payload keys. onBindViewHolder checks only whether a key is present with containsKey; the
     * stored boolean value is never read.
     */
    companion object {
        private const val PAYLOAD_USER_UPDATE = "com.gardevel.android.nav_me.widgets.PayloadUserUpdates"
        private const val PAYLOAD_USER_ANIMATE_COMPLETION = "com.gardevel.android.nav_me.widgets.PayloadUserAnimateCompletion"
        private const val PAYLOAD_HOMES_UPDATE = "com.gardevel.android.nav_me.widgets.PayloadHomesUpdate"
        private const val PAYLOAD_HOMES_ANIMATE_COMPLETION = "com.gardevel.android.nav_me.widgets.PayloadHomesAnimateCompletion"
    }

    /**
     * Each row's view type is the ordinal of this enum (PROFILE 0, HOMES 1, NAVIGATION 2).
     * getItemViewType and onCreateViewHolder both use ordinal, so reordering the entries keeps the
     * two sides consistent.
     */
    enum class NavMeViewType {
        PROFILE, HOMES, NAVIGATION,
    }

    /**
     * The id is what the diff compares. Navigation rows use their enum entry's name, while Profile
     * and Homes both use the class name of NavMeView as their id.
     */
    sealed class NavMeView(val viewType: Int, val id: String) {
        data class Navigation(
            val item: NavMeListItem,
            val isSubscriptionExpired: Boolean,
            val hasNeverTakenTheSubscription: Boolean,
            val subscriptionGpReward: Int
        ) : NavMeView(NavMeViewType.NAVIGATION.ordinal, item.name)

        data class Profile(val user: UserProfile, val isAmbassador: Boolean, val loyaltyLevel: Int?) :
            NavMeView(NavMeViewType.PROFILE.ordinal, NavMeView::class.java.name)

        data class Homes(
            val homes: List<Home>,
            val areLhsHomesPossibleDuplicates: Boolean,
            val isCollection: Boolean
        ) : NavMeView(NavMeViewType.HOMES.ordinal, NavMeView::class.java.name)
    }

    /**
     * Every assignment, including the first one from the empty starting list, runs the diff. The
     * payload function is built from the old list at that moment, so its indices point into the
     * old and new lists of this one change.
     */
    private var items: List<NavMeView> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(
            old = old,
            new = new,
            areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
            addPayload = old.addPayload(new)
        )
    }

    // Partial-update payloads for rows whose profile or homes content changed in place.
    private fun List<NavMeView>.addPayload(newList: List<NavMeView>): (oldItem: Int, newItem: Int) -> Bundle? {
        // Both indices are positions in their own list. For example, if the old and new lists are
        // both [Profile, Homes, Navigation…], the pair (0, 0) gets PAYLOAD_USER_UPDATE and (1, 1)
        // gets PAYLOAD_HOMES_UPDATE. Any Navigation pair, or any pair of mixed types, gets null.
        return { oldItem, newItem ->
            val old = this[oldItem]
            val new = newList[newItem]
            when {
                old is NavMeView.Profile && new is NavMeView.Profile -> Bundle().apply {
                    putBoolean(PAYLOAD_USER_UPDATE, true)
                }
                old is NavMeView.Homes && new is NavMeView.Homes -> Bundle().apply {
                    putBoolean(PAYLOAD_HOMES_UPDATE, true)
                }
                else -> null
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any view type other than the three ordinals throws, so each row must come from a NavMeView
     * subclass.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NavMeViewType.PROFILE.ordinal -> NavMeProfileViewHolder(
                binding = ItemMenuProfileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), listener = listener
            )
            NavMeViewType.HOMES.ordinal -> NavMeHomesViewHolder(
                binding = ItemMenuHomesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), listener = listener
            )
            NavMeViewType.NAVIGATION.ordinal -> NavMeViewHolder(
                binding = ItemMenuListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), listener = listener
            )
            else -> throw Exception("View type $viewType is not supported")
        }
    }

    /**
     * Only the first payload is looked at, and the checks run in the order written. So a Bundle
     * holding both the user update key and the animate key takes only the user update branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.getOrNull(0) as? Bundle

        when {
            payload?.containsKey(PAYLOAD_USER_UPDATE) == true -> {
                // If the row at this position is not a Profile, the method returns without binding
                // anything.
                val item = (items[position] as? NavMeView.Profile) ?: return

                when (holder) {
                    is NavMeProfileViewHolder -> holder.bind(item)
                }
            }
            payload?.containsKey(PAYLOAD_USER_ANIMATE_COMPLETION) == true -> {
                val item = (items[position] as? NavMeView.Profile) ?: return
                // If the profile has no completion percentage, the animation is skipped and the
                // row keeps its current state.
                val profileCompletion = item.user.profileCompletion?.percentage?.toInt() ?: return

                when (holder) {
                    is NavMeProfileViewHolder -> holder.setProfileCompletion(profileCompletion, true)
                }
            }
            payload?.containsKey(PAYLOAD_HOMES_ANIMATE_COMPLETION) == true -> {
                when (holder) {
                    is NavMeHomesViewHolder -> holder.animateHomesCompletion()
                }
            }
            payload?.containsKey(PAYLOAD_HOMES_UPDATE) == true -> {
                val item = (items[position] as? NavMeView.Homes) ?: return

                when (holder) {
                    is NavMeHomesViewHolder -> holder.updateHomes(item)
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * If the item does not match its holder's type, the bind is silently skipped. An unknown
     * holder class throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NavMeViewHolder -> (items[position] as? NavMeView.Navigation)?.let { item -> holder.bind(item) }
            is NavMeProfileViewHolder -> (items[position] as? NavMeView.Profile)?.let { item -> holder.bind(item) }
            is NavMeHomesViewHolder -> (items[position] as? NavMeView.Homes)?.let { item -> holder.bind(item) }
            else -> throw RuntimeException("Holder ${holder.javaClass.name} is not supported")
        }
    }

    fun init(
        user: UserProfile?,
        isAmbassador: Boolean,
        loyaltyLevel: Int?,
        subscriptionGpReward: Int,
        homes: List<Home>?,
        areLhsHomesPossibleDuplicates: Boolean
    ) {
        // The Profile row is added only when user is non-null. The Homes row is always added, with
        // an empty list when homes is null. Navigation rows follow in NavMeListItem declaration
        // order. For example, with a null user the list is [Homes, every entry except LHS and
        // CURRENCY], and both subscription flags are false.
        items = mutableListOf<NavMeView>().apply {
            user?.let { add(NavMeView.Profile(it, isAmbassador, loyaltyLevel)) }
            add(NavMeView.Homes(homes ?: emptyList(), areLhsHomesPossibleDuplicates, user?.isHomesCollection ?: false))

            NavMeListItem.values().filter { item ->
                if (item == NavMeListItem.LHS) user?.isLhsEligible ?: false
                else true
            }.filter { item ->
                // The currency entry is only listed when the user's flag is explicitly false
                if (item == NavMeListItem.CURRENCY) user?.isCurrencyVisible == false
                else true
            }.map { item ->
                NavMeView.Navigation(
                    item,
                    user?.isSubscriptionExpired ?: false,
                    user?.hasNeverTakenTheSubscription ?: false,
                    subscriptionGpReward
                )
            }.let { navigation -> addAll(navigation) }
        }
    }

    /**
     * Finds the first Homes row. If none exists, nothing happens. The payload makes
     * onBindViewHolder call animateHomesCompletion instead of rebinding the row.
     */
    fun launchHomesCompletionAnimation() {
        items.indexOfFirst { it is NavMeView.Homes }
            .takeIf { it != -1 }
            ?.let {
                notifyItemChanged(it, Bundle().apply { putBoolean(PAYLOAD_HOMES_ANIMATE_COMPLETION, true) })
            }
    }

    /**
     * There is no Profile row when init received a null user, so in that case this method does
     * nothing.
     */
    fun launchProfileCompletionAnimation() {
        items.indexOfFirst { it is NavMeView.Profile }
            .takeIf { it != -1 }
            ?.let {
                notifyItemChanged(it, Bundle().apply { putBoolean(PAYLOAD_USER_ANIMATE_COMPLETION, true) })
            }
    }
}
