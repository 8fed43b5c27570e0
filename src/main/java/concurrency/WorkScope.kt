package concurrency

/** The coroutine scope kind 21 of SwitchLambda runs in. */
interface WorkScope
