/*
 * Holds profile fields, each nullable and null by default; picture stays a raw JSONObject for
 * callers to unpack.
 */
package com.rennelin.data

import org.json.JSONObject

data class FacebookUserInfo(var id: String? = null,
                            var first_name: String? = null,
                            var last_name: String? = null,
                            var email: String? = null,
                            var gender: String? = null,
                            var picture: JSONObject? = null)
