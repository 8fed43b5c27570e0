/*
 * Gives outside code read and write access to a FocusableNode's private state through reflection.
 * Each property reads or writes one of the node's fields through a Field cached in the companion,
 * and R0 and Q0 call its private methods through cached Method objects. Each read builds a new
 * wrapper (Coordinates, BoundsObserver, h0.f0_2, cg.b0_2), so two reads never give the same
 * object. Setters unwrap to the library type before storing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package x

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.FocusedBoundsObserverNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.Modifier
import java.lang.reflect.InvocationTargetException

/**
 * Shrunk name of foundation's FocusableNode; its members are private in the library and reached
 * through reflection: [v_3] isAttached, [z] onFocusChange, [A] focusedInteraction, [B]
 * pinnedHandle, [y] interactionSource, [C] globalLayoutCoordinates, [B0] coroutineScope, [R0]
 * focusedBoundsObserver, [Q0] emitWithFallback. As a CompositionLocalConsumerModifierNode it reads
 * locals through the node.
 */
class b0_2(@JvmField val focusable: FocusableNode) : CompositionLocalConsumerModifierNode {
    /**
     * Composition locals read through this interface resolve at the FocusableNode's place in the
     * tree.
     */
    override val node: Modifier.Node get() = focusable.node

    val v_3: Boolean get() = focusable.isAttached

    /**
     * At run time the cast checks only that the value is a one-argument function. Its argument
     * type is not checked until the function is called. The value is null when no callback is
     * stored.
     */
    @Suppress("UNCHECKED_CAST")
    val z: ((Boolean) -> Unit)? get() = onFocusChange.get(focusable) as ((Boolean) -> Unit)?

    var A: FocusInteraction.Focus?
        get() = focusedInteraction.get(focusable) as FocusInteraction.Focus?
        set(value) = focusedInteraction.set(focusable, value)

    /**
     * Setting null clears the node's pinned handle. Any other value stores that wrapper's handle.
     */
    var B: h0.f0_2?
        get() = (pinnedHandle.get(focusable) as PinnableContainer.PinnedHandle?)?.let { h0.f0_2.handle(it) }
        set(value) = pinnedHandle.set(focusable, value?.handle)

    val y: MutableInteractionSource? get() = interactionSource.get(focusable) as MutableInteractionSource?

    val C: Coordinates? get() = (globalLayoutCoordinates.get(focusable) as LayoutCoordinates?)?.let { Coordinates(it) }

    /** coroutineScope */
    fun B0(): cg.b0_2 = cg.b0_2.wrap(focusable.coroutineScope)

    /** focusedBoundsObserver */
    fun R0(): BoundsObserver? = (call(focusedBoundsObserver, focusable) as FocusedBoundsObserverNode?)?.let { BoundsObserver(it) }

    /** emitWithFallback(source, interaction) */
    fun Q0(source: MutableInteractionSource, interaction: Interaction) {
        // Exceptions thrown inside emitWithFallback reach the caller unwrapped, through call.
        call(emitWithFallback, focusable, source, interaction)
    }

    /** Layout coordinates: [V0] is the coordinator's tail node, whose [v_3] (isAttached) is the coordinator's. */
    class Coordinates(@JvmField val coordinates: LayoutCoordinates) {
        val v_3: Boolean get() = coordinates.isAttached

        /**
         * Returns this same wrapper, not a copy.
         */
        fun V0(): Coordinates = this
    }

    /** FocusedBoundsObserverNode: [N0] is onFocusBoundsChanged. */
    class BoundsObserver(private val observer: FocusedBoundsObserverNode) {
        /**
         * A null argument passes null coordinates on to the observer.
         */
        fun N0(coordinates: Coordinates?) = observer.onFocusBoundsChanged(coordinates?.coordinates)
    }

    /**
     * These lookups run once, when b0_2 is first initialized. A name that no longer exists makes
     * that initialization fail.
     */
    private companion object {
        val type = FocusableNode::class.java
        val onFocusChange = field("onFocusChange")
        val focusedInteraction = field("focusedInteraction")
        val pinnedHandle = field("pinnedHandle")
        val interactionSource = field("interactionSource")
        val globalLayoutCoordinates = field("globalLayoutCoordinates")
        /**
         * This is a zero-argument property getter. It is found by its JVM name, not by the
         * property name.
         */
        val focusedBoundsObserver = type.getDeclaredMethod("getFocusedBoundsObserver").apply { isAccessible = true }
        /**
         * The parameter types must match the declared signature exactly, or the lookup fails.
         */
        val emitWithFallback = type.getDeclaredMethod("emitWithFallback", MutableInteractionSource::class.java, Interaction::class.java)
            .apply { isAccessible = true }

        /**
         * getDeclaredField finds only fields declared on FocusableNode itself, not inherited ones.
         */
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }

        fun call(method: java.lang.reflect.Method, target: Any, vararg arguments: Any?): Any? =
            try {
                method.invoke(target, *arguments)
            } catch (e: InvocationTargetException) {
                // The target's own exception is rethrown so callers see what a direct call would
                // throw. Other reflective errors pass through unchanged.
                throw e.targetException
            }
    }
}
