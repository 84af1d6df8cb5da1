/*
 * Encrypts and decrypts strings with AES under the fixed key in KEY. encrypt turns UTF-8 bytes
 * into ciphertext and Base64-encodes it, and decrypt Base64-decodes and reverses that, so each
 * accepts the other's output. Every call builds a new key and Cipher, so no state is kept between
 * calls.
 */
package com.rennelin.utils

import android.util.Base64

import java.nio.charset.Charset
import java.security.Key

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESCrypt {
    private const val ALGORITHM = "AES"
    private const val KEY = "PLACEHOLDER_KEY1"

    @Throws(Exception::class)
    fun encrypt(value: String): String {
        val key = generateKey()
        // The bare "AES" transformation uses the provider's default mode and padding, so both
        // methods must name the same string.
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encryptedByteValue = cipher.doFinal(value.toByteArray(Charset.forName("utf-8")))
        return Base64.encodeToString(encryptedByteValue, Base64.DEFAULT)
    }

    @Throws(Exception::class)
    fun decrypt(value: String?): String {
        val key = generateKey()
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, key)
        val decryptedEncryptedByte = cipher.doFinal(Base64.decode(value, Base64.DEFAULT))
        return String(
            decryptedEncryptedByte,
            Charset.forName("utf-8")
        )
    }

    @Throws(Exception::class)
    private fun generateKey(): Key {
        return SecretKeySpec(KEY.toByteArray(), ALGORITHM)
    }
}
