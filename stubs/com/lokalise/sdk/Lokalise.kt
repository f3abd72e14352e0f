// Stand-in for the Lokalise SDK (com.lokalise.android:sdk), which no registry here serves: it keeps
// the settings the app gives it and fetches nothing, as no Lokalise server can be reached.
package com.lokalise.sdk

import android.content.Context
import java.util.Locale

object Lokalise {
    var apiKey: String? = null
        private set
    var projectId: String? = null
        private set
    var isPreRelease: Boolean = false
        private set
    var locale: Locale? = null
        private set

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {
        this.apiKey = sdkToken
        this.projectId = projectId
    }

    /**
     * Only recorded, whereas the real SDK then fetches pre-release translation bundles; here no
     * bundle is ever fetched.
     */
    @JvmStatic
    fun setPreRelease(preRelease: Boolean) {
        isPreRelease = preRelease
    }

    /**
     * The real SDK downloads the newest translation bundle here; the stand-in keeps the strings
     * packaged with the app.
     */
    @JvmStatic
    fun updateTranslations() {
    }

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
    }
}

object LokaliseContextWrapper {
    /**
     * The real wrapper serves the downloaded translations through the returned context; with no
     * downloaded translations the context is returned as it is.
     */
    @JvmStatic
    fun wrap(context: Context): Context = context
}
