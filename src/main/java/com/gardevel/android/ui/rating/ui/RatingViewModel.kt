/*
 * Loads a user's rating summary into a Resource exposed as LiveData, and then keeps the summary's
 * comment-visibility flag in step with later user updates. fetchRatings sets Loading and then
 * Success or Error, depending on which branch the repository result matches. A Success also starts
 * listenToUserUpdates, which changes state only while it holds Success data. translateComment
 * works on its own and hands its answer to a callback.
 */
package com.gardevel.android.ui.rating.ui

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.state.Resource

import user.repository.UserRepository
import translation.TranslationRepository

import kotlinx.coroutines.launch

class RatingViewModel(
    private val userRepository: UserRepository,
    private val translationRepository: TranslationRepository
) : ViewModel() {

    private val _state = MutableLiveData<Resource<RatingsState>>()

    val state: LiveData<Resource<RatingsState>> = _state

    fun fetchRatings(userId: Int) {

        // Once a Success is held, later calls do nothing, so no reload happens and no second
        // update collector starts.
        if (_state.value !is Resource.Success){
            viewModelScope.launch {

                _state.value = Resource.Loading()

                when (val resource = userRepository.H(userId = userId)) {
                    is J6.a_2.b_2 -> {
                        val user = userRepository.T()
                        val data = resource.c()
                        val currentUserLocale = user?.y()
                        val canSeeComments = user?.l0() ?: false
                        // Because userId is a non-null Int, a null user makes this comparison
                        // false.
                        val canLeaveComments = userId == user?.s()

                        // Comments are visible if either flag holds; for example, l0() false with
                        // matching ids still gives true.
                        _state.value = Resource.Success(
                            RatingsState(
                                globaRating = data,
                                currentUserLocale = currentUserLocale,
                                canSeeComments = canSeeComments || canLeaveComments
                            )
                        )
                        // Started only after Success is set, because the collector ignores updates
                        // in any other state.
                        listenToUserUpdates(userId = userId)
                    }

                    is J6.a_2.a_3 -> {
                        Log.e(RatingViewModel::class.java.name, I6.a_2.a(resource.a()))
                        val errorUi = resource.a().toErrorUi()
                        _state.value = Resource.Error(errorUi)
                    }
                }
            }
        }
    }

    /**
     * A null or blank comment returns without calling result; otherwise result gets only the first
     * element, and it is never called when the repository returns null or an empty list.
     */
    fun translateComment(comment: String?, currentUserLocale: String?, result: (T7.d_2) -> Unit) {
        viewModelScope.launch {
            if (comment.isNullOrBlank()) {
                return@launch
            }
            val res = translationRepository.b(
                msg = comment,
                targetLanguage = currentUserLocale,
            )
            res?.firstOrNull()?.let { result(it) }
        }
    }

    private fun listenToUserUpdates(userId: Int) {
        viewModelScope.launch {
            userRepository.Q().collect { user ->
                val currentState = _state.value

                if (currentState is Resource.Success) {
                    val data = currentState.data
                    if (data != null) {
                        // Elvis binds tighter than ||, so this uses the same rule as fetchRatings;
                        // copy keeps globaRating and currentUserLocale unchanged.
                        val state = data.copy(
                            canSeeComments = user.l0() ?: false || userId == user.s()
                        )
                        _state.value = Resource.Success(state)
                    }
                }
            }
        }
    }
}
