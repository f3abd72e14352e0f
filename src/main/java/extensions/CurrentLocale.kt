package extensions

import android.content.Context
import dates.ContextHelper

/** The language code of the context's first configured locale, e.g. "fr". */
fun Context.currentLocale(): String = ContextHelper.currentLocale(this)
