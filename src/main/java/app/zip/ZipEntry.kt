package app.zip

import files.ZipPath

/** Numeric fields default to -1 and the optional ones to null. */
internal class ZipEntry(
  val canonicalPath: ZipPath,
  val directory: Boolean,
  /** The entry comment, or "" if it has no comment. */
  val comment: String = "",
  val compressedSize: Long = -1L,
  val size: Long = -1L,
  val offset: Long = -1L,
  val compressionMethod: Int = -1,
  val checksum: Long = -1L,
  val dosTime: Int = -1,
  val dosDate: Int = -1,
  val lastModifiedAtMillis: Long? = null,
  val lastAccessedAtMillis: Long? = null,
  val createdAtMillis: Long? = null,
  val modifiedHour: Int? = null,
  val modifiedMinute: Int? = null,
  val modifiedSecond: Int? = null
) {
  /**
   * Starts empty and, unlike the constructor fields, is mutable, so it can change after the entry
   * is built.
   */
  val extras = mutableListOf<Any>()
}
