/*
 * Handles two callbacks that write into uriState. Variant 0 reads a url from a JSON reply, sets
 * the state to true and opens the url. The default variant turns a picked Uri into file info, or
 * stores null when no Uri came back.
 */
package app.ui7

import android.content.Context
import android.net.Uri
import ch.jsonString
import pc.UrlLauncher
import app.upload.FileInfoResolver

/** Merged callbacks that write their result into [uriState]; [variant] selects the body that runs. */
class LinkHandler(
  @JvmField val context: Context,
  @JvmField val uriState: h1.c1_2<Any?>,
  @JvmField val variant: Int,
) : rf.c_2 {
  override fun invoke(arg: Any?): Any? {
    when (variant) {
      0 -> {
        val out = arg as rg.w_2
        // Without a url string nothing happens and uriState keeps its value.
        out.jsonString("url")?.let { url ->
          uriState.value = true
          UrlLauncher.openUrl(context, url)
        }
      }

      else -> {
        val uri = arg as Uri?
        uriState.value = uri?.let { FileInfoResolver.queryFileInfo(context, it) }
      }
    }
    return cf.b0_2.a
  }
}
