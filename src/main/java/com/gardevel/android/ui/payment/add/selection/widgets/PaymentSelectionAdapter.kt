/*
 * Shows each PaymentMethodType constant as one row of a RecyclerView, in declaration order. Each
 * row's label, icon and tap handling belong to PaymentSelectionViewHolder. The adapter passes its
 * direct-payment flag and its click callback unchanged to every holder it creates.
 */
package com.gardevel.android.ui.payment.add.selection.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemPaymentSelectionBinding
import com.gardevel.android.ui.payment.common.state.PaymentMethodType

internal class PaymentSelectionAdapter(
        private val clickListener: (PaymentMethodType) -> Unit,
        private val shouldPayDirecly: Boolean) : RecyclerView.Adapter<PaymentSelectionViewHolder>() {

    /**
     * Read once per adapter instance and never changed, so getItemCount stays equal to the number
     * of enum constants.
     */
    private val items = PaymentMethodType.values()

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: PaymentSelectionViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentSelectionViewHolder =
            PaymentSelectionViewHolder(ItemPaymentSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    shouldPayDirecly, clickListener)
}
