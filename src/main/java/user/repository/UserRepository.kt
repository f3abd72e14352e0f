package user.repository

import analytics.AnalyticsEvent
import android.os.SystemClock
import android.util.Log
import app.result.Result
import app.user.UserResponse
import com.gardevel.core.data.errors.models.UserFormError

/**
 * Updates current user information
 *
 * @param userId String - current registered userId
 * @param user [UserResponse] - updated user fields
 *
 * @return [UserResponse] If success or the error otherwise
 *
 **/
private suspend fun updateUser(
        userId: String,
        user: UserResponse
): Result<UserResponse, UserFormError> {
    // Rejects an empty id before any network call is made.
    if (userId.isEmpty()) return Result.Error(Exception("UserId cannot be empty"))

    val updatedUserResponse = getUserApi().updateUser(userId, user)

    when (updatedUserResponse) {
        is Result.Error -> {
            val errorMessage = updatedUserResponse.exception.message
            // A null exception message is logged as an empty string.
            Log.e(UserRepository::class.java.name, errorMessage ?: "")
        }
        is Result.Success -> {
            val userData = updatedUserResponse.data.userPlatform
            if (userData != null) callUpdateProfileFields(userData)

            // elapsedRealtime is monotonic, so wall-clock changes do not skew the stored retrieval
            // time.
            setLastRetrievalTime(SystemClock.elapsedRealtime())
            // Keeps the subscription from the user already in state; it is null when the state
            // holds no user.
            val subscription = getUserStateFlow().callGetUserFromState()?.subscription
            val updatedUser = updatedUserResponse.data.copy(subscription = subscription)
            getUserStateFlow().emit(Result.Success(updatedUser))
            callUpdateLocalData(updatedUser)

            // Tracks the submitted fields, not the server response.
            getAnalyticsManager().track(AnalyticsEvent.ProfileEventData(user))
        }
    }

    // The raw API result is returned, without the subscription that was carried over.
    return updatedUserResponse
}
