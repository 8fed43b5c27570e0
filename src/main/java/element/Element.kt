package element

/**
 * Glance's GlanceModifier.Element: TypeSelector is the findModifier fold `{ acc, cur -> if (cur is T) cur else acc }`
 * (R8 merged two of them).
 */
typealias Element = androidx.glance.GlanceModifier.Element
