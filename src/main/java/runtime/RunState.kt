/*
 * Recomposer.State's six constants by name, ordinals ShutDown 0 to PendingWork 5.
 */
package runtime

/** Compose's Recomposer.State. */
enum class RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
