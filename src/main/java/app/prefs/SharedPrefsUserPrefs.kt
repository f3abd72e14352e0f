/*
 * Keeps the UserCache values in one private SharedPreferences file. Per-user values use a key made
 * of a prefix ending in an underscore plus the userId, so user 42 gets
 * "number_of_app_launches_42". Global values use fixed keys. Each write goes through apply(),
 * which updates the in-memory copy at once and saves to disk in the background, so a read right
 * after sees the new value. The suspend methods never switch threads, so they run on the caller's
 * thread.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.user.AppTheme

class SharedPrefsUserPrefs(appContext: Context) : UserCache {
    /**
     * Opened once at construction, and every method reads and writes this same instance.
     */
    private var prefs: SharedPreferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        override val isCollectionMember: Boolean
            get() {
                // Gives false until setCollectionMember is first called.
                return prefs.getBoolean(KEY_IS_COLLECTION_MEMBER, false)
            }

        override val appTheme: Int
            get() {
                // Because the theme's ordinal is stored, reordering AppTheme's entries changes
                // which theme a saved value selects.
                return prefs.getInt(KEY_APP_THEME, AppTheme.SYSTEM.ordinal) //Default set to system
            }

        override suspend fun hasSeenNotificationsPermissionRationale(userId: Int): Boolean {
            // Per-user keys append userId to the prefix, e.g.
            // "has_seen_notifications_permission_rationale_" + 42 ends in "_42".
            return prefs.getBoolean(KEY_HAS_SEEN_NOTIFICATIONS_PERMISSION_RATIONALE + userId, false)
        }

        override suspend fun saveFcmToken(token: String?) {
            // With SharedPreferences, putting a null string removes the key, so getFcmToken then
            // returns null.
            prefs.edit().putString(KEY_FCM_TOKEN, token).apply()
        }

        override suspend fun saveNumberOfAppLaunchesSinceNotificationsPermissionRequest(userId: Int) {
            // Stores the user's launch total at this moment, not a difference. E.g. after 5
            // launches, 5 is saved and the getter keeps returning 5.
            val launches = getNumberOfAppLaunches(userId)
            prefs.edit().putInt(KEY_NUMBER_OF_APP_LAUNCHES_SINCE_NOTIFICATIONS_PERMISSION_REQUEST + userId, launches).apply()
        }

        override suspend fun resetSurroundingsCompletionPopup(userId: Int) {
            // After this, shouldShowSurroundingsCompletionPopup returns false for the user. It
            // returns true while the key is absent.
            prefs.edit().putBoolean(KEY_SHOW_SURROUNDINGS_COMPLETION_POPUP + userId, false).apply()
        }

        override suspend fun markNotificationsPermissionRationaleSeen(userId: Int) {
            prefs.edit().putBoolean(KEY_HAS_SEEN_NOTIFICATIONS_PERMISSION_RATIONALE + userId, true).apply()
        }

        override suspend fun setAppTheme(theme: Int) {
            prefs.edit().putInt(KEY_APP_THEME, theme).apply()
        }

        override suspend fun getNumberOfAppLaunchesSinceNotificationsPermissionRequest(userId: Int): Int {
            // -1 marks a user with no saved value, which keeps it distinct from a saved total of
            // 0.
            return prefs.getInt(KEY_NUMBER_OF_APP_LAUNCHES_SINCE_NOTIFICATIONS_PERMISSION_REQUEST + userId, -1)
        }

        override suspend fun setCollectionMember(member: Boolean) {
            prefs.edit().putBoolean(KEY_IS_COLLECTION_MEMBER, member).apply()
        }

        override suspend fun getFcmToken(): String? {
            // Gives null when no token was saved or after clearFcmToken.
            return prefs.getString(KEY_FCM_TOKEN, null)
        }

        override suspend fun getNumberOfAppLaunches(userId: Int): Int {
            // Gives 0 for a user whose launches were never counted.
            return prefs.getInt(KEY_NUMBER_OF_APP_LAUNCHES + userId, 0)
        }

        override suspend fun hasSeenHomeCreationPush(userId: Int): Boolean {
            return prefs.getBoolean(KEY_HAS_SEEN_HOME_CREATION_PUSH + userId, false)
        }

        override suspend fun hasSeenCollectionPopup(userId: Int): Boolean {
            return prefs.getBoolean(KEY_HAS_SEEN_COLLECTION_POPUP + userId, false)
        }

        override suspend fun shouldShowSurroundingsCompletionPopup(userId: Int): Boolean {
            return prefs.getBoolean(KEY_SHOW_SURROUNDINGS_COMPLETION_POPUP + userId, true)
        }

        override suspend fun markCollectionPopupSeen(userId: Int) {
            prefs.edit().putBoolean(KEY_HAS_SEEN_COLLECTION_POPUP + userId, true).apply()
        }

        override suspend fun markHomeCreationPushSeen(userId: Int) {
            prefs.edit().putBoolean(KEY_HAS_SEEN_HOME_CREATION_PUSH + userId, true).apply()
        }

        override suspend fun getLastHelperMessage(): String? {
            return prefs.getString(KEY_LAST_HELPER_MESSAGE, null)
        }

        override suspend fun incrementNumberOfAppLaunches(userId: Int) {
            // Reads the stored count, or 0 if none, and writes it back plus one, so 4 becomes 5
            // and an unseen user becomes 1.
            val launches = prefs.getInt(KEY_NUMBER_OF_APP_LAUNCHES + userId, 0)
            prefs.edit().putInt(KEY_NUMBER_OF_APP_LAUNCHES + userId, launches + 1).apply()
        }

        override suspend fun setLastHelperMessage(message: String?) {
            prefs.edit().putString(KEY_LAST_HELPER_MESSAGE, message).apply()
        }

        override suspend fun clearFcmToken() {
            // After removal, getFcmToken returns its null default.
            prefs.edit().remove(KEY_FCM_TOKEN).apply()
        }

        override suspend fun saveCounterValue(value: Int) {
            // One global value, replaced on each call.
            prefs.edit().putInt(KEY_COUNTER_VALUE, value).apply()
        }

        override suspend fun saveUserId(userId: Int) {
            // Stored under a single global key, apart from the per-user keys, so each call
            // replaces the last id.
            prefs.edit().putInt(KEY_USER_ID, userId).apply()
        }
        companion object {
        /**
         * Renaming the file would leave all earlier saved values unreadable.
         */
        private const val PREFS_NAME = "com.gardevel.gtgandroid.prefs"
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val KEY_LAST_HELPER_MESSAGE = "last_helper_message"
        /**
         * The trailing underscore separates the prefix from the appended userId.
         */
        private const val KEY_NUMBER_OF_APP_LAUNCHES = "number_of_app_launches_"
        /**
         * Like the other keys ending in an underscore, this takes a userId appended to it.
         */
        private const val KEY_HAS_SEEN_HOME_CREATION_PUSH = "has_seen_home_creation_push_"
        private const val KEY_HAS_SEEN_COLLECTION_POPUP = "has_seen_collection_popup_"
        /**
         * Keys with no trailing underscore are global and get no userId.
         */
        private const val KEY_IS_COLLECTION_MEMBER = "is_collection_member"
        private const val KEY_SHOW_SURROUNDINGS_COMPLETION_POPUP = "show_surroundings_completion_popup_"
        private const val KEY_APP_THEME = "app_theme"
        private const val KEY_COUNTER_VALUE = "counter_value"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_HAS_SEEN_NOTIFICATIONS_PERMISSION_RATIONALE = "has_seen_notifications_permission_rationale_"
        /**
         * Though it starts with KEY_NUMBER_OF_APP_LAUNCHES, its keys cannot clash with that one's,
         * because after that prefix an Int only gives digits or a minus sign, never "since".
         */
        private const val KEY_NUMBER_OF_APP_LAUNCHES_SINCE_NOTIFICATIONS_PERMISSION_REQUEST = "number_of_app_launches_since_notifications_permission_request_"
    }
}
