package androidx.compose.ui.layout

import h1.staticCall

/** Shrunk name of WindowInsetsRulers_androidKt; its members are private, reached by name. */
@Suppress("ClassName")
object b_2 {
    private const val CLASS = "androidx.compose.ui.layout.WindowInsetsRulers_androidKt"

    /** AnimatableInsetsRulers */
    @Suppress("UNCHECKED_CAST")
    val b: Array<Any?> get() = staticCall(CLASS, "access\$getAnimatableInsetsRulers\$p") as Array<Any?>

    /** provideInsetsValues(scope, rulers, insets, width, height) */
    fun a(scope: Any?, rulers: Any?, insets: Long, width: Int, height: Int) {
        staticCall(CLASS, "access\$provideInsetsValues-cytEWk0", scope, rulers, insets, width, height)
    }
}
