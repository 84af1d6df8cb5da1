/*
 * Receives the SMS Retriever broadcast from Google Play services, pulls a six-digit code out of
 * the retrieved message and passes it to a registered listener. setListener must be called before
 * a broadcast arrives, because with no listener the result is dropped. Timeouts and any other
 * non-success status go to the failure callback.
 */
package com.rennelin.ui.verify.confirmotp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {
    private var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    fun setListener(listener: SmsBroadcastReceiverListener) {
        smsBroadcastReceiverListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val messageFromGoogle = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // A message extra that is not a String triggers neither the success nor the
                    // failure callback.
                    if (messageFromGoogle is String) {
                        // If the message has no six-digit run, the listener still gets a success
                        // call, with an empty string as the code.
                        smsBroadcastReceiverListener?.onRetrievedMessageSuccess(getOtpFromMessage(messageFromGoogle))
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    smsBroadcastReceiverListener?.onRetrievedMessageFailed()
                }
                else -> {
                    smsBroadcastReceiverListener?.onRetrievedMessageFailed()
                }
            }
        }
    }

    private fun getOtpFromMessage(message: String): String {
        // Takes the first six consecutive digits in the message
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        // For "Your code 1234567" the match is 123456, because nothing requires the run to end at
        // a non-digit.
        return if (matcher.find()) {
            matcher.group(0)!!

        } else {
            ""
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onRetrievedMessageSuccess(smsCode: String)
        fun onRetrievedMessageFailed()
    }

}
