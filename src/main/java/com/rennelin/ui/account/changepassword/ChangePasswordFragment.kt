package com.rennelin.ui.account.changepassword

const val SUCCESS = "SUCCESS"
const val CURRENT_PASSWORD = "CURRENT_PASSWORD"
const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
