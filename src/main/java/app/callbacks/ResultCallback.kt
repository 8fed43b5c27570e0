package app.callbacks

/**
 * A result callback by kind. UploadAction's retry hands ListLoader kind 11: it gets the links of the
 * run's published Reels; DeleteGroupAction hands the snack controller kind 26 with its own message.
 * Neither needs more done with the result, so it takes it and returns.
 */
class ResultCallback(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = Unit
}
