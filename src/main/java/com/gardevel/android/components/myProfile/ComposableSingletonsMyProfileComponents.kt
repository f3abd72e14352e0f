/*
 * Holds fixed composable lambdas that draw the profile components with hard-coded sample values:
 * an account section, home cards, a card status and an incomplete-home view. Each lambda only
 * calls its component with literal arguments. They share no state and can be invoked in any order.
 * Click handlers do nothing.
 */
package com.gardevel.android.components.myProfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.home2.HomeDescriptionEntry
import app.home2.HomeResponse
import app.home2.TranslatedAdmins
import listing.model.HomeStatus

object ComposableSingletonsMyProfileComponents {

    /**
     * Shows three entries. The membership entry pairs its text with a color read from
     * MaterialTheme when it composes, so this lambda needs an enclosing theme.
     */
    internal val myAccountSection: @Composable () -> Unit = {
        ProfileComponentsSection(
            titleSection = "My account",
            item = listOf(
                ProfileListItem.MemberShip(
                    additionalText = Pair("Renew your subscription", MaterialTheme.colorScheme.primary)
                ),
                ProfileListItem.Settings,
                ProfileListItem.Currency
            ),
            onItemClicked = {}
        )
    }

    internal val cardAddHomeItem: @Composable () -> Unit = {
        MyProfileCardAddHomeItem()
    }

    /**
     * The Column puts 24dp between its children and aligns them to the start edge.
     */
    internal val homeCardItem: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Holds a single description, in English.
            val translatedDescriptions = listOf(
                HomeDescriptionEntry(
                    title = "Lovely villa near city attractions",
                    locale = "en"
                )
            )
            // The status field takes the code of HomeStatus.ONLINE, not the enum itself.
            // completionRate is 100, and the trailing true is passed by position.
            MyProfileHomeCardItem(
                HomeResponse(
                    homeDescription = translatedDescriptions,
                    status = HomeStatus.ONLINE.code,
                    maxGPNight = 30,// change nightly rate here
                    mTranslatedAdmins = TranslatedAdmins(
                        admin1 = "France",
                        admin2 = "Paris"
                    ),
                    completionRate = 100
                ),
                true
            )
        }
    }

    internal val addHomeCardItem: @Composable () -> Unit = {
        MyProfileAddHomeCardItem()
    }

    internal val homeCardStatus: @Composable () -> Unit = {
        MyProfileHomeCardStatus(true)
    }

    internal val homeIncomplete: @Composable () -> Unit = {
        MyProfileHomeIncomplete(30)
    }
}
