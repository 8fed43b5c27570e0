package app.exceptions

import java.lang.reflect.Method

// Holds a reference to the Method objects for the methods Throwable.getSuppressed()
// and Throwable.addSuppressed(Throwable); a value is null when no such method is found.
object SuppressedMethods {
    @JvmField
    val addSuppressedMethod: Method?

    @JvmField
    val getSuppressedMethod: Method?

    init {
        var addSuppressed: Method? = null
        var getSuppressed: Method? = null
        for (method in Throwable::class.java.methods) {
            // Only the first public addSuppressed that takes exactly one Throwable is kept.
            // Overloads with other parameters never match.
            if (addSuppressed == null && method.name == "addSuppressed"
                            && method.parameterTypes.singleOrNull() == Throwable::class.java) {
                addSuppressed = method
            }
            // Any method named getSuppressed matches, whatever its parameters. The first one found
            // is kept.
            if (getSuppressed == null && method.name == "getSuppressed") {
                getSuppressed = method
            }
        }

        addSuppressedMethod = addSuppressed
        getSuppressedMethod = getSuppressed
    }
}
