/*
 * Extension helpers for the maintenance flow: one shows the maintenance dialog unless a dialog
 * with its tag is already attached, the other builds a non-cancelable dialog whose buttons both
 * close the activity.
 */
package com.gardevel.android.ui.maintenance

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.gardevel.android.R
import dialog.DialogBuilder

fun AppCompatActivity.showMaintenanceDialog() {
    // Looking up by the class-name tag keeps repeated calls from stacking a second dialog.
    val fragment = supportFragmentManager.findFragmentByTag(MaintenanceDialog::class.java.name) as? MaintenanceDialog
    if (fragment == null) {
        MaintenanceDialog().show(supportFragmentManager, MaintenanceDialog::class.java.name)
    }
}

fun AppCompatActivity.updatePopUp(): AlertDialog {
    return DialogBuilder(this)
        .setTitle(R.string.update_app_mandatory_title)
        .setMessage(R.string.update_app_mandatory_msg)
        .setPositiveButton(R.string.yes) { _, _ ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.play_store_link))
                )
            )
            // Both answers finish the activity, and setCancelable(false) forces a choice.
            finish()
        }
        .setNegativeButton(R.string.no) { _, _ ->
            finish()
        }
        .setCancelable(false)
        .create()
}
