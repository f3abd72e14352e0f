/*
 * A stepper with minus and plus buttons around a count label formatted from a plurals resource.
 * The value runs from a minimum read from XML (default 0) to a fixed maximum of 15. Every change
 * goes through areBtnsEnabled, which updates the colour and clickability of both buttons and
 * notifies the listener. This happens from clicks, from the itemNb setter and from
 * onFinishInflate.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewPickerBinding
import com.gardevel.android.ui.ktextensions.themeColor

class PickerView : RelativeLayout {

    companion object {
        const val MIN_VAL = 0
        const val MAX_VAL = 15
    }

    private val binding: ViewPickerBinding = ViewPickerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved lazily, so the theme colours are read on the first button state change.
     */
    private val mEnabledColor: Int by lazy { context.themeColor(R.attr.primary) }
    private val mDisabledColor: Int by lazy { context.themeColor(R.attr.tertiaryText) }

    private var mMinNb = 0
    private var mMaxNb = 0
    private var mItemNb = 0

    /**
     * -1 means no plurals resource was set in XML. In that case init leaves the label as inflated.
     */
    private var mPluralsId = -1

    var itemNb: Int
        get() = mItemNb
        set(nb) {
            mItemNb = nb
            // Setting the value refreshes the label and the buttons, and that refresh also
            // notifies the listener.
            binding.itemNb.text = resources.getQuantityString(mPluralsId, mItemNb, mItemNb)
            areBtnsEnabled()
        }

    private var mOnValueChangedListener: OnValueChangedListener? = null

    /**
     * With this constructor the minimum stays 0 and no plurals resource is set.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PickerView,
                0, 0)

        try {
            mPluralsId = a.getResourceId(R.styleable.PickerView_pluralsRes, -1)
            mMinNb = a.getInt(R.styleable.PickerView_minVal, MIN_VAL)
            // The value starts at the minimum.
            mItemNb = mMinNb
        } finally {
            // The TypedArray must be recycled. The finally block does this even if a read throws.
            a.recycle()
        }

        init()
    }

    private fun init() {
        // The maximum is always MAX_VAL and cannot be set from XML.
        mMaxNb = MAX_VAL

        if (mPluralsId != -1)
            binding.itemNb.text = resources.getQuantityString(mPluralsId, mMinNb, mMinNb)

        binding.minusBtn.setOnClickListener {
            // The value is limited only by areBtnsEnabled making the buttons unclickable at min or
            // max.
            --mItemNb
            binding.itemNb.text = resources.getQuantityString(mPluralsId, mItemNb, mItemNb)
            areBtnsEnabled()
        }

        binding.plusBtn.setOnClickListener {
            ++mItemNb
            binding.itemNb.text = resources.getQuantityString(mPluralsId, mItemNb, mItemNb)
            areBtnsEnabled()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Enables plus explicitly, then areBtnsEnabled recomputes both buttons from the current
        // value.
        changeBtnState(binding.plusBtn, true)
        areBtnsEnabled()
    }

    private fun areBtnsEnabled() {
        // At the minimum the minus button is disabled and the plus button enabled. At the
        // maximum it is the other way round.
        if (mItemNb == mMinNb) {
            changeBtnState(binding.minusBtn, false)
            changeBtnState(binding.plusBtn, true)
        } else if (mItemNb == mMaxNb) {
            changeBtnState(binding.minusBtn, true)
            changeBtnState(binding.plusBtn, false)
        } else {
            changeBtnState(binding.minusBtn, true)
            changeBtnState(binding.plusBtn, true)
        }

        // Called on every refresh, not only on user clicks.
        mOnValueChangedListener?.onValueChanged(mItemNb)
    }

    private fun changeBtnState(view: View?, enabled: Boolean) {
        // A view that is not a TextView only has its clickability changed.
        val color = if (enabled) mEnabledColor else mDisabledColor

        (view as? TextView)?.setTextColor(color)
        view?.isClickable = enabled
    }

    fun setOnValueChangedListener(onValueChangedListener: OnValueChangedListener) {
        mOnValueChangedListener = onValueChangedListener
    }

    interface OnValueChangedListener {
        fun onValueChanged(value: Int)
    }
}
