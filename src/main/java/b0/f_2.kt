package b0

/** The name o0_2 gives app.tasks.f_2 (the interaction collector group). */
typealias f_2 = app.tasks.f_2
