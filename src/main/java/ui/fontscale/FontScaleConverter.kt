/*
 * Maps font sizes between sp and dp by interpolating over two parallel lookup tables, one for each
 * unit. Each direction swaps which table serves as the x axis. Equality and hashing compare table
 * contents rather than array identity.
 */
package ui.fontscale

import math.interpAtX

/**
 * A utility to map font scale values (SP) to custom density scale values (DP).
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : ScaleConverter {
    /**
     * Both tables must pair up index by index and hold at least one point; otherwise construction
     * throws.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    /**
     * Uses the same interpolation with the tables swapped, so the dp value is looked up in
     * toDpValues.
     */
    override fun convertDpToSp(dp: Float): Float {
        return interpAtX(dp, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return interpAtX(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) {
            return false
        }
        val that = other as FontScaleConverter
        return (
            fromSpValues.contentEquals(that.fromSpValues) &&
                toDpValues.contentEquals(that.toDpValues)
            )
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() +
            '}'
    }
}
