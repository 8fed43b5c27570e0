package xg

import okhttp3.internal.concurrent.TaskRunner

/** Shrunk name of OkHttp's TaskRunner: [h] is its INSTANCE. */
object c_2 {
    @JvmField
    val h: TaskRunner = TaskRunner.INSTANCE
}
