package transform

/** A draw context's transform, over its target. */
interface TransformHolder {
    val target: Any?
}
