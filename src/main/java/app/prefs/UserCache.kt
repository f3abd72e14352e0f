package app.prefs

/**
 * Methods taking homeId keep a separate value for each home. The others hold one value shared by
 * all homes.
 */
interface UserCache {

    suspend fun setLastHelperMessage(message: String?)
    suspend fun getLastHelperMessage(): String?

    suspend fun incrementNumberOfAppLaunches(homeId: Int)
    suspend fun getNumberOfAppLaunches(homeId: Int): Int

    suspend fun saveFcmToken(token: String?)
    suspend fun getFcmToken(): String?
    suspend fun clearFcmToken()

    suspend fun markHomeCreationPushSeen(homeId: Int)
    suspend fun hasSeenHomeCreationPush(homeId: Int): Boolean

    suspend fun markCollectionPopupSeen(homeId: Int)
    suspend fun hasSeenCollectionPopup(homeId: Int): Boolean

    val isCollectionMember: Boolean
    suspend fun setCollectionMember(member: Boolean)

    /**
     * This starts true for a home, and resetSurroundingsCompletionPopup turns it off.
     */
    suspend fun shouldShowSurroundingsCompletionPopup(homeId: Int): Boolean

    suspend fun resetSurroundingsCompletionPopup(homeId: Int)
    val appTheme: Int //Ordinal of the chosen theme
    suspend fun setAppTheme(theme: Int)
    suspend fun markNotificationsPermissionRationaleSeen(homeId: Int)
    suspend fun hasSeenNotificationsPermissionRationale(homeId: Int): Boolean
    suspend fun getNumberOfAppLaunchesSinceNotificationsPermissionRequest(homeId: Int): Int
    /**
     * Takes no count: the implementation decides which launch value to record for the home.
     */
    suspend fun saveNumberOfAppLaunchesSinceNotificationsPermissionRequest(homeId: Int)
    suspend fun saveCounterValue(value: Int)
    suspend fun saveUserId(userId: Int)
}
