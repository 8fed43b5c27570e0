package app.compose

/**
 * SectionLoader kind 2's row of two buttons (container, key, onDone, selection):
 * ScreenContentLambda kind 6.
 */
typealias ActionRowItem = ScreenContentLambda
