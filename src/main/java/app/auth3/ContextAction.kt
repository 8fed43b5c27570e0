package app.auth3

/** The name PostStatusSection gives OpenLinkAction: its (13, context, permalink) opens a post on Facebook. */
typealias ContextAction = OpenLinkAction
