package app.ui

/**
 * NavListItemContent's names for its owner and navStore fields: its ticket row (kind 2) hands them
 * to SelectNotificationAction (a SnackController) and ConversationSectionContent (an ActionGate),
 * as ScheduleListContent builds it.
 */
typealias ScreenModel = app.data.SnackController

typealias ScreenActions = app.data.ActionGate
