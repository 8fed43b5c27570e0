package jsonutil

/** The JSON reads under the name app/compose/ComposeLambda.kt imports: ch.JsonKt. */
typealias JsonKt = ch.JsonKt
