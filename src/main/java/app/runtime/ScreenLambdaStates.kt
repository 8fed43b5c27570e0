package app.runtime

/** Compose's Composer.Empty, the value a slot holds before anything is remembered in it. */
object Composers {
    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty
}

/** Compose's State, as app/screen/ScreenLambda.kt reads a value out of one. */
typealias ObservableState = androidx.compose.runtime.State<Any?>

/** Compose's MutableState as shrunk code takes it (h1.c1_2, as app.data.RemoveAction does). */
typealias MutableObservableState = h1.c1_2<Any?>
