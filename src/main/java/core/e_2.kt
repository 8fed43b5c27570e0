package core

import app.installation.b0_2
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** Shrunk name of Firebase's ComponentFactory; create hands the real container on to [c]. */
interface e_2 : ComponentFactory<Any> {
    /** create */
    fun c(container: b0_2): Any

    override fun create(container: ComponentContainer): Any = c(b0_2(container))
}
