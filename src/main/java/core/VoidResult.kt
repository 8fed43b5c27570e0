package core

/** Readable stand-in name of kotlin.Unit: [INSTANCE] is Unit. */
object VoidResult {
    @JvmField
    val INSTANCE: Unit = Unit
}
