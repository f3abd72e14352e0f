package com.gardevel.android.components.profile

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.components.profile.comments.ProfileGlobalRatings
import com.gardevel.android.components.profile.comments.toProfileGlobalRatings
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.escape
import errors.getErrorMessage
import app.favorites.model.Group
import repository2.HomeRepository
import app.home2.Home
import homemodels.Photo
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ratingmodel.UserRatings
import app.result.ApiResult
import app.search.repository.SearchRepository
import app.search.PreferredDestination
import translation.TranslationRepository
import user.repository.UserRepository
import app.user.User

class ProfileViewModel(
  private val userRepository: UserRepository,
  private val homeRepository: HomeRepository,
  private val searchRepository: SearchRepository,
  private val translationRepository: TranslationRepository
) : ViewModel() {

  private val _profileState = MutableStateFlow<ProfileState>(ProfileState.None)
  /**
   * Starts as a success holding an empty Photo, so a collector never sees a null value before any
   * upload.
   */
  private val _photoUploaded = MutableStateFlow<Event<Resource<Photo>>>(
    Event(Resource.Success(Photo()))
  )
  val profileState: StateFlow<ProfileState> = _profileState.asStateFlow()

  init {
    viewModelScope.launch {
      userRepository.observeUser().collect { user ->
        user?.let { _profileState.updateUser(it) }
      }
    }
  }

  fun fetchCurrentUser() {
    val currentState = _profileState.value
    // The current user is loaded once per ViewModel; later calls return while that state is held.
    if (currentState is ProfileState.CurrentUserProfileState) return

    viewModelScope.launch {
      _profileState.emit(ProfileState.ProfileLoading)
      when (val it = userRepository.getCurrentUser()) {
        is ApiResult.Success -> {
          val dynamicProperties = it.data
          // Groups are fetched before ratings start, so the two requests run one after the other
          // even though ratings go through async.
          val groupsAndClubs = fetchGroupsAndClubs(dynamicProperties.id.toString())
          val ratings = viewModelScope.async { fetchRatings(dynamicProperties.id.toString()) }
          val ratingsSync = ratings.await()
          val globalRatings = ratingsSync?.toProfileGlobalRatings()
            ?: ProfileGlobalRatings()
          val properties = CommonProfileProperties(
            user = dynamicProperties,
            groups = groupsAndClubs.first,
            clubs = groupsAndClubs.second,
            globalRatings = globalRatings
          )

          _profileState.emit(
            ProfileState.CurrentUserProfileState(
              commonProperties = properties
            )
          )
        }

        is ApiResult.Failure -> _profileState.emit(ProfileState.ProfileError(it.exception))
      }
    }
  }

  fun fetchPublicProfileRatings(userId: Int) {
    viewModelScope.launch {
      // Both guards skip the fetch when the requested user is already shown, as the public profile
      // or as the current user, so the screen is not reset to loading.
      val publicProfile = _profileState.value as? ProfileState.PublicProfileState
      if (publicProfile?.commonProperties?.user?.id == userId) return@launch

      val currentState = _profileState.value
      if (currentState is ProfileState.CurrentUserProfileState &&
        currentState.commonProperties.user?.id == userId
      ) return@launch

      _profileState.emit(ProfileState.ProfileLoading)

      val ratings = async { fetchRatings(userId = userId.toString()) }
      val detailedProfile = async {
        (userRepository.getUser(userId.toString()) as? ApiResult.Success)?.data
      }

      val ratingsSync = ratings.await()
      val detailedProfileSync = detailedProfile.await()
      val globalRatings = ratingsSync?.let { it.toProfileGlobalRatings() }
      // Unlike fetchUser, missing ratings are treated as an error here rather than replaced by an
      // empty ProfileGlobalRatings.
      if (globalRatings == null) {
        _profileState.emit(
          ProfileState.ProfileError(Exception())
        )
        return@launch
      }

      _profileState.emit(
        ProfileState.PublicProfileState(
          commonProperties = CommonProfileProperties(
            detailedProfileSync,
            globalRatings = globalRatings
          )
        )
      )
    }
  }

  fun fetchUser(userId: String?) {
    if (userId == null) return
    val currentState = _profileState.value
    if (currentState is ProfileState.PublicProfileState) {
      val user = currentState.commonProperties.user
      if (user != null && user.id == userId.toInt()) return
    }

    viewModelScope.launch {
      _profileState.emit(ProfileState.ProfileLoading)
      // Every request starts before the first await, so they run at once; the public profile is
      // then emitted again as each result is awaited in a fixed order: sponsor, destinations,
      // groups, homes, ratings.
      val userDeferred = viewModelScope.async { userRepository.getUser(userId) }
      // Ambassador and loyalty are only fetched for numeric ids; otherwise they fall back to false
      // and a null level.
      val ambassadorStatus = userId.toIntOrNull()?.let { id ->
        viewModelScope.async { userRepository.getAmbassadorStatus(id) }
      }
      val loyaltyStatus = userId.toIntOrNull()?.let { id ->
        viewModelScope.async { userRepository.getLoyalty(id) }
      }
      val groupsAndClubs = viewModelScope.async { fetchGroupsAndClubs(userId) }
      val homes = viewModelScope.async { fetchHomes(userId) }
      val ratings = viewModelScope.async { fetchRatings(userId) }
      val preferredDestinations = viewModelScope.async { fetchPreferredDestinations(userId) }
      val sponsor = viewModelScope.async { userRepository.getSponsor(userId) }

      when (val it = userDeferred.await()) {
        is ApiResult.Success -> {
          val dynamicProperties = it.data
          // The logged-in user supplies the account currency and purchase permission
          val loggedUser = userRepository.getLoggedUser()
          // These awaits sit before the first emit, so the partial profile waits for both
          // ambassador and loyalty responses.
          val isAmbassador = ambassadorStatus?.await()?.ambassador ?: false
          val loyaltyLevel = loyaltyStatus?.await()?.level
          val currencyType = loggedUser?.currencyType
          val allowedToPurchase = loggedUser?.allowedToPurchase ?: false

          // Each partial result is published as soon as it arrives
          _profileState.emit(
            ProfileState.PublicProfileState(
              commonProperties = CommonProfileProperties(dynamicProperties),
              isAmbassador = isAmbassador,
              loyaltyLevel = loyaltyLevel,
              accountCurrencyType = currencyType,
              allowedToPurchase = allowedToPurchase
            )
          )

          val sponsorSync = sponsor.await()
          _profileState.emit(
            ProfileState.PublicProfileState(
              commonProperties = CommonProfileProperties(dynamicProperties),
              isAmbassador = isAmbassador,
              loyaltyLevel = loyaltyLevel,
              sponsor = sponsorSync,
              accountCurrencyType = currencyType,
              allowedToPurchase = allowedToPurchase
            )
          )

          val preferredDestinationsSync = preferredDestinations.await()
          _profileState.emit(
            ProfileState.PublicProfileState(
              commonProperties = CommonProfileProperties(dynamicProperties),
              isAmbassador = isAmbassador,
              loyaltyLevel = loyaltyLevel,
              preferredDestinations = preferredDestinationsSync,
              sponsor = sponsorSync,
              accountCurrencyType = currencyType,
              allowedToPurchase = allowedToPurchase
            )
          )

          val groupsAndClubsSync = groupsAndClubs.await()
          _profileState.emit(
            ProfileState.PublicProfileState(
              commonProperties = CommonProfileProperties(
                user = dynamicProperties,
                groups = groupsAndClubsSync.first,
                clubs = groupsAndClubsSync.second
              ),
              isAmbassador = isAmbassador,
              loyaltyLevel = loyaltyLevel,
              preferredDestinations = preferredDestinationsSync,
              sponsor = sponsorSync,
              accountCurrencyType = currencyType,
              allowedToPurchase = allowedToPurchase
            )
          )

          val homesSync = homes.await()
          _profileState.emit(
            ProfileState.PublicProfileState(
              commonProperties = CommonProfileProperties(
                user = dynamicProperties,
                groups = groupsAndClubsSync.first,
                clubs = groupsAndClubsSync.second
              ),
              isAmbassador = isAmbassador,
              loyaltyLevel = loyaltyLevel,
              homes = homesSync,
              preferredDestinations = preferredDestinationsSync,
              sponsor = sponsorSync,
              accountCurrencyType = currencyType,
              allowedToPurchase = allowedToPurchase
            )
          )

          val ratingsSync = ratings.await()
          val globalRatings = ratingsSync?.toProfileGlobalRatings()
            ?: ProfileGlobalRatings()
          val properties = CommonProfileProperties(
            user = dynamicProperties,
            groups = groupsAndClubsSync.first,
            clubs = groupsAndClubsSync.second,
            globalRatings = globalRatings
          )

          // Only this last emit carries the ratings; missing ratings become an empty
          // ProfileGlobalRatings instead of an error.
          _profileState.emit(
            ProfileState.PublicProfileState(
              commonProperties = properties,
              isAmbassador = isAmbassador,
              loyaltyLevel = loyaltyLevel,
              homes = homesSync,
              preferredDestinations = preferredDestinationsSync,
              sponsor = sponsorSync,
              accountCurrencyType = currencyType,
              allowedToPurchase = allowedToPurchase
            )
          )
        }

        is ApiResult.Failure -> _profileState.emit(ProfileState.ProfileError(it.exception))
      }
    }
  }

  fun fetchUserInfoAchievement(userId: String?) {
    if (userId == null) return
    viewModelScope.launch {
      val userInfo = viewModelScope.async { userRepository.getUser(userId) }
      val loyaltyStatus = userId.toIntOrNull()?.let { id ->
        viewModelScope.async { userRepository.getLoyalty(id) }
      }
      // Loyalty is awaited before the user result; both requests were already started, so this
      // only fixes the order in which they are read.
      val loyaltyLevel = loyaltyStatus?.await()
      val userRequest = userInfo.await()
      when (userRequest) {
        is ApiResult.Success -> {
          val dynamicProperties = userRequest.data
          val properties = CommonProfileProperties(
            dynamicProperties
          )

          // This state carries only the user and loyalty level; ambassador, currency and purchase
          // permission are fixed to their defaults.
          _profileState.emit(
            ProfileState.PublicProfileState(
              commonProperties = properties,
              isAmbassador = false,
              loyaltyLevel = loyaltyLevel?.level,
              accountCurrencyType = null,
              allowedToPurchase = false
            )
          )
        }

        is ApiResult.Failure -> _profileState.emit(ProfileState.ProfileError(userRequest.exception))
      }
    }
  }

  fun groups(): List<Group> = _profileState.groups()

  fun clubs(): List<Group> = _profileState.clubs()

  fun getUser(): User? = _profileState.user()

  fun translateComment(homeRating: HomeRatingUi, currentUserLocale: String) {
    viewModelScope.launch {
      val currentState = _profileState.value
      if (currentState is ProfileState.CurrentUserProfileState) {
        // For the current user's own profile no translation is made; the match is looked up and
        // then unused.
        val item = currentState.commonProperties.globalRatings.ratings.firstOrNull {
          it == homeRating
        }
        return@launch
      }

      if (currentState !is ProfileState.PublicProfileState) return@launch

      val item = currentState.commonProperties.globalRatings.ratings.firstOrNull {
        it == homeRating
      }
      // An existing translation is only toggled, not requested again
      if (homeRating.translatedComment.isNotBlank()) {
        _profileState.value =
          currentState.copy(
            commonProperties = currentState.commonProperties.copy(
              globalRatings = currentState.commonProperties.globalRatings.copy(
                ratings = currentState.commonProperties.globalRatings.ratings.map {
                  // Ratings are matched by equality, so every rating equal to the tapped one flips
                  // together, and a rating that has changed since the tap no longer matches.
                  if (it == item) {
                    it.copy(
                      showTranslatedComment = !it.showTranslatedComment
                    )
                  } else {
                    it
                  }
                }
              )
            )
          )
        return@launch
      }

      val translationRes = translationRepository.translate(
        homeRating.comment,
        currentUserLocale
      )

      val translatedText = translationRes?.firstOrNull()?.text

      // An empty or failed translation leaves the state unchanged, with no error shown.
      if (translatedText == null) return@launch

      // The cast assumes the state is still a public profile after the translation call returns;
      // another fetch that emitted ProfileLoading or an error meanwhile makes this cast throw.
      val newState = _profileState.value as ProfileState.PublicProfileState

      val newRatings = newState.commonProperties.globalRatings.copy(
        ratings = newState.commonProperties.globalRatings.ratings.map {
          // item was taken from the state before the translation call; if the list was replaced
          // while waiting, no rating equals it and the result is dropped.
          if (it == item) {
            it.copy(
              translatedComment = translatedText,
              showTranslatedComment = true
            )
          } else {
            it
          }
        }
      )

      _profileState.value = newState.copy(
        commonProperties = newState.commonProperties.copy(
          globalRatings = newRatings
        )
      )
    }
  }

  fun uploadPicture(imageFile: File) {
    // A missing file is ignored without any event, so the upload observer keeps its last value.
    if (imageFile.exists()) {
      viewModelScope.launch {
        _photoUploaded.emit(Event(Resource.Loading()))

        val description = imageFile.name
        // The wildcard image type is sent for any file, whatever its real format.
        val requestFile = imageFile.asRequestBody(contentType = "image/*".toMediaType())

        val part = MultipartBody.Part.createFormData(
          "file",
          description.escape(),
          requestFile
        )

        when (val r = userRepository.uploadPhoto(part)) {
          is ApiResult.Success -> {
            // The uploaded photo replaces the whole image list instead of being added to it; with
            // no user in the state only the upload event is sent.
            val profileImages = _profileState.user()?.let {
              it.copy(
                images = listOf(r.data)
              )
            }
            profileImages?.let {
              _profileState.updateUser(it)
            }

            _photoUploaded.emit(Event(Resource.Success(r.data)))
          }

          is ApiResult.Failure -> {
            Log.e(ProfileViewModel::class.java.name, r.exception.getErrorMessage())
            _photoUploaded.emit(
              Event(
                Resource.Error(r.exception.toErrorUi())
              )
            )
          }
        }
      }
    }
  }

  private suspend fun fetchGroupsAndClubs(
    userId: String
  ): Pair<List<Group>, List<Group>> =
    when (val it = userRepository.getGroups(userId)) {
      is ApiResult.Success -> {
        // A missing group list gives two empty lists; type 1 goes to groups and type 2 to clubs,
        // and any other type is dropped.
        val groupsAndSubgroups = it.data.groupList?.groups ?: emptyList()
        groupsAndSubgroups.filter { it.type == 1 } to groupsAndSubgroups.filter { it.type == 2 }
      }

      is ApiResult.Failure -> {
        Log.e(ProfileViewModel::class.java.name, it.exception.getErrorMessage())
        // Failures are logged and turned into empty results, so one failed section never blocks
        // the rest of the profile.
        emptyList<Group>() to emptyList()
      }
    }

  private suspend fun fetchHomes(userId: String): List<Home> =
    when (val fetchHomesRes = homeRepository.getUserHomes(5, userId.toInt())) {
      is ApiResult.Success -> fetchHomesRes.data
      is ApiResult.Failure -> {
        Log.e(ProfileViewModel::class.java.name, fetchHomesRes.exception.getErrorMessage())
        emptyList()
      }
    }

  private suspend fun fetchPreferredDestinations(userId: String): List<PreferredDestination> =
    when (val result = searchRepository.getPreferredDestinations(userId)) {
      is ApiResult.Success -> result.data
      is ApiResult.Failure -> {
        Log.e(ProfileViewModel::class.java.name, result.exception.localizedMessage ?: "")
        emptyList<PreferredDestination>()
      }
    }

  private suspend fun fetchRatings(userId: String): UserRatings? =
    when (val result = userRepository.getRatings(userId.toInt())) {
      is ApiResult.Success -> result.data
      is ApiResult.Failure -> {
        Log.e(ProfileViewModel::class.java.name, result.exception.getErrorMessage())

        // Null lets each caller choose between an empty rating set and an error.
        null
      }
    }
}
