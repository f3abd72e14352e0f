/*
 * Declares the two screen kinds, HOME and RESIDENCE, as enum constants.
 */
package com.gardevel.android.ui.home.ui.information.type

enum class HomeScreenType {
    HOME, RESIDENCE
}
