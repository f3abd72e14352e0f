/*
 * Declares top-level Compose colors: a Material 3 color-role set for a light scheme, a matching
 * set for a dark scheme, and a palette of direct shades. Each literal is a packed 0xAARRGGBB
 * value, and its leading FF makes it fully opaque. Only three values depend on other values in
 * this file: the dark secondary container and the two blue shades.
 */
package com.gardevel.android.ui.theme

import androidx.compose.ui.graphics.Color

// Material 3 Color Roles
val md_theme_light_primary = Color(0xFFF7A800)
/**
 * Each "on" role is the content color meant to sit over its paired role. For example, onPrimary is
 * black drawn over the orange-yellow primary.
 */
val md_theme_light_onPrimary = Color(0xFF000000)
val md_theme_light_primaryContainer = Color(0xFFFFDDB1)
val md_theme_light_onPrimaryContainer = Color(0xFF291800)
val md_theme_light_secondary = Color(0xFF008198)
val md_theme_light_onSecondary = Color(0xFF000000)
val md_theme_light_secondaryContainer = Color(0xFFE6F4F6)
val md_theme_light_onSecondaryContainer = Color(0xFF000000)
val md_theme_light_tertiary = Color(0xFFE85710)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFD3EABD)
val md_theme_light_onTertiaryContainer = Color(0xFF0F2004)
val md_theme_light_error = Color(0xFFE53A40)
/**
 * The error container uses the same value as error, so in the light scheme both error roles render
 * identically.
 */
val md_theme_light_errorContainer = Color(0xFFE53A40)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFFFFFFF)
val md_theme_light_onBackground = Color(0xFF1F1B16)
val md_theme_light_surface = Color(0xFFFFFFFF)
val md_theme_light_onSurface = Color(0xFF1F1B16)
val md_theme_light_surfaceVariant = Color(0xFFEFE0CF)
val md_theme_light_onSurfaceVariant = Color(0xFF4F4539)
val md_theme_light_outline = Color(0xFF817567)
val md_theme_light_inverseOnSurface = Color(0xFFF9EFE7)
val md_theme_light_inverseSurface = Color(0xFF34302A)
val md_theme_light_inversePrimary = Color(0xFFFFBA49)
val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF815600)
val md_theme_light_outlineVariant = Color(0xFFD3C4B4)
val md_theme_light_scrim = Color(0xFF000000)

/**
 * The dark scheme uses the same role names as the light scheme, but most values change. For
 * example, primary drops from F7A800 to the darker A77100.
 */
val md_theme_dark_primary = Color(0xFFA77100)
val md_theme_dark_onPrimary = Color(0xFF000000)
val md_theme_dark_primaryContainer = Color(0xFF624000)
val md_theme_dark_onPrimaryContainer = Color(0xFFFFDDB1)
val md_theme_dark_secondary = Color(0xFF065F6D)
val md_theme_dark_onSecondary = Color(0xFFFFFFFF)
/**
 * copy keeps the RGB of the dark secondary and sets alpha to 0.10, so the container is mostly
 * transparent and shows whatever lies beneath it. Editing the dark secondary also changes this
 * role.
 */
val md_theme_dark_secondaryContainer = md_theme_dark_secondary.copy(alpha = 0.10f)
val md_theme_dark_onSecondaryContainer = Color(0xFFFFFFFF)
val md_theme_dark_tertiary = Color(0xFF9C3B0C)
val md_theme_dark_onTertiary = Color(0xFF233516)
val md_theme_dark_tertiaryContainer = Color(0xFF394C2B)
val md_theme_dark_onTertiaryContainer = Color(0xFFD3EABD)
val md_theme_dark_error = Color(0xFFA62F30)
val md_theme_dark_errorContainer = Color(0xFF93000A)
/**
 * onError and onErrorContainer share the value 690005.
 */
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFF690005)
/**
 * Background and surface share 202124, so plain surfaces do not contrast with the background.
 */
val md_theme_dark_background = Color(0xFF202124)
val md_theme_dark_onBackground = Color(0xFFEAE1D9)
val md_theme_dark_surface = Color(0xFF202124)
val md_theme_dark_onSurface = Color(0xFFEAE1D9)
val md_theme_dark_surfaceVariant = Color(0xFF4F4539)
val md_theme_dark_onSurfaceVariant = Color(0xFFD3C4B4)
val md_theme_dark_outline = Color(0xFF9B8F80)
val md_theme_dark_inverseOnSurface = Color(0xFF1F1B16)
val md_theme_dark_inverseSurface = Color(0xFFEAE1D9)
val md_theme_dark_inversePrimary = Color(0xFF815600)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFFFFBA49)
val md_theme_dark_outlineVariant = Color(0xFF4F4539)
val md_theme_dark_scrim = Color(0xFF000000)

// Direct Color Values
val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)
val red500 = Color(0xFFD80505)
val green50 = Color(0xFFEEF9F0)
val green500 = Color(0xFF3FA759)
val green600 = Color(0xFF2B8C4D)
val green700 = Color(0xFF1B7141)
val red50 = Color(0xFFFEF4EF)
val red400 = Color(0xFFE74C3D)
val yellow50 = Color(0xFFFFFBE7)
val yellow400 = Color(0xFFFEC243)
/**
 * This repeats the light primary literal instead of referencing it, so editing one does not update
 * the other.
 */
val yellow500 = Color(0xFFF7A800) // Primary
val yellow600 = Color(0xFFDE9700)
val yellow700 = Color(0xFFB16D00)
val yellow900 = Color(0xFF764100)
val neutral100 = Color(0xFFF0F0F0)
val neutral200 = Color(0xFFE0E0E0)
val neutral300 = Color(0xFFB2B0AD)
val neutral400 = Color(0xFF989592)
val neutral500 = Color(0xFF7E7B77)
val neutral600 = Color(0xFF65625F)
val neutral700 = Color(0xFF444444)
val neutral800 = Color(0xFF323232)
val orange100 = Color(0xFFFDEACE)
val orange300 = Color(0xFFF8AC6D)
val collection200 = Color(0xFFE5D9D1)
val collection100 = Color(0xFFF2ECE8)
val collection600 = Color(0xFF9C8473)
val collection500 = Color(0xFFBEA18D)
/**
 * These two alias light-scheme roles, so they keep their light values even in dark mode and follow
 * any edit to those roles.
 */
val blue100 = md_theme_light_secondaryContainer // Secondary Container
val blue500 = md_theme_light_secondary // Secondary
