/*
 * Takes a nullable profile id, null included, and ignores it entirely.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function1

internal object ExchangeScreenContentPreviewShowProfile : Function1<Int?, Unit> {
    override fun invoke(profileId: Int?) {
    }
}
