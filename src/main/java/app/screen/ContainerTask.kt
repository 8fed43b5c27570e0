package app.screen

import me.ApiResult

/**
 * A container load; [kind] 29 is Publish Now's: the Pages a Reel can go to (api/pages, offline-cached).
 */
class ContainerTask(private val container: AppContainer, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = when (kind) {
        29 -> container.apiCaller.getWithCache("api/pages")
        else -> throw IllegalArgumentException("No container task of kind $kind")
    }
}
