/*
 * Shows an integer between two image buttons, with the left one stepping it down by one and the
 * right one stepping it up, and the number shown in a text switcher. Styling and limits come from
 * XML attributes read once in the constructor before the child views are set up, because the
 * switcher's factory and the button sizes depend on them. Each change of value, from a click or
 * from setValue, goes through updateText. It picks the slide direction from the previously shown
 * number, recolours and enables the buttons, swaps the text and then notifies the listener.
 */
package com.gardevel.android.ui.global.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.gardevel.android.R as AppResources
import com.gardevel.android.databinding.ViewGenericPickerViewBinding
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.widgets.enable

class GenericPickerView : ConstraintLayout {
    /**
     * Property initialisers run before the constructor body, so the inflated children already
     * exist when initView runs.
     */
    private val binding: ViewGenericPickerViewBinding = ViewGenericPickerViewBinding.inflate(LayoutInflater.from(context), this)

    private var leftDrawable: Drawable? = null
    private var rightDrawable: Drawable? = null
    /**
     * A value of 0 disables tinting: initView skips the colour filter, and setDrawableColor
     * returns early.
     */
    private var drawableColor: Int = 0
    private var drawableSize: Float = 0f
    private var textColor: Int = 0
    private var disabledColor: Int = 0
    /**
     * Size in pixels; 0 keeps the TextView's default size.
     */
    private var textSize: Int = 0
    private var textFont: String? = null
    private var listener: ((value: Int) -> Unit)? = null

    /**
     * Clicks keep this within bounds, but setValue stores whatever it is given.
     */
    private var value: Int = 0
    private var max: Int = Int.MAX_VALUE
    private var min: Int = 0
    /**
     * When true, the minimum value is drawn in textColor rather than disabledColor.
     */
    private var highlightMinimumValue = false

    fun getValue(): Int = value

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Attributes must be loaded before initView, because the switcher factory and the button
     * sizing read them.
     */
    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        initAttributes(set)
        initView()
    }

    private fun initAttributes(set: AttributeSet?) {
        context.obtainStyledAttributes(set, AppResources.styleable.GenericPickerView).run {
            // Drawable attributes.
            getResourceId(AppResources.styleable.GenericPickerView_startDrawable, 0).takeIf { it != 0 }?.let { leftDrawable = context.drawable(it) }
            getResourceId(AppResources.styleable.GenericPickerView_endDrawable, 0).takeIf { it != 0 }?.let { rightDrawable = context.drawable(it) }
            drawableSize = getDimension(AppResources.styleable.GenericPickerView_drawableSize, 0f)
            drawableColor = getColor(AppResources.styleable.GenericPickerView_drawableColor, Color.GRAY)
            // Attribute texts.
            textSize = getDimensionPixelSize(AppResources.styleable.GenericPickerView_textSize, 0)
            textColor = getColor(AppResources.styleable.GenericPickerView_textColor, Color.BLACK)
            disabledColor = getColor(AppResources.styleable.GenericPickerView_disabledColor, Color.GRAY)
            // Text font.
            textFont = getString(AppResources.styleable.GenericPickerView_textFont)
            // Picker limits.
            max = getInt(AppResources.styleable.GenericPickerView_max, Int.MAX_VALUE)
            min = getInt(AppResources.styleable.GenericPickerView_min, 0)
            // Cleanup.
            recycle()
        }
    }

    private fun initView() {
        minHeight = 48.px
        // Lets the children, such as the sliding text, draw beyond this view's bounds.
        clipChildren = false

        // Initialize left drawable.
        binding.viewGenericPickerViewLeftPicture.let {
            leftDrawable?.let(it::setImageDrawable)
            if (drawableSize != 0f) {
                // Padding is added on both sides, e.g. a drawableSize of 24px with paddingStart
                // 8px gives 24 + 16 = 40px.
                it.layoutParams.width = drawableSize.toInt() + (it.paddingStart * 2)
                it.layoutParams.height = drawableSize.toInt() + (it.paddingStart * 2)
            }
            if (drawableColor != 0) {
                it.drawable.colorFilter(drawableColor)
            }
            it.setOnClickListener { _ ->
                value = Math.max(value - 1, 0)
                updateText()
            }
        }
        // Initialize right drawable.
        binding.viewGenericPickerViewRightPicture.let {
            rightDrawable?.let(it::setImageDrawable)
            if (drawableSize != 0f) {
                it.layoutParams.width = drawableSize.toInt() + (it.paddingStart * 2)
                it.layoutParams.height = drawableSize.toInt() + (it.paddingStart * 2)
            }
            if (drawableColor != 0) {
                it.drawable.colorFilter(drawableColor)
            }
            it.setOnClickListener { _ ->
                value = Math.min(value + 1, max)
                updateText()
            }
        }
        // Initialize text switcher.
        binding.viewGenericPickerViewContent.let {
            // Create an animated text view instance.
            it.setFactory {
                // The switcher calls the factory while setFactory runs, so these values are taken
                // from the already loaded attributes. Every text view starts in disabledColor, and
                // updateText recolours it per value.
                val disabledColor = this.disabledColor
                val disabledFont = this.textFont
                TextView(it.context).apply {
                    if (this@GenericPickerView.textSize != 0) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@GenericPickerView.textSize.toFloat())
                    }
                    if (disabledColor != 0) {
                        setTextColor(disabledColor)
                    }
                    disabledFont?.let { typeface = Typeface.create(it, Typeface.NORMAL) }
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
            }
            it.inAnimation = AnimationUtils.loadAnimation(it.context, AppResources.anim.slide_fade_in_from_top)
            it.outAnimation = AnimationUtils.loadAnimation(it.context, AppResources.anim.slide_fade_out_to_bottom)
            // The current view needs numeric text before updateText parses it, otherwise toInt
            // throws NumberFormatException.
            it.setCurrentText(value.toString())
            updateText()
        }
    }

    private fun setDrawableColor(toDisabled: Boolean, view: ImageView?, animate: Boolean) {
        // Without both colours there is nothing to switch between, so the drawable is left as is.
        if (drawableColor == 0 || disabledColor == 0) return
        if (animate) {
            // Interpolates through ARGB between the two colours and applies each frame's colour to
            // the drawable.
            ValueAnimator().apply {
                if (toDisabled) {
                    setIntValues(drawableColor, disabledColor)
                } else {
                    setIntValues(disabledColor, drawableColor)
                }
                setEvaluator(ArgbEvaluator())
                addUpdateListener {
                    view?.drawable?.let { drawable ->
                        drawable.colorFilter(it.animatedValue as Int)
                    }
                }
                start()
            }
        } else {
            view?.drawable?.let {
                it.colorFilter(
                    if (toDisabled) {
                        disabledColor
                    } else {
                        drawableColor
                    }
                )
            }
        }
    }

    /**
     * updateText passes the previously shown value here. The default equals value, so calls such
     * as the one from setMax never animate.
     */
    private fun updateButtons(newValue: Int = value) {
        binding.viewGenericPickerViewLeftPicture.let {
            val disable = value <= min
            // Animates only when crossing the limit. With min 0, going from 1 to 0 matches the
            // first clause, and going from 0 to 1 matches the second.
            val animate = (value == min && newValue > min) || (newValue == min && value > min)
            setDrawableColor(disable, it, animate)
            it.enable(value > min)
        }
        binding.viewGenericPickerViewRightPicture.let {
            val disable = value == max
            val animate = (value == max && newValue < max) || (newValue == max && value < max)
            setDrawableColor(disable, it, animate)
            it.enable(value != max)
        }
    }

    private fun updateText() {
        // Reads back the number currently displayed. This is the value before the change, used for
        // direction and button animation.
        val previousValue = (binding.viewGenericPickerViewContent.currentView as TextView).text.toString().toInt()
        (binding.viewGenericPickerViewContent.nextView as TextView).setTextColor(
            if (value == min && !highlightMinimumValue) disabledColor else textColor
        )
        // A rising value enters from the top and leaves to the bottom, e.g. 3 to 4. A falling
        // value does the reverse. An equal value, such as a click at a limit, swaps without
        // animation.
        binding.viewGenericPickerViewContent.inAnimation = when {
            previousValue < value -> {
                AnimationUtils.loadAnimation(
                    binding.viewGenericPickerViewContent.context,
                    AppResources.anim.slide_fade_in_from_top
                )
            }
            previousValue > value -> {
                AnimationUtils.loadAnimation(
                    binding.viewGenericPickerViewContent.context,
                    AppResources.anim.slide_fade_in_from_bottom
                )
            }
            else -> null
        }
        binding.viewGenericPickerViewContent.outAnimation = when {
            previousValue < value -> {
                AnimationUtils.loadAnimation(binding.viewGenericPickerViewContent.context, AppResources.anim.slide_fade_out_to_bottom)
            }
            previousValue > value -> {
                AnimationUtils.loadAnimation(binding.viewGenericPickerViewContent.context, AppResources.anim.slide_fade_out_to_top)
            }
            else -> null
        }
        // Called before setText so the buttons' enabled state and colour match the new value.
        updateButtons(previousValue)
        binding.viewGenericPickerViewContent.setText(value.toString())
        // Fires after every updateText, including clicks that hit a limit and leave the value the
        // same.
        listener?.invoke(value)
    }

    fun setListener(listener: ((value: Int) -> Unit)?) {
        this.listener = listener
    }

    fun setMax(max: Int) {
        this.max = max
        // Refreshes the buttons without animation; the current value is not clamped to the new
        // max.
        updateButtons()
    }

    fun setMin(min: Int, highlightMinimumValue: Boolean) {
        // Only stores the values; the button state and text colour change at the next updateText.
        this.min = min
        this.highlightMinimumValue = highlightMinimumValue
    }

    fun setValue(value: Int) {
        // Setting the same value does nothing, so the listener is not called.
        if (this.value != value) {
            this.value = value
            updateText()
        }
    }
}
