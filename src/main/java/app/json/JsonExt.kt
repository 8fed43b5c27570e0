package app.json

/** The JSON reads as app/data/UiActionTask.kt names them: [JsonKt]. */
typealias JsonExt = JsonKt
