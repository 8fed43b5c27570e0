@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package b3

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

/** Shrunk name of OkHttp's StatusLine (R8 merged it with other classes: foundation's NearestRangeKeyIndexMap is the other one called here). */
class a_2(val statusLine: StatusLine) {
    constructor(protocol: Protocol, code: Int, message: String) : this(StatusLine(protocol, code, message))

    companion object {
        /** Foundation's NearestRangeKeyIndexMap(range, content): the keys of the items near the first visible one. */
        internal operator fun invoke(range: wf.d_2, content: LazyLayoutIntervalContent<*>): LazyLayoutKeyIndexMap =
            NearestRangeKeyIndexMap(range, content)
    }
}
