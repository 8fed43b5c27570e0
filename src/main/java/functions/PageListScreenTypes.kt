package functions

/** A lambda group's two-argument function (app/ui7/PageListScreen.kt: the list's scope and its data). */
typealias Function2 = kotlin.Function2<Any?, Any?, Any?>
