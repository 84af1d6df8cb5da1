/*
 * Holds a reply that Gson maps from JSON. It carries status fields plus a web link's title,
 * description, domain and photo.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and has no default. Gson fills fields by reflection, so a key missing
 * from the JSON can still leave one null.
 */
data class InstantAgentPostUrlResponse(
	@SerializedName("can_use")
	var canUse: Int,

	@SerializedName("module")
	var module: String,

	@SerializedName("result_code")
	var resultCode: Int,

	@SerializedName("result_msg")
	var resultMsg: String,

	@SerializedName("session_expire")
	var sessionExpire: Int,

	@SerializedName("web_url")
	var webUrl: String,

	@SerializedName("web_url_description")
	var webUrlDescription: String,

	@SerializedName("web_url_domain")
	var webUrlDomain: String,

	@SerializedName("web_url_photo")
	var webUrlPhoto: String,

	@SerializedName("web_url_title")
	var webUrlTitle: String
)
