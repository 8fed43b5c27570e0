package e6

/** Shrunk name of media3's Format (its sampleMimeType, as app.ui3.AuthChallenger reads it, is in app/ui3/AuthChallengerJoins.kt). */
typealias q_2 = androidx.media3.common.Format
