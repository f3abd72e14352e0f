/*
 * Work a tab can start once shown; the only one launches a search.
 */
package com.gardevel.android.ui.navigation.enums

/**
 * What the selected tab does once shown, beyond showing its screen.
 */
enum class BottomMenuAction {
    LAUNCH_SEARCH
}
