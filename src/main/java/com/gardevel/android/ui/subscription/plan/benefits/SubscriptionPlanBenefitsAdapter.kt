/*
 * Fills a RecyclerView with the benefit rows of a subscription plan, built from string resources.
 * It can show a classic set of check-marked rows, or a collection set that starts with a header
 * row. The load methods build a new list and assign it to the observed views property, whose
 * setter hands the old and new lists to autoNotify, matching rows by id. The toggle methods clear
 * a list that has rows, or load one when it is empty. Each row's viewType is its layout resource,
 * which onCreateViewHolder maps to a header holder or a list-item holder, and urlListener goes to
 * the list-item holders.
 */
package com.gardevel.android.ui.subscription.plan.benefits

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSubscriptionViewCollectionBenefitsHeaderBinding
import com.gardevel.android.databinding.ItemSubscriptionViewListItemBinding
import com.gardevel.android.ui.ktextensions.widgets.autoNotify

import kotlin.properties.Delegates

class SubscriptionPlanBenefitsAdapter(private val urlListener: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type is the row's layout resource id, which onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int) = views[position].viewType

    override fun getItemCount() = views.size

    /**
     * Every assignment replaces the whole list, and rows are matched across lists by id: the
     * header by its class name and list rows by their string resource.
     */
    private var views: List<BenefitsView> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue) { a, b -> a.id == b.id }
    }

    /**
     * The default customCommission of -1 leaves the commission row out, and any other value keeps
     * it with the value as its format argument. For example, customCommission = 5 gives 9 rows,
     * and the default gives 8.
     */
    fun loadClassicBenefits(allowShortLetTermPrivileges: Boolean = false, customCommission: Int = -1) {
        views = mutableListOf<BenefitsView>().apply {
            addAll(getClassicBenefitsViews(allowShortLetTermPrivileges, customCommission))
        }
    }

    /**
     * Clears the list whenever it has rows, whichever set they came from, and returns false.
     * Otherwise it loads the classic set without a commission and returns true, so the result says
     * whether rows are now shown.
     */
    fun toggleClassicBenefits(allowShortLetTermPrivileges: Boolean): Boolean {
        return if (views.isNotEmpty()) {
            views = emptyList()
            false
        } else {
            loadClassicBenefits(allowShortLetTermPrivileges)
            true
        }
    }

    /**
     * The header always comes first. With the defaults the list holds 1 header plus 7 rows.
     */
    fun loadCollectionBenefits(isBackgroundDark: Boolean = false, allowShortLetTermPrivileges: Boolean = true) {

        views = mutableListOf<BenefitsView>().apply {
            add(BenefitsView.CollectionBenefitsHeader(isBackgroundDark))
            addAll(getCollectionBenefitsViews(isBackgroundDark, allowShortLetTermPrivileges))
        }
    }

    fun toggleCollectionBenefits(isBackgroundDark: Boolean): Boolean {
        return if (views.isNotEmpty()) {
            views = emptyList()
            false
        } else {
            // Toggling passes false for short-let privileges, so this gives 1 header plus 6 rows.
            loadCollectionBenefits(isBackgroundDark, false)
            true
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts skip binding when a holder and the row at that position do not match,
        // instead of throwing.
        if (holder is SubscriptionPlanBenefitsHeaderViewHolder) {
            (views[position] as? BenefitsView.CollectionBenefitsHeader)?.let { holder.bind(it) }
        } else if (holder is SubscriptionPlanItemListViewHolder) {
            (views[position] as? BenefitsView.ListItem)?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_subscription_view_collection_benefits_header ->
                SubscriptionPlanBenefitsHeaderViewHolder(
                    ItemSubscriptionViewCollectionBenefitsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            R.layout.item_subscription_view_list_item ->
                SubscriptionPlanItemListViewHolder(
                    ItemSubscriptionViewListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), urlListener
                )
            else -> {
                // Any view type other than the two layouts stops here with an exception.
                throw RuntimeException("This viewHolder type $viewType is not valid")
            }
        }
    }

    private fun getClassicBenefitsViews(allowShortLetTermPrivileges: Boolean = false, customCommission: Int = -1): List<BenefitsView.ListItem> {
        return mutableListOf<BenefitsView.ListItem>().apply {
            // This first row is the only classic row given a link resource.
            add(
                BenefitsView.ListItem(
                    R.drawable.ic_checked_filled,
                    R.attr.tertiary,
                    R.string.subscription_plan_benefits_regular_1,
                    R.attr.primaryText,
                    R.string.subscription_plan_guaranties
                )
            )
            // The eight strings are filtered and then indexed again. When customCommission is -1,
            // the entry at index 3 is removed. Otherwise it stays at index 3, and mapIndexed gives
            // it listOf(customCommission) as its dynamic values. Entry 2 switches to the _bis
            // string when short-let privileges are allowed.
            addAll(
                mutableListOf(
                    R.string.subscription_plan_benefits_regular_2,
                    R.string.subscription_plan_benefits_regular_3,
                    if (allowShortLetTermPrivileges) R.string.subscription_plan_benefits_regular_4_bis else R.string.subscription_plan_benefits_regular_4,
                    R.string.subscription_plan_benefits_regular_5,
                    R.string.subscription_plan_benefits_regular_6,
                    R.string.subscription_plan_benefits_regular_7,
                    R.string.subscription_plan_benefits_regular_8,
                    R.string.subscription_plan_benefits_regular_9
                ).filterIndexed { index, _ -> if (customCommission == -1) index != 3/*Don't show commission in base benefits*/ else true }.mapIndexed { index, resId ->
                    BenefitsView.ListItem(
                        R.drawable.ic_checked_filled,
                        R.attr.tertiary,
                        resId,
                        R.attr.primaryText,
                        null,
                        if (index == 3) listOf(customCommission) else listOf()
                    )
                }
            )
        }
    }

    /**
     * Drops the string at index 2 unless short-let privileges are allowed, so the result has 7 or
     * 6 rows.
     */
    private fun getCollectionBenefitsViews(isBackgroundDark: Boolean, allowShortLetTermPrivileges: Boolean = false): List<BenefitsView.ListItem> {
        return mutableListOf(
            R.string.subscription_plan_benefits_collection_1,
            R.string.subscription_plan_benefits_collection_2,
            R.string.subscription_plan_benefits_collection_3,
            R.string.subscription_plan_benefits_collection_4,
            R.string.subscription_plan_benefits_collection_5,
            R.string.subscription_plan_benefits_collection_6,
            R.string.subscription_plan_benefits_collection_7
        ).filterIndexed { index, _ -> if (allowShortLetTermPrivileges) true else index != 2/*Don't show short let term*/ }.map {
            // The icon tint and the text use the same theme attribute: accentText on a dark
            // background and collectionText otherwise.
            BenefitsView.ListItem(
                R.drawable.ic_checked_filled,
                (if (isBackgroundDark) R.attr.accentText else R.attr.collectionText),
                it,
                (if (isBackgroundDark) R.attr.accentText else R.attr.collectionText)
            )
        }
    }

    /**
     * viewType is also the layout to inflate, and id is the key the views setter compares.
     */
    sealed class BenefitsView(val viewType: Int, val id: String) {
        /**
         * Its id is the class name, so any two headers share one id.
         */
        data class CollectionBenefitsHeader(val isBackgroundDark: Boolean) : BenefitsView(R.layout.item_subscription_view_collection_benefits_header, CollectionBenefitsHeader::class.java.name)
        /**
         * The colour fields hold theme attributes, not colour values. The id is the content string
         * resource, so two rows with the same text share an id.
         */
        data class ListItem(@DrawableRes val drawableResId: Int, @AttrRes val drawableColorResId: Int, @StringRes val contentResId: Int, @AttrRes val contentColorResId: Int, @StringRes val linkResId: Int? = null, val contentDynamicValues: List<Any> = listOf()) : BenefitsView(R.layout.item_subscription_view_list_item, contentResId.toString())
    }
}
