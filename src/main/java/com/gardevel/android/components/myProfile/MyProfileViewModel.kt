/*
 * Drives a profile screen. At start it loads the signed-in user, then runs four requests in
 * parallel for achievements, loyalty, guest point values and home eligibility, and merges the
 * results into one MyProfileUiState. After that it keeps the user and the homes list current by
 * collecting repository streams. Guest points and transfers sit in separate Resource flows that
 * load on demand. getUserHomes only enriches guest point state that is already Success, so it
 * needs fetGuestPointsValue to have succeeded first.
 */
package com.gardevel.android.components.myProfile

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home2.Eligibility
import app.home2.Home
import app.home2.HomeRequest
import app.home2.computeEligibility
import repository2.HomeRepository
import listing.model.HomeStatus
import app.error.message
import dates.collectEach
import dates.collectSuccess
import guestpoints.GuestPointsTransfer
import app.result.Result
import app.user.User
import com.gardevel.android.components.guestpoints.GuestPointsUiState
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.repository.UserRepository

class MyProfileViewModel(
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * Every write to this state goes through update, which swaps atomically, so the init observers
     * and the action coroutines can change different fields without overwriting each other.
     */
    private val _myProfileUiState = MutableStateFlow(MyProfileUiState())
    val myProfileUiState: StateFlow<MyProfileUiState> = _myProfileUiState.asStateFlow()

    private val _shouldShowLogOutDialog = MutableStateFlow(false)
    val shouldShowLogOutDialog:StateFlow<Boolean> get() = _shouldShowLogOutDialog.asStateFlow()

    private val _guestPointUiState = MutableStateFlow<Resource<GuestPointsUiState>>(Resource.None())
    val guestPointUiState get() = _guestPointUiState.asStateFlow()
    private val _guestPointsTransfers = MutableStateFlow<Resource<List<GuestPointsTransfer>>>(Resource.None())
    val guestPointsTransfers get() = _guestPointsTransfers.asStateFlow()
    init {
        viewModelScope.launch {
            // If no user is returned, nothing below runs and the state keeps its defaults. The
            // four async blocks start together, and the single update waits on each await, so the
            // screen gets all fields in one emission rather than piecemeal.
            userRepository.getUserSuspending()?.let { user ->
                val userAchievementDeferred = async { userRepository.getUserAchievements(user.id)
                    .let { if (it is Result.Success) it.data else null } }
                val loyaltyBadgeDeferred = async { userRepository.getUserLoyalty(user.id) }
                val guestPointValuesDeferred = async { userRepository.getGuestPointsValues() }
                val isCurrentUserCollectionOrEligibleDeferred = async {
                    val result = homeRepository.getUserHomes()
                    // True only for Eligibility.ELIGIBLE, and any other outcome of
                    // computeEligibility yields false.
                    computeEligibility(result) == Eligibility.ELIGIBLE
                }

                // A failed achievements call becomes null, so hasAchievement is false. A null
                // loyalty result gives loyaltyLevel -1.
                _myProfileUiState.update {
                    it.copy(
                        user = user,
                        hasAchievement = userAchievementDeferred.await()?.isUnlocked() == true,
                        loyaltyLevel = loyaltyBadgeDeferred.await()?.level ?: -1,
                        guestPoints = guestPointValuesDeferred.await().guestPointCount(),
                        isCurrentUserCollectionOrEligible = isCurrentUserCollectionOrEligibleDeferred.await()
                    )
                }

                // Observe user changes
                launch {
                    // The observers start only after the first combined update, so an early user
                    // or homes emission cannot be overwritten by the snapshot above.
                    userRepository.observeUser().collectSuccess { updatedUser ->
                        _myProfileUiState.update { it.copy(user = updatedUser) }
                    }
                }

                launch {
                    homeRepository.observeHomes().collectEach { result ->
                        val homes = if (result is Result.Success) result.data else emptyList()
                        _myProfileUiState.update { it.copy(homes = homes) }
                    }
                }
            }
        }
    }

    fun handleAction(action: MyProfileAction) {
        viewModelScope.launch {
            when (action) {
                is MyProfileAction.LogOut -> shouldShowLogOutDialog(true)
                is MyProfileAction.PutHomeOnline -> updateHome(action.homeId)
                is MyProfileAction.SectionClicked -> {
                    // The navigation event stays in the state until resetEvent clears it.
                    _myProfileUiState.update { it.copy(event = MyProfileUiEvent.Navigate(action.destination)) }
                }

            }
        }
    }
    fun fetGuestPointsValue(){
        viewModelScope.launch {
            // Loading is emitted first. If no user is returned, the flow stays in Loading.
            _guestPointUiState.emit(Resource.Loading())
            userRepository.getUserSuspending()?.let {user->
            val values = userRepository.getGuestPointsValues()
            val uiState = GuestPointsUiState(user = user, guestPointsValues = values)
                _guestPointUiState.emit(Resource.Success(uiState))
            }
            launch {
                userRepository.observeUser().collectSuccess {user->
                    (_guestPointUiState.value as? Resource.Success)?.data?.let {
                        _guestPointUiState.emit(Resource.Success(it.copy(user = user)))
                    }
                }
            }
        }
    }
    fun getUserHomes(){
        viewModelScope.launch  {
            // Homes are attached only when the guest point state is already Success. In any other
            // state the fetched list is discarded.
            homeRepository.getUserHomes()?.let { homes ->
                if (_guestPointUiState.value is Resource.Success) {
                    val data = (_guestPointUiState.value as Resource.Success<GuestPointsUiState>).data
                    _guestPointUiState.emit(Resource.Success(data?.copy(usersHomes = homes)))
                }
            } }
    }
    fun fetGuestPointsTransfers(){
        viewModelScope.launch {
            // The flow ends in Success with the list or in Error with the mapped exception, which
            // is also logged.
            _guestPointsTransfers.emit(Resource.Loading())
            when(val list = userRepository.getGpTransferts()){
                is Result.Success ->
                    _guestPointsTransfers.emit(Resource.Success(list.data))

                is Result.Error -> {
                    Log.e(this::class.java.name, list.exception.localizedMessage ?: "")
                    _guestPointsTransfers.emit(Resource.Error(list.exception.toErrorUi()))
                }
            }

        }
    }
    /**
     * Falls back to an empty string when no user has been loaded yet.
     */
    fun userFirstName(): String {
        return _myProfileUiState.value.user?.firstName ?: ""
    }

    fun userId(): Int? {
        return _myProfileUiState.value.user?.id
    }

    /**
     * Falls back to "EUR" until a user is present.
     */
    fun getUserCurrency(): String {
        return _myProfileUiState.value.user?.currencyStr ?: "EUR"
    }
    fun showNewSubscription(): Boolean{
        // With no user loaded this reports false, so nothing is shown.
        val user = _myProfileUiState.value.user ?: return false
        return user.hasNoSubscription()
    }

    fun resetEvent() {
        viewModelScope.launch {
            _myProfileUiState.update { it.copy(event = MyProfileUiEvent.None) }
        }
    }

    fun shouldShowLogOutDialog(showDialog:Boolean){
        viewModelScope.launch {
            _shouldShowLogOutDialog.emit(showDialog)
        }
    }
    /**
     * Only currencyStr is set on the sent User, and isLoading is cleared in both result branches.
     */
    fun updateUserCurrency(currency:String){
        viewModelScope.launch {
            _myProfileUiState.update { it.copy(isLoading = true) }
            // On success the state carries a CurrencyUpdated event, and on failure a ShowError
            // event with the mapped error.
            when(val res = userRepository.updateUser(User(currencyStr = currency))){
                is Result.Success ->{
                    _myProfileUiState.update { it.copy(isLoading = false, event = MyProfileUiEvent.CurrencyUpdated) }
                }
                is Result.Error->{
                    _myProfileUiState.update { it.copy(isLoading = false, event = MyProfileUiEvent.ShowError(res.exception.toErrorUi())) }
                }
            }

        }
    }
    fun updateHome(homeId: Int?){
        viewModelScope.launch {
            // The home comes from the observed homes list, so nothing happens until that list has
            // loaded and contains a matching homeId.
            getHome(homeId)?.let { home ->
                home.homeData?.let { homeData ->

                    if (homeData.status == HomeStatus.OFFLINE.code) {
                        // An offline home below 80 percent completion is not toggled. For example,
                        // 75, or null read as 0, navigates to IncompleteHome and returns, while 80
                        // falls through to the request.
                        if((homeData.completionRate ?: 0) < 80){
                            _myProfileUiState.update {
                                it.copy(event = MyProfileUiEvent.Navigate(MyProfileDestination.IncompleteHome(homeData)))
                            }
                            return@launch
                        }
                    }

                    _myProfileUiState.update { it.copy(isLoading = true) }
                    // The request flips the status: ONLINE becomes OFFLINE, and any other status,
                    // offline included, becomes ONLINE.
                    val homeRequest = if (homeData.status != HomeStatus.ONLINE.code) {
                        HomeRequest(status = HomeStatus.ONLINE.code)
                    } else {
                        HomeRequest(status = HomeStatus.OFFLINE.code)
                    }

                    if (homeId != null) {
                        when(val result = homeRepository.updateHome(homeId, homeRequest)){                           is  Result.Success->{
                            _myProfileUiState.update { it.copy(isLoading = false) }
                            // After a successful update the user is refreshed.
                            userRepository.refreshUser()
                        }
                            is Result.Error->{
                                // The failure is logged and shown through a ShowError event, with
                                // loading cleared.
                                Log.e(MyProfileViewModel::class.java.name, result.exception.message())
                                _myProfileUiState.update {
                                    it.copy(isLoading = false, event = MyProfileUiEvent.ShowError(result.exception.toErrorUi()))
                                }
                            }
                        }

                    }

                }
            }
        }

    }
    /**
     * Returns null when homes have not loaded, otherwise the first home whose homeId equals the
     * given id.
     */
    private fun getHome(homeId: Int?): Home? {
        val homes = _myProfileUiState.value.homes ?: return null
        return homes.firstOrNull { it.homeData?.homeId==homeId }
    }
}
