package app.ui7

/**
 * The rows' state that CapturingFunction2 kind 6 hands on to [m3]; no file holds it and nothing reads
 * a member of it, so it has none.
 */
class u7_2
