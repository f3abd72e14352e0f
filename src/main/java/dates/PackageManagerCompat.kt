/*
 * Chooses the getPackageInfo overload at run time from SDK_INT, so one call site covers every
 * Android version.
 */
package dates

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * getPackageInfo through the API each Android version offers: Tiramisu and later take the flags as
 * PackageInfoFlags.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The Int flags widen to Long with the same bit values.
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        // Below Tiramisu this deprecated overload is the only one available.
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }
