@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("MaterializeModifierJoin")

package androidx.compose.ui

import androidx.compose.runtime.Composer

/**
 * The name the decompiled layout bodies (Row's inline body) call: Compose UI compiles its internal
 * materializeWithCompositionLocalInjectionInternal under the JVM name materializeModifier, so the
 * Kotlin name the files read is in no library file.
 */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materializeWithCompositionLocalInjectionInternal(modifier)
