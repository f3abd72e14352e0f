/*
 * Span provider for lazy grid items that always claims two columns and ignores the line-span
 * values in the given scope.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImageSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(
        it: LazyGridItemSpanScope,
    ): GridItemSpan = GridItemSpan(2)
}
