/*
 * Shows a grid of rows for new-home images: a header, a drag hint row when there are images, then
 * one row per image, with the first image marked as the cover. loadImages rebuilds the row list,
 * and each assignment to views hands the old and new lists to autoNotify, together with an
 * id-based same-row test and a payload function. When a kept row only changes its cover flag or
 * header flag, a Bundle payload routes it to the payload overload of onBindViewHolder for an
 * in-place update. View types are enum ordinals, which onCreateViewHolder maps back to holders.
 */
package com.gardevel.android.ui.homecreation.images.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemNewHomeImageBinding
import com.gardevel.android.databinding.ItemNewHomeImagesDragBinding
import com.gardevel.android.databinding.ItemNewHomeImagesHeaderBinding
import com.gardevel.android.ui.homecreation.images.NewHomeUiImage
import com.gardevel.android.ui.ktextensions.widgets.autoNotify

import kotlin.properties.Delegates

class NewHomeImagesAdapter(
    private val onDeleteListener: (NewHomeUiImage) -> Unit,
    private val onUploadListener: () -> Unit,
    private val onTipsListener: () -> Unit,
    private val spanCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * Only the presence of these keys is checked on the receiving side; the stored true value
         * is never read.
         */
        private const val PAYLOAD_HEADER_CHANGED = "com.gardevel.android.presentation.homecreation.refacto.images.listing.HeaderChanged"
        private const val PAYLOAD_IMAGE_CHANGED = "com.gardevel.android.presentation.homecreation.refacto.images.listing.ImageChanged"
    }

    /**
     * Every assignment, including the one in init, runs the diff against the previous list.
     */
    private var views: List<NewHomeImagesView> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue, addPayload(oldValue, newValue)) { old, new -> isSameView(old, new) }
    }

    init {
        // Until loadImages is called there is only the header row, with requirements hidden.
        views = listOf(NewHomeImagesView.Header(false))
    }

    /**
     * Returns null unless both rows are of the same kind and the tracked flag differs. For
     * example, if a new image is inserted in front of image A, A goes from isCover true to false,
     * so A gets the image payload.
     */
    private fun addPayload(oldList: List<NewHomeImagesView>, newList: List<NewHomeImagesView>): (Int, Int) -> Bundle? = { oldItemPosition, newItemPosition ->
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        when {
            old is NewHomeImagesView.Image && new is NewHomeImagesView.Image && old.isCover != new.isCover -> {
                Bundle().apply {
                    putBoolean(PAYLOAD_IMAGE_CHANGED, true)
                }
            }
            old is NewHomeImagesView.Header && new is NewHomeImagesView.Header && old.displayPicturesRequirements != new.displayPicturesRequirements -> {
                Bundle().apply {
                    putBoolean(PAYLOAD_HEADER_CHANGED, true)
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Image ids combine the class name with the content id, while the header and drag info use
     * only their class name, so each of them is matched with itself across loads.
     */
    private fun isSameView(old: NewHomeImagesView, new: NewHomeImagesView): Boolean = old.id == new.id

    override fun getItemCount(): Int = views.size

    /**
     * onCreateViewHolder compares against the same ordinals, so both sides stay consistent if the
     * enum is reordered.
     */
    override fun getItemViewType(position: Int): Int = views[position].viewType.ordinal

    fun images(): List<NewHomeUiImage> = views.filterIsInstance<NewHomeImagesView.Image>().map { it.content }

    /**
     * Three images a, b, c give [Header(false), DragInfo, Image(a, cover), Image(b), Image(c)]; an
     * empty list gives only [Header(true)].
     */
    fun loadImages(images: List<NewHomeUiImage>) {
        views = listOf(NewHomeImagesView.Header(displayPicturesRequirements = images.isEmpty())) +
                (if (images.isNotEmpty()) listOf(NewHomeImagesView.DragInfo) else emptyList()) +
                        images.mapIndexed { index, newHomeUiImage -> NewHomeImagesView.Image(newHomeUiImage, isCover = index == 0) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the row at this position is not the type the holder expects, the safe cast skips
        // binding.
        when (holder) {
            is NewHomeImageViewHolder -> {
                (views[position] as? NewHomeImagesView.Image)?.let { holder.bind(it) }
            }
            is NewHomeImagesDragViewHolder -> {
                holder.bind()
            }
            is NewHomeImagesHeaderViewHolder -> {
                (views[position] as? NewHomeImagesView.Header)?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        NewHomeImagesViewType.HEADER.ordinal -> {
            NewHomeImagesHeaderViewHolder(
                ItemNewHomeImagesHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onUploadListener,
                onTipsListener
            )
        }
        NewHomeImagesViewType.PICTURE.ordinal -> {
            NewHomeImageViewHolder(
                ItemNewHomeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onDeleteListener
            )
        }
        NewHomeImagesViewType.DRAG_INFO.ordinal -> {
            NewHomeImagesDragViewHolder(
                ItemNewHomeImagesDragBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        else -> {
            // Reached only for an ordinal that is not in NewHomeImagesViewType.
            throw Exception("View type $viewType is not supported")
        }
    }

    fun positionOfImage(viewHolder: RecyclerView.ViewHolder): Int {
        // With the drag row present, the first image sits at index 2, so a holder at adapter
        // position 4 maps to image index 2.
        val firstImageIndex = views.indexOfFirst { it is NewHomeImagesView.Image }
        return viewHolder.bindingAdapterPosition - firstImageIndex
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is looked at, and the image key is tested before the header key.
        val payload = payloads.getOrNull(0) as? Bundle
        when {
            payload != null && payload.containsKey(PAYLOAD_IMAGE_CHANGED) -> {
                if (holder is NewHomeImageViewHolder) {
                    (views[position] as? NewHomeImagesView.Image)?.let { holder.updateItem(it) }
                }
            }
            payload != null && payload.containsKey(PAYLOAD_HEADER_CHANGED) -> {
                if (holder is NewHomeImagesHeaderViewHolder) {
                    (views[position] as? NewHomeImagesView.Header)?.let { holder.update(it) }
                }
            }
            else -> {
                // Without a known payload, the base adapter falls back to the full bind above.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Each row carries the view type used for holder creation and the id used for diffing.
     */
    sealed class NewHomeImagesView(
        val viewType: NewHomeImagesViewType,
        val id: String
    ) {

        data class Image(val content: NewHomeUiImage, val isCover: Boolean) : NewHomeImagesView(NewHomeImagesViewType.PICTURE, Image::class.java.name + content.id)

        data class Header(val displayPicturesRequirements: Boolean) : NewHomeImagesView(NewHomeImagesViewType.HEADER, Header::class.java.name)

        object DragInfo : NewHomeImagesView(NewHomeImagesViewType.DRAG_INFO, DragInfo::class.java.name)
    }

    enum class NewHomeImagesViewType {
        HEADER,
        DRAG_INFO,
        PICTURE
    }

    // Header, drag info and the first (cover) image take the whole row; other images take one cell
    fun getSpanSize(position: Int): Int = when (views[position].viewType) {
        NewHomeImagesViewType.HEADER, NewHomeImagesViewType.DRAG_INFO -> spanCount
        // With spanCount 3 and the first image at index 2, position 2 gets 3 cells and position 3
        // gets 1.
        NewHomeImagesViewType.PICTURE -> if (position == views.indexOfFirst { it is NewHomeImagesView.Image }) spanCount else 1
    }
}
