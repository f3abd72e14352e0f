/*
 * Builds the Compose theme: two fixed Material 3 colour schemes, semantic colours that screens
 * read directly, and HomeExchangeTheme, which picks and installs a scheme. HomeExchangeTheme
 * chooses a base scheme from the dynamic-colour flag, the API level and system dark mode, may
 * replace the primary roles, and then nests the Material 3 and Material 2 MaterialTheme.
 * toMaterialColors turns the final scheme into Material 2 Colors, so components from either
 * library read the same colours.
 */
package com.gardevel.android.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Used when dynamic colour is off or the device is below Android 12; every role is mapped one to
 * one to an md_theme_light_ token, and roles not listed keep lightColorScheme's defaults.
 */
private val LightColors = lightColorScheme(
    primary = md_theme_light_primary,
    onPrimary = md_theme_light_onPrimary,
    primaryContainer = md_theme_light_primaryContainer,
    onPrimaryContainer = md_theme_light_onPrimaryContainer,
    secondary = md_theme_light_secondary,
    onSecondary = md_theme_light_onSecondary,
    secondaryContainer = md_theme_light_secondaryContainer,
    onSecondaryContainer = md_theme_light_onSecondaryContainer,
    tertiary = md_theme_light_tertiary,
    onTertiary = md_theme_light_onTertiary,
    tertiaryContainer = md_theme_light_tertiaryContainer,
    onTertiaryContainer = md_theme_light_onTertiaryContainer,
    error = md_theme_light_error,
    errorContainer = md_theme_light_errorContainer,
    onError = md_theme_light_onError,
    onErrorContainer = md_theme_light_onErrorContainer,
    background = md_theme_light_background,
    onBackground = md_theme_light_onBackground,
    surface = md_theme_light_surface,
    onSurface = md_theme_light_onSurface,
    surfaceVariant = md_theme_light_surfaceVariant,
    onSurfaceVariant = md_theme_light_onSurfaceVariant,
    outline = md_theme_light_outline,
    inverseOnSurface = md_theme_light_inverseOnSurface,
    inverseSurface = md_theme_light_inverseSurface,
    inversePrimary = md_theme_light_inversePrimary,
    surfaceTint = md_theme_light_surfaceTint,
    outlineVariant = md_theme_light_outlineVariant,
    scrim = md_theme_light_scrim,
)

/**
 * Dark counterpart of LightColors, built from the md_theme_dark_ tokens under the same conditions.
 */
private val DarkColors = darkColorScheme(
    primary = md_theme_dark_primary,
    onPrimary = md_theme_dark_onPrimary,
    primaryContainer = md_theme_dark_primaryContainer,
    onPrimaryContainer = md_theme_dark_onPrimaryContainer,
    secondary = md_theme_dark_secondary,
    onSecondary = md_theme_dark_onSecondary,
    secondaryContainer = md_theme_dark_secondaryContainer,
    onSecondaryContainer = md_theme_dark_onSecondaryContainer,
    tertiary = md_theme_dark_tertiary,
    onTertiary = md_theme_dark_onTertiary,
    tertiaryContainer = md_theme_dark_tertiaryContainer,
    onTertiaryContainer = md_theme_dark_onTertiaryContainer,
    error = md_theme_dark_error,
    errorContainer = md_theme_dark_errorContainer,
    onError = md_theme_dark_onError,
    onErrorContainer = md_theme_dark_onErrorContainer,
    background = md_theme_dark_background,
    onBackground = md_theme_dark_onBackground,
    surface = md_theme_dark_surface,
    onSurface = md_theme_dark_onSurface,
    surfaceVariant = md_theme_dark_surfaceVariant,
    onSurfaceVariant = md_theme_dark_onSurfaceVariant,
    outline = md_theme_dark_outline,
    inverseOnSurface = md_theme_dark_inverseOnSurface,
    inverseSurface = md_theme_dark_inverseSurface,
    inversePrimary = md_theme_dark_inversePrimary,
    surfaceTint = md_theme_dark_surfaceTint,
    outlineVariant = md_theme_dark_outlineVariant,
    scrim = md_theme_dark_scrim,
)

// Semantic colours read by the screens; each follows the system dark mode.
val divider: Color
    @Composable get() = if (isSystemInDarkTheme()) neutral700 else neutral200

val light_gray: Color
    @Composable get() = if (isSystemInDarkTheme()) neutral600 else neutral200

val gray: Color
    @Composable get() = if (isSystemInDarkTheme()) neutral400 else neutral500

/**
 * Plain values, not getters: dark_gray, ratings, blue and warningContainerBorder stay the same in
 * light and dark mode.
 */
val dark_gray = neutral800

val ratings = yellow500

val success: Color
    @Composable get() = if (isSystemInDarkTheme()) green600 else green500

val blue = blue500

val calendarSelection: Color
    @Composable get() = if (isSystemInDarkTheme()) yellow700 else yellow500

val calendarLoading: Color
    @Composable get() = if (isSystemInDarkTheme()) neutral700 else neutral100

val switch_unchecked_track: Color
    @Composable get() = if (isSystemInDarkTheme()) neutral600 else neutral200

val switch_unchecked_thumb: Color
    @Composable get() = if (isSystemInDarkTheme()) neutral300 else white

val disabledContainerColor: Color
    @Composable get() = if (isSystemInDarkTheme()) neutral700 else neutral200

val map_blocker_overlay: Color
    /**
     * Both variants keep the base colour at 60% opacity, so content under the overlay stays partly
     * visible; only the tint flips between black and white.
     */
    @Composable get() = if (isSystemInDarkTheme()) black.copy(alpha = 0.6f) else white.copy(alpha = 0.6f)

val warningContainer: Color
    @Composable get() = if (isSystemInDarkTheme()) yellow900 else yellow50

val warningContainerBorder = yellow400

/**
 * App theme: the Material 3 colour scheme (dynamic colours on Android 12+ unless [dynamicColor] is
 * false) and the matching Material 2 theme for the screens that read androidx.compose.material
 * values. [withAppColor] swaps the primary roles for the member collection colours.
 */
@Composable
fun HomeExchangeTheme(
    withAppColor: Boolean = false,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Read once and used both for the scheme choice and for Material 2's isLight flag, so the two
    // themes agree on the mode.
    val darkTheme = isSystemInDarkTheme()
    val baseScheme = when {
        // Dynamic colours need Android 12 (API level S); otherwise the fixed schemes apply.
        // Example: dynamicColor true on API 30 in dark mode falls through to DarkColors.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColors
        else -> LightColors
    }
    // copy keeps every other role of the base scheme, a dynamic one included, and replaces only
    // the four primary roles, the same way in light and dark mode.
    val colorScheme = if (withAppColor) {
        baseScheme.copy(
            primary = collection500,
            onPrimary = white,
            primaryContainer = collection100,
            onPrimaryContainer = black,
        )
    } else baseScheme

    MaterialTheme(colorScheme = colorScheme) {
        // The Material 2 colours come from the final scheme, so the withAppColor primary also
        // reaches Material 2 components; isLight is the inverse of the dark-mode check.
        androidx.compose.material.MaterialTheme(colors = colorScheme.toMaterialColors(!darkTheme)) {
            content()
        }
    }
}

/**
 * Material 2 has no container roles, so primaryContainer and secondaryContainer stand in for the
 * variant colours; isLight is passed in because ColorScheme has no light or dark flag.
 */
private fun ColorScheme.toMaterialColors(isLight: Boolean) = androidx.compose.material.Colors(
    primary = primary,
    primaryVariant = primaryContainer,
    secondary = secondary,
    secondaryVariant = secondaryContainer,
    background = background,
    surface = surface,
    error = error,
    onPrimary = onPrimary,
    onSecondary = onSecondary,
    onBackground = onBackground,
    onSurface = onSurface,
    onError = onError,
    isLight = isLight,
)
