package app.ui7

/**
 * AutoReplyScreens.kt's file facade as Kotlin callers name it (AutoReplyScreens.metricLabels):
 * Java reaches the facade by its JVM name, Kotlin through this object, imported under that name.
 */
object AutoReplyScreenNames {
    /** AutoReplyScreens.kt's metricLabels. */
    val metricLabels: Map<String, String> get() = app.ui7.metricLabels
}
