/*
 * Holds the state of a profile screen and loads it, either for the signed-in user or for another
 * member, from the user, home, search and translation repositories. Each fetch method starts
 * coroutines in viewModelScope and writes the result into one shared MutableStateFlow of
 * ProfileState. That flow is the only state the screen reads. ProfileState covers idle, loading
 * and error, plus the two profile variants. Both variants carry CommonProfileProperties, which
 * holds the fields the two cases share. The extension functions at the end read the user, groups
 * and clubs from that flow, and they write an updated user back into it. A separate flow reports
 * the result of each photo upload.
 */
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
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import rating.RatingResponse
import app.result.Result
import dates.collectSuccess
import app.search.repository.SearchRepository
import app.alert.model.Alert
import translation.TranslationRepository
import user.repository.UserRepository
import app.user.User
import android.content.Context
import app.sponsorship.SponsorResponse
import app.user.Description
import com.gardevel.android.R
import com.gardevel.android.ui.profile.data.Language
import com.gardevel.android.ui.profile.data.ProfileUtils
import com.gardevel.android.ui.profile.data.getSelectedLanguages
import dates.DateFormatter

/**
 * Every fetch method writes to the same state flow, so concurrent calls interleave and the last
 * emission wins. Loading a profile, translating a rating and uploading a photo all read that one
 * value.
 */
class ProfileViewModel(
  internal val userRepository: UserRepository,
  private val homeRepository: HomeRepository,
  private val searchRepository: SearchRepository,
  private val translationRepository: TranslationRepository
) : ViewModel() {

  /**
   * Kept internal, not private, so code elsewhere in the module can read it and write to it. The
   * extension functions at the bottom of the file work on this flow.
   */
  internal val _profileState = MutableStateFlow<ProfileState>(ProfileState.None)
  /**
   * Starts as a success wrapping an empty User, so collectors get a value before any upload.
   * uploadPicture then moves it through Loading to Success or Error.
   */
  private val _photoUploaded = MutableStateFlow<Event<Resource<User>>>(
    Event(Resource.Success(User()))
  )
  val profileState: StateFlow<ProfileState> = _profileState.asStateFlow()
  val photoUploaded: StateFlow<Event<Resource<User>>> = _photoUploaded.asStateFlow()

  /**
   * Follows the repository's user stream for the life of the ViewModel. collectSuccess passes each
   * delivered user to collectProfileUser.
   */
  init {
    viewModelScope.launch {
      userRepository.observeUser().collectSuccess { user ->
        collectProfileUser(user)
      }
    }
  }

  /**
   * Loads the signed-in user's profile, with their groups and clubs and their global ratings. Only
   * a failed user fetch leads to ProfileError. Failures in the other lookups fall back to empty
   * lists or empty ratings.
   */
  fun fetchCurrentUser() {
    val currentState = _profileState.value
    // Once the user's own profile is loaded, later calls do nothing. From a public profile or any
    // other state, the profile is loaded again.
    if (currentState is ProfileState.CurrentUserProfileState) return

    viewModelScope.launch {
      _profileState.emit(ProfileState.ProfileLoading)
      when (val it = userRepository.fetchUser()) {
        is Result.Success -> {
          val dynamicProperties = it.data
          val groupsAndClubs = fetchGroupsAndClubs(dynamicProperties.id.toString())
          // The ratings request starts only after the groups request has returned and is awaited
          // straight away, so the two lookups run one after the other.
          val ratings = viewModelScope.async { fetchRatings(dynamicProperties.id.toString()) }
          val ratingsSync = ratings.await()
          // A null here means the ratings request failed. An empty ProfileGlobalRatings is shown
          // in its place.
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

        is Result.Error -> _profileState.emit(ProfileState.ProfileError(it.exception))
      }
    }
  }

  /**
   * Shows another member's profile together with their ratings. Unlike the other loaders, it
   * reports an error when the ratings fail, not when the user fetch fails.
   */
  fun fetchPublicProfileRatings(userId: Int) {
    viewModelScope.launch {
      val publicProfile = _profileState.value as? ProfileState.PublicProfileState
      // Skips the reload when a public profile for the same id is already shown.
      if (publicProfile?.commonProperties?.user?.id == userId) return@launch

      val currentState = _profileState.value
      // Also skips the reload when the requested id is the signed-in user's own profile.
      if (currentState is ProfileState.CurrentUserProfileState &&
        currentState.commonProperties.user?.id == userId
      ) return@launch

      _profileState.emit(ProfileState.ProfileLoading)

      // The ratings and user requests run at the same time as children of this launch, and both
      // are awaited before anything is emitted.
      val ratings = async { fetchRatings(userId = userId.toString()) }
      val detailedProfile = async {
        (userRepository.fetchUser(userId.toString()) as? Result.Success)?.data
      }

      val ratingsSync = ratings.await()
      val detailedProfileSync = detailedProfile.await()
      val globalRatings = ratingsSync?.let { it.toProfileGlobalRatings() }
      // A null means the ratings request failed. The state becomes a ProfileError with a bare
      // Exception, even if the user loaded.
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

  /**
   * Loads another member's full public profile. All lookups start together, and the state is then
   * rebuilt step by step as each one is awaited.
   */
  fun fetchUser(userId: String?) {
    if (userId == null) return
    val currentState = _profileState.value
    // Skips the reload when the shown public profile already has this id. This guard assumes
    // userId parses as an Int.
    if (currentState is ProfileState.PublicProfileState) {
      val user = currentState.commonProperties.user
      if (user != null && user.id == userId.toInt()) return
    }

    viewModelScope.launch {
      _profileState.emit(ProfileState.ProfileLoading)
      val userDeferred = viewModelScope.async { userRepository.fetchUser(userId) }
      // toIntOrNull means a non-numeric id starts no ambassador or loyalty request. Those fields
      // then default to false and 0.
      val ambassadorStatus = userId.toIntOrNull()?.let { id ->
        viewModelScope.async { loadAmbassador(id) }
      }
      val loyaltyStatus = userId.toIntOrNull()?.let { id ->
        viewModelScope.async { loadLoyalty(id) }
      }
      val groupsAndClubs = viewModelScope.async { fetchGroupsAndClubs(userId) }
      val homes = viewModelScope.async { fetchHomes(userId) }
      val ratings = viewModelScope.async { fetchRatings(userId) }
      val preferredDestinations = viewModelScope.async { fetchPreferredDestinations(userId) }
      // These deferreds run in viewModelScope itself, not under this launch. They all start before
      // the user result is known.
      val sponsor = viewModelScope.async { fetchUserSponsorDeferred(this@ProfileViewModel, userId) }

      // On success, up to six PublicProfileState values are emitted. Each one carries everything
      // awaited so far. The awaits run in a fixed order, so a slow earlier lookup holds back the
      // later ones even if those have already finished.
      when (val it = userDeferred.await()) {
        is Result.Success -> {
          val dynamicProperties = it.data
          // The logged-in user supplies the account currency and purchase permission
          val loggedUser = userRepository.getUserSuspending()
          val isAmbassador = ambassadorStatus?.await()?.isUnlocked() ?: false
          val loyaltyLevel = loyaltyStatus?.await()?.level ?: 0
          val currencyType = loggedUser?.currencyStr
          // Without a logged-in user, purchasing is disallowed and the currency stays null.
          val allowedToPurchase = loggedUser?.hasNoSubscription() ?: false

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

          // Second emission: the sponsor is added.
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

          // Third emission: preferred destinations are added.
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

          // Fourth emission: groups and clubs are added. From here on, commonProperties is built
          // with them.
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

          // Fifth emission: the member's homes are added.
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

          // Last emission: ratings are added. A failed request gives an empty
          // ProfileGlobalRatings, not an error.
          val ratingsSync = ratings.await()
          val globalRatings = ratingsSync?.toProfileGlobalRatings()
            ?: ProfileGlobalRatings()
          val properties = CommonProfileProperties(
            user = dynamicProperties,
            groups = groupsAndClubsSync.first,
            clubs = groupsAndClubsSync.second,
            globalRatings = globalRatings
          )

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

        is Result.Error -> _profileState.emit(ProfileState.ProfileError(it.exception))
      }
    }
  }

  /**
   * A lighter public-profile load that uses only the user and their loyalty level. It emits no
   * loading state and has no guard against repeated calls.
   */
  fun fetchUserInfoAchievement(userId: String?) {
    if (userId == null) return
    viewModelScope.launch {
      val userInfo = viewModelScope.async { userRepository.fetchUser(userId) }
      val loyaltyStatus = userId.toIntOrNull()?.let { id ->
        viewModelScope.async { loadLoyalty(id) }
      }
      // The loyalty request is awaited before the user request. A missing or non-numeric id gives
      // level 0 below.
      val loyaltyLevel = loyaltyStatus?.await()
      val userRequest = userInfo.await()
      when (userRequest) {
        is Result.Success -> {
          val dynamicProperties = userRequest.data
          val properties = CommonProfileProperties(
            dynamicProperties
          )

          // Ambassador status, currency and purchase permission are set to fixed defaults, not
          // fetched.
          _profileState.emit(
            ProfileState.PublicProfileState(
              commonProperties = properties,
              isAmbassador = false,
              loyaltyLevel = loyaltyLevel?.level ?: 0,
              accountCurrencyType = null,
              allowedToPurchase = false
            )
          )
        }

        is Result.Error -> _profileState.emit(ProfileState.ProfileError(userRequest.exception))
      }
    }
  }

  /**
   * Each of these three accessors reads the current state, so any state other than the two profile
   * states gives empty lists or null.
   */
  fun groups(): List<Group> = _profileState.groups()

  fun clubs(): List<Group> = _profileState.clubs()

  fun getUser(): User? = _profileState.user()

  /**
   * Shows or hides a translated comment for one rating in a public profile. The translation
   * service is called only the first time a comment is translated.
   */
  fun translateComment(homeRating: HomeRatingUi, currentUserLocale: String) {
    viewModelScope.launch {
      val currentState = _profileState.value
      if (currentState is ProfileState.CurrentUserProfileState) {
        // For the current user's own profile no translation is made.
        return@launch
      }

      if (currentState !is ProfileState.PublicProfileState) return@launch

      // The rating is matched by equality against the ratings in the state. That match is then
      // used to find the entry to update.
      val item = currentState.commonProperties.globalRatings.ratings.firstOrNull {
        it == homeRating
      }
      // An existing translation is only toggled, not requested again
      if (homeRating.translatedComment.isNotBlank()) {
        // Writes value directly, from the state captured at the start. For example, a rating
        // already showing its translation switches back to the original text.
        _profileState.value =
          currentState.copy(
            commonProperties = currentState.commonProperties.copy(
              globalRatings = currentState.commonProperties.globalRatings.copy(
                ratings = currentState.commonProperties.globalRatings.ratings.map {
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

      // Runs only when no translation exists yet. A null response or empty list leaves the state
      // unchanged.
      val translationRes = translationRepository.translate(
        homeRating.comment,
        currentUserLocale
      )

      val translatedText = translationRes?.firstOrNull()?.text

      if (translatedText == null) return@launch

      // The state may have changed during the translation call; if it is no longer a public
      // profile, the translation is dropped.
      val newState = _profileState.value as? ProfileState.PublicProfileState ?: return@launch

      // The entry is matched against item, which comes from the state captured before the call.
      // The translated text is stored, and showTranslatedComment is set so it shows at once.
      val newRatings = newState.commonProperties.globalRatings.copy(
        ratings = newState.commonProperties.globalRatings.ratings.map {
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
    if (imageFile.exists()) {
      viewModelScope.launch {
        _photoUploaded.emit(Event(Resource.Loading()))

        val description = imageFile.name
        val requestFile = imageFile.asRequestBody(contentType = "image/*".toMediaType())

        // The part's filename is the file name passed through escape().
        val part = MultipartBody.Part.createFormData(
          "file",
          description.escape(),
          requestFile
        )

        when (val r = userRepository.uploadPhoto(part)) {
          is Result.Success -> {
            // Only the images from the response are merged into the current user. updateUser
            // ignores every state except the signed-in user's own profile.
            val profileImages = _profileState.user()?.let {
              it.copy(
                images = r.data.images
              )
            }
            profileImages?.let {
              _profileState.updateUser(it)
            }

            // Collectors get the full user returned by the upload, whichever profile is shown.
            _photoUploaded.emit(Event(Resource.Success(r.data)))
          }

          is Result.Error -> {
            // A failure is logged, then published as an error converted with toErrorUi.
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

  /**
   * Splits the member's groups into groups (type 1) and clubs (type 2). Types [1,2,3,1] give two
   * groups and one club, and the type 3 entry is dropped. A missing payload gives two empty lists.
   */
  internal suspend fun fetchGroupsAndClubs(
    userId: String
  ): Pair<List<Group>, List<Group>> =
    when (val it = userRepository.getGroups(userId)) {
      is Result.Success -> {
        val groupsAndSubgroups = it.data.data?.groups ?: emptyList()
        groupsAndSubgroups.filter { it.type == 1 } to groupsAndSubgroups.filter { it.type == 2 }
      }

      is Result.Error -> {
        Log.e(ProfileViewModel::class.java.name, it.exception.getErrorMessage())
        // A failure is logged, then treated as having no groups or clubs.
        emptyList<Group>() to emptyList()
      }
    }

  /**
   * Passes the fixed argument 5 with the numeric id. userId must parse as an Int, and a failure
   * gives an empty list.
   */
  internal suspend fun fetchHomes(userId: String): List<Home> =
    when (val fetchHomesRes = homeRepository.getUserHomes(5, userId.toInt())) {
      is Result.Success -> fetchHomesRes.data
      is Result.Error -> {
        Log.e(ProfileViewModel::class.java.name, fetchHomesRes.exception.getErrorMessage())
        emptyList()
      }
    }

  /**
   * The member's search alerts are shown as preferred destinations. A failure is logged with the
   * exception's localized message and gives an empty list.
   */
  internal suspend fun fetchPreferredDestinations(userId: String): List<Alert> =
    when (val result = searchRepository.fetchOtherUserAlerts(userId)) {
      is Result.Success -> result.data
      is Result.Error -> {
        Log.e(ProfileViewModel::class.java.name, result.exception.localizedMessage ?: "")
        emptyList<Alert>()
      }
    }

  /**
   * Returns null, not an empty list, on failure, so callers can tell a failure from no ratings.
   * userId must parse as an Int.
   */
  internal suspend fun fetchRatings(userId: String): List<RatingResponse>? =
    when (val result = userRepository.getGlobalRatings(userId.toInt())) {
      is Result.Success -> result.data
      is Result.Error -> {
        Log.e(ProfileViewModel::class.java.name, result.exception.getErrorMessage())

        null
      }
    }
}

/**
 * State of the profile screen: nothing yet, loading, an error, the signed-in user's own profile or
 * another member's public profile.
 */
sealed class ProfileState {
    /**
     * The initial state, before any fetch has started.
     */
    data object None : ProfileState()

    data object ProfileLoading : ProfileState()

    /**
     * Carries the repository's exception, or a bare Exception when the public ratings fail.
     */
    data class ProfileError(val exception: Exception) : ProfileState()

    data class CurrentUserProfileState(
        val commonProperties: CommonProfileProperties,
    ) : ProfileState()

    /**
     * Every field except commonProperties has a default, so fetchUser can emit partial states
     * while lookups are still arriving.
     */
    data class PublicProfileState(
        val commonProperties: CommonProfileProperties,
        val isAmbassador: Boolean = false,
        val loyaltyLevel: Int = 0,
        val homes: List<Home> = emptyList(),
        val preferredDestinations: List<Alert> = emptyList(),
        val sponsor: SponsorResponse? = null,
        val accountCurrencyType: String? = null,
        val allowedToPurchase: Boolean = false,
        val isSubscribed: Boolean = false,
    ) : ProfileState() {
        val sponsorInfo: SponsorResponse?
            get() = sponsor

        /**
         * A null sponsor or count counts as 0, so 3 sponsored users gives true and 0 gives false.
         */
        val hasSponsorShip: Boolean
            get() = (sponsor?.sponsoredUsers ?: 0) > 0

        val homeSize: Int
            get() = homes.size

        /**
         * 0 when no user has been loaded.
         */
        val responseRate: Int
            get() = commonProperties.user?.responseRate ?: 0

        /**
         * Label of the usual response delay, from the profile's response time in hours; null when
         * the member has none.
         */
        val responseTime: Int?
            get() = commonProperties.user?.profil?.responseTime?.let { hours ->
                when {
                    // Buckets are exclusive upper bounds in hours. For example, 30 hours falls
                    // under 48 and gives the less-than-two-days label.
                    hours < 1 -> R.string.profile_response_time_less_than_one_hour
                    hours < 24 -> R.string.profile_response_time_less_than_one_day
                    hours < 48 -> R.string.profile_response_time_less_than_two_days
                    hours < 168 -> R.string.profile_response_time_less_than_one_week
                    else -> R.string.profile_response_time_within_a_week_or_more
                }
            }

        /**
         * Label of the last visit, in the same buckets as the profile statistics view.
         */
        val lastConnexion: Int
            get() {
                // A missing user, profile or timestamp gives the generic label.
                val lastConnexionAt = commonProperties.user?.profil?.lastConnexionAt
                    ?: return R.string.profile_connexion_other
                // Bounds in seconds are one hour, one day, two days, one week, two weeks, three
                // weeks and thirty days. For example, 5000 seconds falls between 3600 and 86400
                // and gives the few-hours label.
                val previous = DateFormatter.secondsSince(lastConnexionAt)
                return when {
                    previous < 3600 -> R.string.profile_connexion_one_hour
                    previous < 86400 -> R.string.profile_delay_few_hours
                    previous < 172800 -> R.string.profile_connexion_days
                    previous < 604800 -> R.string.profile_connexion_one_week
                    previous < 1209600 -> R.string.profile_connexion_two_week
                    previous < 1814400 -> R.string.profile_connexion_three_week
                    previous < 2592000 -> R.string.profile_connexion_one_month
                    else -> R.string.profile_connexion_other
                }
            }
    }
}

/**
 * What both profile states show: the member, their groups and clubs, and their ratings.
 */
data class CommonProfileProperties(
    val user: User? = null,
    val groups: List<Group> = emptyList(),
    val clubs: List<Group> = emptyList(),
    val globalRatings: ProfileGlobalRatings = ProfileGlobalRatings(),
) {
    /**
     * An empty string when no user has been loaded.
     */
    val firstName: String
        get() = user?.firstName.orEmpty()

    val groupSize: Int
        get() = groups.size

    val clubSize: Int
        get() = clubs.size

    /** The spoken languages, by name, comma separated. */
    val languages: String
        get() = Language.values().getSelectedLanguages(user?.profil?.languages)
            .joinToString(", ") { it.displayName }

    /**
     * Each of the three verification checks is false when the user or the verification data is
     * missing.
     */
    fun isUserIdVerified(): Boolean = user?.isVerified() == true

    fun isUserEmailVerified(): Boolean = user?.verification?.isEmailVerified == true

    fun isUserPhoneVerified(): Boolean = user?.verification?.isPhoneVerified == true

    /** The description in the app's language, else any description with text. */
    fun userDescription(context: Context): Description? =
        ProfileUtils.getDescriptionForLanguage(
            user?.descriptions?.filterNotNull(),
            context.resources.configuration.locales[0].language,
        )
}

/**
 * Only the two profile states hold a user. None, loading and error give null.
 */
fun MutableStateFlow<ProfileState>.user(): User? =
    when (val state = value) {
        is ProfileState.CurrentUserProfileState -> state.commonProperties.user
        is ProfileState.PublicProfileState -> state.commonProperties.user
        else -> null
    }

/**
 * Groups and clubs come from the same commonProperties. Any other state gives an empty list.
 */
fun MutableStateFlow<ProfileState>.groups(): List<Group> =
    when (val state = value) {
        is ProfileState.CurrentUserProfileState -> state.commonProperties.groups
        is ProfileState.PublicProfileState -> state.commonProperties.groups
        else -> emptyList()
    }

fun MutableStateFlow<ProfileState>.clubs(): List<Group> =
    when (val state = value) {
        is ProfileState.CurrentUserProfileState -> state.commonProperties.clubs
        is ProfileState.PublicProfileState -> state.commonProperties.clubs
        else -> emptyList()
    }

/**
 * Puts the new user into the signed-in user's own profile; any other state stays as it is.
 */
suspend fun MutableStateFlow<ProfileState>.updateUser(user: User) {
    val state = value
    // A public profile or any other state is left untouched, so the new user is dropped there.
    if (state is ProfileState.CurrentUserProfileState) {
        emit(state.copy(commonProperties = state.commonProperties.copy(user = user)))
    }
}
