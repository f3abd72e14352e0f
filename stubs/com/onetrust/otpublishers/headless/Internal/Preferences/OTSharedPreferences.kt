// Stand-in for the headless consent SDK's per-profile preferences (com.onetrust.otpublishers.headless),
// which no registry here serves: the given profile's own preference file, or the given file when no
// profile is set.
package com.onetrust.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

class OTSharedPreferences(
    context: Context,
    sharedPreferences: SharedPreferences,
    profileId: String?
) : SharedPreferences by (
    if (profileId.isNullOrEmpty()) {
        sharedPreferences
    } else {
        context.getSharedPreferences("com.onetrust.otpublishers.headless.preference" + profileId, Context.MODE_PRIVATE)
    }
)
