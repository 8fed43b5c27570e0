package u

import androidx.compose.animation.AnimatedContentScope

/** Shrunk name of animation's AnimatedContentScope, a class so that Java sees it: a route's scope is wrapped where it crosses into decompiled code. */
class i_2(val scope: AnimatedContentScope)
