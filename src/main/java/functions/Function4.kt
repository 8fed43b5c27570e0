package functions

/** A lambda group's four-argument function: receiver, index, composer and changed flags. */
typealias Function4 = kotlin.Function4<Any?, Any?, Any?, Any?, Any?>
