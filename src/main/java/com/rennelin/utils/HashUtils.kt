/*
 * Hashes the UTF-8 bytes of a string with SHA-512, SHA-256 or SHA-1 and returns the digest as
 * lowercase hexadecimal; each public encoder only picks the algorithm name for one shared private
 * helper.
 */
package com.rennelin.utils

import java.security.MessageDigest
import java.util.Locale

class HashUtils{
    companion object{
        fun encodeSHA512(input:String):String{
            return hashString("SHA-512", input)
        }
        fun encodeSHA256(input:String):String{
            return hashString("SHA-256", input)
        }
        fun encodeSHA1(input:String):String{
            return hashString("SHA-1", input)
        }

        private fun hashString(type: String, input: String): String {
            val bytes = MessageDigest
                .getInstance(type)
                .digest(input.toByteArray())
            val result = StringBuilder(bytes.size * 2)

            bytes.forEach {
                // Masking with 0x0f removes the sign extension of negative bytes, so byte -1
                // becomes "FF" and every byte gives exactly two digits.
                val i = it.toInt()
                result.append("0123456789ABCDEF"[i shr 4 and 0x0f])
                result.append("0123456789ABCDEF"[i and 0x0f])
            }

            return result.toString().lowercase(Locale.getDefault())
        }
    }
}
