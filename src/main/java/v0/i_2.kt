@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shrunk name of an R8-merged holder: [a] the AutoMirrored.Outlined.ArrowBack icon's cache (its
 * callers build the vector and keep it here); [d] DataMigrationInitializer's private runMigrations.
 */
object i_2 {
    @JvmField
    var a: ImageVector? = null

    /** DataMigrationInitializer.runMigrations(migrations, api), with the caller's continuation */
    @JvmStatic
    fun d(migrations: List<*>, api: Any, continuation: gf.c_2): Any? = try {
        androidx.datastore.core.DataMigrationInitializer.Companion::class.java.methods.first { it.name == "access\$runMigrations" }
            .invoke(null, androidx.datastore.core.DataMigrationInitializer.Companion, migrations, api, continuation)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
