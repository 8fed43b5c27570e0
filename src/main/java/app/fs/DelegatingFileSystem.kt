/*
 * Wraps another okio FileSystem and forwards every operation to delegate, changing three of them.
 * list sorts the delegate's listing by Path's natural order. metadataOrNull rebuilds metadata that
 * has a symlink target into a new FileMetadata with the same values. sink creates any missing
 * parent directories before opening the file.
 */
package app.fs

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

/** FileSystem wrapper forwarding to [delegate]; listings come back sorted and [sink] creates missing parent directories. */
class DelegatingFileSystem(val delegate: FileSystem) : FileSystem() {
    override fun canonicalize(path: Path): Path = delegate.canonicalize(path)

    override fun metadataOrNull(path: Path): FileMetadata? {
        // A path the delegate can't describe yields null. Metadata without a symlink target is
        // returned as is, and metadata with one is rebuilt field by field, extras included.
        val md = delegate.metadataOrNull(path) ?: return null
        return if (md.symlinkTarget == null) md
        else FileMetadata(
            isRegularFile = md.isRegularFile,
            isDirectory = md.isDirectory,
            symlinkTarget = md.symlinkTarget,
            size = md.size,
            createdAtMillis = md.createdAtMillis,
            lastModifiedAtMillis = md.lastModifiedAtMillis,
            lastAccessedAtMillis = md.lastAccessedAtMillis,
            extras = md.extras,
        )
    }

    /**
     * Sorting happens only here; listOrNull returns the delegate's order.
     */
    override fun list(dir: Path): List<Path> = delegate.list(dir).sorted()

    override fun listOrNull(dir: Path): List<Path>? = delegate.listOrNull(dir)

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle =
        delegate.openReadWrite(file, mustCreate, mustExist)

    override fun source(file: Path): Source = delegate.source(file)

    override fun appendingSink(file: Path, mustExist: Boolean): Sink = delegate.appendingSink(file, mustExist)

    override fun sink(file: Path, mustCreate: Boolean): Sink {
        val parent = file.parent
        if (parent != null) {
            // Collect missing ancestors, outermost first, and create them in that order
            val directories = ArrayDeque<Path>()
            var dir: Path? = parent
            // The walk stops at the first ancestor that exists, or after the root. Example: for
            // x/y/z/f.txt when only x exists, x/y/z is queued, then x/y is put in front of it, so
            // x/y is created before x/y/z.
            while (dir != null && !exists(dir)) {
                directories.addFirst(dir)
                dir = dir.parent
            }
            for (toCreate in directories) {
                delegate.createDirectory(toCreate)
            }
        }
        return delegate.sink(file, mustCreate)
    }

    override fun atomicMove(source: Path, target: Path) = delegate.atomicMove(source, target)

    override fun createDirectory(dir: Path, mustCreate: Boolean) = delegate.createDirectory(dir, mustCreate)

    override fun delete(path: Path, mustExist: Boolean) = delegate.delete(path, mustExist)

    override fun createSymlink(source: Path, target: Path) = delegate.createSymlink(source, target)

    override fun toString() = this::class.simpleName + "($delegate)"
}
