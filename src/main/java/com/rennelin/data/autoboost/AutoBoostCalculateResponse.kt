/*
 * Response envelope whose snake_case property names serve directly as JSON keys, nesting an
 * AutoBoostParameter and an AutoBoostCalculate.
 */
package com.rennelin.data.autoboost

data class AutoBoostCalculateResponse (

    val can_use: Int,
    val module: String,
    val result_code: Int,
    val result_msg: String,
    val param: AutoBoostParameter,
    val setting: AutoBoostCalculate

)
