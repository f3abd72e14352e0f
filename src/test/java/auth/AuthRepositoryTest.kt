package auth

import app.result.Result
import auth2.SharedPreferencesAuthStorage
import authmodule.AuthModule
import biometric.store.SharedPreferencesBiometricStorage
import com.gardevel.core.data.access.NativeAccessManager
import com.google.gson.Gson
import cryptography.KeystoreCryptographyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import standin.AndroidKeyStoreStandIn
import standin.StandInServer
import standin.pointAppAt
import standin.unpointApp

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositoryTest {
    private lateinit var server: StandInServer
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = StandInServer().start().loadData()
        pointAppAt(server)
        val context = RuntimeEnvironment.getApplication()
        repository = AuthRepository(
            NativeAccessManager(),
            SharedPreferencesAuthStorage(context, KeystoreCryptographyManager(SharedPreferencesBiometricStorage(context), Gson())),
            AuthModule().provideAuthApi(OkHttpClient(), NetworkResponseCallAdapterFactory(), GsonConverterFactory.create()),
            Dispatchers.IO,
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        unpointApp()
    }

    @Test
    fun signInStoresTheTokensAndRefreshReplacesThem() = runBlocking {
        val result = repository.signIn("alice@example.test", "alice-pass-1")
        assertTrue(result is Result.Success)
        val token = (result as Result.Success).data.accessToken
        assertEquals(token, repository.getAccessToken())
        assertEquals(GrantType.PASSWORD, repository.getLoginMethod())

        server.expireAccessTokens()
        val refreshed = repository.refreshToken()
        assertNotEquals(token, refreshed)
        assertEquals(refreshed, repository.getAccessToken())
    }

    @Test
    fun aWrongPasswordIsRefusedAndStoresNothing() = runBlocking {
        assertTrue(repository.signIn("alice@example.test", "not-her-password") is Result.Error)
        assertNull(repository.getAccessToken())
    }
}
