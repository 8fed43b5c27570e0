package c1

/** The name SocialLambda gives the state-reading Function0 group (kind 8, its overlay's anchor bounds). */
typealias StateActionLambda = j_2
