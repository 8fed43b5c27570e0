package app.screen

import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.torveren.app.TorveRenApp

// Kind 0 builds the in-memory image cache, any other kind the disk cache under cacheDir/pc_images.
class ImageCacheFactory(private val app: TorveRenApp, private val kind: Int) : Function0<Any?> {
    /**
     * Every call builds a fresh cache; the disk limit 64L shl 20 is 64 MiB, 67,108,864 bytes.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> MemoryCache.Builder(app).maxSizePercent(0.15).build()
        else -> DiskCache.Builder()
            .directory(app.cacheDir.resolve("pc_images"))
            .maxSizeBytes(64L shl 20)
            .build()
    }
}
