/*
 * Delegates the conversation lookup to the view model; a null homeId throws NullPointerException.
 */
package com.gardevel.android.ui.home.ui

suspend fun deferredAlreadyContacted(model: HomeViewModel, homeId: Int?): Int {
    return model.fetchConversationWithUser(homeId!!)
}
