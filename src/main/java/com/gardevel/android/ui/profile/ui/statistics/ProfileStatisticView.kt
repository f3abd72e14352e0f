/*
 * Fills a profile statistics card with a response rate, shown as given, and a last-visit label
 * picked from how many seconds have passed since the last connection. Both are set only when
 * update is called.
 */
package com.gardevel.android.ui.profile.ui.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewProfileStatisticBinding
import com.gardevel.android.ui.ktextensions.string
import dates.DateFormatter

class ProfileStatisticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileStatisticBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null gives an empty label. Otherwise the seconds are checked against upper bounds of one
     * hour, one day, two days, one, two and three weeks, and thirty days, and the first match
     * wins. For example, 100000 seconds is past a day but under two days, so
     * profile_connexion_days is used; anything from 2592000 up gets profile_connexion_other.
     */
    private fun formatLastConnexion(lastConnexion: String?) : String {
        lastConnexion ?: return ""
        val previous = DateFormatter.secondsSince(lastConnexion)
        return when {
            previous < 3600 -> context.string(R.string.profile_connexion_one_hour)
            previous < 86400 -> context.string(R.string.profile_delay_few_hours)
            previous < 172800 -> context.string(R.string.profile_connexion_days)
            previous < 604800 -> context.string(R.string.profile_connexion_one_week)
            previous < 1209600 -> context.string(R.string.profile_connexion_two_week)
            previous < 1814400 -> context.string(R.string.profile_connexion_three_week)
            previous < 2592000 -> context.string(R.string.profile_connexion_one_month)
            else -> context.string(R.string.profile_connexion_other)
        }
    }

    fun update(responseRate: String, lastConnexion: String?) {
        binding.apply {
            profileResponseRate.text = responseRate
            profileLastVisit.text = formatLastConnexion(lastConnexion)
        }
    }
}
