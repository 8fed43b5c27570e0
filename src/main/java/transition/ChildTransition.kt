package transition

/** A child Transition of animation-core, registered with its parent while composed. */
interface ChildTransition
