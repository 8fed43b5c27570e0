/*
 * Holds three keyboard settings, where a defaults bit mask swaps chosen values for unspecified
 * markers. toImeOptions turns those markers into concrete values. equals and hashCode compare the
 * stored properties rather than the constructor arguments, so options built from different
 * arguments can be equal.
 */
package app.compose

// Each set bit of defaults makes the matching property take its default value
class KeyboardOptions(keyboardType: Int, imeAction: Int, defaults: Int) {
    /**
     * Bit 2 gives null and its absence gives false, so this property is never true.
     */
    @JvmField
    val autoCorrectEnabled: Boolean? = if ((defaults and 2) != 0) null else false

    /**
     * Default passes 127, which has bits 2, 4 and 8 set, so it holds null, 0 and -1.
     */
    @JvmField
    val keyboardType: Int = if ((defaults and 4) != 0) 0 else keyboardType

    @JvmField
    val imeAction: Int = if ((defaults and 8) != 0) -1 else imeAction

    /**
     * A null autoCorrectEnabled becomes true, and a keyboardType of 0 or an imeAction of -1
     * becomes 1; Default therefore yields true, 1 and 1.
     */
    fun toImeOptions(singleLine: Boolean): i3.j_2 {
        return i3.j_2(
            singleLine,
            0,
            autoCorrectEnabled ?: true,
            if (keyboardType != 0) keyboardType else 1,
            if (imeAction != -1) imeAction else 1,
            k3.b_2.k_2
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false

        return true
    }

    /**
     * Uses the same three properties as equals, so equal options hash alike.
     */
    override fun hashCode(): Int {
        var result = (-1).hashCode() * 31
        result = (result + (autoCorrectEnabled?.hashCode() ?: 0)) * 31
        result = m5.c0_2.b(keyboardType, result, 31)
        return m5.c0_2.b(imeAction, result, 29791)
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=" + autoCorrectEnabled +
                ", keyboardType=" + i3.k.a(keyboardType) + ", imeAction=" + i3.i_2.a(imeAction) +
                ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"
    }

    companion object {
        @JvmField
        val Default = KeyboardOptions(0, 0, 127)
    }

}
