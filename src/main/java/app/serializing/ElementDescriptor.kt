package app.serializing

/** A serial descriptor that its serializer fills element by element. */
interface ElementDescriptor {
    fun addElement(name: String, isOptional: Boolean)
}
