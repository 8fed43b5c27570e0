package cg

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** Shrunk constructor of kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (Executor.asCoroutineDispatcher). */
fun y0(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
