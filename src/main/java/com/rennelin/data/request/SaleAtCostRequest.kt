/*
 * Pairs a web post type with a sorting value; neither has a default.
 */
package com.rennelin.data.request

data class SaleAtCostRequest(
    var web_post_type: String,
    var sorting: String
)
