/*
 * Maps each kind of deep-link URL to a pattern whose capture groups hold the ids or text that the
 * destination needs.
 */
package com.gardevel.android.ui.deeplinks

enum class DeepLinkRegex(val regex: Regex) {
    HOME_DETAILS(".*/homes/view/([0-9]+).*".toRegex()),
    /**
     * Group 1 is the localized path word, so the home id is in group 2.
     */
    HOME_DETAILS_NOT_CONNECTED(".*/(holiday-home|maison-vacances|case-vacanze|ferien-wohnung|casas-de-vacaciones|casas-de-ferias)/([0-9]+).*".toRegex()),
    /**
     * When matched against the whole URL, the tail may not contain /rating. So
     * /conversations/12/rating fails here and fits only RATE_CONVERSATION.
     */
    CONVERSATION(".*/conversations/([0-9]+)((?!/rating).)*".toRegex()),
    USER_CONVERSATION(".*/user/conversation/([0-9]+).*".toRegex()),
    RATE_CONVERSATION(".*/conversations/([0-9]+)/rating.*".toRegex()),
    RATE_USER(".*/user/rating/([0-9]+).*".toRegex()),
    EMAIL_VERIFICATION(".*token_email_verif=(.*).*".toRegex()),
    CONTACT_US(".*contact-us.*".toRegex()),
    USER_DETAILS(".*/user/view/([0-9]+).*".toRegex()),
    SPONSORSHIP(".*/sponsorship.*".toRegex()),
    /**
     * Matches only URLs that have a query string. For /search-v2/paris?x=1, group 1 is paris.
     */
    SEARCH(".*/search-v2/?(.*)\\?.*".toRegex()),
    EXCHANGE_DETAILS(".*exchanges/([0-9]+)/([0-9]+)".toRegex()),
    LAUNCH(".*/launch".toRegex()),
    DASHBOARD(".*/dashboard.*".toRegex()),
    SUBSCRIPTION(".*/my-plan.*".toRegex()),
    HOME_CALENDAR(".*/homes/edit/([0-9]+)#(disponibilites-de-votre-maison|availabilities-of-your-home|verfugbarkeiten-ihres-zuhauses|disponibilidade-da-sua-casa|disponibilidad-de-tu-casa|disponibilita-della-tua-casa).*".toRegex()),
    /**
     * Also matches every URL that HOME_CALENDAR matches.
     */
    HOME_EDIT(".*/homes/edit/([0-9]+).*".toRegex()),
    HOME_CREATION(".*/homes/create/step1.*".toRegex()),
    BRAINTREE(".*braintree.*".toRegex()),
}
