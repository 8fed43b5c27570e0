package runtime

/** Readable stand-in name of Compose's Composer where decompiled code receives it: h1.t_2. */
typealias GroupComposer = h1.t_2
