/*
 * Two distinct integer constants, 0 and 1, named for header and info entries.
 */
package com.gardevel.android.ui.conversations.data

object ConversationConstants {
    const val TYPE_HEADER : Int = 0
    const val TYPE_INFO : Int = 1
}
