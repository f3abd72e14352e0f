/*
 * Lists saved alerts for the dashboard. loadItems replaces the backing list, and the observable
 * delegate then reports the difference to RecyclerView. Each row is drawn by
 * DashboardAlertViewHolder, which receives the DashboardListener for click handling.
 */
package com.gardevel.android.ui.search.content.widgets.dashboard.alerts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemDashboardAlertBinding
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.search.content.widgets.dashboard.listener.DashboardListener

import app.alert.model.Alert

import kotlin.properties.Delegates

class DashboardAlertAdapter(
    private val dashboardListener: DashboardListener
) : RecyclerView.Adapter<DashboardAlertViewHolder>() {

    /**
     * On every assignment, autoNotify compares the old and new lists by alert id to decide which
     * rows to insert, remove or change.
     */
    private var items : List<Alert> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, compare = { o, n -> o.id == n.id })
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DashboardAlertViewHolder(
            ItemDashboardAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            dashboardListener
        )

    override fun onBindViewHolder(holder: DashboardAlertViewHolder, position: Int) =
        holder.bind(items[position])

    fun loadItems(list: List<Alert>) {
        // toList makes a snapshot, so later changes to the caller's list cannot alter the list
        // that the next diff treats as the old one.
        items = list.toList()
    }
}
