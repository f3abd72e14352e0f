/*
 * Binds a list of guest-point transfers to rows in a RecyclerView, showing a signed amount, a
 * reason label and a date for each. onCreateViewHolder inflates one row binding, and
 * onBindViewHolder passes the transfer at that position to ViewHolder.bind, which fills the views.
 * The adapter reads the given list directly and does not copy it.
 */
package com.gardevel.android.ui.guestpoints.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemGpTransactionBinding
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.profile.old.getLabel
import guestpoints.GuestPointsTransfer
import dates.DateFormatter
import java.text.DecimalFormat

class GuestPointsDetailsAdapter(private val context: Context, private val mDataset: MutableList<GuestPointsTransfer>) :
		RecyclerView.Adapter<GuestPointsDetailsAdapter.ViewHolder>() {

	/**
	 * Resolved from the context theme on first bind and reused after that.
	 */
	private val greenColor by lazy {
		context.themeColor(R.attr.success)
	}
	private val redColor by lazy {
		context.themeColor(R.attr.dismiss)
	}

	private fun formatGpString(number: Int): String {
		// The positive and negative subpatterns always give a sign: 25 becomes "+25" and -10
		// becomes "-10".
		val decimalFormat = DecimalFormat("+#;-#")
		return decimalFormat.format(number)
	}

	override fun getItemCount(): Int {
		return mDataset.size
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val entry: GuestPointsTransfer = mDataset[position]

		holder.bind(entry)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		// attachToRoot is false because RecyclerView attaches the row view itself.
		return ViewHolder(ItemGpTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}


	inner class ViewHolder(
			private val binding: ItemGpTransactionBinding,
	) : RecyclerView.ViewHolder(binding.root) {

		fun bind(entry: GuestPointsTransfer) {
			// A missing points value is treated as 0.
			val amount = entry.points ?: 0
			binding.gpTransactionAmount.apply {
				// Only a strictly positive amount is green, so 0 or missing points show in red.
				setTextColor(if (amount > 0) greenColor else redColor)
				text = context.getString(R.string.guest_points_format, formatGpString(amount))
			}
			// Positive amounts use the "reservation-host" label context and all others use
			// "reservation-guest"; a missing reason is passed as 0.
			binding.gpTransactionReason.text = itemView.context.getLabel(entry.reason ?: 0, entry.listing, if (amount > 0) "reservation-host" else "reservation-guest")
			binding.gpTransactionDate.text = DateFormatter.format(entry.date)
		}
	}
}
