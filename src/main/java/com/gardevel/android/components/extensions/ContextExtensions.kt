/*
 * Starts e-mail composition through the system chooser and opens content streams for picked files.
 * Both e-mail helpers build an ACTION_SENDTO intent with a mailto: URI and pass it to
 * startEmailChooser. That helper adds FLAG_ACTIVITY_NEW_TASK so a non-activity Context can start
 * it, and it turns a missing mail app into a toast.
 */
package com.gardevel.android.components.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.gardevel.android.R
import java.io.InputStream

/**
 * Opens an e-mail to the support address with the device, app version and [user] (an id or an
 * e-mail, null when unknown) in the body.
 */
fun Context.contactSupport(user: Any?, subject: String? = null) {
    // If the lookup fails the version stays null and the e-mail is still built.
    val versionName = try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // ACTION_SENDTO with the mailto: scheme limits the choices to apps that handle e-mail.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.mail_gardevel_contact)))
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        // user.toString() turns a null user into the text "null" in the body.
        putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.me_contact_us_email, Build.MODEL, Build.VERSION.RELEASE, versionName, user.toString())
        )
    }
    startEmailChooser(intent)
}

/**
 * Opens an e-mail to [email] with [subject].
 */
fun Context.sendEmail(email: String, subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    startEmailChooser(intent)
}

private fun Context.startEmailChooser(intent: Intent) {
    // Without any email app the chooser cannot start, and a toast is shown instead.
    try {
        startActivity(Intent.createChooser(intent, getString(R.string.send_email)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.no_email_app_installed), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens each picked content [Uri] as a stream; one that cannot be opened is left out.
 */
fun List<Uri>.getInputStream(context: Context): List<InputStream> =
    mapNotNull {
        try {
            // openInputStream may also return null, which mapNotNull drops just like a failure.
            // The result can therefore be shorter than the list, and its positions need not match
            // the input.
            context.contentResolver.openInputStream(it)
        } catch (e: Exception) {
            null
        }
    }
