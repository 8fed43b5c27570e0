package b3

import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

/** Shrunk name of OkHttp's StatusLine (R8 merged it with other classes; only this one is called here). */
class a_2(val statusLine: StatusLine) {
    constructor(protocol: Protocol, code: Int, message: String) : this(StatusLine(protocol, code, message))
}
