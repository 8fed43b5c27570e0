package rf

/** app.util.Block (a decompiled composable lambda's receiver, composer and changed flags) under the name PagesSection3 imports. */
typealias Block = app.util.Block
