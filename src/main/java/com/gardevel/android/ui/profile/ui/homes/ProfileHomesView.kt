/*
 * Lists a member's homes as cards, each with a title, a short location and the first usable photo;
 * init stores the listener, and every update call rebuilds all cards from the given list.
 */
package com.gardevel.android.ui.profile.ui.homes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewProfileHomeBinding
import com.gardevel.android.databinding.ViewProfileHomesBinding
import com.gardevel.android.ui.ktextensions.models.getShortLocation
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener
import com.gardevel.android.ui.utils.BitmapUiUtils
import app.home2.Home

/**
 * The member's homes, one card each; a click on a card hands its home to the listener.
 */
class ProfileHomesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileHomesBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ProfileCellListener? = null

    fun init(listener: ProfileCellListener) {
        this.listener = listener
    }

    // Cards are rebuilt on each update, so an update replaces the shown homes.
    fun update(homes: List<Home>) {
        binding.profileHomesLayout.removeAllViews()
        homes.forEach { home ->
            val homeBinding = ViewProfileHomeBinding.inflate(
                LayoutInflater.from(context),
                binding.profileHomesLayout,
                true
            )
            with(homeBinding) {
                profileHomeTitle.text = home.details.title.orEmpty()
                profileHomeInfo.text = home.details.getShortLocation()
                // Takes the first photo with a non-blank URL and loads a thumbnail URL built from
                // it; with no photos, or only blank URLs, the placeholder drawable is used.
                home.details.photos?.firstOrNull { !it.url.isNullOrBlank() }?.let {
                    Glide.with(profileHomeImage)
                        .load(BitmapUiUtils.createHomeThumbnailUrl(it.url))
                        .into(profileHomeImage)
                } ?: profileHomeImage.setImageResource(R.drawable.ic_home_placeholder)
                // Each card captures its own home, and the listener is read at click time, so one
                // set after update still receives the clicks.
                root.setOnClickListener { listener?.onCellClicked(TAG, home) }
            }
        }
        // An empty list leaves the layout GONE.
        binding.profileHomesLayout.isVisible = homes.isNotEmpty()
    }

    // Drops the listener so later clicks call nothing.
    fun unregister() {
        listener = null
    }

    companion object {
        private const val TAG = "homes"
    }
}
