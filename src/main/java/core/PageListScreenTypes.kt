package core

/** kotlin.Pair as app/ui7/PageListScreen.kt names it. */
typealias Pair2 = Pair<Any?, Any?>
