package records

/** The name SubmitPostAction and ConnectedItemList give a JSON object (the feed photo's upload reply, a row). */
typealias JsonRecord = kotlinx.serialization.json.JsonObject
