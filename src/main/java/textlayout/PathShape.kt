package textlayout

import graphics.ShapePath

/** A shape whose outline is [path]. */
class PathShape(val path: ShapePath)
