/*
 * Wraps a lazy list item's content as an object whose composable invoke runs in that item's scope.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The content of one item of the filters' lazy list, as an object the list calls. */
interface LazyComposeLambda {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope)
}
