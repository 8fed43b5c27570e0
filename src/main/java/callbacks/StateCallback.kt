package callbacks

/** The name ActionRunner gives the `{ state.value = it }` callback group. */
typealias StateCallback = app.compose.MutableStateLambda
