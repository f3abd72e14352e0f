/*
 * Holds a home's title, description, neighborhood and locale as strings that all default to empty.
 */
package com.gardevel.android.components.homeCreation

data class HomeDescription(
    val title: String = "",
    val description: String = "",
    val neighborhood: String = "",
    val locale: String = ""
)
