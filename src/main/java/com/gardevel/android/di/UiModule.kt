/*
 * Tells Hilt to supply UiFeedbacksImpl wherever UiFeedbacks is injected, across the app-wide
 * singleton component.
 */
package com.gardevel.android.di

import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacks
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class UiModule {

    @Binds
    abstract fun bindsUiFeedbacks(
        uiFeedbacks: UiFeedbacksImpl
    ): UiFeedbacks
}
