package y

/** Shrunk name of foundation's ComposableSingletons of ContextMenuUi: [a] the separator's composable. */
object b_2 {
    @JvmField
    val a: Any? = Class.forName("androidx.compose.foundation.contextmenu.ComposableSingletons\$ContextMenuUi_androidKt").let {
        it.getMethod("getLambda\$-355168742\$foundation_release").invoke(it.getField("INSTANCE").get(null))
    }
}
