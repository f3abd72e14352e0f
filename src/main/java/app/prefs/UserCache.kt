package app.prefs

/**
 * Methods taking userId keep a separate value for each user. The others hold one value shared by
 * all users.
 */
interface UserCache {

    suspend fun setLastHelperMessage(message: String?)
    suspend fun getLastHelperMessage(): String?

    suspend fun incrementNumberOfAppLaunches(userId: Int)
    suspend fun getNumberOfAppLaunches(userId: Int): Int

    suspend fun saveFcmToken(token: String?)
    suspend fun getFcmToken(): String?
    suspend fun clearFcmToken()

    suspend fun markHomeCreationPushSeen(userId: Int)
    suspend fun hasSeenHomeCreationPush(userId: Int): Boolean

    suspend fun markCollectionPopupSeen(userId: Int)
    suspend fun hasSeenCollectionPopup(userId: Int): Boolean

    val isCollectionMember: Boolean
    suspend fun setCollectionMember(member: Boolean)

    /**
     * This starts true for a user, and resetSurroundingsCompletionPopup turns it off.
     */
    suspend fun shouldShowSurroundingsCompletionPopup(userId: Int): Boolean

    suspend fun resetSurroundingsCompletionPopup(userId: Int)
    val appTheme: Int //Ordinal of the chosen theme
    suspend fun setAppTheme(theme: Int)
    suspend fun markNotificationsPermissionRationaleSeen(userId: Int)
    suspend fun hasSeenNotificationsPermissionRationale(userId: Int): Boolean
    suspend fun getNumberOfAppLaunchesSinceNotificationsPermissionRequest(userId: Int): Int
    /**
     * Takes no count: the implementation decides which launch value to record for the user.
     */
    suspend fun saveNumberOfAppLaunchesSinceNotificationsPermissionRequest(userId: Int)
    suspend fun saveCounterValue(value: Int)
    suspend fun saveUserId(userId: Int)
}
