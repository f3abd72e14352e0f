/*
 * Trigger source of a blocker; chooses dialog texts and analytics flags.
 */
package com.gardevel.android.ui.home.ui.blocker

enum class HomeBlockerOrigin {
    PHOTO,
    CONTACT,
    CONNECTION_PUSH,
    PUT_INCOMPLETE_HOME_ONLINE
}
