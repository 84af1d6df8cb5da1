/*
 * Builds the purchase page address for a coin package from the stored user and device ids,
 * returning an empty string when no profile is stored.
 */
package com.rennelin.ui.payment.toctop

import androidx.lifecycle.ViewModel
import com.rennelin.data.source.UserRepository

class Purchase2C2PViewModel(private val userRepository: UserRepository) : ViewModel() {

    fun get2C2PURL(coinId: String): String {
        var url = ""
        val userProfile = userRepository.getUserProfile()
        if (userProfile != null)
            url = "https://shop.example/_2C2P_App.php?mem_id=${userProfile.userId}&device_id=${userProfile.deviceID}&log_device_type=2&package_id=$coinId"
        return url
    }
}
