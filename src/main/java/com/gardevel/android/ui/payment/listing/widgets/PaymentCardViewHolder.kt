/*
 * Fills one payment card row with the card's name, optional expiration date, icon, status label
 * and selection tick. The flag shouldDisplaySelection is fixed at construction. When it is true,
 * tapping a non-expired card reports onSelect. When it is false, the status label can set a
 * non-default method as default. The bind method always paints the tick as unselected, so the
 * highlight must be applied afterwards through updateSelectedIcon.
 */
package com.gardevel.android.ui.payment.listing.widgets

import app.payment.model.PaymentMethod
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemPaymentCardBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.addForegroundRipple
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.ktextensions.widgets.visibleOrInvisible
import com.gardevel.android.components.payment.getDrawableResId

class PaymentCardViewHolder(
    private val binding: ItemPaymentCardBinding,
    private val shouldDisplaySelection: Boolean,
    private val paymentMethodListener: PaymentMethodAdapter.PaymentMethodListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(paymentMethod: PaymentMethod) {
        val cardView = binding
        if (shouldDisplaySelection) {
            cardView.itemPaymentCardLayout.addForegroundRipple()
        }
        cardView.itemPaymentCardNumberTv.text = paymentMethod.getDisplayName()
        cardView.itemPaymentCardDateTv.run {
            // The date row is gone, not just empty, when the date is null or blank, so no gap is
            // left in the row.
            visibleOrGone(!paymentMethod.expirationDate.isNullOrBlank())
            text = paymentMethod.expirationDate
        }
        cardView.itemPaymentCardIv.setImageDrawable(
            itemView.context.drawable(paymentMethod.getDrawableResId())
        )

        // Only credit card methods can count as expired; Braintree methods never do.
        val isExpired = paymentMethod is PaymentMethod.CreditCardMethod && paymentMethod.cardInfo.isExpired

        // Invisible rather than gone keeps the tick's space, so expired rows stay aligned with the
        // others.
        cardView.itemPaymentCardSelectedIv.visibleOrInvisible(shouldDisplaySelection && !isExpired)
        cardView.itemPaymentStatusTv.run {
            // A recycled holder may still carry the "set default" action of an earlier item.
            setOnClickListener(null)
            // Branch order matters: an expired card shows the expired label in either mode, and a
            // non-expired card in selection mode hides the label.
            when {
                isExpired -> {
                    text = itemView.context.getString(R.string.payment_add_card_expired)
                    setTextColor(itemView.context.themeColor(R.attr.secondaryText))
                    visible()
                }
                !shouldDisplaySelection -> {
                    text = if (paymentMethod.isDefault) {
                        itemView.context.getString(R.string.payment_method_default)
                    } else {
                        itemView.context.getString(R.string.payment_method_set_default)
                    }
                    setTextColor(itemView.context.themeColor(R.attr.primaryText))
                    // A method that is already default keeps the listener cleared above, so
                    // tapping its label does nothing.
                    if (!paymentMethod.isDefault) {
                        setSafeOnClickListener {
                            paymentMethodListener.onSetDefault(paymentMethod)
                        }
                    }
                    visible()
                }
                else -> gone()
            }
        }
        // A full bind resets the tick to the unselected colour. Only updateSelectedIcon(true),
        // called from the adapter's payload bind, highlights a row.
        updateSelectedIcon(false)
        // Expired cards get no click listener. A non-expired card outside selection mode gets a
        // listener that does nothing.
        if (!isExpired) {
            itemView.setOnClickListener {
                if (shouldDisplaySelection) {
                    paymentMethodListener.onSelect(paymentMethod)
                }
            }
        } else {
            itemView.setOnClickListener(null)
        }
    }

    /**
     * Updates this [PaymentCardViewHolder]'s selected icon to
     * represent whether this item is currently selected.
     */
    fun updateSelectedIcon(shouldDisplaySelected: Boolean) {
        // For example, passing true tints the tick with the theme's primary colour, and passing
        // false tints it with tertiaryLightText.
        val colorResId = if (shouldDisplaySelected) R.attr.primary else R.attr.tertiaryLightText
        binding.itemPaymentCardSelectedIv.setColorFilter(itemView.context.themeColor(colorResId))
    }
}
