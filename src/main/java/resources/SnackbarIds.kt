/*
 * Exposes the Material library's snackbar text and action view ids under shorter names.
 */
package resources

/**
 * Ids of the text and action views inside a Material snackbar.
 */
object SnackbarIds {
    val snackbarText = com.google.android.material.R.id.snackbar_text
    val snackbarAction = com.google.android.material.R.id.snackbar_action
}
