/*
 * Forwards OneTrust consent SDK UI events to callbacks supplied by the caller. Banner and
 * preference-center actions are mapped onto close, accept-all and reject-all handlers, and purpose
 * consent toggles are turned into per-category activation changes. All other SDK events are
 * received and ignored.
 */
package com.gardevel.android.components.onetrust

import analytics.OneTrustCategory
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

/**
 * Only the category callback must be supplied; the other three default to doing nothing.
 */
class CustomOTEventListener(
    private val onCloseBanner: () -> Unit = {},
    private val onAcceptAll: () -> Unit = {},
    private val onRejectAll: () -> Unit = {},
    private val onCategoryActivationToggled: (OneTrustCategory, Boolean) -> Unit
) : OTEventListener() {
    // Display events need no handling, so this override and the other empty ones leave those SDK
    // events ignored.
    override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason) {
    }

    // Both this and preference-center confirmation call onCloseBanner, so the caller cannot tell
    // which one happened.
    override fun onHideBanner() {
        onCloseBanner()
    }

    override fun onBannerClickedRejectAll() {
        onRejectAll()
    }

    override fun onBannerClickedAcceptAll() {
        onAcceptAll()
    }

    // Accept-all from either the banner or the preference center reaches the same callback.
    override fun onPreferenceCenterAcceptAll() {
        onAcceptAll()
    }

    // Rejecting all from the preference center triggers the same callback as the banner's reject
    // button.
    override fun onPreferenceCenterRejectAll() {
        onRejectAll()
    }

    override fun onPreferenceCenterConfirmChoices() {
        onCloseBanner()
    }

    override fun allSDKViewsDismissed(consentInteractionType: String) {
    }

    override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason) {
    }

    override fun onHidePreferenceCenter() {
    }

    override fun onShowVendorList() {
    }

    override fun onHideVendorList() {
    }

    override fun onVendorConfirmChoices() {
    }

    override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consentValue: Int) {
        // Purpose ids that fromString cannot map give null and are dropped without a callback; any
        // consent value other than 1, such as 0, reports the category as inactive.
        val category = OneTrustCategory.fromString(purposeId)
        // A consent value of 1 means the category was switched on
        val isActive = consentValue == 1
        if (category != null) {
            onCategoryActivationToggled.invoke(category, isActive)
        }
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, laIntValue: Int) {
    }

    override fun onVendorListVendorConsentChanged(vendorId: String?, consentValue: Int) {
    }

    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, laIntValue: Int) {
    }
}
