package core

/** Readable name of kotlin.Unit: [INSTANCE] is Unit. */
object Done {
    @JvmField
    val INSTANCE: Unit = Unit
}
