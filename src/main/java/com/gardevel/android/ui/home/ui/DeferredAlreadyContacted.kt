package com.gardevel.android.ui.home.ui

suspend fun deferredAlreadyContacted(model: HomeViewModel, homeId: Int?): Int {
    // A null homeId throws NullPointerException here, before any fetch starts.
    val newConversation = model.fetchConversationWithUser(homeId!!)
    return newConversation
}
