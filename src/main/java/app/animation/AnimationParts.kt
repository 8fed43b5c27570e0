package app.animation

import androidx.compose.runtime.State

/*
 * Parts that app/graphics/DispatchingLambda.kt (which nothing builds) reads,
 * with only the members read there.
 */

/** A colour as an animation vector: its lightness, two chroma axes and alpha (kind 27). */
interface ColorSample {
    val lightness: Float
    val chromaA: Float
    val chromaB: Float
    val alpha: Float
}

/** The value an animation tracks towards (kind 28). */
interface ValueTracker {
    val current: State<Any?>
}
