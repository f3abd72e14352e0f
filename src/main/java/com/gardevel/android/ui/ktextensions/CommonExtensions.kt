/*
 * Stand-alone helpers for lists, spans, drawables, preferences, layout transitions, URL encoding,
 * content URIs and unit conversion, sharing no state. The pixel converters read the system display
 * metrics.
 */
package com.gardevel.android.ui.ktextensions

import android.animation.LayoutTransition
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import androidx.annotation.ColorInt
import java.net.URLEncoder

/**
 * If the element is present, its first occurrence is removed and index is ignored; if absent, it
 * is inserted at index.
 */
inline fun <T> MutableList<T>.addOrRemove(index: Int, element: T) {
    if (contains(element)) remove(element)
    else add(index, element)
}

inline fun <T> MutableList<T>.addOrRemove(element: T) {
    if (contains(element)) remove(element)
    else add(element)
}

/**
 * @param boldPart
 * @return new text with the bold span applied ont it
 */
fun String.bold(boldPart: String): SpannableString {
    // Only the first case-insensitive match is bolded, e.g. "Hello World".bold("world") spans 6 to
    // 11; with no match the plain text is returned.
    val start = indexOf(boldPart, ignoreCase = true).also {
        if (it < 0) return SpannableString(this)
    }
    val end = start + boldPart.length

    val retVal = SpannableString(this)
    retVal.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    return retVal
}

/**
 * Returns the result of [bloc], or [fallback] after logging the exception under [tag]
 */
inline fun <T> catch(tag: String, fallback: T? = null, bloc: () -> T?): T? {
    // An exception gives fallback, but a null returned by bloc stays null.
    var retValue = fallback
    try {
        retValue = bloc()
    } catch (e: Exception) {
        Log.e(tag, e.localizedMessage ?: "")
    }
    return retValue
}

fun Drawable.colorFilter(@ColorInt color: Int = Color.BLACK, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    // mutate() keeps the filter off other drawables sharing this state; from Android Q the mode
    // argument is not used and SRC_IN applies.
    mutate()
    colorFilter =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) BlendModeColorFilter(color, BlendMode.SRC_IN)
        else PorterDuffColorFilter(color, mode)
}

inline fun SharedPreferences.edit(block: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    block(editor)
    editor.apply()
}

fun LayoutTransition.enableOnlyAppearing(): LayoutTransition {
    disableTransitionType(LayoutTransition.CHANGE_APPEARING)
    disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
    disableTransitionType(LayoutTransition.CHANGING)
    disableTransitionType(LayoutTransition.DISAPPEARING)
    return this
}

fun String.escape(): String {
    // Encoding failures yield an empty string.
    return try { return URLEncoder.encode(this, "UTF-8") } catch (e: Exception) { "" }
}

/**
 * Returns name of file with the specified Uri.
 */
fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = ""
    val returnCursor: Cursor? = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

        // Only a string DISPLAY_NAME in the first row is used; otherwise the name stays empty.
        if (returnCursor.moveToFirst() && returnCursor.getType(nameIndex) == Cursor.FIELD_TYPE_STRING)
            name = returnCursor.getString(nameIndex)

        returnCursor.close()
    }
    return name
}

/**
 * Converts [dp] to pixels
 */
inline fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * toInt truncates: 15 sp at scaledDensity 1.3 is 19.5, so the result is 19.
 */
inline fun getSpToPx(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity).toInt()

/**
 * True only for Int text: "-42" passes, while "4.2" and out-of-range values fail.
 */
inline val String.isNumber get() = try { Integer.parseInt(toString()); true } catch (_: Exception) { false }

/**
 * Takes fractional dp, e.g. 0.5 dp at density 3.0 is 1.5, truncated to 1 px.
 */
inline fun getPx(dp: Double): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
