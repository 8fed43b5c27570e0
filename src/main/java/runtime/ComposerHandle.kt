package runtime

/** h1.t_2 (Compose's Composer as decompiled code holds it) under another readable name. */
typealias ComposerHandle = h1.t_2
