/*
 * Request parameter keys and fixed values for API calls, plus paging sizes and the retry and
 * timeout numbers.
 */
package com.rennelin.constant

object Api {
    val LANGUAGE = "lang"

    val MEM_ID = "mem_id"
    val MEM_DEVICE_TYPE = "mem_device_type"
    val DEVICE_ID = "device_id"
    val ANDROID_VERSION = "android_version"
    val MEM_DEVICE_TYPE_ID = "2"

    val PAGE_LIMIT = 10
    val PAGE_LIMIT_20 = 20

    val RETRY_LIMIT = 4L
    val RETRY_DELAY = 8000L

    const val NETWORK_CALL_TIMEOUT: Long = 5
}
