package app.update2

/** State held by [UpdateChecker.scaleState]; it starts at [Default]. */
enum class ScaleState {
    Default,
}
