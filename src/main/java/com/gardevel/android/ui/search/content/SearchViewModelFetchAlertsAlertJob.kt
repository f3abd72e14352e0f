/*
 * Handles one alert emission for a one-shot read. The list goes into the caller's ref, then the
 * collecting scope's job is cancelled so no second value is taken.
 */
package com.gardevel.android.ui.search.content

import app.alert.model.Alert
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * The value is stored in the shared ref before the job is cancelled, so the caller reads it after
 * collection ends.
 */
private fun SearchViewModel.fetchAlerts(
    alerts: Ref.ObjectRef<List<Alert>>,
    scope: CoroutineScope,
    list: List<Alert>
) {
    alerts.element = list
    // Stop collecting once the first value has arrived.
    scope.coroutineContext.job.cancel()
}
