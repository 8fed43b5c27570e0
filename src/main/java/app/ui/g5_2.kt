package app.ui

/**
 * The value that app/tasks/SuspendTask.kt kind 4 (a pointerInput block) captures and hands to its
 * gesture block [l5_2]. No file shows its members and no built file creates it.
 */
class g5_2
