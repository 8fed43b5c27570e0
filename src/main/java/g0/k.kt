package g0

/** Shrunk name of app/action2/SwitchingLambda.kt, the R8-merged Function0 group built as (kind, first, second). */
typealias k = app.action2.SwitchingLambda
