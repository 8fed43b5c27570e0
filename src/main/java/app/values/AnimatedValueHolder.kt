package app.values

import androidx.compose.animation.core.Animatable

/** Holds an Animatable whose value is read as a Float. */
class AnimatedValueHolder(val animatable: Animatable<*, *>)
