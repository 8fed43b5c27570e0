package motion

/** An animated z-index, read by its state. */
interface ZIndexAnimation {
    val zIndexState: FloatValue
}

/** A float state. */
interface FloatValue {
    fun floatValue(): Float
}
