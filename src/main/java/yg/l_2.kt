package yg

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool

/** yg.l_2(taskRunner) is ConnectionPool()'s RealConnectionPool (R8 dropped its constant 5 idle connections, 5 minutes). */
fun l_2(taskRunner: TaskRunner): RealConnectionPool = RealConnectionPool(taskRunner, 5, 5, TimeUnit.MINUTES)
