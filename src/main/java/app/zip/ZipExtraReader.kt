/*
 * Called once per extra-field record with its header ID and payload length, it reports results
 * only through the shared Ref holders, so the caller reads the updated sizes, offset and times
 * after walking the extra data.
 */
package app.zip

import files.ZipSource

import java.io.IOException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Handles one header ID and payload size pair of an extra field. The zip64 field (ID 1) and the
 * NTFS field (ID 10) are read from [source]; other IDs are ignored.
 */
internal class ZipExtraReader(private val zip64Flag: Ref.BooleanRef, private val minimumLength: Long, private val size: Ref.LongRef, private val source: ZipSource, private val compressedSize: Ref.LongRef, private val offset: Ref.LongRef, private val modifiedTime: Ref.ObjectRef<Long?>, private val accessTime: Ref.ObjectRef<Long?>, private val createTime: Ref.ObjectRef<Long?>) : Lambda<Unit>(2),
  Function2<Int, Long, Unit> {
  @Throws(IOException::class)
  override fun invoke(
    headerId: Int,
    dataSize: Long
  ) {
    when (headerId) {
      1 -> {
        // The flag outlives a single call, so a second zip64 record in the same extra data is
        // rejected.
        if (zip64Flag.element) throw IOException("bad zip: zip64 extra repeated")
        zip64Flag.element = true

        if (dataSize < minimumLength) {
          throw IOException("bad zip: zip64 extra too short")
        }
        // Each field is replaced by a little-endian long from the payload only when it equals
        // 4294967295, read in the order size, compressed size, offset.
        size.element = if (size.element == 4294967295L) source.readLongLe() else size.element
        compressedSize.element = if (compressedSize.element == 4294967295L) source.readLongLe() else compressedSize.element
        offset.element = if (offset.element == 4294967295L) source.readLongLe() else offset.element
      }

      10 -> {
        if (dataSize < 4) throw IOException("bad zip: NTFS extra too short")
        source.skip(4L)

        // For example, a dataSize of 36 leaves 32 bytes for the NTFS tags, which NtfsTimesReader
        // turns into the three time refs.
        val fieldLength = (dataSize - 4L).toInt()

        val tagReader = NtfsTimesReader(modifiedTime, source, accessTime, createTime)
        ZipConstants.readExtra(source, fieldLength, tagReader)
      }
    }
  }
}
