package platform

import android.content.ComponentCallbacks
import android.content.ComponentCallbacks2
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference
import material.IdMatcher
import state.SaveableRegistry

/** The configuration-change callbacks of a composition's context. */
interface ConfigurationObserver : ComponentCallbacks

/** The resource-change callbacks of a composition's context. */
interface ResourcesObserver : ComponentCallbacks2

/** The composable content a WrappedComposition sets, calling [content] under [composition]. */
class ContentLambda(val composition: WrappedComposition, val content: Function2<Any?, Any?, Any?>, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer, changed)
}

/** A saveable registry that disposes its entries once, under [lock]. */
class DisposableSaveableRegistry(val registry: SaveableRegistry, val onDispose: Any?) {
    val lock = Any()
    var disposed = false
    val entries = androidx.compose.runtime.collection.mutableVectorOf<Any?>()
}

/** Finds a view matching [matcher] in [view]'s subtree, skipping the child [skip]. */
object FocusSearch {
    fun findInSubtree(view: View, matcher: IdMatcher, skip: View?): View? {
        if (matcher(view)) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                if (child !== skip) findInSubtree(child, matcher, null)?.let { return it }
            }
        }
        return null
    }
}

/** A frame callback of the Android frame clock. */
interface FrameCallbackAdapter : Choreographer.FrameCallback

/** The frame clock's dispatcher: its callbacks under [lock]. */
interface FrameDispatcher {
    val lock: Any
    val frameCallbacks: MutableList<FrameCallbackAdapter>
}

/** The software keyboard. */
interface KeyboardHandle {
    fun show()
}

/** The saved-state owner of a composition and its pending registry. */
interface SavedStateOwnerHolder {
    val pendingRegistry: PendingRegistry

    fun dispose()
}

/** The registry in use and its pending entries. */
interface PendingRegistry {
    val current: AtomicReference<Any?>
    val entries: MutableCollection<Any?>
}

/** The view tree's owners. */
interface ViewTreeOwners {
    val lifecycleOwner: LifecycleOwner
}

/** A composition wrapped to follow its view's lifecycle. */
interface WrappedComposition : LifecycleEventObserver {
    var disposed: Boolean
    var lastContent: Function2<Any?, Any?, Any?>
    var addedToLifecycle: Lifecycle?
    val original: ContentHolder
}

/** A composition given its content. */
interface ContentHolder {
    fun setContent(content: Any?)
}
