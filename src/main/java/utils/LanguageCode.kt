package utils

import android.content.Context
import dates.ContextHelper

/**
 * The language code of the app's current locale, e.g. "fr".
 */
fun getLanguageCode(context: Context): String = ContextHelper.currentLocale(context)
