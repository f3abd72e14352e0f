/*
 * Keeps fixed composable lambdas that render the text components with sample content: a blue chip
 * label, blurred text in a row, and one long paragraph shown both as expandable and as blurred
 * text. Each is a field of an object, so it is built once and every reference shares that
 * instance.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.gardevel.android.ui.theme.blue

object `ComposableSingletons$TextComponentsKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        ChipText(
            text = "Test",
            color = blue,
        )
    }

    /**
     * The RowScope receiver means this lambda can only be invoked from a slot that supplies a row
     * scope.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        BlurredText(
            text = "Testing the blurred textMockk the blurred text"
        )
    }

    /**
     * The paragraph spans several sentences, so it can run past a single line.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ExpandableText(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla enim leo, dictum nec vehicula in, finibus mattis orci. Praesent at urna libero. Duis eu velit nec ante molestie ultrices. Phasellus pellentesque turpis et condimentum ullamcorper. Nulla porta mi non neque lacinia viverra. Cras sed lacus vitae est blandit tincidunt. Aliquam varius id nibh interdum feugiat"
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        BlurredText(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla enim leo, dictum nec vehicula in, finibus mattis orci. Praesent at urna libero. Duis eu velit nec ante molestie ultrices. Phasellus pellentesque turpis et condimentum ullamcorper. Nulla porta mi non neque lacinia viverra. Cras sed lacus vitae est blandit tincidunt. Aliquam varius id nibh interdum feugiat"
        )
    }
}
