/*
 * Base type for color spaces: the constructor rejects an empty name and an id outside -1 to 63,
 * and equality requires the same runtime class, id and name plus a model match through
 * ColorSpaces.modelsEqual. Subclasses supply component ranges, conversion to another space,
 * luminance and packing into a Long.
 */
package app.color

import app.coroutines2.Updater

abstract class ColorSpace(
    val id: Int, val model: Long, val name: String
) {

    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    /**
     * Defaults to false; subclasses may override it.
     */
    open val isSrgb: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace

        if (id != other.id) return false
        if (name != other.name) return false
        if (!ColorSpaces.modelsEqual(model, other.model)) return false

        return true
    }

    /**
     * Combines the name hash, the model and the id, the same three fields that equals compares.
     */
    override fun hashCode(): Int =
        Updater.mixHash(name.hashCode() * 31, 31, model) + id

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun convert(
        r: Float, g: Float, b: Float, a: Float, destination: ColorSpace
    ): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    abstract fun pack(r: Float, g: Float, b: Float): Long

    final override fun toString(): String =
        name + " (id=" + id + ", model=" + ColorSpaces.modelName(model) + ")"
}
