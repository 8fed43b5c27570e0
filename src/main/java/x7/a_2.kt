package x7

/** An R8-merged class built by kind: app.ui3.AuthChallenger's default target (kind 2); none of its members is called. */
class a_2(@Suppress("unused") private val kind: Int)
