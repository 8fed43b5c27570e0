package coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchBlock

/** kotlinx.coroutines' launch with a decompiled suspend lambda (a Function2 of scope and continuation) as its block. */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: Function2<*, *, *>): Job =
    launchBlock(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
