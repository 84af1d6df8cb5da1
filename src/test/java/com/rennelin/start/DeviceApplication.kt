package com.rennelin.start

import android.Manifest
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.provider.MediaStore
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.FirebaseApp
import com.rennelin.RenneLinApplication
import com.rennelin.utils.ButtonUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs

/**
 * The app as a phone starts it, pointed at the back-end stand-in: the phone has Google Play
 * services and a browser installed, Wi-Fi with internet, its location (GPS) on, a few photos in its gallery
 * (GalleryProvider), a camera app (Camera) and room in its storage, and the system creates the
 * manifest's content providers (Firebase's init provider among them) before Application.onCreate;
 * Robolectric does none of these, so this does.
 */
class DeviceApplication : RenneLinApplication() {
    override fun onCreate() {
        AppDriver.pointAtBackend()
        // a new process: Robolectric keeps the static state of the previous test's app
        FirebaseApp.clearInstancesForTest()
        // and the double-tap guards' first tap: no tap of an earlier test counts as a recent one
        for ((name, fresh) in listOf("isFirstTime" to false, "timestampDoubleLastClick" to 0L)) {
            ButtonUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, fresh)
        }
        // bindService creates the app's own bound service and hands over its binder, and the last
        // unbind destroys it, as the system does (else Robolectric hands a null binder)
        System.setProperty("robolectric.bindRealServices", "true")
        shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        // a browser (Chrome) that opens web links
        val browser = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        shadowOf(packageManager).addActivityIfNotPresent(browser)
        shadowOf(packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
        shadowOf(getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Phone.location)
        }
        getSystemService(ConnectivityManager::class.java)!!.let { net ->
            shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        }
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        Robolectric.setupContentProvider(GalleryProvider::class.java, MediaStore.AUTHORITY)
        Camera.install(this)
        // its storage has room (8 GB free), which the app checks before a photo is taken
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8_000_000, 2_000_000, 2_000_000)
        // the app never asks for it: its user has allowed its notifications in the phone's settings
        shadowOf(this).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // its screen is in touch mode, as a phone's is: no view takes focus until a finger gives it
        // (Robolectric starts out of it, so a window handed focus to its first field by itself)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        super.onCreate()
    }
}
