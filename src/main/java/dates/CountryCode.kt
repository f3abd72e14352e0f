package dates

import android.content.Context

/**
 * The code the app localises its web links with: the language of the context's first locale.
 */
fun Context.getCountryCode(): String = ContextHelper.currentLocale(this)
