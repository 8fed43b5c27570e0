package n6

/** Shrunk name of Glance's TimeSource, which Glance keeps internal: code outside Glance sees an object. */
typealias e_2 = Any
