// Stand-in for the headless consent SDK's per-profile preferences (com.lansano.otpublishers.headless),
// which no registry here serves: the given profile's own preference file, or the given file when no
// profile is set.
package com.lansano.otpublishers.headless.Internal.Preferences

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
        context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + profileId, Context.MODE_PRIVATE)
    }
)
