package drawmodifier

/** A draw block handed to CacheDrawScope.onDraw, under its kind. */
class DrawBlockWrapper(val kind: Int, val block: Any?)
