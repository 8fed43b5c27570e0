package app.callbacks

/**
 * The result callback UploadAction's retry hands ListLoader (kind 11): it gets the links of the run's
 * published Reels; no first-commit code shows it doing more with them, so it takes them and returns.
 */
class ResultCallback(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = Unit
}
