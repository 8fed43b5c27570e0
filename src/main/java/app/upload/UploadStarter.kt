package app.upload

import android.content.Context
import android.content.Intent
import android.os.Build
import com.torveren.app.data.upload.UploadService

/**
 * Démarre le service d'upload (en foreground à partir d'Android O) ;
 * un échec au démarrage est ignoré.
 */
object UploadStarter {
    @JvmStatic
    fun startUploadService(ctx: Context) {
        // Any exception while starting is swallowed, so callers get no failure signal.
        runCatching {
            val intent = Intent(ctx, UploadService::class.java)
            // API 26 and above start through x3.a_2.a instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                x3.a_2.a(ctx, intent)
            } else {
                ctx.startService(intent)
            }
        }
    }
}
