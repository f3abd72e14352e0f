// Stand-in for the headless consent SDK's profile sync check (com.onetrust.otpublishers.headless),
// which no registry here serves. Profile sync needs the vendor's consent server, so it is never on.
package com.onetrust.otpublishers.headless.Internal.profile

import android.content.Context

class ProfileSyncChecker(context: Context) {
    fun isEnabled(): Boolean = false
}
