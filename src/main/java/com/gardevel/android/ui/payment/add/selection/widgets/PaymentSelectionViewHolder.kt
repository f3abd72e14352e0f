/*
 * Fills one payment-option row from a PaymentMethodType and reports taps on it back to the owner.
 * bind first picks the label and icon for the type. shouldPayDirectly chooses between two label
 * strings for the same method. Bind then registers a click handler that hands that same type to
 * clickListener.
 */
package com.gardevel.android.ui.payment.add.selection.widgets

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemPaymentSelectionBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.payment.common.state.PaymentMethodType

internal class PaymentSelectionViewHolder(private val binding: ItemPaymentSelectionBinding,
                                          private val shouldPayDirectly: Boolean,
                                          private val clickListener: (PaymentMethodType) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(method: PaymentMethodType) = with(binding) {
        // Only CREDIT_CARD and BRAINTREE set text and image here.
        when (method) {
            PaymentMethodType.CREDIT_CARD -> {
                paymentSelectionTv.text = if (shouldPayDirectly) itemView.context.getString(R.string.payment_selection_by_card)
                else itemView.context.getString(R.string.payment_selection_card)
                paymentSelectionIv.setImageDrawable(drawable(itemView.context, R.drawable.ic_card_unknown))
            }

            PaymentMethodType.BRAINTREE -> {
                paymentSelectionTv.text = if (shouldPayDirectly) itemView.context.getString(R.string.payment_selection_by_paypal)
                else itemView.context.getString(R.string.payment_selection_paypal)
                paymentSelectionIv.setImageDrawable(drawable(itemView.context, R.drawable.ic_paypal))
            }

            else -> {}
        }

        // The lambda captures this bind's method, so a tap reports the type passed to this call.
        itemView.setSafeOnClickListener {
            clickListener(method)
        }
    }
}
