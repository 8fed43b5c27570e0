package app.platform

import android.content.res.Resources
import androidx.compose.ui.graphics.Canvas
import app.disposal.Disposer
import app.layer.DrawLayer
import app.node.NodeMeasure
import java.util.concurrent.atomic.AtomicBoolean

/*
 * Parts that app/graphics/DispatchingLambda.kt (which nothing builds) reads,
 * with only the members read there.
 */

/** A host of an optional draw callback (kind 24). */
interface DrawCallbackHost {
    val onDraw: ((Canvas, DrawLayer) -> Unit)?
}

/** Whether a send is already scheduled (kind 23). */
object Flags {
    @JvmField
    val scheduled = AtomicBoolean(false)
}

/** The insets host kind 22's action acts on. */
interface InsetsHost

/** A node's description (kind 21), which the node gives from the resources. */
object NodeDescriptions {
    fun describe(node: NodeMeasure, resources: Resources): String? = node.describe(resources)
}

/** Registered disposers, and what runs when none is left (kind 25). */
interface RegistrationHost {
    val entries: Entries
    val onEmpty: () -> Unit
}

/** The registered disposers: [content] the backing array, of which the first [size] are in use. */
interface Entries {
    val content: Array<Disposer?>
    val size: Int

    fun removeAt(index: Int): Disposer?
}
