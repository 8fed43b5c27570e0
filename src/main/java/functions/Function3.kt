package functions

/** A lambda group's three-argument function: receiver, composer and changed flags. */
typealias Function3 = kotlin.Function3<Any?, Any?, Any?, Any?>
