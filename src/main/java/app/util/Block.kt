package app.util

/**
 * A three-argument lambda of a decompiled lambda group: a composable content's receiver,
 * composer and changed flags.
 */
typealias Block = (Any?, Any?, Any?) -> Any?
