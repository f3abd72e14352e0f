/*
 * Shows the header row for an exchange's type, where a single isReciprocal flag picks the label,
 * the leading icon and the ExchangeType reported to the listener, so the tap always matches what
 * is shown. The icon is scaled to a fixed width, keeps its aspect ratio, and is tinted with the
 * theme's primary text color.
 */
package com.gardevel.android.ui.exchange.details.infos.widgets.holders

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemExchangeDetailsInfosTypeBinding
import com.gardevel.android.ui.conversations.listeners.InfoExchangeDetailsListener
import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener

class HeaderViewHolder(
    private val binding: ItemExchangeDetailsInfosTypeBinding,
    val listener: InfoExchangeDetailsListener?
) : RecyclerView.ViewHolder(binding.root) {

    private val drawableSize = 24.px

    fun bind(isReciprocal: Boolean) {
        binding.apply {
            root.setSafeOnClickListener {
                listener?.onTypeClicked(if(isReciprocal) ExchangeType.RECIPROCAL else ExchangeType.WITH_GUESTPOINTS)
            }
            exchangeDetailsTypeValueTv.apply {
                text = if(isReciprocal) itemView.context.getString(R.string.exchange_type_reciprocal) else itemView.context.getString(R.string.exchange_type_with_guestpoints)
                // A null drawable passes through ?.apply as null, so the text view then shows no
                // start icon.
                setCompoundDrawables( itemView.context.drawable( if(isReciprocal) R.drawable.ic_exchange_type_reciprocal else R.drawable.ic_exchange_type_with_gp)?.apply {
                        // keep the aspect ratio for the fixed width
                        val h = ((intrinsicHeight * (drawableSize/intrinsicWidth.toFloat())).toInt())
                        // setCompoundDrawables draws with the bounds already on the drawable, so
                        // they must be set here; for example a 48x36 icon at a drawableSize of 72
                        // gets 36 * (72 / 48f) = 54 as its height.
                        setBounds(0, 0, drawableSize, h)
                        colorFilter(context.themeColor(R.attr.primaryText))
                    },null,null,null)
            }
        }
    }
}
