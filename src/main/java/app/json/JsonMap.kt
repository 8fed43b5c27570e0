package app.json

/** A JSON object (kotlinx's JsonObject), as app/screen/ScreenLambda.kt names it. */
typealias JsonMap = kotlinx.serialization.json.JsonObject
