/*
 * Loads the current user once at creation and exposes it as screen state, then sends back only the
 * fields the user changed. The init coroutine copies the repository's user into state, turning
 * nulls into empty strings. updateUser compares each submitted field against that state, so it
 * depends on init having finished; unchanged or empty fields go out as null. Update progress and
 * results reach the screen as single-use Events holding Loading, Success or Error. checkPassword
 * and isPasswordPolicyError are standalone validation helpers.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.result.Result
import app.user.Profile
import app.user.UserResponse
import app.user.VerificationStatus

import com.gardevel.android.R
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource

import dates.DateFormatter

import user.repository.UserRepository

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state and actions of the confidential information profile screen.
 * Handles loading user data into LiveData, updating user information, password validation,
 * and the email and phone verification status.
 *
 * @property userRepository The repository for interacting with user data.
 */
class ProfileConfidentialInfoViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val _state = MutableLiveData<ProfileConfidentialInfoState>()
    private val _updateUser = MutableLiveData<Event<Resource<Unit>>>()
    val updateUser: LiveData<Event<Resource<Unit>>> get() = _updateUser
    val state: LiveData<ProfileConfidentialInfoState> get() = _state

    /**
     * Needs at least one uppercase letter, one lowercase letter, one digit and one character that
     * is neither letter nor digit, with 8 to 32 characters in all. "Abcdef1!" passes; "abcdef1!"
     * fails for lack of an uppercase letter.
     */
    private val passwordRegex = "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).{8,32}$"

    init {
        viewModelScope.launch {
            // When the repository returns null, state stays unset, and updateUser then treats
            // every non-empty submitted field as changed.
            userRepository.getUserSuspending()?.let {
                // A missing birth date, or one the parser returns null for, becomes an empty
                // string. That empty value is never sent as a change.
                val info =
                    ProfileConfidentialInfo(
                        firstName = it.firstName.orEmpty(),
                        lastName = it.lastName.orEmpty(),
                        birthDate = it.profil?.birthDate?.let(DateFormatter.LocalDateFormatter::parseDate)?.let(DateFormatter.LocalDateFormatter::format).orEmpty(),
                        phoneNumber = it.phone.orEmpty(),
                        email = it.email.orEmpty(),
                        partnerEmail = it.profil?.partnerEmail.orEmpty(),
                        password = it.password.orEmpty()
                    )

                _state.value = ProfileConfidentialInfoState(
                    info = info,
                    isVerified = VerificationStatus.isVerified(it.verifiedStatus),
                    isPhoneVerified = it.verification?.isPhoneVerified ?: false
                )
            }
        }
    }

    /**
     * A null password is matched as "", which fails the length rule. The method returns the error
     * string resource when the policy fails and null when it passes.
     */
    fun checkPassword(password: String?): Int? {
        val isValid = (password ?: "").matches(Regex(passwordRegex))
        return if (!isValid) {
            R.string.error_password_policy
        } else {
            null
        }
    }

    fun isPasswordPolicyError(code: String): Boolean {
        return code == "password_policy"
    }

    fun updateUser(newInfo: ProfileConfidentialInfo) {
        viewModelScope.launch {
            // Each field's also block sets this flag only when the value is non-empty and differs
            // from the loaded state.
            var updated = false
            val newFirstName = newInfo.firstName
                .takeIf { it.isNotEmpty() && it != _state.value?.info?.firstName }
                ?.also { updated = true }

            val newLastName = newInfo.lastName
                .takeIf { it.isNotEmpty() && it != _state.value?.info?.lastName }
                ?.also { updated = true }

            // The profile part is sent only when the birth date or the partner email changed
            val newProfile = Profile(
                birthDate = newInfo.birthDate,
                partnerEmail = newInfo.partnerEmail,
            ).takeIf {
                (newInfo.birthDate.isNotEmpty() && newInfo.birthDate != _state.value?.info?.birthDate) ||
                    (newInfo.partnerEmail.isNotEmpty() && newInfo.partnerEmail != _state.value?.info?.partnerEmail)
            }?.also { updated = true }

            val newPhoneNumber = newInfo.phoneNumber
                .takeIf { it.isNotEmpty() && it != _state.value?.info?.phoneNumber }
                ?.also { updated = true }

            val newEmail = newInfo.email
                .takeIf { it.isNotEmpty() && it != _state.value?.info?.email }
                ?.also { updated = true }

            // Compared with the password held in state, which is the value the repository returned
            // at load.
            val newPassword = newInfo.password
                .takeIf { it.isNotEmpty() && it != _state.value?.info?.password }
                ?.also { updated = true }

            // Null fields in this request stand for fields left unchanged.
            val updatedProfileInfo = UserResponse(
                firstName = newFirstName,
                lastName = newLastName,
                email = newEmail,
                phone = newPhoneNumber,
                password = newPassword,
                profil = newProfile
            )

            // When nothing changed, the method returns without emitting any event, so the screen
            // receives no Loading or Success.
            if (!updated) return@launch

            // The partner email must not be the user's own email
            val currentEmail = state.value?.info?.email?.lowercase(Locale.ROOT)?.trim()
            val newPartnerEmailNormalized = newInfo.partnerEmail.lowercase(Locale.ROOT).trim()
            if (currentEmail != null && newPartnerEmailNormalized.isNotEmpty() && newPartnerEmailNormalized == currentEmail) {
                _updateUser.value = Event(
                    Resource.Error(Exception("partner_email_conflict").toErrorUi())
                )
                return@launch
            }

            // Emitted before the suspending repository call so the screen can show progress until
            // Success or Error replaces it.
            _updateUser.value = Event(Resource.Loading())
            val result = userRepository.updateUser(updatedProfileInfo)
            when (result) {
                is Result.Success -> {
                    _updateUser.value = Event(Resource.Success(Unit))
                }

                is Result.Error -> _updateUser.value = Event(Resource.Error(result.exception.toErrorUi()))
            }
        }
    }
}
