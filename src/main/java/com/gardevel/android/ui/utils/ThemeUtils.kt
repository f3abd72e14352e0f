/*
 * Selects theme styles and the stored app theme from a UserRepository obtained through a Hilt
 * entry point. init must run with the application context before results depend on the user. Until
 * then the repository is null, so appTheme falls back to SYSTEM and every style getter returns the
 * Standard variant. Each style getter returns the Collection variant when the repository reports a
 * cached launch flag.
 */
package com.gardevel.android.ui.utils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import android.content.Context
import app.user.AppTheme
import com.gardevel.android.R as AppResources
import user.repository.UserRepository

object ThemeUtils {

    /**
     * This is assigned only by init.
     */
    private var userRepository: UserRepository? = null

    private fun appTheme(): AppTheme = userRepository?.getStoredEnumValue() ?: AppTheme.SYSTEM

    /**
     * The value is the full AppTheme, not a Boolean.
     */
    val darkTheme get() = appTheme()

    val homeTheme
        get() = if (isHeCollection) {
            AppResources.style.AppTheme_Collection_Home
        } else {
            AppResources.style.AppTheme_Standard_Home
        }

    val mainTheme
        get() =
            if (isHeCollection) {
                AppResources.style.AppTheme_Collection
            } else {
                AppResources.style.AppTheme_Standard
            }

    val navigationTheme
        get() =
            if (isHeCollection) {
                AppResources.style.AppTheme_Collection_Main
            } else {
                AppResources.style.AppTheme_Standard_Main
            }

    val slideTheme
        get() =
            if (isHeCollection) {
                AppResources.style.AppTheme_Collection_Slide
            } else {
                AppResources.style.AppTheme_Standard_Slide
            }

    val isHeCollection: Boolean get() = userRepository?.hasCachedLaunchFlag() ?: false

    fun init(appContext: Context) {
        // fromApplication needs the application's Hilt singleton component, which is why the entry
        // point is installed in SingletonComponent.
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            ThemeUtilsEntryPoint::class.java
        )
        userRepository = entryPoint.userRepository()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ThemeUtilsEntryPoint {
        fun userRepository(): UserRepository
    }
}
