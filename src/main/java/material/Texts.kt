package material

/** TextElements under the name some lambda groups call. */
typealias Texts = TextElements
