/*
 * Mutable record of a location's id, line id and name.
 */
package com.rennelin.data.stock

class Location (
    var id: String,
    var line_id: String,
    var name: String
)
