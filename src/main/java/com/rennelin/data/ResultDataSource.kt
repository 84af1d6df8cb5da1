/*
 * A result wrapper: Success carries non-null data; Error carries null data plus header and
 * description text.
 */
package com.rennelin.data

sealed class ResultDataSource<T> (val data: T?, val errorHeader: String = "", val errorDescription: String = "") {
    class Success<T>(data: T) : ResultDataSource<T>(data)
    class Error<T>(errorHeader: String = "", errorDescription: String = "") : ResultDataSource<T>(null, errorHeader, errorDescription)
}
