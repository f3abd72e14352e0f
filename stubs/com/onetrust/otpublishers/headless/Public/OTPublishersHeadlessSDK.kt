// Stand-in for the headless consent SDK that the app uses under com.onetrust.otpublishers.headless,
// which no registry here serves: consent is kept in the SDK's SharedPreferences file, its banner and
// preference center are plain dialogs, and no consent server is reached.
package com.onetrust.otpublishers.headless.Public

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

/**
 * Consent status per group id: 1 given, 0 refused, -1 not collected yet. Accept all and reject all
 * apply to every group id, also to ids the preference center does not list.
 */
class OTPublishersHeadlessSDK(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val listeners = mutableListOf<OTEventListener>()

    /**
     * params is ignored and onFailure is never called, whereas the real SDK downloads the domain's
     * consent data first and reports a failed download through onFailure.
     */
    fun startSDK(
        domainURL: String,
        domainIdentifier: String,
        languageCode: String,
        params: Any?,
        callback: OTCallback
    ) {
        preferences.edit()
            .putString(KEY_DOMAIN_URL, domainURL)
            .putString(KEY_DOMAIN_IDENTIFIER, domainIdentifier)
            .putString(KEY_LANGUAGE_CODE, languageCode)
            .apply()
        callback.onSuccess(OTResponse(RESPONSE_TYPE_SUCCESS, RESPONSE_CODE_SUCCESS, "Consent data ready"))
    }

    /** True until the user has accepted, rejected or confirmed choices. */
    fun shouldShowBanner(): Boolean = !preferences.getBoolean(KEY_CONSENT_SAVED, false)

    fun getConsentStatusForGroupId(groupId: String): Int =
        preferences.getInt(KEY_GROUP_PREFIX + groupId, preferences.getInt(KEY_ALL_GROUPS, -1))

    fun addEventListener(listener: OTEventListener) {
        listeners.add(listener)
    }

    fun showBannerUI(activity: Activity) {
        listeners.forEach { it.onShowBanner(OTUIDisplayReason(RESPONSE_CODE_SUCCESS, "Banner shown")) }
        AlertDialog.Builder(activity)
            .setTitle("Your privacy")
            .setMessage("We use cookies and similar technologies to measure and improve the app and to personalise content.")
            .setPositiveButton("Accept all") { _, _ ->
                saveAll(1)
                listeners.forEach { it.onBannerClickedAcceptAll() }
            }
            .setNegativeButton("Reject all") { _, _ ->
                saveAll(0)
                listeners.forEach { it.onBannerClickedRejectAll() }
            }
            .setOnCancelListener { listeners.forEach { it.onHideBanner() } }
            .show()
    }

    fun showPreferenceCenterUI(activity: Activity) {
        // The groups come from the fixed GROUPS list rather than from the domain's data as in the
        // real SDK, and a box starts ticked only for status 1, so a not-collected -1 shows
        // unticked.
        val checked = BooleanArray(GROUPS.size) { getConsentStatusForGroupId(GROUPS[it].first) == 1 }
        listeners.forEach { it.onShowPreferenceCenter(OTUIDisplayReason(RESPONSE_CODE_SUCCESS, "Preference center shown")) }
        AlertDialog.Builder(activity)
            .setTitle("Privacy preference center")
            .setMultiChoiceItems(GROUPS.map { it.second }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
                listeners.forEach {
                    it.onPreferenceCenterPurposeConsentChanged(GROUPS[which].first, if (isChecked) 1 else 0)
                }
            }
            .setPositiveButton("Confirm my choices") { _, _ ->
                val editor = preferences.edit().putBoolean(KEY_CONSENT_SAVED, true)
                GROUPS.forEachIndexed { index, group ->
                    editor.putInt(KEY_GROUP_PREFIX + group.first, if (checked[index]) 1 else 0)
                }
                editor.apply()
                listeners.forEach { it.onPreferenceCenterConfirmChoices() }
            }
            .setNeutralButton("Accept all") { _, _ ->
                saveAll(1)
                listeners.forEach { it.onPreferenceCenterAcceptAll() }
            }
            .setNegativeButton("Reject all") { _, _ ->
                saveAll(0)
                listeners.forEach { it.onPreferenceCenterRejectAll() }
            }
            .setOnCancelListener { listeners.forEach { it.onHidePreferenceCenter() } }
            .show()
    }

    private fun saveAll(status: Int) {
        val editor = preferences.edit().putBoolean(KEY_CONSENT_SAVED, true).putInt(KEY_ALL_GROUPS, status)
        preferences.all.keys.filter { it.startsWith(KEY_GROUP_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    private companion object {
        // The same file the SDK's SdkViewModel reads for the default user.
        const val PREFERENCES_NAME = "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER"
        const val KEY_DOMAIN_URL = "OT_DOMAIN_URL"
        const val KEY_DOMAIN_IDENTIFIER = "OT_DOMAIN_IDENTIFIER"
        const val KEY_LANGUAGE_CODE = "OT_LANGUAGE_CODE"
        const val KEY_CONSENT_SAVED = "OT_CONSENT_SAVED"
        const val KEY_ALL_GROUPS = "OT_CONSENT_ALL_GROUPS"
        const val KEY_GROUP_PREFIX = "OT_CONSENT_GROUP_"
        const val RESPONSE_TYPE_SUCCESS = "OT_SUCCESS"
        const val RESPONSE_CODE_SUCCESS = 200

        // The standard consent groups listed in the preference center (id to label).
        val GROUPS = listOf("C0002" to "Performance", "C0003" to "Functional", "C0004" to "Targeting")
    }
}

interface OTCallback {
    fun onSuccess(otSuccessResponse: OTResponse)

    fun onFailure(otErrorResponse: OTResponse)
}

abstract class OTEventListener {
    abstract fun onShowBanner(otUIDisplayReason: OTUIDisplayReason)

    abstract fun onHideBanner()

    abstract fun onBannerClickedAcceptAll()

    abstract fun onBannerClickedRejectAll()

    abstract fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason)

    abstract fun onHidePreferenceCenter()

    abstract fun onPreferenceCenterAcceptAll()

    abstract fun onPreferenceCenterRejectAll()

    abstract fun onPreferenceCenterConfirmChoices()

    abstract fun onShowVendorList()

    abstract fun onHideVendorList()

    abstract fun onVendorConfirmChoices()

    abstract fun onVendorListVendorConsentChanged(vendorId: String?, consentValue: Int)

    abstract fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitInterest: Int)

    abstract fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consentValue: Int)

    abstract fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitInterest: Int)

    /**
     * Nothing in this class calls it, nor the vendor-list and legitimate-interest callbacks,
     * because it has no vendor list or legitimate-interest toggles, whereas the real SDK reports
     * these events.
     */
    abstract fun allSDKViewsDismissed(consentInteractionType: String)
}
