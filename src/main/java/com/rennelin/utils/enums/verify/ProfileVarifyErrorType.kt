/*
 * Declares two error kind constants and nothing else.
 */
package com.rennelin.utils.enums.verify

enum class ProfileVarifyErrorType {
    INTER_CALLING,
    MEMBER_ACTIVATE_ADD
}
