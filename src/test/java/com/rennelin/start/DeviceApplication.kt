package com.rennelin.start

import android.content.ContentProvider
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.rennelin.RenneLinApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as a phone starts it: the phone has Google Play services installed, and the system
 * creates the manifest's content providers (Firebase's init provider among them) before
 * Application.onCreate; Robolectric does neither, so this does.
 */
class DeviceApplication : RenneLinApplication() {
    override fun onCreate() {
        shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
    }
}
