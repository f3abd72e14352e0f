package utils

import android.content.Context
import java.util.Locale

/**
 * The first locale of the context's configuration, the one the app's resources are shown in.
 */
fun Context.getLocale(): Locale = resources.configuration.locales[0]
