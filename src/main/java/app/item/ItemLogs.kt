package app.item

import java.util.logging.Logger
import okhttp3.internal.concurrent.TaskRunner

/** OkHttp's task logger (TaskRunner.logger), which a queue's task lines go to. */
object ItemLogs {
    @JvmField
    val logger: Logger = TaskRunner.logger
}
