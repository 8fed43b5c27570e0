/*
 * Data class holding an upload's id, optional reservation and account id.
 */
package app.upload

data class Upload(val id: String, val reservation: String?, val accountId: String)
