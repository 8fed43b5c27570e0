package ve

/** A TextButton's label (app/dashboard/ContentLambda.kt kind 8); no file shows its words, so it is empty. */
object c_2 {
    @JvmField val a = p1.d_2(0, @androidx.compose.runtime.Composable { _: Any? -> } as Any, false)
}
