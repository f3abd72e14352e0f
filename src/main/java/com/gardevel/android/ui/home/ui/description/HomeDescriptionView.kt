/*
 * Shows a home's up to three description sections (feature, place, other) for one language, and
 * lets the user collapse, expand and copy them. init always calls update first, then either shows
 * edit mode with a completion bar or sets up the language spinner and long-press copy. update
 * fills the sections and sets hasFeature, hasPlace and hasOther; collapse, expand and the
 * long-press handler then read those flags and the filled TextViews. Height changes go through
 * animateHomeDescriptionView and startValueAnimator, which resize homeDescriptionLayout and may
 * scroll the enclosing NestedScrollView. The listener must be set before init for the
 * single-language callback to reach it.
 */
package com.gardevel.android.ui.home.ui.description

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewHomeDescriptionBinding
import com.gardevel.android.ui.helpers.getDescriptionForLanguage
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.models.descriptionCompletion
import com.gardevel.android.ui.ktextensions.models.isMissingDescriptions
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.string
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import java.util.Locale
import kotlin.math.roundToInt
import app.home2.Home
import listing.model.DescriptionType

class HomeDescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding = ViewHomeDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: HomeDescriptionListener? = null
    /**
     * True after collapse and false after expand; toggle reads it to choose the next state.
     */
    private var isCollapse = false
    /**
     * These three flags are rewritten on every update and are the only input collapse and expand
     * use to decide which sections exist.
     */
    private var hasFeature = false
    private var hasPlace = false
    private var hasOther = false

    /**
     * Resolved on first access and then cached, so a null found before the view has a
     * NestedScrollView ancestor is kept. It is first read inside an animator update, after layout.
     */
    private val parentScrollView: NestedScrollView? by lazy { findNestedScrollViewParent() }

    /**
     * Walks up the ViewParent chain and returns the nearest NestedScrollView ancestor, or null if
     * none exists.
     */
    private fun findNestedScrollViewParent(): NestedScrollView? {
        var parent = parent
        while (parent != null) {
            if (parent is NestedScrollView) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    interface HomeDescriptionListener {
        fun onDescriptionCopied()
        fun onLanguageSelected(code: String)
    }

    /**
     * Builds the spinner from two resource arrays read as parallel lists, where each index in the
     * code array matches the same index in the language-name array. Spinner order follows the
     * resource array, not the home, and codes the resource array lacks are dropped. Example: codes
     * ["en","fr","de"], home codes ["fr","en"], lang "fr" gives two entries, with position 1
     * selected.
     */
    private fun initLanguagePicker(home: Home, lang: String) {
        val spinner = binding.homeDescriptionLanguagePicker
        val fullLanguageList = context.resources.getStringArray(R.array.languages_arr)
        val fullLanguageCodeList = context.resources.getStringArray(R.array.available_language_arr)
        val availableLanguages = ArrayList<String>()

        val availableLanguageCode =
            home.p()?.filter { it.h() }?.map { it.c()!! } ?: emptyList()
        var availableLanguageCodes = arrayListOf<String>()
        // The picker is shown only when there is more than one language to choose from.
        spinner.visibleOrGone(availableLanguageCode.size > 1)

        if (availableLanguageCode.isEmpty())
            return
        // With exactly one language, no adapter is set and the listener is told that code at once.
        if (availableLanguageCode.size == 1) {
            availableLanguages.add(fullLanguageList[0])
            listener?.onLanguageSelected(availableLanguageCode[0])
        } else {

            var selectedPosition = 0

            fullLanguageCodeList.forEachIndexed { index, languageCode ->
                if (availableLanguageCode.contains(languageCode)) {
                    availableLanguages.add(fullLanguageList[index])
                    availableLanguageCodes.add(languageCode)
                    if (languageCode == lang) {
                        // Position is the index in the filtered list, not in the resource array,
                        // so it matches the adapter.
                        selectedPosition = availableLanguageCodes.size - 1
                    }
                }
            }

            val adapter = HomeLanguageSpinnerAdapter(spinner.context, availableLanguages.toList())
            spinner.adapter = adapter
            spinner.setSelection(selectedPosition)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // The adapter is told which row is selected, then the listener gets the code
                    // at the same index; availableLanguageCodes is filled in step with the
                    // adapter's list.
                    val adapter = spinner.adapter as HomeLanguageSpinnerAdapter
                    adapter.setSelectedPosition(position)
                    listener?.onLanguageSelected(availableLanguageCodes[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }


    /**
     * update runs first so the has* flags and texts are set before either mode is configured.
     */
    fun init(home: Home, lang: String, isEditing: Boolean) {
        update(home, lang)

        if (isEditing) {
            binding.homeDescriptionLanguagePicker.gone()
            binding.homeDescriptionExpandCollapseBtn.gone()
            binding.homeDescriptionEmpty.gone()
            binding.homeDescriptionEdit.visible()

            if (home.isMissingDescriptions()) {
                // Scales descriptionCompletion() by 2/10 and rounds. For example, a completion of
                // 5 gives 5 / 10 * 2 = 1.0, shown as 1 over 2 through progress_ratio.
                val numberOfEmptyDescription =
                    ((home.descriptionCompletion()
                        .toFloat() / 10 * NUMBER_OF_DESCRIPTION_TYPES)).roundToInt()

                binding.homeDescriptionCompletionBar.progress = home.descriptionCompletion()
                binding.homeDescriptionCompletionValueTv.text =
                    context.getString(
                        R.string.progress_ratio,
                        numberOfEmptyDescription,
                        NUMBER_OF_DESCRIPTION_TYPES
                    )

                binding.homeDescriptionMissingGroup.visible()
                // When the count is zero, the edit button is pinned to both the top and bottom of
                // the root with no margin. Otherwise it sits 16.px below the barrier, and its
                // bottom constraint is cleared so it no longer stretches to the root's bottom.
                if (numberOfEmptyDescription == 0) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.homeDescriptionRootLayout)
                    constraintSet.connect(
                        R.id.home_description_edit,
                        ConstraintSet.TOP,
                        R.id.home_description_root_layout,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        R.id.home_description_edit,
                        ConstraintSet.BOTTOM,
                        R.id.home_description_root_layout,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.applyTo(binding.homeDescriptionRootLayout)
                } else {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.homeDescriptionRootLayout)
                    constraintSet.connect(
                        R.id.home_description_edit,
                        ConstraintSet.TOP,
                        R.id.home_description_barrier,
                        ConstraintSet.BOTTOM,
                        16.px
                    )
                    constraintSet.clear(
                        R.id.home_description_edit,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(binding.homeDescriptionRootLayout)
                }
            } else {
                binding.homeDescriptionMissingGroup.gone()
            }
            // Editing mode returns here, so the spinner and long-press copy are not set up.
            return
        }

        binding.homeDescriptionMissingGroup.gone()
        initLanguagePicker(home, lang)
        // Copies each non-blank section as its title, a blank line, then its content. Sections are
        // joined with no separator between them. Returning true consumes the long click.
        binding.homeDescriptionRootLayout.setOnLongClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.run {
                val builder = StringBuilder()
                if (!binding.homeDescription1Content.text.isNullOrBlank()) {
                    builder.append(binding.homeDescription1Title.text)
                    builder.append("\n\n")
                    builder.append(binding.homeDescription1Content.text)

                }
                if (!binding.homeDescription2Content.text.isNullOrBlank()) {
                    builder.append(binding.homeDescription2Title.text)
                    builder.append("\n\n")
                    builder.append(binding.homeDescription2Content.text)
                }
                if (!binding.homeDescription3Content.text.isNullOrBlank()) {
                    builder.append(binding.homeDescription3Title.text)
                    builder.append("\n\n")
                    builder.append(binding.homeDescription3Content.text)
                }
                // The same built text serves as both the clip label and the clip text.
                val clip = ClipData.newPlainText(builder, builder)
                clipboard.setPrimaryClip(clip)
                listener?.onDescriptionCopied()
            }
            true
        }

    }

    fun setListener(listener: HomeDescriptionListener) {
        this.listener = listener
    }

    /**
     * For each type, fetches the description in lang and shows or hides its title and content. The
     * feature check uses isNotEmpty, so whitespace-only feature text still counts as present.
     * Place and other need non-blank text.
     */
    fun update(home: Home, lang: String) {
        val featureDescription =
            home.p().getDescriptionForLanguage(lang, DescriptionType.GOOD_FEATURE)
        if (featureDescription.isNotEmpty()) {
            binding.homeDescription1Title.visible()
            binding.homeDescription1Content.apply {
                visible()
                text = featureDescription
            }
            hasFeature = true
        } else {
            binding.homeDescription1Title.gone()
            binding.homeDescription1Content.gone()
            hasFeature = false
        }
        val placeDescription = home.p().getDescriptionForLanguage(lang, DescriptionType.GOOD_PLACE)
        if (placeDescription.isNotBlank()) {
            binding.homeDescription2Title.visible()
            binding.homeDescription2Content.apply {
                visible()
                text = placeDescription
            }
            hasPlace = true
        } else {
            binding.homeDescription2Title.gone()
            binding.homeDescription2Content.gone()
            hasPlace = false
        }
        val otherDescription = home.p().getDescriptionForLanguage(lang, DescriptionType.OTHER)
        if (otherDescription.isNotBlank()) {
            binding.homeDescription3Title.visible()
            binding.homeDescription3Content.apply {
                visible()
                text = otherDescription
            }
            hasOther = true
        } else {
            binding.homeDescription3Title.gone()
            binding.homeDescription3Content.gone()
            hasOther = false
        }


        // With no section present, the empty message is formatted with home.T()?.j(), or "" when
        // that is null, and the toggle button is hidden.
        if (!hasFeature && !hasPlace && !hasOther) {
            binding.homeDescriptionEmpty.visible()
            binding.homeDescriptionEmpty.text = String.format(
                Locale.getDefault(),
                string(R.string.home_description_empty),
                home.T()?.j() ?: ""
            )
            binding.homeDescriptionExpandCollapseBtn.gone()
        } else {
            // Every update resets to collapsed without animation and replaces the button's click
            // listener, so repeated updates do not stack listeners.
            collapse(shouldAnimate = false)
            binding.homeDescriptionExpandCollapseBtn.setOnClickListener { toggle() }
            binding.homeDescriptionExpandCollapseBtn.visible()
            binding.homeDescriptionEmpty.gone()
        }
    }

    /**
     * Keeps only the first present section, limited to MAX_COLLAPSED_LINES, and hides the sections
     * after it. When animated, the clipping and hiding happen in onAnimationEnd, so the text stays
     * readable while the height shrinks.
     */
    private fun collapse(shouldAnimate: Boolean) {
        isCollapse = true
        binding.homeDescriptionExpandCollapseBtn.text = context.string(R.string.show_more)
        if (hasFeature) {
            if (shouldAnimate) {
                animateHomeDescriptionView(true, binding.homeDescription1Content) {
                    binding.homeDescription1Content.maxLines = MAX_COLLAPSED_LINES
                    binding.homeDescription2Title.gone()
                    binding.homeDescription2Content.gone()
                    binding.homeDescription3Title.gone()
                    binding.homeDescription3Content.gone()
                }
            } else {
                binding.homeDescription1Content.maxLines = MAX_COLLAPSED_LINES
                binding.homeDescription2Title.gone()
                binding.homeDescription2Content.gone()
                binding.homeDescription3Title.gone()
                binding.homeDescription3Content.gone()
            }
        } else if (hasPlace) {
            if (shouldAnimate) {
                animateHomeDescriptionView(true, binding.homeDescription2Content) {
                    binding.homeDescription2Content.maxLines = MAX_COLLAPSED_LINES
                    binding.homeDescription3Title.gone()
                    binding.homeDescription3Content.gone()
                }
            } else {
                binding.homeDescription2Content.maxLines = MAX_COLLAPSED_LINES
                binding.homeDescription3Title.gone()
                binding.homeDescription3Content.gone()
            }
        } else if (hasOther) {
            if (shouldAnimate) {
                animateHomeDescriptionView(true, binding.homeDescription3Content) {
                    binding.homeDescription3Content.maxLines = MAX_COLLAPSED_LINES
                }
            } else {
                binding.homeDescription3Content.maxLines = MAX_COLLAPSED_LINES
            }
        }
    }

    /**
     * The pre-draw listener is registered before sections are restored, so it captures the
     * collapsed height as the start. The next pre-draw then reads the expanded height as the end.
     */
    private fun expand() {
        isCollapse = false
        binding.homeDescriptionExpandCollapseBtn.text = context.string(R.string.show_less)
        animateHomeDescriptionView(shouldAnimate = false)
        if (hasFeature) {
            binding.homeDescription1Content.apply {
                maxLines = Int.MAX_VALUE
                visible()
            }
            binding.homeDescription1Title.visible()
        }

        if (hasPlace) {
            binding.homeDescription2Content.apply {
                maxLines = Int.MAX_VALUE
                visible()
            }
            binding.homeDescription2Title.visible()
        }

        if (hasOther) {
            binding.homeDescription3Content.apply {
                maxLines = Int.MAX_VALUE
                visible()
            }
            binding.homeDescription3Title.visible()
        }
    }

    private fun toggle() {
        if (isCollapse)
            expand()
        else
            collapse(shouldAnimate = true)
    }

    /**
     * Has two paths. When shouldAnimate is false, it animates from the current height to whatever
     * height the next layout produces. When it is true, it animates down to the collapsed height
     * worked out from anchorView.
     */
    private fun animateHomeDescriptionView(
        shouldAnimate: Boolean, anchorView: TextView? = null, onAnimationEnd: (() -> Unit)? = null
    ) {
        val startHeight = binding.homeDescriptionLayout.height
        if (!shouldAnimate) {
            // Wait for the next layout pass to animate from the old height to the new one
            binding.homeDescriptionLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val endHeight = binding.homeDescriptionLayout.height
                    // The listener removes itself so it runs only once. Returning false cancels
                    // this frame, so the new height is not drawn before the animator takes over.
                    binding.homeDescriptionLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    startValueAnimator(startHeight, endHeight)
                    return false
                }
            })
        } else {
            val visibleRect = Rect()
            binding.homeDescriptionLayout.getGlobalVisibleRect(visibleRect)
            // The layout is partly off-screen when its visible rectangle is shorter than its full
            // height; only then does shrinking scroll the parent.
            val shouldScroll = !(visibleRect.height() == binding.homeDescriptionLayout.height)

            // The target is the anchor's top plus four line heights. For example, a top of 48 and
            // a lineHeight of 20 give 48 + 20 * 4 = 128. Without an anchor the target is 0.
            startValueAnimator(
                startHeight,
                anchorView?.run { top + lineHeight * MAX_COLLAPSED_LINES } ?: 0,
                shouldScroll,
                onAnimationEnd
            )
        }
    }

    private fun startValueAnimator(
        startHeight: Int, endHeight: Int, shouldScroll: Boolean = false, onAnimationEnd: (() -> Unit)? = null
    ) {
        val layout = binding.homeDescriptionLayout
        ValueAnimator.ofInt(
            startHeight, endHeight
        ).apply {
            addUpdateListener {
                val newVal = it.animatedValue as Int
                // The offset is negative while shrinking; for example, a height of 300 with a next
                // value of 290 gives -10, and the parent scrolls up by 10.
                val offset = newVal - layout.height
                layout.updateLayoutParams {
                    height = newVal
                }
                if (shouldScroll && offset < 0) {
                    parentScrollView?.scrollBy(0, offset)
                }
            }
            // onAnimationEnd runs before the height returns to WRAP_CONTENT, so the final layout
            // measures the clipped and hidden sections.
            doOnEnd {
                layout.updateLayoutParams {
                    onAnimationEnd?.invoke()
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            // One fixed 400 ms duration is used for both expanding and collapsing.
            duration = 400L
            start()
        }
    }

    companion object {
        /**
         * Used both as maxLines for the collapsed section and as the line count in the collapse
         * target height.
         */
        private const val MAX_COLLAPSED_LINES = 4
        /**
         * Public, and used as both the scale factor and the denominator of the completion ratio
         * shown in edit mode.
         */
        const val NUMBER_OF_DESCRIPTION_TYPES = 2
    }
}
