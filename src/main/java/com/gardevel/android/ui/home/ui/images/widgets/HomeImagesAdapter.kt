/*
 * Shows a list of home image states in a RecyclerView and updates it with diffs. Assigning
 * `images` runs `autoNotify`, which matches items by `data.s()`. When only the deletion-selection
 * flag changed, it attaches a `Bundle` payload, so the holder is rebound without reloading its
 * image. `moveImage` reorders the list with the diff turned off through `skipDiff` and reports the
 * move directly. Each view holder gets the same listener.
 */
package com.gardevel.android.ui.home.ui.images.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemHomeImagesBinding
import com.gardevel.android.ui.home.ui.images.HomeImageState
import com.gardevel.android.ui.home.ui.images.listener.HomeImagesListener
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import kotlin.properties.Delegates

internal class HomeImagesAdapter(private val homeImagesListener: HomeImagesListener) :
    RecyclerView.Adapter<HomeImageViewHolder>() {

    /**
     * Items with equal `data.s()` count as the same item, so two items whose `s()` is null are
     * also matched; with `detectMoves` false, a reorder shows up as removals and insertions.
     */
    var images: List<HomeImageState> by Delegates.observable(emptyList()) { _, oldList, newList ->
        if (!skipDiff) {
            autoNotify(
                old = oldList,
                new = newList,
                payloadProvider = addPayload(oldList, newList),
                detectMoves = false,
                areItemsEqual = { old, new -> old.data.s() == new.data.s() },
            )
        }
    }

    /**
     * This is true only during the assignment inside `moveImage`; if it stayed true, later
     * `images` assignments would update nothing on screen.
     */
    private var skipDiff = false

    /**
     * This is true for an empty list and false as soon as any item has a null `s()`.
     */
    fun areImagesMovable() = images.none { it.data.s() == null }

    fun loadImages(images: List<HomeImageState>) {
        this.images = images.toList()
    }

    fun moveImage(fromPosition: Int, toPosition: Int) {
        // Example: [A, B, C] moved from 0 to 2 becomes [B, C] after the removal, then [B, C, A]; a
        // position out of range throws.
        val mutableImages = images.toMutableList()
        val removed = mutableImages.removeAt(fromPosition)
        mutableImages.add(toPosition, removed)
        skipDiff = true
        images = mutableImages
        skipDiff = false
        // The diff is skipped for the assignment above; this call notifies the move the diff
        // does not detect.
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeImageViewHolder {
        val binding = ItemHomeImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeImageViewHolder(binding, homeImagesListener)
    }

    override fun onBindViewHolder(holder: HomeImageViewHolder, position: Int) {
        holder.bind(images[position], loadImage = true)
    }

    override fun onBindViewHolder(holder: HomeImageViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked: a `Bundle` rebinds without loading the image, and
        // anything else falls back to the full two-argument bind.
        when (payloads.getOrNull(0)) {
            is Bundle -> holder.bind(images[position], loadImage = false)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = images.size

    /**
     * For each old/new item pair, this returns a `Bundle` only when `isSelectedForDeletion`
     * differs; otherwise it returns null and no payload is sent.
     */
    private fun addPayload(
        oldList: List<HomeImageState>,
        newList: List<HomeImageState>,
    ): (oldItemPosition: Int, newItemPosition: Int) -> Bundle? = { oldItemPosition, newItemPosition ->
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        when (old.isSelectedForDeletion != new.isSelectedForDeletion) {
            true -> Bundle().also { it.putBoolean(PAYLOAD_ANIMATE_SELECTION, true) }
            else -> null
        }
    }

    companion object {
        /**
         * `onBindViewHolder` checks only that the payload is a `Bundle`, never this key.
         */
        private const val PAYLOAD_ANIMATE_SELECTION = "com.gardevel.android.home.ui.images.widgets.AnimateSelection"
    }
}
