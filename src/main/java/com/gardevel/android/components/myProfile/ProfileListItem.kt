/*
 * Defines a closed set of profile-menu entries. Each entry fixes a string resource for its label
 * and a drawable resource for its icon. Most entries are singleton objects. MemberShip and Theme
 * are data classes that carry per-instance values, so two of them are equal only when those values
 * match. Because the hierarchy is sealed, a `when` over ProfileListItem with no else branch must
 * name every subtype.
 */
package com.gardevel.android.components.myProfile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gardevel.android.R as AppResources
import androidx.compose.ui.graphics.Color

/**
 * additionalInfo pairs a text with a colour and stays null for every subtype except a MemberShip
 * built with a non-null additionalText.
 */
sealed class ProfileListItem(
    @StringRes val stringRes: Int,
    @DrawableRes val iconRes: Int,
    val additionalInfo: Pair<String, Color>? = null
){
    /**
     * additionalText is forwarded unchanged into the base additionalInfo, so MemberShip() with no
     * argument matches the object entries there.
     */
    data class MemberShip(val additionalText: Pair<String, Color>? = null) : ProfileListItem(
        stringRes = AppResources.string.menu_item_subscription,
        iconRes = AppResources.drawable.ic_me_subscription,
        additionalInfo = additionalText
    )

    data object Faq : ProfileListItem(
        stringRes = AppResources.string.menu_item_faq,
        iconRes = AppResources.drawable.ic_me_help
    )

    data object Currency : ProfileListItem(
        stringRes = AppResources.string.menu_item_currency,
        iconRes = AppResources.drawable.ic_me_currency
    )

    data object Settings : ProfileListItem(
        stringRes = AppResources.string.menu_item_settings,
        iconRes = AppResources.drawable.ic_me_settings
    )
    data object Contact : ProfileListItem(
        stringRes = AppResources.string.menu_item_contact,
        iconRes = AppResources.drawable.ic_me_contact
    )

    data object Forum : ProfileListItem(
        stringRes = AppResources.string.menu_item_forum,
        iconRes = AppResources.drawable.ic_forum
    )


    data object Favorites : ProfileListItem(
        stringRes = AppResources.string.menu_item_fav,
        iconRes = AppResources.drawable.ic_favorite
    )

    data object SponsorShip : ProfileListItem(
        stringRes = AppResources.string.me_sponsorship,
        iconRes = AppResources.drawable.ic_me_sponsorship
    )

    data object DeleteAccount : ProfileListItem(
        stringRes = AppResources.string.settings_delete_account,
        iconRes = AppResources.drawable.ic_account_delete
    )

    data object RateApplication : ProfileListItem(
        stringRes = AppResources.string.settings_review_app,
        iconRes = AppResources.drawable.ic_star
    )

    data object PreferredDestinations : ProfileListItem(
        stringRes = AppResources.string.account_preferred_destinations,
        iconRes = AppResources.drawable.ic_preferred_destination
    )

    data object CookiesPreferences : ProfileListItem(
        stringRes = AppResources.string.setting_cookies_preferences,
        iconRes = AppResources.drawable.ic_cookies
    )

    data object TermOfUse : ProfileListItem(
        stringRes = AppResources.string.terms_of_use,
        iconRes = AppResources.drawable.ic_terms_of_use
    )

    data object FingerPrints : ProfileListItem(
        stringRes = AppResources.string.settings_biometric,
        iconRes = AppResources.drawable.ic_fingerprint
    )

    /**
     * themMode is kept only on Theme and not passed to the base, so code holding a plain
     * ProfileListItem sees null additionalInfo and must cast to Theme to read the mode.
     */
    data class Theme(val themMode: String) : ProfileListItem(
        stringRes = AppResources.string.settings_theme,
        iconRes = AppResources.drawable.ic_theme
    )
}
