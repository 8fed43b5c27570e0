package app.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** An observable int (Compose's MutableIntState), such as a list's page size or offset. */
open class StateHolder(state: MutableIntState) : h1.h1_2(state) {
    constructor(initial: Int) : this(mutableIntStateOf(initial))

    /** The value under the name the Java click actions read and set (getPage/setPage). */
    var page: Int
        get() = intValue
        set(value) { intValue = value }
}
