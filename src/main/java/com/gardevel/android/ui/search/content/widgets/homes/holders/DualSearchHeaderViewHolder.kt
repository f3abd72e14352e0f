/*
 * Renders the dual-search header row of the search homes list from a DualSearch model. bind picks
 * one of two layouts. With emptyMainSearch it shows no-match texts and, if shouldDisplayAlert is
 * set, an alert toggle made of a TextSwitcher and an animated icon. Otherwise it shows the
 * see-more/hide button and hides the alert views. bind then calls setUpdatableContent, which wires
 * the alert and more-button clicks to SearchListener and sets the alert's clickability from the
 * loading flag. The TextSwitcher factory is installed once per view, and later text changes rely
 * on it being present.
 */
package com.gardevel.android.ui.search.content.widgets.homes.holders

import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemDualSearchHeaderBinding
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.rightDrawable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.search.content.widgets.homes.SearchHomesAdapter.SearchHomesView.DualSearch
import com.gardevel.android.ui.search.content.widgets.homes.listener.SearchListener

class DualSearchHeaderViewHolder(
    private val binding: ItemDualSearchHeaderBinding,
    private val searchListener: SearchListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dualSearchView: DualSearch) {
        with(binding) {
            // initializing base content
            val icon = with(itemView.context) {
                // Starts with the up chevron; in the non-empty branch, setMoreButtonContent
                // replaces it with the icon that matches isShown.
                drawable(R.drawable.ic_chevron_up)?.also {
                    it.colorFilter(themeColor(R.attr.accentText))
                }
            }
            dualSearchMoreBtn.rightDrawable(icon)

            // The two branches show disjoint sets of views, so each branch hides what the other
            // shows; otherwise a recycled holder would keep the previous item's visibility.
            if (dualSearchView.emptyMainSearch) {
                // hiding useless view
                dualSearchIv.gone()
                dualSearchMoreBtn.gone()

                // updating content
                dualSearchTitleTv.text = with(itemView.context) {
                    getString(R.string.dual_search_no_match_title)
                }
                // The subtitle is formatted with the total result count; for example, 12 is
                // inserted into dual_search_no_match_subtitle.
                dualSearchSubtitleTv.text = with(itemView.context) {
                    getString(
                        R.string.dual_search_no_match_subtitle,
                        dualSearchView.dualSearchTotalResults
                    )
                }
                // The switcher factory is set up here, before the icon is shown, because the click
                // handler only changes the text once the factory has created the switcher's
                // children.
                if (dualSearchView.shouldDisplayAlert) {
                    // initializing alert text switcher
                    initAlertTextSwitcher(dualSearchView)
                    // setting initial drawable
                    setInitialAnimatedDrawable(dualSearchView.isAlertCreated)
                    // displaying views related to alert
                    dualSearchHeaderAlertIv.visible()
                } else {
                    // hiding useless views related to alert
                    dualSearchHeaderAlertIv.gone()
                    dualSearchHeaderAlertTv.gone()
                }
            } else {
                // hiding useless views related to alert
                dualSearchHeaderAlertIv.gone()
                dualSearchHeaderAlertTv.gone()

                // updating header content
                setMoreButtonContent(
                    dualSearchView.isShown,
                    dualSearchView.dualSearchTotalResults
                )

                // content being displayed
                dualSearchIv.visible()
                dualSearchMoreBtn.visible()

                // updating content
                dualSearchTitleTv.text = with(itemView.context) {
                    getString(R.string.dual_search_title)
                }
                dualSearchSubtitleTv.text = with(itemView.context) {
                    getString(R.string.dual_search_subtitle)
                }
            }

            // updating header content
            setUpdatableContent(dualSearchView)
        }

    }

    /**
     * Reassigns only click listeners and clickability, not texts or visibility, from the given
     * DualSearch flags; bind calls it after the branch-specific setup.
     */
    fun setUpdatableContent(dualSearchView: DualSearch) {
        with(binding) {
            if (dualSearchView.shouldDisplayAlert) {
                dualSearchHeaderAlertTouchView.setSafeOnClickListener {
                    // The new state is the negation of the flag held by the DualSearch captured at
                    // binding, not of what the view currently shows.
                    val isAlertCreated = !dualSearchView.isAlertCreated
                    // The toggle shows the drawable that setInitialAnimatedDrawable uses for the
                    // previous state and starts it; the safe cast skips the start if create
                    // returned null.
                    setAnimatedDrawable(isAlertCreated)
                    (dualSearchHeaderAlertIv.drawable as? Animatable)?.start()
                    // A TextSwitcher has two children only after initAlertTextSwitcher has
                    // installed its factory; without them, setText would have no views to switch
                    // between.
                    if (dualSearchHeaderAlertTv.childCount == 2) {
                        dualSearchHeaderAlertTv.setText(
                            with(itemView.context) {
                                string(
                                    if (isAlertCreated) R.string.search_destination_remove_alert else R.string.search_destination_create_alert
                                )
                            }
                        )
                    }
                    searchListener?.onToggleAlert(isAlertCreated)
                }
                // While alert creation is loading, both the touch area and the icon refuse clicks,
                // so a second toggle cannot be sent.
                dualSearchHeaderAlertTouchView.isClickable =
                    !dualSearchView.isAlertCreationLoading
                dualSearchHeaderAlertIv.isClickable =
                    !dualSearchView.isAlertCreationLoading
            }
            // The more button is hidden for an empty main search, so its listener is attached only
            // in the other case.
            if (!dualSearchView.emptyMainSearch) {
                dualSearchMoreBtn.setOnClickListener {
                    // The label and margin are updated locally right after the listener is
                    // notified; for example, isShown false becomes true and the button switches to
                    // the hide label.
                    val isShown = !dualSearchView.isShown
                    searchListener?.onDualSearchToggle(isShown)
                    setMoreButtonContent(
                        isShown,
                        dualSearchView.dualSearchTotalResults
                    )
                }
            }
        }
    }

    private fun initAlertTextSwitcher(search: DualSearch) {
        with(binding) {
            // setFactory creates and adds the switcher's two children on every call, so it is
            // guarded to run only once per view, even when the holder is rebound.
            if (dualSearchHeaderAlertTv.childCount == 0) {
                dualSearchHeaderAlertTv.setFactory {
                    val textView = TextView(dualSearchHeaderAlertTv.context)
                    textView.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        setTypeface(
                            Typeface.create("sans-serif-medium", Typeface.NORMAL),
                            Typeface.NORMAL
                        )
                        setTextColor(itemView.context.themeColor(R.attr.primaryText))
                    }
                }
                // Fade animations for switching texts.
                val `in` = AnimationUtils.loadAnimation(
                    dualSearchHeaderAlertTv.context,
                    R.anim.fade_in
                )
                // Overrides the resource's duration with 400 ms for both the fade-in and the
                // fade-out.
                `in`.setDuration(400)
                dualSearchHeaderAlertTv.inAnimation = `in`

                val out = AnimationUtils.loadAnimation(
                    dualSearchHeaderAlertTv.context,
                    R.anim.fade_out
                )
                out.setDuration(400)
                dualSearchHeaderAlertTv.outAnimation = out
            }
            // setCurrentText replaces the shown text without running the fade animations, so
            // binding never animates; only the click handler uses setText.
            dualSearchHeaderAlertTv.setCurrentText(
                with(itemView.context) {
                    string(
                        if (search.isAlertCreated) R.string.search_destination_remove_alert else R.string.search_destination_create_alert
                    )
                })
            dualSearchHeaderAlertTv.visible()
        }
    }

    private fun setMoreButtonContent(displayed: Boolean, resultCount: Int) {
        with(binding.dualSearchHeaderLayout) {
            // Expanded state uses the hide label, the up chevron and an 8 bottom margin; collapsed
            // state uses the see-more label with the count, the down chevron and a 40 bottom
            // margin.
            if (displayed) {
                binding.dualSearchMoreBtn.text = itemView.context.getString(R.string.dual_search_hide)
                val icon = with(itemView.context) {
                    drawable(R.drawable.ic_chevron_up)?.also {
                        it.colorFilter(themeColor(R.attr.accentText))
                    }
                }
                binding.dualSearchMoreBtn.rightDrawable(icon)

                // Clones the layout's current constraints, changes only the button's bottom
                // margin, and applies them back to the same layout.
                ConstraintSet().also { set ->
                    set.clone(this)
                    set.setMargin(R.id.dual_search_more_btn, ConstraintSet.BOTTOM, getPx(8))
                    set.applyTo(this)
                }

            } else {
                // resultCount fills the see-more format string; for example, 12 results gives that
                // string with 12 inserted.
                binding.dualSearchMoreBtn.text = itemView.context.getString(R.string.dual_search_see_more, resultCount)
                val icon = with(itemView.context) {
                    drawable(R.drawable.ic_chevron_down)?.also {
                        it.colorFilter(themeColor(R.attr.accentText))
                    }
                }
                binding.dualSearchMoreBtn.rightDrawable(icon)

                ConstraintSet().also { set ->
                    set.clone(this)
                    set.setMargin(R.id.dual_search_more_btn, ConstraintSet.BOTTOM, getPx(40))
                    set.applyTo(this)
                }
            }
        }
    }

    /**
     * Chooses the neutral drawable for the current alert state without starting its animation.
     */
    private fun setInitialAnimatedDrawable(isAlertCreated: Boolean) {
        binding.dualSearchHeaderAlertIv.setImageDrawable(
            AnimatedVectorDrawableCompat.create(
                itemView.context,
                if (isAlertCreated) R.drawable.avd_alert_created_neutral else R.drawable.avd_alert_not_created_neutral
            ),
        )
    }

    /**
     * The mapping is reversed relative to setInitialAnimatedDrawable: true loads
     * avd_alert_not_created_neutral, the drawable of the state being left, and the caller starts
     * it.
     */
    private fun setAnimatedDrawable(isAlertCreated: Boolean) {
        binding.dualSearchHeaderAlertIv.setImageDrawable(
            AnimatedVectorDrawableCompat.create(
                itemView.context,
                if (isAlertCreated) R.drawable.avd_alert_not_created_neutral else R.drawable.avd_alert_created_neutral
            )
        )
    }
}
