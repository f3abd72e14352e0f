/*
 * Builds the app's repositories by hand from the same modules and constructors Hilt uses, so tests
 * can call them without activities. Construction order matters. The key store and base URLs are
 * set before anything reads them, and Firebase is started before analytics asks for its instances.
 * Clients and the database exist before the repositories that take them. preparePhone,
 * startProviders and goOnline are shared with AppStart, which does the same setup for a full app
 * start. close undoes the database, server and URL state, so each AppGraph is closed once.
 */
package testing

import analytics.AnalyticsManagerImpl
import api.interceptors.AuthTokenInterceptor
import api.interceptors.ConnectivityInterceptor
import api.interceptors.UserIdInterceptor
import app.api.di.ApiModule
import app.database.provider.DatabaseProvider
import app.di.AppModule
import app.location2.LocationRepository
import app.search.repository.SearchRepository
import app.network.di.NetworkModule
import app.prefs.SharedPrefsUserPrefs
import auth.AuthRepository
import auth2.SharedPreferencesAuthStorage
import authenticator.TokenAuthenticator
import authmodule.AuthModule
import biometric.store.SharedPreferencesBiometricStorage
import android.content.Context
import android.net.NetworkCapabilities
import com.appsflyer.AppsFlyerLib
import com.gardevel.core.data.access.NativeAccessManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.provider.FirebaseInitProvider
import com.iterable.iterableapi.IterableApi
import connectivity.ConnectivityManager
import conversation.repository.ConversationRepository
import conversationsmodule.ConversationsModule
import crypto.CryptographyStringConverter
import homemodule.HomeModule
import locationmodule.LocationModule
import repository.ExchangeRepository
import repository2.HomeRepository
import cryptography.KeystoreCryptographyManager
import network.calladapter.NetworkResponseCallAdapterFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.AndroidKeyStoreStandIn
import standin.StandInServer
import standin.pointAppAt
import standin.unpointApp
import subscription.repository.SubscriptionRepository
import subscriptionmodule.SubscriptionModule
import user.repository.UserRepository
import usermodule.UserModule

/** What a phone has before the app starts: its key store, and the app's base URLs at [server]. */
fun preparePhone(server: StandInServer) {
    // The key store goes in before anything builds a cryptography manager that relies on it.
    AndroidKeyStoreStandIn.install()
    pointAppAt(server)
}

/** Robolectric does not start the manifest's providers as a phone does: Firebase's init provider is started here. */
fun startProviders() {
    // This makes Firebase's default app exist before any Firebase getInstance call.
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
}

/** Puts the phone online: its active network reaches the internet (Robolectric's has no capabilities). */
fun goOnline(context: Context) {
    // The active network gets the internet capability; without it, the app's connectivity checks
    // would see the phone as offline.
    val system = context.getSystemService(android.net.ConnectivityManager::class.java)!!
    shadowOf(system).setNetworkCapabilities(system.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}

/**
 * The app's singletons wired as its Hilt component wires them (same modules and constructors), against the
 * stand-in server, for tests that go through the repositories.
 */
class AppGraph(val server: StandInServer = StandInServer().start().loadData()) {
    /**
     * Init blocks and property initialisers run in file order, so this runs before context and
     * every client below.
     */
    init {
        preparePhone(server)
    }

    val context = RuntimeEnvironment.getApplication()

    /**
     * Runs after context exists but before analytics calls FirebaseAnalytics.getInstance.
     */
    init {
        startProviders()
    }

    private val io = NetworkModule.provideIoDispatcher()
    private val gson = NetworkModule.provideGson()
    private val converters = NetworkModule.provideConverterFactory()
    private val callAdapter = NetworkResponseCallAdapterFactory()
    /**
     * One crypto instance is shared by the database's string converter and the auth storage.
     */
    private val crypto = KeystoreCryptographyManager(SharedPreferencesBiometricStorage(context), gson)
    val database = DatabaseProvider.createDatabase(context, CryptographyStringConverter(crypto))
    private val connectivity = ConnectivityManager(context, io)
    private val analytics = AnalyticsManagerImpl(
        context, FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
        IterableApi.getInstance(), AppsFlyerLib.getInstance(),
    )
    private val accessManager = NativeAccessManager()
    private val header = NetworkModule.provideCommonInterceptor(context)
    /**
     * The lambda defers reading userRepository, which is declared further down; reading it
     * directly here would see it still unset.
     */
    private val userIds = UserIdInterceptor { userRepository }
    /**
     * The plain client has no token authenticator; only the auth API and location autocomplete use
     * it.
     */
    private val plainClient = NetworkModule.provideOkHttpClient(header, userIds)
    /**
     * Both repositories are passed as lambdas for the same reason as above: they are initialised
     * later in this class.
     */
    val tokenAuthenticator = TokenAuthenticator({ authRepository }, { userRepository })
    /**
     * Every API below, except auth and location autocomplete, goes through this client, which
     * carries the token interceptor, the token authenticator and the connectivity interceptor.
     */
    private val authClient = NetworkModule.provideAuthOkHttpClient(
        tokenAuthenticator, AuthTokenInterceptor { authRepository },
        header, userIds, ConnectivityInterceptor(connectivity),
    )

    val authRepository = AuthRepository(
        accessManager, SharedPreferencesAuthStorage(context, crypto),
        AuthModule().provideAuthApi(plainClient, callAdapter, converters), io,
    )
    val userRepository: UserRepository = UserRepository(
        connectivity, authRepository, analytics, database.userDao(), SharedPrefsUserPrefs(context),
        UserModule.provideUserApi(authClient, callAdapter, converters), io,
    )
    val conversationRepository = ConversationRepository(
        analytics, ConversationsModule.provideConversationsApi(authClient, callAdapter, converters),
        SharedPrefsUserPrefs(context), io,
    )
    val subscriptionRepository = SubscriptionRepository(
        analytics, SubscriptionModule.provideSubscriptionApi(authClient, callAdapter, converters), io,
    )

    /**
     * Takes userRepository directly rather than through a lambda, so it must stay below it.
     */
    val homeRepository = HomeRepository(
        connectivity, analytics, userRepository, HomeModule.provideHomeDao(database),
        HomeModule.provideHomeApi(authClient, callAdapter, converters), io,
    )
    val searchRepository = SearchRepository(
        connectivity, analytics, userRepository,
        LocationRepository(accessManager, LocationModule.provideLocationAutocompleteApi(plainClient, callAdapter, converters), io),
        ApiModule.provideWebApi(authClient, callAdapter, converters),
        ApiModule.provideCoreApi(authClient, callAdapter, converters), io,
    )
    /**
     * Takes homeRepository and conversationRepository directly, so it must stay declared after
     * both.
     */
    val exchangeRepository = ExchangeRepository(
        connectivity, analytics, userRepository, homeRepository, conversationRepository,
        AppModule.provideDao(database), AppModule.provideApiService(authClient, callAdapter, converters), io,
    )

    /** Closes the database, stops the server and takes the app's base URLs back to their defaults. */
    fun close() {
        // A query still on Room's thread may be opening the database; closing during that open deadlocks, so it is let finish first.
        database.openHelper.writableDatabase
        database.close()
        // The URLs go back to their defaults after the server stops, so later tests in the same
        // JVM start from the defaults.
        server.shutdown()
        unpointApp()
    }
}
