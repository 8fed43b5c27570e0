package runtime

/** Readable name of Compose's DisposableEffectScope. */
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope

/** A state whose value is read and written. */
interface MutableValueState<T> {
    var value: T
}

/** The Android frame clock, over its Choreographer. */
interface ChoreographerClock {
    val choreographer: Any?
}
