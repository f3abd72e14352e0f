/*
 * Shows a fixed list of sponsored users, one row per user. It creates a view holder per row and
 * forwards the click callback to each holder. Rows are populated via bind at their position.
 */
package com.gardevel.android.ui.sponsorship.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemSponsorshipUserBinding
import app.sponsorship.SponsoredUser

internal class SponsorshipUsersAdapter(
        private val items: List<SponsoredUser>,
        private val onClickOnFriend: (SponsoredUser) -> Unit
) : RecyclerView.Adapter<SponsorshipUserViewHolder>() {

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: SponsorshipUserViewHolder, position: Int) =
            holder.bind(items[position])

    /**
     * viewType is ignored because there is a single row type. The view is inflated with
     * attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorshipUserViewHolder {
        return SponsorshipUserViewHolder(
                binding = ItemSponsorshipUserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClickOnFriend = onClickOnFriend
        )
    }
}
