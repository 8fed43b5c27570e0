package app.ui7

import androidx.compose.runtime.MutableState
import app.screen.AppContainer
import kotlin.coroutines.Continuation

/**
 * The resume call as PublishResumedAction builds it (an R8 suspend lambda: its values and a null
 * continuation): [ResumePagesCall], the function, in the mode the user chose.
 */
class ResumePagesCall(
    private val container: AppContainer,
    private val ref: String,
    private val offset: Long,
    private val mode: h1.c1_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = ResumePagesCall(container, ref, offset, mode as MutableState<String>)
}
