package com.gardevel.android.ui.global

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseContextWrapper
import dates.ContextHelper

/**
 * Abstract activity with Lokalise language support.
 * Activities extend it so that their context is wrapped by Lokalise.
 */
abstract class LokaliseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Only the context passed to super is wrapped. The saved locale is still read from the
        // unwrapped newBase.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))

        // Apply the saved locale, if there is one
        ContextHelper.savedLocale(newBase)?.let {
            Lokalise.setLocale(it)
        }
    }
}
