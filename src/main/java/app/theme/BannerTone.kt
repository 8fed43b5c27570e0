package app.theme

/** The kind of a status banner, which picks its colours. */
enum class BannerTone { INFO, ERROR, WARNING }
