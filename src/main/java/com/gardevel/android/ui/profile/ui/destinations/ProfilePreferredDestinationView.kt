/*
 * Inflates a profile row for preferred destinations and fills it in two steps. `init` stores the
 * first name, the current-user flag and the listener, then wires the row click to report
 * "preferredDestinations". `update` then builds a plural subtitle from the list size. `update`
 * reads the flag and name that `init` stores, so `init` must run first.
 */
package com.gardevel.android.ui.profile.ui.destinations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewProfilePreferredDestinationBinding
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener
import app.search.PreferredDestination

class ProfilePreferredDestinationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfilePreferredDestinationBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ProfileCellListener? = null
    private var userFistName = ""
    private var isCurrentUser = false

    fun init(
        userFirstName: String,
        isCurrentUser: Boolean,
        listener: ProfileCellListener? = null
    ) {
        this.listener = listener
        this.userFistName = userFirstName
        this.isCurrentUser = isCurrentUser

        // The lambda captures the `listener` parameter rather than the field.
        binding.profilePreferredDestinationsLayout.setSafeOnClickListener {
            listener?.onCellClicked("preferredDestinations")
        }

        // Shows the edit icon for the current user and the arrow for anyone else. This branch only
        // makes views visible and does not hide the other one.
        if (isCurrentUser) {
            binding.profilePreferredDestinationsEdit.visible()
        } else {
            binding.profilePreferredDestinationsArrowIv.visible()
        }
    }

    fun unregister() {
        this.listener = null
    }

    fun update(content: List<PreferredDestination>) {
        // The plural form is chosen by the list size, for example 1 selects the singular form. The
        // other-user string takes the first name before the count as format arguments.
        val subtitle  = if (isCurrentUser) resources.getQuantityString(R.plurals.preferred_destination_number_saved, content.size, content.size) else resources.getQuantityString(R.plurals.profile_preferred_destination_number_saved, content.size, userFistName, content.size)
        binding.profilePreferredDestinationsSubtitle.text = subtitle

        // An empty list hides the subtitle even though its text was just set.
        if (content.isNotEmpty()) {
            binding.profilePreferredDestinationsSubtitle.visibility = View.VISIBLE
        } else {
            binding.profilePreferredDestinationsSubtitle.visibility = View.GONE
        }
    }
}
