package com.rennelin.start

import android.content.ContentProvider
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import com.rennelin.RenneLinApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as a phone starts it, pointed at the back-end stand-in: the phone has Google Play
 * services installed, and the system creates the manifest's content providers (Firebase's init
 * provider among them) before Application.onCreate; Robolectric does neither, so this does.
 */
class DeviceApplication : RenneLinApplication() {
    override fun onCreate() {
        AppDriver.pointAtBackend()
        // a new process: Robolectric keeps the static state of the previous test's app
        FirebaseApp.clearInstancesForTest()
        // bindService creates the app's own bound service and hands over its binder, and the last
        // unbind destroys it, as the system does (else Robolectric hands a null binder)
        System.setProperty("robolectric.bindRealServices", "true")
        shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
    }
}
