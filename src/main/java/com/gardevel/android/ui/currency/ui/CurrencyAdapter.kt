/*
 * Shows a list of currencies and keeps one selected code for the whole list in the adapter. init
 * supplies the list and the starting code and redraws every row. Each bound row fills its three
 * texts and ticks its checkbox by comparing its code with selectedCode. A tap on the row or on its
 * checkbox runs one shared closure, which changes selectedCode, redraws all rows so the old tick
 * clears, and only then calls the listener.
 */
package com.gardevel.android.ui.currency.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemCurrencyBinding
import java.util.Currency

/**
 * One row per currency, with its code, name and symbol; the row of the selected code is checked.
 * Tapping a row selects it and tells the listener.
 */
class CurrencyAdapter(private val listener: CurrencyListener) :
    RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    private var currencies: List<Currency> = emptyList()
    /**
     * Null until init runs; a currency code is never null, so no row is checked before then.
     */
    private var selectedCode: String? = null

    fun init(selectedCode: String, currencies: List<Currency>) {
        this.selectedCode = selectedCode
        this.currencies = currencies
        notifyDataSetChanged()
    }

    override fun getItemCount() = currencies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CurrencyViewHolder(
        ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) =
        holder.bind(currencies[position])

    /**
     * Declared inner so that bind can read and write the adapter's selectedCode and call
     * notifyDataSetChanged.
     */
    inner class CurrencyViewHolder(private val binding: ItemCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currency: Currency) = with(binding) {
            currencyCode.text = currency.currencyCode
            currencyName.text = currency.displayName
            currencySymbol.text = currency.symbol
            currencyCheckBox.isChecked = currency.currencyCode == selectedCode
            val select = {
                if (currency.currencyCode != selectedCode) {
                    selectedCode = currency.currencyCode
                    // The whole list is redrawn because the position of the previously checked row
                    // is not stored anywhere.
                    notifyDataSetChanged()
                    listener.onCurrencySelected(currency.currencyCode)
                }
            }
            root.setOnClickListener { select() }
            // Both click targets share the same closure, so selecting through either one behaves
            // the same.
            currencyCheckBox.setOnClickListener { select() }
        }
    }
}
