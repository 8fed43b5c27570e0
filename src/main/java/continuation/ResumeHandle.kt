package continuation

/** A continuation resumed once with its value. */
interface ResumeHandle {
    fun resume(value: Any?)
}
