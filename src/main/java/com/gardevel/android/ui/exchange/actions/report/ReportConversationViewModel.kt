/*
 * Builds a high-priority support report about a conversation from the signed-in user's email and
 * ids, and publishes its progress through LiveData. contactSupport starts a coroutine in
 * viewModelScope and first emits Loading. It then reads the user and either fails locally or sends
 * the request through exchangeRepository. The returned Result becomes Success or Error on
 * contactSupport.
 */
package com.gardevel.android.ui.exchange.actions.report

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import app.result.Result
import repository.ExchangeRepository
import user.repository.UserRepository
import tracking.TrackingManager
import exchange.ContactSupportRequest
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Sends a conversation report to support.
 *
 * Extends [BaseViewModel].
 */
class ReportConversationViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val exchangeRepository: ExchangeRepository
) : BaseViewModel(trackingManager) {

    /**
     * Backing state that only this class writes, while observers read contactSupport.
     */
    private val _contactSupport = MutableLiveData<Resource<Unit>>()
    val contactSupport: LiveData<Resource<Unit>> = _contactSupport

    fun contactSupport(message: String, subject: String, interlocutorId: Int?, conversationId: Int?) {
        viewModelScope.launch {
            _contactSupport.value = Resource.Loading()
            val currentUser = userRepository.getUserSuspending()
            val currentUserEmail = currentUser?.email
            // Without a user or an email the report cannot be sent, so it fails with the default
            // error before any network call.
            if (currentUserEmail == null) {
                Log.e(ReportConversationViewModel::class.java.name, "Email cannot be null")
                val errorUi = defaultError()
                _contactSupport.value = Resource.Error(errorUi)
            } else {
                val topics = listOf("abuse", "message")
                // A null id is formatted as the text null, so a missing conversation gives the tag
                // conversation null.
                val tags = listOf(
                    java.lang.String.format(Locale.getDefault(), "user %d", currentUser?.id),
                    java.lang.String.format(Locale.getDefault(), "interlocutor %d", interlocutorId),
                    java.lang.String.format(Locale.getDefault(), "conversation %d", conversationId)
                )
                // The fixed topics go into tags and the formatted id strings go into
                // extraInformations.
                val supportRequest = ContactSupportRequest(
                    email = currentUserEmail,
                    subject = subject,
                    message = message,
                    locale = Locale.getDefault().language,
                    tags = topics,
                    extraInformations = tags,
                    status = "new",
                    priority = "high"
                )

                // The call suspends until the repository answers, and the when covers both Result
                // cases.
                val response = exchangeRepository.contactSupport(supportRequest)
                when (response) {
                    is Result.Success -> {
                        _contactSupport.value = Resource.Success(Unit)
                    }
                    is Result.Error -> {
                        // The error reaches observers before logging, and the log uses empty text
                        // when the exception has no message.
                        val errorUi = retrieveError(exception = response.exception)
                        _contactSupport.value = Resource.Error(errorUi)
                        Log.e(
                            ReportConversationViewModel::class.java.name,
                            response.exception.localizedMessage ?: ""
                        )
                    }
                }
            }
        }
    }
}
