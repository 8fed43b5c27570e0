package app.installation

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified

/** Shrunk name of Firebase's ComponentContainer, wrapped where a factory receives it. */
class b0_2(val container: ComponentContainer) {
    /** get(Qualified) */
    fun <T> b(qualified: Qualified<T>): T = container.get(qualified)
}
