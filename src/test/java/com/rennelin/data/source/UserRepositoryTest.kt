/*
 * Checks the user repository against a back-end stub seeded by Store.seeded(): it logs in by
 * username, saves the returned profile, reads it back, makes an authenticated call with it, and
 * signs out. The repository's local datasource and a second one share one SharedPreferences file,
 * so every step sees what the earlier ones wrote. Sign-out comes last because it is checked for
 * what it clears and what it keeps.
 */
package com.rennelin.data.source

import android.content.Context
import com.rennelin.backend.BackendStub
import com.rennelin.backend.Store
import com.rennelin.constant.Application
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.data.source.remote.UserRemoteDatasource
import com.rennelin.utils.HashUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Sign-in (J01) stores the profile the login answer carries; every later call, the socket service
// included, reads the member's ids from it, and signing out forgets it before the server answers.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {

    private val backend = BackendStub(Store.seeded())

    /**
     * JUnit builds a new instance per test, so each test gets its own seeded stub, which is
     * stopped here.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun loginStoresTheProfileAndSignoutForgetsIt() {
        val retrofit = Retrofit.Builder().baseUrl(backend.listen(0))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Application.SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val repository = UserRepository(UserRemoteDatasource(retrofit, retrofit), UserLocalDatasource(prefs))
        assertNull(repository.getUserProfile())

        // What LoginViewModel does with a result code of 0
        val login = repository.loginByUsername("demo", HashUtils.encodeSHA1("demo1234")).blockingFirst().body()!!
        // A result code of 0 is the success case, and only then is the profile saved.
        assertEquals(0, login.resultCode)
        repository.saveUserProfile(login.profile!!)

        // A fresh datasource over the same preferences shows the profile reached storage, not just
        // the repository.
        val stored = UserLocalDatasource(prefs).getUserProfile()!!
        assertEquals(login.profile!!.userId, stored.userId)
        assertEquals(login.profile!!.deviceID, stored.deviceID)
        // The stored ids are accepted now (200); after sign-out the same call gets 401.
        assertEquals(200, repository.getUserUnread(stored.userId, stored.deviceID).blockingFirst().code())

        // Both are set first so the sign-out can be seen to keep the remembered name while
        // clearing the unread flag.
        repository.rememberUserAndPassword("demo", "secret")
        prefs.edit().putBoolean(SharedPreferences.UNREAD_TAB_MESSAGE, true).commit()
        repository.signout(stored.userId, stored.deviceID, "2").blockingFirst()

        assertNull(repository.getUserProfile())
        assertFalse(repository.getUnreadMessage())
        assertEquals("demo", repository.getRememberUser())
        assertEquals(401, repository.getUserUnread(stored.userId, stored.deviceID).blockingFirst().code())
    }
}
