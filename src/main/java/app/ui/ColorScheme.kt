package app.ui

/**
 * material3's ColorScheme as readable decompiled code reads it (app.ui.r1_2 is it: colours as
 * packed longs); [iconColor] is onSurfaceVariant, a field to Java callers.
 */
abstract class ColorScheme(@JvmField val iconColor: Long) {
    abstract val error: Long
}
