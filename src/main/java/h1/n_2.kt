package h1

import androidx.compose.runtime.Composer

/** Shrunk name of Composer.Companion: [a] is the Empty marker of an unset remembered slot. */
object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}
