package app.runtime

/** app.state.StateHolder (Compose's MutableIntState) under the name this package gives it. */
typealias StateHolder = app.state.StateHolder
