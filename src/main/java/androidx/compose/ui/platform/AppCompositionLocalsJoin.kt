@file:JvmName("AppCompositionLocalsJoin")

package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal

/*
 * AndroidCompositionLocals_androidKt as decompiled Kotlin reads it (Kotlin cannot name a file
 * facade, so the name is this value): [AndroidLocals.a] LocalConfiguration, [AndroidLocals.b] LocalContext.
 */
val AndroidCompositionLocals_androidKt = AndroidLocals

object AndroidLocals {
    @JvmField
    val a: ProvidableCompositionLocal<android.content.res.Configuration> = LocalConfiguration

    @JvmField
    val b: ProvidableCompositionLocal<android.content.Context> = LocalContext
}
