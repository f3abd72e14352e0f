/*
 * The three theme choices a user can pick.
 */
package app.user

/**
 * The theme the user chose in the settings; SYSTEM follows the device's night mode.
 */
enum class AppTheme {
    LIGHT,
    DARK,
    SYSTEM
}
