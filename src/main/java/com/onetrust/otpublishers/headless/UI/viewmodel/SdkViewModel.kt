/*
 * Holds preference center data for the UI in LiveData and resolves the banner's title and
 * description from it, preferring configured text over the data's own fields. The nested factory
 * builds the view model with shared preferences chosen by whether profile sync is enabled, plus an
 * SDK instance.
 */
package com.onetrust.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.onetrust.otpublishers.headless.Internal.Preferences.OTSharedPreferences
import com.onetrust.otpublishers.headless.Internal.profile.ProfileSyncChecker
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.UI.DataModels.PreferenceCenterData

internal class SdkViewModel(
    application: Application,
    val otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
    val otSharedPreference: SharedPreferences
) : AndroidViewModel(application) {
    /**
     * Starts with no value, so both banner getters return null until data is set.
     */
    val dataLiveData = MutableLiveData<PreferenceCenterData>()
    /**
     * Refers to the same object as dataLiveData, so observers of either see the same updates.
     */
    val liveData: MutableLiveData<PreferenceCenterData> = dataLiveData

    // Configured title text if set and non-empty, otherwise the data's own title
    fun getBannerTitle(): String? {
        val currentData = dataLiveData.value
        return currentData?.bannerProperties?.titleProperty?.text?.takeIf { it.isNotEmpty() } ?: dataLiveData.value?.bannerTitle
    }

    // Configured description text if set and non-empty, otherwise the data's own description
    fun getBannerDescription(): String? {
        val currentData = dataLiveData.value
        return currentData?.bannerProperties?.descriptionProperty?.text()?.takeIf { it.isNotEmpty() } ?: dataLiveData.value?.bannerDescription
    }

    internal class ViewModelFactory(
        private val application: Application,
        private val sdk: OTPublishersHeadlessSDK?
    ) : ViewModelProvider.Factory {
        /**
         * Builds an SdkViewModel whatever modelClass is requested, and the cast to T is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val preferences = application.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            ).let { sharedPreferences ->
                if (ProfileSyncChecker(application).isEnabled()) {
                    // With profile sync enabled, wraps the file together with the id stored under
                    // OT_ACTIVE_PROFILE_ID, or an empty string when none is stored.
                    OTSharedPreferences(
                        application,
                        sharedPreferences,
                        sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""),
                    )
                } else {
                    sharedPreferences
                }
            }
            // Uses the supplied SDK when given, otherwise creates a new one from the application.
            @Suppress("UNCHECKED_CAST")
            return SdkViewModel(
                application,
                sdk ?: OTPublishersHeadlessSDK(application),
                preferences
            ) as T
        }

    }
}
