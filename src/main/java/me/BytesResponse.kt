/*
 * Holds a fetched body's status and raw bytes; success means status 200 through 299.
 */
package me

class BytesResponse(val status: Int, val body: ByteArray, val message: String) {
    val isSuccessful: Boolean get() = status in 200..299
}
