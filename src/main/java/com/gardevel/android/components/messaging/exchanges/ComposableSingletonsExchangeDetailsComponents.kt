/*
 * Preview lambdas that render exchange-detail components from fixed sample data, held in mutable
 * top-level vars.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import exchange.ExchangeResponse
import app.home2.HomeDescriptionEntry
import app.home2.HomeResponse
import app.home2.TranslatedAdmins

@Suppress("ktlint:standard:function-naming")
internal var exchangeDetailsHomeItemPreview: @Composable () -> Unit = @Composable {
    // wrapContentSize makes the column take the item's own size instead of filling the space it is
    // given.
    Column(modifier = Modifier.wrapContentSize()) {
        ExchangeDetailsHomeItem(
            home =
                HomeResponse(
                    descriptions = listOf(HomeDescriptionEntry("Title")),
                    completionRate = 100,
                    translatedAdmins = TranslatedAdmins(country = "France", admin1 = "Paris"),
                ),
        )
    }
}

@Suppress("ktlint:standard:function-naming")
internal var exchangeContactViewPreview: @Composable () -> Unit = @Composable {
    ExchangeContactView(
        exchange = ExchangeResponse(),
        userId = 1,
        onAction = {
            ExchangeDetailsContactAction.OnTextingUser("")
        },
    )
}
