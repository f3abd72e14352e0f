/*
 * Turns a rating summary into the rows of a RecyclerView and keeps each row's collapse and
 * translation state inside an immutable item list. init builds the rows: an optional
 * comments-blocked banner, one global summary row, then one row per individual rating. Every state
 * change replaces the list, and the observable delegate diffs old against new by id. Bundle
 * payloads from that diff let the three-argument onBindViewHolder update only translation or
 * collapse views instead of rebinding the whole row.
 */
package com.gardevel.android.ui.rating.ui.widget

import Y8.RatingScores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemRatingBinding
import com.gardevel.android.databinding.ItemRatingCommentsBlockedBinding
import com.gardevel.android.databinding.ItemRatingGlobalBinding
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.rating.ui.widget.views.RatingCommentsBlockedViewHolder
import com.gardevel.android.ui.rating.ui.widget.views.RatingGlobalViewHolder
import com.gardevel.android.ui.rating.ui.widget.views.RatingViewHolder

import app.user.Author

import rating.RatingExtraData as ExtraData
import rating.RatingSummary as GlobalRating

import kotlin.properties.Delegates

internal class RatingsAdapter(
    private val commentsBlockedCtaListener: () -> Unit,
    private val authorClickListener: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setTranslationListener is called; while null, a translation request that
     * the holder routes here is silently dropped.
     */
    private var translationListener: ((RatingView.Rating) -> Unit)? = null

    // Each change diffs the old and new list by item id and notifies with change payloads
    private var items: List<RatingView> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue, addPayload(oldValue, newValue)) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
    }

    /**
     * Builds the change payload for a pair of positions the diff matched. Translation is checked
     * before collapse, so if both flags changed at once only the translation key is sent; null
     * means no payload.
     */
    private fun addPayload(oldList: List<RatingView>, newList: List<RatingView>) =
        { oldItemPosition: Int, newItemPosition: Int ->
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            when {
                oldItem is RatingView.Rating && newItem is RatingView.Rating && oldItem.isTranslated != newItem.isTranslated -> {
                    Bundle().apply { putBoolean(PAYLOAD_TRANSLATION_CHANGED, true) }
                }

                oldItem is RatingView.Rating && newItem is RatingView.Rating && oldItem.isCollapsed != newItem.isCollapsed -> {
                    Bundle().apply { putBoolean(PAYLOAD_COLLAPSE_CHANGED, true) }
                }

                else -> null
            }
        }

    /**
     * Returns the callback given to each rating holder. It flips isCollapsed on the row with the
     * same id; reassigning items triggers the diff, which yields a collapse payload because the
     * ids still match.
     */
    private fun onCollapsed() = { ratingView: RatingView.Rating ->
        items = items.map {
            when {
                it is RatingView.Rating && it.id == ratingView.id ->
                    it.copy(isCollapsed = !it.isCollapsed)

                else -> it
            }
        }
    }

    fun setTranslationListener(listener: (RatingView.Rating) -> Unit) {
        this.translationListener = listener
    }

    /**
     * Flips isTranslated on the matching row. A null translatedComment keeps the stored
     * translatedFeedback, so calling twice with no text goes false→true→false and the earlier
     * translation is kept.
     */
    fun updateTranslation(ratingView: RatingView.Rating, translatedComment: String? = null) {
        items = items.map {
            when {
                it is RatingView.Rating && it.id == ratingView.id -> it.copy(
                    isTranslated = !it.isTranslated,
                    translatedFeedback = translatedComment ?: it.translatedFeedback
                )

                else -> it
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the RatingViewType ordinal, which onCreateViewHolder matches.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Example: blockRatingComments false with two ratings gives four rows (banner, global, rating,
     * rating), each rating with isCommentBlurred true. With true it gives three rows, none
     * blurred.
     */
    fun init(globalRating: GlobalRating, userName: String, blockRatingComments: Boolean) {
        val itemList = mutableListOf<RatingView>().apply {
            when {
                !blockRatingComments -> this.add(RatingView.RatingsCommentsBlocked)
            }

            this.add(RatingView.GlobalRatings(globalRating))
            // A null result from f() adds no rating rows, leaving only the header rows.
            addAll(globalRating.f()?.map {
                RatingView.Rating(
                    ratingId = it.i(),
                    ratings = when {
                        // g()?.g() chooses which values fill the first two RatingScores slots; a
                        // null extra data or a non-true result takes the else branch. The third
                        // slot is b() in both cases.
                        it.g()?.g() == true -> {
                            RatingScores(
                                it.k(),
                                it.j(),
                                it.b()
                            )
                        }

                        else -> {
                            RatingScores(
                                it.c(),
                                it.f(),
                                it.b()
                            )
                        }
                    },
                    extraData = it.g(),
                    author = it.a(),
                    feedback = it.h(),
                    ratedUsername = userName,
                    isCommentBlurred = !blockRatingComments,
                )
            }.orEmpty())
        }
        items = itemList
    }

    /**
     * The safe casts skip binding if the item at the position does not match the holder's type;
     * the banner holder needs no item data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is RatingGlobalViewHolder -> {
                (items[position] as? RatingView.GlobalRatings)?.let { holder.bind(it) }
            }

            holder is RatingCommentsBlockedViewHolder -> {
                holder.bind()
            }

            holder is RatingViewHolder -> {
                (items[position] as? RatingView.Rating)?.let { holder.bind(it) }
            }
        }
    }

    /**
     * Each binding is inflated without being attached, so RecyclerView does the attaching; any
     * unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RatingViewType.GLOBAL_RATINGS.ordinal -> {
                RatingGlobalViewHolder(
                    ItemRatingGlobalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            RatingViewType.COMMENTS_BLOCKED.ordinal -> {
                RatingCommentsBlockedViewHolder(
                    ItemRatingCommentsBlockedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    commentsBlockedCtaListener
                )
            }

            RatingViewType.RATING.ordinal -> {
                RatingViewHolder(
                    ItemRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    authorClickListener,
                    onCollapsed(),
                    { rating, payload ->
                        if (payload) translationListener?.invoke(rating)
                            else updateTranslation(rating)
                    }
                )
            }

            else -> throw Exception("Type $viewType is not supported")
        }
    }

    /**
     * Only the first payload is inspected. A translation key wins over a collapse key, and
     * anything else falls back to super, which delegates to the full bind above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val bundle = payloads.getOrNull(0) as? Bundle
        val ratingView = items[position]

        if (bundle?.containsKey(PAYLOAD_TRANSLATION_CHANGED) == true && holder is RatingViewHolder) {
            (ratingView as? RatingView.Rating)?.let(holder::setTranslate)
        } else if (bundle?.containsKey(PAYLOAD_COLLAPSE_CHANGED) == true && holder is RatingViewHolder) {
            (ratingView as? RatingView.Rating)?.let { holder.toggle(it, true) }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * id is the diff key. Ratings use ratingId, and the two singleton rows use their class name,
     * so a repeated init matches them to their earlier positions.
     */
    internal sealed class RatingView(
        val viewType: Int,
        val id: String,
    ) {
        data class Rating(
            val ratingId: Int,
            val ratings: RatingScores<Int, Int, Int>,
            val extraData: ExtraData?,
            val author: Author?,
            val feedback: String?,
            val translatedFeedback: String? = null,
            val ratedUsername: String,
            val isCommentBlurred: Boolean,
            val isCollapsed: Boolean = true,
            val isTranslated: Boolean = false,
        ) : RatingView(
            viewType = RatingViewType.RATING.ordinal,
            id = ratingId.toString()
        )

        data class GlobalRatings(
            val globalRating: GlobalRating,
        ) : RatingView(
            viewType = RatingViewType.GLOBAL_RATINGS.ordinal,
            id = GlobalRatings::class.java.name
        )

        object RatingsCommentsBlocked : RatingView(
            viewType = RatingViewType.COMMENTS_BLOCKED.ordinal,
            id = RatingsCommentsBlocked::class.java.name
        )
    }

    /**
     * Only the presence of these keys is checked; the stored boolean is never read.
     */
    companion object {
        private const val PAYLOAD_COLLAPSE_CHANGED = "PAYLOAD_COLLAPSE_CHANGED"
        private const val PAYLOAD_TRANSLATION_CHANGED = "PAYLOAD_TRANSLATION_CHANGED"
    }

    /**
     * Entry order defines the integer view types, so onCreateViewHolder and RatingView must both
     * go through the ordinal.
     */
    enum class RatingViewType {
        GLOBAL_RATINGS,
        COMMENTS_BLOCKED,
        RATING
    }
}
