package com.gardevel.android.ui.payment.listing.widgets

import app.payment.model.PaymentMethod
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemPaymentCardBinding
import com.gardevel.android.ui.helpers.itemswipe.ItemTouchHelperAdapter
import com.gardevel.android.ui.helpers.itemswipe.SimpleItemTouchHelperAdapter
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import kotlin.properties.Delegates

class PaymentMethodAdapter(context: Context,
                           private val paymentMethodListener: PaymentMethodListener,
                           private val isPayment: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemTouchHelperAdapter {

    /**
     * List of methodItems to be represented.
     */
    private var methodItems: List<PaymentMethod> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue) { old, new ->
            old.id == new.id
        }
    }

    private var simpleItemTouchHelper: SimpleItemTouchHelperAdapter =
        initSimpleItemTouchHelperAdapter(context)

    /**
     * Position of the single selected method, or -1 when none is selected.
     */
    private var selectedPaymentMethodPosition = -1

    private fun initSimpleItemTouchHelperAdapter(context: Context) =
        SimpleItemTouchHelperAdapter.Builder()
            .setLeftIconDrawable(
                context.drawable(R.drawable.ic_delete_sweep)?.apply {
                    colorFilter(context.themeColor(R.attr.accentText))
                }
            )
            .setLeftContent(context.getString(R.string.inbox_message_delete))
            .setRightIconDrawable(
                context.drawable(R.drawable.ic_delete_sweep)?.apply {
                    colorFilter(context.themeColor(R.attr.accentText))
                }
            )
            .setRightContent(context.getString(R.string.inbox_message_delete))
            .build(context)

    /**
     * Adds a [PaymentMethod] to this adapter.
     *
     * @param method     to add.
     * @param index      to add the method at.
     */
    fun addItem(method: PaymentMethod, index: Int) {
        // The list is copied and reassigned rather than mutated so the observable delegate sees
        // distinct old and new lists to diff.
        methodItems = methodItems.toMutableList().apply {
            add(index, method)
        }.toList()
    }

    override fun getItemCount(): Int = methodItems.size

    /**
     * Rules for dismissing.
     */
    override fun isDismissable(): Boolean = itemCount > 1 && !isPayment

    /**
     * Loads a list of [PaymentMethod] to this adapter.
     *
     * @param payments   to load.
     */
    fun loadCards(payments: List<PaymentMethod>) {
        this.methodItems = payments.toList()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int,
                                  payloads: MutableList<Any>) {
        // An empty payload means a full rebind; any payload on a card holder only recolours the
        // selection icon.
        if (payloads.isEmpty() || holder !is PaymentCardViewHolder) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val isSelecting = if (position == selectedPaymentMethodPosition) {
                true
            } else false
            holder.updateSelectedIcon(isSelecting)
        }
    }

    override fun onChildDraw(c: Canvas,
                             recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder,
                             dX: Float,
                             dY: Float) {
        // Only a leftward swipe (negative dX) draws the delete background, matching the START
        // swipe direction.
        if (dX < 0) {
            simpleItemTouchHelper.onChildDraw(c, viewHolder, dX)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PaymentCardViewHolder(
            ItemPaymentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            isPayment,
            paymentMethodListener
        )

    override fun onItemDismiss(position: Int) {
        // The listener is told before the item leaves the list so it still receives the removed
        // method and its old index.
        paymentMethodListener.onRemove(methodItems[position], position)
        methodItems = methodItems.toMutableList().apply {
            removeAt(position)
        }.toList()
    }

    /**
     * Returning true without moving anything leaves the list order unchanged.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) = true

    /**
     * Will update the selected item in the list.
     *
     *
     * Will only highlight one position at a time
     * so that only one [PaymentMethod] is selected at a time.
     *
     * @param method  to refresh.
     */
    fun refreshSelection(method: PaymentMethod) {
        // If the method is not in the list, the position becomes -1 and no row is highlighted.
        selectedPaymentMethodPosition = methodItems.indexOfFirst {
            it.id == method.id
        }
        Bundle().apply {
            putInt(PAYLOAD_SELECTION, selectedPaymentMethodPosition)
        }
        // Passing Unit as payload makes every row take the icon-only bind path instead of a full
        // rebind, e.g. with 3 items all 3 are recoloured and exactly one matches.
        notifyItemRangeChanged(
            0,
            itemCount,
            Unit
        )
    }

    override fun swipeDirections() =
        ItemTouchHelper.START

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentCardViewHolder -> {
                val method = methodItems[position]
                holder.bind(method)
            }
        }
    }

    /**
     * Interface for taking action when a [PaymentMethod] is selected.
     */
    interface PaymentMethodListener {

        /**
         * When a [PaymentMethod] is removed.
         *
         * @param paymentMethod is the method to be removed.
         * @param position of the method that will be removed in the adapter.
         */
        fun onRemove(paymentMethod: PaymentMethod,
                     position: Int)

        /**
         * When a [PaymentMethod] is selected.
         *
         * @param paymentMethod is the method that was selected.
         */
        fun onSelect(paymentMethod: PaymentMethod)

        /**
         * When a [PaymentMethod] is meant to be set as a default payment.
         *
         * @param paymentMethod is the method that was selected.
         */
        fun onSetDefault(paymentMethod: PaymentMethod)
    }

    companion object {
        const val PAYLOAD_SELECTION = "PAYLOAD_SELECTION"
    }
}
