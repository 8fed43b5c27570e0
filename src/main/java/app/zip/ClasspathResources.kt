package app.zip

import okio.FileSystem
import okio.Path.Companion.toPath

/** The class loader's resources and the file system they are read from (okio's ResourceFileSystem). */
class ClasspathResources(val classLoader: ClassLoader, val fileSystem: FileSystem) {
    companion object {
        val rootPath = "/".toPath()
    }
}
