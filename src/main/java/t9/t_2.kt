package t9

/** A Coil Compose object that app/ui4/SuspendTask.kt kind 3 reads only for its class init before choosing the scale. */
object t_2 {
    @JvmField
    val b: Any? = null
}
