package app.ui7

import app.screen.AppContainer

/**
 * The request of AccountActionCallback's list kinds: [accountLinkRequest] with [key] and [values]
 * (0: unlink a Facebook identity, 1: unlink Google, 2: add Pages to a niche group, 3: add videos).
 * The completion slot is R8's and always null.
 */
class ListRequest(
    private val container: AppContainer,
    private val key: String,
    private val values: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = accountLinkRequest(container, key, values, mode)
}
