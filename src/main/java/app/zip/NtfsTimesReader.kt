package app.zip

import kotlin.jvm.internal.Ref
import okio.BufferedSource

/**
 * Okio's NTFS extra-field tag reader (the private lambda inside readCentralDirectoryZipEntry's
 * extra reader): tag 1 reads the modified, accessed and created filetimes into the refs. The
 * library's own lambda does the work, built through reflection.
 */
@Suppress("UNCHECKED_CAST")
internal class NtfsTimesReader(
    modifiedTime: Ref.ObjectRef<Long?>,
    source: BufferedSource,
    accessTime: Ref.ObjectRef<Long?>,
    createTime: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit by (constructor.newInstance(modifiedTime, source, accessTime, createTime) as (Int, Long) -> Unit) {
    private companion object {
        val constructor = Class.forName("okio.internal.ZipFilesKt\$readCentralDirectoryZipEntry\$1\$1")
            .getDeclaredConstructor(Ref.ObjectRef::class.java, BufferedSource::class.java, Ref.ObjectRef::class.java, Ref.ObjectRef::class.java)
            .apply { isAccessible = true }
    }
}
