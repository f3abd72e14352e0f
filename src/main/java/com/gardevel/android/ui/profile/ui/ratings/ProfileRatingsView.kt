/*
 * Shows a profile's user ratings in a RecyclerView, with a "read all" link and arrow that appear
 * only beyond three ratings. Callers set a ProfileCellListener through init and clear it with
 * unregister, set the author and comments callbacks, then call update with the ratings.
 * Translations that the adapter asks for come back through updateCommentTranslation.
 */
package com.gardevel.android.ui.profile.ui.ratings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewProfileRatingsBinding
import com.gardevel.android.ui.ktextensions.widgets.string
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener
import com.gardevel.android.ui.rating.ui.widget.RatingsAdapter
import gf.UserRating
import translations.RatingTranslation
import java.util.Locale

class ProfileRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileRatingsBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ProfileCellListener? = null
    private var authorClickListener: ((Int) -> Unit)? = null
    private var commentsListener: (() -> Unit)? = null

    fun init(listener: ProfileCellListener? = null) {
        this.listener = listener
    }

    fun setAuthorClickListener(listener: ((Int) -> Unit)) {
        authorClickListener = listener
    }

    fun setCommentsListener(listener: (() -> Unit)) {
        commentsListener = listener
    }

    fun unregister() {
        listener = null
    }

    /**
     * Created once per view. Its lambdas read authorClickListener and commentsListener only when
     * they are invoked, so the setters still take effect after update has bound the adapter.
     */
    private val ratingsAdapter = RatingsAdapter({ commentsListener?.invoke() }, { authorClickListener?.invoke(it) })

    fun update(ratings: List<UserRating>, userName: String, userIsMe: Boolean, translationListener: (RatingsAdapter.RatingView.Rating) -> Unit) {
        binding.apply {

            profileCommentsSeeAllTextView.apply {
                // With 4 ratings the link and arrow show and the text is formatted with 4. With 3
                // or fewer ratings both are gone.
                visibleOrGone(ratings.size > 3)
                val formatText = string(R.string.read_all)
                text = String.format(Locale.getDefault(), formatText, ratings.size)
                setOnClickListener {
                    listener?.onCellClicked("ratings")
                }
            }
            profileCommentsArrow.visibleOrGone(ratings.size > 3)

            profileCommentsRv.apply {
                // With no item animator, a translation update to a row redraws without change
                // animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
                ratingsAdapter.run {
                    // The translation listener is set before the ratings are loaded, and the
                    // adapter is assigned again on every call.
                    setTranslationListener(translationListener)
                    initUserRatings(ratings, userName, userIsMe)
                }
                adapter = ratingsAdapter
            }
        }
    }

    fun updateCommentTranslation(view: RatingsAdapter.RatingView.Rating, translation: RatingTranslation) {
        ratingsAdapter.updateTranslation(view, translation.text)
    }
}
