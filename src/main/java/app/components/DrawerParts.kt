package app.components

import androidx.compose.material3.DrawerDefaults
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/*
 * Parts that app/graphics/DispatchingLambda.kt (which nothing builds) reads,
 * with only the members read there.
 */

/** Readable name of material3's DrawerValue. */
typealias DrawerValue = androidx.compose.material3.DrawerValue

/** A modal drawer's state as kind 6 reads it: its anchored offset and settled value. */
interface DrawerState {
    val anchoredState: AnchoredState
}

interface AnchoredState {
    val offset: FloatState
    val currentValue: State<DrawerValue>
}

/** material3's drawer width (DrawerDefaults.MaximumDrawerWidth). */
object DrawerSizes {
    val width: Dp get() = DrawerDefaults.MaximumDrawerWidth
}

/** Kind 22's insets action: [kind] and the [host] it acts on, captured. */
class InsetsAction(val kind: Int, val host: app.platform.InsetsHost)

/** A repository with its coroutine scope, handed a packed result (kind 3). */
interface Repository {
    fun scope(): CoroutineScope

    suspend fun onResult(result: Long)
}

/** Kind 3's launched block: hands [result] to [repository]. */
class RepositoryBlock(private val repository: Repository, private val result: Long, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.onResult(result)
}
