package app.theme

/** The kind of a status banner: a plain notice, a warning or an error. */
enum class BannerTone { INFO, WARNING, ERROR }
