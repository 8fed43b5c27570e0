package androidx.compose.ui

import androidx.compose.runtime.Composer

/** ComposedModifierKt.materializeModifier, which Kotlin does not see, as LoadMoreItem calls it (t1.a_2.c). */
fun Composer.materializeModifier(modifier: Modifier): Modifier = t1.a_2.c(this, modifier)
