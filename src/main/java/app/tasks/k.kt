package app.tasks

/** The name tasks/SuspendTask gives b0.k (foundation's InteractionSource). */
typealias k = b0.k
