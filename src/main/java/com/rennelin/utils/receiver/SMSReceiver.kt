/*
 * Watches incoming SMS broadcasts for messages whose displayed sender equals the app_sms_otp
 * string. It forwards each matching body inside the app as a local broadcast with action
 * feature_profile, carrying the text under Extra.PROFILE_VERIFY_OTP.
 */
package com.rennelin.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rennelin.R
import com.rennelin.constant.Extra

class SMSReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION == intent?.action) {
            // A long SMS arrives as several SmsMessage parts, so each matching part is forwarded
            // as its own broadcast rather than as one joined text.
            for (smsMessage: SmsMessage in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                val address = smsMessage.getDisplayOriginatingAddress()
                val message = smsMessage.getMessageBody()
                if (address != null && address == context?.getString(R.string.app_sms_otp)) {
                    triggerProfile(context, message!!)
                }
            }
        }
    }

    private fun triggerProfile(context: Context?, smsMessage: String) {
        context?.let {
            LocalBroadcastManager.getInstance(it).apply {
                // LocalBroadcastManager delivers only to receivers registered with it in this
                // process, never to other apps.
                sendBroadcast(Intent("feature_profile").apply {
                    putExtra(Extra.PROFILE_VERIFY_OTP, smsMessage)
                })
            }
        }
    }
}
