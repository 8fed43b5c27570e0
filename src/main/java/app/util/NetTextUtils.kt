/*
 * Groups standalone helpers: a Compose spacer that draws through a lambda, packing two floats into
 * one Long and halving such a pair, running collected suspend tasks while keeping every failure,
 * sending handwriting fallback text, snapping a selection to a word edge, and canonicalizing host
 * names. Packed Longs share one layout: the first value sits in the high 32 bits and the second in
 * the low 32. A host containing a colon goes through parseIpv6, which calls decodeIpv4Suffix for a
 * dotted tail, and 16-byte results are printed by inet6AddressToAscii; other hosts go through IDN
 * conversion and a character check.
 */
package app.util

import android.view.inputmethod.HandwritingGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.screen.AppContainer
import app.upload.ActionDispatcher
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

@Composable
fun drawModified(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw))
}

fun packFloats(x: Float, y: Float): Long {
    val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
    // y is masked to 32 bits so its sign extension cannot overwrite x in the high half.
    return xBits shl 32 or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

suspend fun invokeAllSuspending(list: List<*>, navItem: y4.i_2) {
    val tasks = ArrayList<suspend () -> Unit>()
    // tasks is local and starts empty, so only the object built here can fill it; whatever it
    // holds when this call returns runs below in insertion order.
    navItem.a(m5.g0_2(list, tasks, null))
    // Run every collected task; the first failure is rethrown with the later ones suppressed
    var failure: Throwable? = null
    for (task in tasks) {
        try {
            task()
        } catch (e: Throwable) {
            if (failure == null) {
                failure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    if (failure != null) throw failure
}

fun handleFallbackText(gesture: HandwritingGesture, dispatcher: ActionDispatcher): Int {
    // 3: gesture failed, 5: fallback text committed instead
    val text = gesture.fallbackText ?: return 3
    dispatcher.invoke(i3.a_2(1, text))
    return 5
}

var sharedState: androidx.compose.ui.graphics.vector.ImageVector? = null

fun halveOffset(offset: Long): Long {
    // Uses the packFloats layout, so a packed (10f, -4f) becomes (5f, -2f).
    val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt()) / 2.0f
    val y = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt()) / 2.0f
    val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
    return xBits shl 32 or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

/**
 * range holds start in the high 32 bits and end in the low 32. With wordSnap, a range that touches
 * a word on only one side is widened over that word. The final end is passed twice to i3.v_2, and
 * the range goes through d3.k0_2.d into i3.e_2; both are sent in one EditCommandBatch.
 */
fun selectWordAt(range: Long, text: d3.g_2, wordSnap: Boolean, dispatcher: ActionDispatcher) {
    var finalRange = range

    if (wordSnap) {
        var selectionStart = (range shr 32).toInt()
        var selectionEnd = (range and 0xFFFFFFFFL).toInt()
        // At offset 0 or at the end of text.j, a newline code point is used, so text edges are
        // classified like a newline.
        var prevCp = if (selectionStart > 0) Character.codePointBefore(text, selectionStart) else '\n'.code
        var currCp = if (selectionEnd < text.j.length) Character.codePointAt(text, selectionEnd) else '\n'.code
        // Example: with start=end=5 and all code points before offset 5 passing isWordChar, pos
        // steps 4, 3, 2, 1, 0 and stops at 0, giving (0, 5).
        if (TextRangeUtils.isWordChar(prevCp) && (TextRangeUtils.isSpace(currCp) || TextRangeUtils.isSymbol(currCp))) {
            var pos = selectionStart
            do {
                // Stepping by charCount keeps surrogate pairs whole; the loop ends at 0 or just
                // after the first code point that fails isWordChar.
                pos -= Character.charCount(prevCp)
                if (pos == 0) break
                prevCp = Character.codePointBefore(text, pos)
            } while (TextRangeUtils.isWordChar(prevCp))
            selectionStart = pos
            finalRange = d3.c0_2.b(selectionStart, selectionEnd)
        } else if (TextRangeUtils.isWordChar(currCp) && (TextRangeUtils.isSpace(prevCp) || TextRangeUtils.isSymbol(prevCp))) {
            var pos = selectionEnd
            do {
                pos += Character.charCount(currCp)
                if (pos == text.j.length) break
                currCp = Character.codePointAt(text, pos)
            } while (TextRangeUtils.isWordChar(currCp))
            selectionEnd = pos
            finalRange = d3.c0_2.b(selectionStart, selectionEnd)
        }
    }
    val end = (finalRange and 0xFFFFFFFFL).toInt()
    dispatcher.invoke(
        EditCommandBatch(arrayOf<i3.g_2>(i3.v_2(end, end), i3.e_2(d3.k0_2.d(finalRange), 0)))
    )
}

fun canonicalizeHost(host: String): String? {
    if (host.contains(":")) {
        val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
            parseIpv6(host, 1, host.length - 1)
        } else {
            parseIpv6(host, 0, host.length)
        } ?: return null
        val address = inetAddress.address
        if (address.size == 16) return inet6AddressToAscii(address)
        if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$host'")
        return inetAddress.hostAddress
    }
    try {
        val ascii = IDN.toASCII(host)
        // Locale.US keeps the lowercasing independent of the device locale.
        val lowerAscii = ascii.lowercase(Locale.US)
        if (lowerAscii.isEmpty()) return null
        val forbidden = " #%/:?@[\\]"
        for (char in lowerAscii) {
            // Rejects control characters, anything from 127 up, and the forbidden set, so spaces
            // and URL delimiters never reach the result.
            if (char <= 31.toChar() || char >= 127.toChar() || forbidden.indexOf(char) != -1) return null
        }
        return lowerAscii
    } catch (e: IllegalArgumentException) {
        return null
    }
}

/**
 * Parses address[pos, limit) into 16 bytes. A '::' adds two zero bytes and sets compressIndex
 * after them; at the end, the bytes written after compressIndex move to the tail, with zeros
 * filled between. Example: '1::2' writes 00 01, reserves 00 00, writes 00 02 at bytes 4-5
 * (byteIndex 6), then moves those to 14-15 and zeros 4-13.
 */
fun parseIpv6(address: String, pos: Int, limit: Int): InetAddress? {
    var localPos = pos
    val ipv6Bytes = ByteArray(16)
    var byteIndex = 0
    var compressIndex = -1
    var groupOffset = -1

    while (localPos < limit) {
        if (byteIndex == ipv6Bytes.size) return null
        if (localPos + 2 <= limit && address.startsWith("::", localPos)) {
            if (compressIndex != -1) return null // Two compressions
            byteIndex += 2
            compressIndex = byteIndex
            if (localPos + 2 == limit) break
            groupOffset = localPos + 2
        } else {
            if (byteIndex != 0) {
                if (!address.startsWith(":", localPos)) {
                    if (!address.startsWith(".", localPos)) return null
                    // IPv4-style ending match
                    if (!decodeIpv4Suffix(address, groupOffset, limit, ipv6Bytes, byteIndex - 2)) return null
                    byteIndex += 2
                    break
                }
                localPos++
            }
            groupOffset = localPos
        }
        localPos = groupOffset
        var hexDigits = 0
        while (localPos < limit) {
            // Values from vg.b_2.p accumulate in base 16 until it returns -1.
            val digit = vg.b_2.p(address[localPos])
            if (digit != -1) {
                hexDigits = hexDigits * 16 + digit
                localPos++
                continue
            }
            break
        }
        val digitCount = localPos - groupOffset
        // One to four digits per group also keeps hexDigits within 16 bits.
        if (digitCount == 0 || digitCount > 4) return null
        ipv6Bytes[byteIndex++] = (hexDigits ushr 8 and 0xff).toByte()
        ipv6Bytes[byteIndex++] = (hexDigits and 0xff).toByte()
    }

    if (byteIndex != 16) {
        if (compressIndex == -1) return null
        val compressAmount = byteIndex - compressIndex
        System.arraycopy(ipv6Bytes, compressIndex, ipv6Bytes, 16 - compressAmount, compressAmount)
        Arrays.fill(ipv6Bytes, compressIndex, 16 - byteIndex + compressIndex, 0.toByte())
    }
    return InetAddress.getByAddress(ipv6Bytes)
}

/**
 * Succeeds only if exactly four octets are written and the input ends there. Each octet is 0-255
 * with no leading zero: '0' passes, '01' fails when a digit follows while value is still 0, and
 * '256' fails the overflow check.
 */
private fun decodeIpv4Suffix(input: String, start: Int, inputLimit: Int, dest: ByteArray, destOffset: Int): Boolean {
    var pos = start
    var pieceOffset = destOffset
    while (pos < inputLimit) {
        // A suffix starting at byte 14 fills dest after two octets, so a third octet is rejected
        // here.
        if (pieceOffset == dest.size) return false
        if (pieceOffset != destOffset) {
            if (input[pos] != '.') return false
            pos++
        }
        var value = 0
        val pieceStart = pos
        while (pos < inputLimit) {
            val c = input[pos]
            if (c !in '0'..'9') break
            if (value == 0 && pieceStart != pos) return false
            value = value * 10 + (c - '0')
            if (value > 255) return false
            pos++
        }
        if (pieceStart == pos) return false
        dest[pieceOffset++] = value.toByte()
    }
    return pieceOffset == destOffset + 4
}

/**
 * Prints eight lowercase hex groups without leading zeros. The longest run of at least two
 * all-zero groups becomes '::', and of equal runs the first wins because the compare is strict.
 * Example: 2001:0db8:0:0:0:0:0:1 prints as 2001:db8::1, while a lone zero group stays 0.
 */
private fun inet6AddressToAscii(address: ByteArray): String {
    var longestRunOffset = -1
    var longestRunLength = 0
    var i = 0
    while (i < address.size) {
        var currentRunLength = 0
        var j = i
        while (j < 16 && address[j] == 0.toByte() && address[j + 1] == 0.toByte()) {
            currentRunLength += 2
            j += 2
        }
        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
            longestRunOffset = i
            longestRunLength = currentRunLength
        }
        i = j + 2
    }
    val result = StringBuilder()
    i = 0
    while (i < address.size) {
        if (i == longestRunOffset) {
            result.append(':')
            i += longestRunLength
            // A run reaching the end needs a second colon, since no following group adds one: all
            // zeros print as ::.
            if (i == 16) result.append(':')
        } else {
            if (i > 0) result.append(':')
            val hextetInt = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
            result.append(Integer.toHexString(hextetInt))
            i += 2
        }
    }
    return result.toString()
}
