package app.node

/*
 * Parts that app/graphics/DispatchingLambda.kt (which nothing builds) reads,
 * with only the members read there.
 */

/** The receiver kinds 1 and 4 hand a value and a text to. */
interface NodeScope {
    var value: Any?
    var text: String?
}

/** Kind 1's captured value. */
interface NodeArgs {
    val value: Any?
}

/** A node as kinds 20 and 21 read it: its [spec], and its description from the resources. */
interface NodeMeasure {
    val spec: Any?

    fun describe(resources: android.content.res.Resources): String?
}

object NodeUtils {
    fun applyValue(scope: NodeScope, value: Any?) {
        scope.value = value
    }

    fun applyText(scope: NodeScope, text: String) {
        scope.text = text
    }
}
