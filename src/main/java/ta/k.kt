package ta

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory

/** Shrunk name of datatransport's SchemaManager (package-private there): [l] its SCHEMA_VERSION. */
object k {
    val l: Int
        get() = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager")
            .getDeclaredField("SCHEMA_VERSION").apply { isAccessible = true }.getInt(null)
}

/** SchemaManager(context, dbName, schemaVersion), R8's argument order. */
fun k(version: Int, context: Context, name: String): SQLiteOpenHelper =
    SchemaManager_Factory.newInstance(context, name, version) as SQLiteOpenHelper
