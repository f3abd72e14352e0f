/*
 * Wraps a LazyListScope extension lambda as a function object applied to a given scope.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.lazy.LazyListScope

class DashboardItemRowContent(
    val content: LazyListScope.() -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = content(scope)
}
