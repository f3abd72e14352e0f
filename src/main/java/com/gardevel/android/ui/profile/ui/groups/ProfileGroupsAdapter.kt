/*
 * Shows profile groups in a RecyclerView in one of two modes, fixed at construction by
 * isInEditMode. In view mode the rows are the user's groups. In edit mode the rows are every
 * group, and each row shows a check mark that is tinted by whether the group is in the user's
 * list. setAllGroups only fills its list, while update also triggers a full rebind, so rows
 * reflect both lists after update. In edit mode, row clicks are passed to the listener together
 * with the adapter's tag. Each row loads its group image through Glide and falls back to a shared
 * grey rounded placeholder.
 */
package com.gardevel.android.ui.profile.ui.groups

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.favorites.model.Group
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemProfileGroupCellBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.visible
import dates.ContextHelper

class ProfileGroupsAdapter(
    val context: Context?,
    val isInEditMode: Boolean,
    val tag: String,
    val listener: ProfileGroupsListener?,
) : RecyclerView.Adapter<ProfileGroupsAdapter.ProfileGroupsViewHolder>() {

    /**
     * In edit mode, userGroups only decides which rows appear checked. In view mode, userGroups is
     * the list that is shown.
     */
    private val userGroups = arrayListOf<Group>()
    private val allGroups = arrayListOf<Group>()

    /**
     * A single drawable is shared by every row as the placeholder, the error image and the image
     * for groups without one.
     */
    private val placeHolderDrawable: GradientDrawable by lazy {
        GradientDrawable().apply {
            setColor(Color.LTGRAY)
            cornerRadius = 10.0f
        }
    }

    override fun getItemCount(): Int {
        return if (isInEditMode) allGroups.size else userGroups.size
    }

    /**
     * This does not notify the adapter, so rows change only after a later update call or rebind.
     */
    fun setAllGroups(allGroups: List<Group>) {
        this.allGroups.clear()
        this.allGroups.addAll(allGroups)
    }

    fun update(groups: List<Group>) {
        userGroups.clear()
        userGroups.addAll(groups)
        // Rebinding every row refreshes both the view-mode list and the edit-mode check states.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileGroupsViewHolder, position: Int) {
        if (isInEditMode) {
            holder.bindEditMode(allGroups[position])
        } else {
            holder.bindViewMode(userGroups[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileGroupsViewHolder {
        val binding: ItemProfileGroupCellBinding = ItemProfileGroupCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return ProfileGroupsViewHolder(binding)
    }

    inner class ProfileGroupsViewHolder(
        private val binding: ItemProfileGroupCellBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindEditMode(group: Group) {
            // A null or blank image clears any pending Glide load first, so a recycled row cannot
            // receive an earlier group's image over the placeholder.
            group.image?.takeIf { it.isNotBlank() }?.let {
                GlideApp.with(itemView).loadWithTimeout(it)
                    .centerInsideTransform(
                        placeHolderDrawable,
                        placeHolderDrawable,
                    )
                    .into(binding.groupIcon)
            } ?: run {
                GlideApp.with(itemView).clear(binding.groupIcon)
                binding.groupIcon.setImageDrawable(placeHolderDrawable)
            }

            // Selection relies on Group equality, so an edit-mode row shows as checked only when
            // an equal object is in userGroups.
            val selected = userGroups.contains(group)
            // If the adapter has no context, the fixed colours black and gray are used instead.
            val textColor = if (selected) {
                context?.themeColor(R.attr.primaryText) ?: Color.BLACK
            } else {
                context?.themeColor(R.attr.tertiaryText) ?: Color.GRAY
            }
            val checkDrawable = context?.drawable(R.drawable.ic_check)

            binding.groupName.apply {
                // The label comes from the first description matching the current locale. If no
                // description matches, the name is empty and no other locale is shown.
                text = group.descriptions?.firstOrNull {
                    it.locale == ContextHelper.currentLocale(this.context)
                }?.label ?: ""
                setTextColor(textColor)
            }
            binding.groupCheck.apply {
                // The check mark is always visible in edit mode, and only its tint tells selected
                // from unselected.
                visible()
                setImageDrawable(checkDrawable)
                setColorFilter(
                    itemView.context.themeColor(
                        if (selected) R.attr.secondary
                        else R.attr.tertiaryText
                    ),
                )
            }
            // A click only reports the group. The adapter changes nothing itself, so the check
            // state stays the same until update is called.
            binding.groupRootLayout.setOnClickListener {
                listener?.onGroupSelected(tag, group)
            }
        }

        fun bindViewMode(group: Group) {
            group.image?.takeIf { it.isNotBlank() }?.let {
                GlideApp.with(itemView).loadWithTimeout(it)
                    .centerInsideTransform(
                        placeHolderDrawable,
                        placeHolderDrawable,
                    )
                    .into(binding.groupIcon)
            } ?: run {
                GlideApp.with(itemView).clear(binding.groupIcon)
                binding.groupIcon.setImageDrawable(placeHolderDrawable)
            }
            binding.groupName.text = group.descriptions?.firstOrNull {
                // The locale comes from the adapter's context here. If that context is null, only
                // a description with a null locale can match.
                it.locale == context?.let(ContextHelper::currentLocale)
            }?.label ?: ""
        }
    }
    /**
     * Receives edit-mode row clicks along with the tag the adapter was created with.
     */
    interface ProfileGroupsListener {
        fun onGroupSelected(tag: String, group: Group)
    }
}
