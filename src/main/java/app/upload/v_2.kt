package app.upload

import h1.c1_2

/**
 * removeScheduling as R8 built it, a suspend lambda over its arguments (the completion last, always
 * null): a Page's "remove" or "remove from scheduling" request (app/saveable/ActionLambda.kt kind 4).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class v_2(
    private val action: String, private val repo: app.screen.Repository, private val pageRef: String,
    private val deleteSourceVideos: c1_2<*>, completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = removeScheduling(action, repo, pageRef, deleteSourceVideos as c1_2<Boolean>)
}
