package com.rennelin.utils

import org.junit.Assert.assertEquals
import org.junit.Test

// Login and registration send the SHA-1 of the password, in lower-case hex, never the password.
class HashUtilsTest {
    @Test
    fun sha1IsLowerCaseHexOfTheDigest() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashUtils.encodeSHA1("abc"))
        assertEquals("da39a3ee5e6b4b0d3255bfef95601890afd80709", HashUtils.encodeSHA1(""))
    }
}
