package app.compose

/**
 * SectionLoader kind 2's row of two buttons (container, key, onDone, selection): the first
 * commit's ScreenContentLambda kind 6, which runs once app/compose/ScreenContentLambda.kt joins.
 */
typealias ActionRowItem = ScreenContentLambda
