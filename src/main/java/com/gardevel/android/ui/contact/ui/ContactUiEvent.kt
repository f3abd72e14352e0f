/*
 * Events for the contact screen; the only one marks a message sent successfully.
 */
package com.gardevel.android.ui.contact.ui

sealed class ContactUiEvent {
    object MessageSuccessfullySent: ContactUiEvent()
}
