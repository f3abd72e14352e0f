/*
 * Renders one message's text in Compose: invoke builds a 16 dp modifier and a text style from the
 * theme, picks a color by sender, then passes all of them with the text to Text.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.q_2
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import kotlin.jvm.functions.Function2
import androidx.compose.ui.graphics.Color

private class GetMessageContentLambda(
    val text: String,
    val isFromOther: Boolean
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val textModifier = q_2.i(Modifier, 16.dp)
        val textStyle = MaterialTheme.typography.l()
        // Messages from the other side take their color from the theme's color scheme, and all
        // other messages take it from Color.
        val textColor  =
            if (isFromOther) MaterialTheme.colorScheme.A()
            else Color.b.a()

        Text(
            modifier = textModifier,
            text = text,
            color = textColor, style = textStyle
        )
    }
}
