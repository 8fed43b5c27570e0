package wf

/** Shrunk name of Kotlin's IntRange. */
typealias d_2 = kotlin.ranges.IntRange
