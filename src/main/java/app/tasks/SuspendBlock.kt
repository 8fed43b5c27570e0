package app.tasks

/**
 * The holder of the suspend function that app/nav/SuspendCallContinuation.java resumes, written
 * from that caller: [run] with its one argument and the continuation. No file holds its body or
 * builds one.
 */
interface SuspendBlock {
    fun run(value: Any?, completion: gf.c_2): Any?
}
