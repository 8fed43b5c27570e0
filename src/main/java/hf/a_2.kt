package hf

/** Shrunk name of kotlin.coroutines.intrinsics.CoroutineSingletons: [COROUTINE_SUSPENDED]. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
