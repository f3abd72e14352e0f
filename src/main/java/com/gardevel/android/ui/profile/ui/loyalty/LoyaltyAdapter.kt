/*
 * Builds badge items for levels 1 through 9 and marks which are reached, which is the top level
 * and which equals the reached level. Each item is bound to a LoyaltyViewHolder. Every holder gets
 * a callback that clears isInitialising for its level, plus the caller's scroll-start and
 * animation-end callbacks.
 */
package com.gardevel.android.ui.profile.ui.loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemLoyaltyBadgeBinding

class LoyaltyAdapter(
    reachedLevel: Int,
    private val onStartScrolling: () -> Unit,
    private val onFullAnimationEnd: () -> Unit
) : RecyclerView.Adapter<LoyaltyViewHolder>() {

    companion object {
        private const val MAX_LEVEL = 9
    }

    /**
     * With reachedLevel 3, levels 1 to 3 are reached and only level 3 is the max reached level.
     * With reachedLevel 0, nothing is reached. Above 9, every level is reached but none is flagged
     * as the max reached level.
     */
    private var items = (1..MAX_LEVEL).map {
        LoyaltyView(
            level = it,
            isInitialising = true,
            isReached = it <= reachedLevel,
            isMaxLevel = it == MAX_LEVEL,
            it == reachedLevel
        )
    }

    data class LoyaltyView(
        val level: Int,
        val isInitialising: Boolean,
        val isReached: Boolean,
        val isMaxLevel: Boolean,
        val isMaxReachedLevel: Boolean
    )

    /**
     * Swaps in a new list with one item copied rather than changing items in place. No notify call
     * follows, so only later binds see the cleared flag.
     */
    private fun onLoyaltyInitialised(): (LoyaltyView) -> Unit = { viewInitialised ->
        items = items.map { item ->
            if (item.level == viewInitialised.level) item.copy(isInitialising = false)
            else item
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LoyaltyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyViewHolder {
        val binding =
            ItemLoyaltyBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return with(LoyaltyViewHolder) {
            LoyaltyViewHolder(binding, onLoyaltyInitialised(), onStartScrolling, onFullAnimationEnd)
        }
    }
}
