package app.serializing

/** kotlinx.serialization's EnumSerializer as its descriptor builder reads it: [values] are the enum's values. */
interface EnumSerializer {
    val values: Array<out Enum<*>>
}
