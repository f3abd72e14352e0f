/*
 * Starts an e-mail to a given address from any Context.
 */
package com.gardevel.android.ui.navme.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.gardevel.android.R

/**
 * Opens the user's mail app on a new e-mail to [email]. ACTION_SENDTO with a mailto: URI only
 * resolves to e-mail apps; without one a short message says so.
 */
fun Context.contactUserByMail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        // The address goes in EXTRA_EMAIL as an array, since the mailto: URI itself names no
        // recipient.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }
    try {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        startActivity(
            Intent.createChooser(intent, getString(R.string.send_email))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.no_email_app_installed), Toast.LENGTH_SHORT).show()
    }
}
