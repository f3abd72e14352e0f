/*
 * Shows the unread count as text on the messages tab.
 */
package com.gardevel.android.ui.navigation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * Badge of the messages tab: the number of unread messages, hidden when there is none.
 */
class BottomNavMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setNbMessages(nbMessages: Int) {
        text = nbMessages.toString()
        // A count of zero or less makes the badge GONE, though its text is still updated; a count
        // of 3 shows "3".
        isVisible = nbMessages > 0
    }
}
