/*
 * Builds route strings for batches, pages and legal pages, percent-encoding each argument's UTF-8
 * bytes so reserved characters stay inside one route segment or query value.
 */
package app.nav

fun batchPath(id: String): String = "batch/" + urlEncode(id)

// Percent-encodes the UTF-8 bytes of s, keeping only unreserved characters as they are.
fun urlEncode(s: String): String {
    val builder = StringBuilder()
    for (byte in s.toByteArray(Charsets.UTF_8)) {
        // Masking with 0xff turns a signed byte into 0..255, so -61 becomes 195 and is written as
        // %C3.
        val code = byte.toInt() and 0xff
        val c = code.toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || "-_.~".contains(c)) {
            builder.append(c)
        } else {
            builder.append('%')
            builder.append(String.format("%02X", code))
        }
    }
    return builder.toString()
}

fun legalPath(path: String): String = "legal?path=" + urlEncode(path)

fun pagePath(id: String): String = "page/" + urlEncode(id)
