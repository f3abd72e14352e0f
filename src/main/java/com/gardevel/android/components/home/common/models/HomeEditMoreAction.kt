/*
 * Defines the options of a home's edit overflow menu, each pairing an icon with a label, and picks
 * which four to show from the home's online state. The colour getter is composable because it
 * reads the current Material theme.
 */
package com.gardevel.android.components.home.common.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.gardevel.android.R
import androidx.compose.material3.MaterialTheme

enum class HomeEditMoreAction(
    val iconResId: Int,
    val textResId: Int
) {
    SHARE(R.drawable.ic_home_share, R.string.action_share),
    VIEW_HOME_LISTING(R.drawable.ic_home_preview, R.string.home_view_action_view_listing),
    PUT_HOME_OFFLINE(R.drawable.ic_home_status_offline, R.string.home_view_action_put_home_offline),
    PUT_HOME_ONLINE(R.drawable.ic_log_out, R.string.home_view_action_put_home_online),
    DELETE_HOME(R.drawable.ic_trash, R.string.home_view_action_delete_home);

    val color: Color
        @Composable
        get() = if (this == DELETE_HOME) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.onSurface
        }

    companion object {
        /**
         * Both lists keep the same order and differ only in the third entry: an online home gets
         * PUT_HOME_OFFLINE and an offline one gets PUT_HOME_ONLINE, so the two status actions
         * never appear together.
         */
        fun getActions(isOnline: Boolean): List<HomeEditMoreAction> {
            return if (isOnline) {
                listOf(
                    SHARE,
                    VIEW_HOME_LISTING,
                    PUT_HOME_OFFLINE,
                    DELETE_HOME
                )
            } else {
                listOf(
                    SHARE,
                    VIEW_HOME_LISTING,
                    PUT_HOME_ONLINE,
                    DELETE_HOME
                )
            }
        }
    }
}
