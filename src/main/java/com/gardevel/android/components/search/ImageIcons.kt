/*
 * Groups the vector icons used on the search screen; map gives the filled place pin from the
 * Material icons set.
 */
package com.gardevel.android.components.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The vector icons the search screen draws beside its texts (the map button's pin).
 */
object ImageIcons {
    fun map(): ImageVector = Icons.Default.Place
}

/** The empty text, for a content description that says nothing. */
fun String.Companion.empty(): String = ""
