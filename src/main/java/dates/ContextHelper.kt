package dates

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatDelegate
import java.io.File
import java.util.Locale
import java.util.TimeZone

/**
 * Reads settings of a context.
 */
object ContextHelper {

    /**
     * The language code of the context's first locale, e.g. "fr".
     */
    fun currentLocale(context: Context): String = context.resources.configuration.locales[0].language

    /**
     * The country code of the context's first locale, e.g. "FR".
     */
    fun currentCountry(context: Context): String = context.resources.configuration.locales[0].country

    /**
     * The id of the device's time zone, e.g. "Europe/Paris".
     */
    fun getTimeZoneId(context: Context): String = TimeZone.getDefault().id

    /**
     * Where the app keeps the photos it saves: its own pictures folder, or its files folder when
     * no external storage is mounted.
     */
    fun getImagesDirectory(context: Context): File =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir

    /**
     * The language the user chose for the app, kept by the system; null when none was chosen.
     */
    fun savedLocale(context: Context): Locale? = AppCompatDelegate.getApplicationLocales()[0]
}
