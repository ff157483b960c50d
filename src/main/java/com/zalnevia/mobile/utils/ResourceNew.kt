/*
 * Sealed form of the same states, in which Loading carries neither data nor message.
 */
package com.zalnevia.mobile.utils

sealed class ResourceNew<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : ResourceNew<T>(data)
    class Error<T>(message: String, data: T? = null) : ResourceNew<T>(data, message)
    class Loading<T> : ResourceNew<T>()
}
