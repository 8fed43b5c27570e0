package ve

/**
 * An app object that app/ui4/SuspendTask.kt kinds 11 and 12 read only for its class init before
 * setting a state; what it holds no caller shows.
 */
object i0_2 {
    @JvmField
    val a_3: Any? = null
}
