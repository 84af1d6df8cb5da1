/*
 * Tags a result as Success or Loading, both carrying optional data, or as Error, which carries a
 * description and header but no data; toString reports the state and omits the header.
 */
package com.rennelin.data

sealed class Resource<T>(val data: T? = null,
                         val errorDescription: String? = null,
                         val errorHeader: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(errorDescription: String = "", errorHeader: String = "") : Resource<T>(errorDescription = errorDescription, errorHeader = errorHeader)
    class Loading<T>(data: T? = null) : Resource<T>(data)

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$errorDescription]"
            is Loading<*> -> "Loading"
        }
    }
}
