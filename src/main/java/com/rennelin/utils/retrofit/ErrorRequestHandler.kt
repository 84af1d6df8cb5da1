/*
 * Turns a failed request's Throwable into a short Toast, all inside the constructor, so creating
 * an instance is the whole call. Error types it does not list show nothing and are recorded to
 * Crashlytics instead.
 */
package com.rennelin.utils.retrofit

import android.content.Context
import android.widget.Toast

import co.omise.android.models.APIError

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.rennelin.data.response.HttpErrorResponse

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class ErrorRequestHandler(context: Context, error: Throwable) {
    /**
     * Holds the handled exception so callers can read it after construction.
     */
    var error: Throwable = error

    init {
        // Branch order matters: SocketTimeoutException and UnknownHostException are IOExceptions,
        // so they must come before the IOException branch to get their own messages.
        when (error) {
            is HttpException -> {
                val response = error.response()
                if (response != null) {
                    // If the server message can't be parsed or is null, the generic text is shown;
                    // when the response has no error body, no Toast appears.
                    response.errorBody()?.let { errorBody ->
                        val exception = try {
                            Gson().fromJson(errorBody.string(), HttpErrorResponse::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        Toast.makeText(context, exception?.message ?: "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
                }
            }
            is SocketTimeoutException -> {
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
            }
            is UnknownHostException -> {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
            is APIError -> {
                Toast.makeText(context, "ERROR : ${(error as APIError).code}", Toast.LENGTH_SHORT).show()
            }
            is IOException -> {
                Toast.makeText(context, "Network Error", Toast.LENGTH_SHORT).show()
            }
            else -> {
                FirebaseCrashlytics.getInstance().apply {
                    // Marks the report as having come through this handler.
                    setCustomKey("ErrorRequestHandler", true)
                    recordException(error)
                }
            }
        }
    }
}
