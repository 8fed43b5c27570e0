package sd

/** Firebase's HeartBeatInfoStorage as app/upload/ActionDispatcher.kt kind 10 names it (g_2). */
typealias DateFormatter = g_2
