/*
 * UI state for managing a home and showing its management and deletion dialogs.
 */
package com.gardevel.android.components.myProfile

data class ManageMyHome(
    val homeId: Int? = null,
    val isHomeOnline: Boolean = false,
    val showHomeManagementDialog: Boolean = false,
    val showHomeDeletionConfirmation: Boolean = false
)
