/*
 * Supplies app-wide tracking dependencies through Hilt. AnalyticsManager resolves to its
 * implementation, and a single IterableApi is set up once. That instance is initialised with a key
 * from AccessManager, shows every in-app message, and passes custom actions to
 * IterableActionHandler.
 */
package com.gardevel.android.di

import access.AccessManager
import analytics.AnalyticsManager
import analytics.AnalyticsManagerImpl
import android.content.Context
import com.gardevel.android.ui.iterable.IterableActionHandler
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterableInAppHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UiTrackingModule {

    /**
     * Has no scope here, so this binding adds no caching of its own.
     */
    @Provides
    fun bindsAnalyticsManager(
        analyticsManager: AnalyticsManagerImpl,
    ): AnalyticsManager = analyticsManager

    @Provides
    @Singleton
    fun provideIterableApi(
            @ApplicationContext appContext: Context,
            accessManager: AccessManager,
            iterableActionHandler: IterableActionHandler,
    ): IterableApi {
        val apiKey = accessManager.getIterableApiKey()
        val iterableConfig =
                IterableConfig.Builder()
                        .setInAppHandler { IterableInAppHandler.InAppResponse.SHOW }
                        .setCustomActionHandler { action, _ ->
                            iterableActionHandler.handleIterableAction(action)
                            // Returning true reports the custom action to the SDK as handled.
                            true
                        }
                        .build()

        // initialize runs before getInstance so the instance returned is the configured one.
        // @Singleton means this happens once for the component.
        IterableApi.initialize(appContext, apiKey, iterableConfig)
        return IterableApi.getInstance()
    }
}
