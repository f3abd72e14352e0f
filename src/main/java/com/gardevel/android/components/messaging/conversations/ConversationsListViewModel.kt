package com.gardevel.android.components.messaging.conversations

/**
 * The simple class name of ConversationsListViewModel, exposed as a top-level value in this
 * package.
 */
val TAG: String = ConversationsListViewModel::class.java.simpleName
