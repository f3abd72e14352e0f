/*
 * Binds one counter row of the space list, either a plain space or one with a US-size label, and
 * reports picker changes to spaceItemListener along with the row's type. Both bind overloads go
 * through initView, which sets the label, the picker range and value, and the caption, then
 * attaches the picker listener last. toggleUsaSize is the lighter path for a US-size switch: it
 * swaps the label and caption without touching the picker, and relies on the layout transition
 * that initView installed for rows with a US name.
 */
package com.gardevel.android.ui.homecreation.space.widget.views

import android.animation.AnimatorInflater
import android.animation.LayoutTransition

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeSpaceBinding
import com.gardevel.android.ui.homecreation.space.NewHomeSpaceType
import com.gardevel.android.ui.homecreation.space.widget.NewHomeSpaceAdapter.NewHomeSpaceView
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class NewHomeSpaceItemViewHolder(
        private val binding: ItemNewHomeSpaceBinding,
        private val spaceItemListener: (NewHomeSpaceType, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private fun initView(
            @StringRes nameResId: Int,
            @StringRes usaNameResId: Int? = null,
            @StringRes captionResId: Int? = null,
            isUsaSizeSelected: Boolean,
            type: NewHomeSpaceType,
            min: Int,
            max: Int,
            value: Int? = null
    ) = binding.run {
        // Only rows with a US name can switch units, so only they get the animated transition that
        // makes the caption slide in and out.
        if (usaNameResId != null) {
            rootView.layoutTransition = setLayoutTransitionForUsaSize()
        }
        itemNewHomeSpaceTv.text = itemView.context.getString(
                if (isUsaSizeSelected && usaNameResId != null) {
                    usaNameResId
                } else {
                    nameResId
                }
        )
        value?.let {
            itemNewHomeSpacePicker.apply {
                // The listener is cleared while min, max and value are set, so these programmatic
                // changes are not reported back; initView attaches it again as its last step.
                setListener(null)
                setMin(min, min > 0)
                setMax(max)
                setValue(it)
            }
        }
        itemNewHomeSpaceCaptionTv.apply {
            captionResId?.let { text = itemView.context.getString(it) }
            // The caption is shown only for rows that have one, and hidden whenever US sizes are
            // selected.
            visibleOrGone(captionResId != null && !isUsaSizeSelected)
        }
        itemNewHomeSpacePicker.setListener { spaceItemListener(type, it) }
    }

    private fun setLayoutTransitionForUsaSize() = LayoutTransition().apply {
        setDuration(300)
        setAnimator(LayoutTransition.APPEARING, AnimatorInflater.loadAnimator(
                itemView.context,
                R.animator.short_slide_fade_in_from_bottom
        ))
        setAnimator(LayoutTransition.DISAPPEARING, AnimatorInflater.loadAnimator(
                itemView.context,
                R.animator.short_slide_fade_out_to_bottom
        ))
    }

    fun bind(item: NewHomeSpaceView.Space) = item.run {
        initView(
                nameResId,
                isUsaSizeSelected = false,
                type = type,
                min = min,
                max = max,
                value = value
        )
    }

    /**
     * Translatable rows have no upper bound here: the picker runs from 0 up to Int.MAX_VALUE.
     */
    fun bind(item: NewHomeSpaceView.TranslatableSpace) = item.run {
        initView(
                nameResId,
                usaNameResId = usaNameResId,
                captionResId = captionResId,
                isUsaSizeSelected = isUsaSize,
                type = type,
                min = 0,
                max = Int.MAX_VALUE,
                value = value
        )
    }

    fun toggleUsaSize(item: NewHomeSpaceView.TranslatableSpace) = binding.run {
        itemNewHomeSpaceTv.text = itemView.context.getString(
                if (item.isUsaSize) item.usaNameResId
                else item.nameResId
        )
        if (item.isUsaSize) {
            itemNewHomeSpaceCaptionTv.gone()
        } else {
            // Alpha is reset to 0 before the caption becomes visible, so it starts transparent
            // when the appearing animator runs.
            itemNewHomeSpaceCaptionTv.alpha = 0f
            itemNewHomeSpaceCaptionTv.visible()
        }
    }
}
