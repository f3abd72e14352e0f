/*
 * Hilt module in the singleton component that builds the analytics SDK objects: an AppsFlyer
 * instance initialized with a dev key from AccessManager, plus the Firebase Analytics and
 * Performance instances.
 */
package com.gardevel.android.components.analytics.di

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import access.AccessManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {
    /**
     * There is no scope annotation, so init runs again on each injection, while getInstance
     * returns the SDK's shared instance.
     */
    @Provides
    fun provideAppsFlyerLib(accessManager: AccessManager, applicationContext: Context): AppsFlyerLib =
        AppsFlyerLib
            .getInstance()
            .init(accessManager.getNativeAppsflyerDevKey(), null, applicationContext)

    @Provides
    fun provideFirebaseAnalytics(
        @ApplicationContext appContext: Context,
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)

    @Provides
    fun provideFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()
}
