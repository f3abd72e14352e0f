/*
 * A counter control with minus and plus buttons that keeps an integer between 0 and maxValue,
 * shows it as text and reports each change to a listener along with a caller-supplied tag. Clicks
 * do nothing until init stores the settings and wires the buttons. Each accepted click steps the
 * value, dims a button to alpha 0.4 when its bound is reached, restores the opposite button when
 * the value leaves its bound, refreshes the text and then calls the listener.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.databinding.ViewSelectorBinding
import com.gardevel.android.ui.ktextensions.widgets.string
import java.util.Locale

class SelectorView : FrameLayout {

    private val binding: ViewSelectorBinding

    private var value = 0
    private var maxValue = 8
    /**
     * Passed back with each change so one listener can tell several selectors apart.
     */
    private var tag: String = ""
    private var listener: SelectorListener? = null
    /**
     * 0 means no resource; updateText only uses a resource greater than 0.
     */
    private var zeroStringResource: Int = 0
    private var pluralStringResource: Int = 0

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewSelectorBinding.inflate(inflater, this, true)
    }

    fun init(value: Int, maxValue: Int, zeroStringResource: Int, pluralStringResource: Int, tag: String, listener: SelectorListener) {
        this.value = value
        this.maxValue = maxValue
        this.zeroStringResource = zeroStringResource
        this.pluralStringResource = pluralStringResource
        this.tag = tag
        this.listener = listener

        initUI()
    }

    private fun initUI(){
        binding.selectorMinus.setOnClickListener {
            // The bounds are checked here, so a click at 0 or at maxValue changes nothing and does
            // not notify the listener.
            if (value > 0){
                subtract()
            }
        }
        binding.selectorPlus.setOnClickListener {
            if (value < maxValue) {
                add()
            }
        }
        updateText()
    }

    private fun add(){
        value++
        binding.apply {
            // The value has just risen from 0, so minus is shown as usable again.
            if(value == 1){
                selectorMinus.setImageDrawable(selectorMinus.drawable)
                selectorMinus.alpha = 1.0f
            }
            if(value == maxValue) {
                selectorPlus.setImageDrawable(selectorPlus.drawable)
                selectorPlus.alpha = 0.4f
            }
        }
        updateText()
        listener?.onValueChanged(tag, value)
    }

    private fun subtract(){
        value--
        binding.apply {
            if(value == 0){
                selectorMinus.setImageDrawable(selectorMinus.drawable)
                selectorMinus.alpha = 0.4f
            }
            // The value has just left maxValue, so plus is shown as usable again.
            if(value == maxValue - 1){
                selectorPlus.setImageDrawable(selectorPlus.drawable)
                selectorPlus.alpha = 1.0f
            }
        }
        updateText()
        listener?.onValueChanged(tag, value)
    }

    private fun updateText(){
        binding.selectorTextView.text = when {
            // The zero string wins when the value is 0; otherwise the plural resource is used. For
            // example, with both set, 3 selects the quantity form for 3 and fills its format
            // argument with 3.
            zeroStringResource > 0 && value == 0 -> {
                string(zeroStringResource)
            }
            pluralStringResource > 0 -> {
                context.resources.getQuantityString(pluralStringResource, value, value)
            }
            else -> {
                // The fallback when no plural resource is set.
                String.format(Locale.getDefault(), "%d object(s)", value)
            }
        }
    }

    interface SelectorListener {
        fun onValueChanged(tag: String, value: Int)
    }
}
