package app.data

/**
 * The name PostStatusSection gives the queue's loaded data: PublishAction hands it, with the
 * selection, to ActionResultHandler as the gate that loads again once a post is published or retried.
 */
typealias PublishTracker = ActionGate
