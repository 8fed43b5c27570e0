package d5

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor

/**
 * The callback emoji2's BackgroundDefaultLoader hands the font loader: each outcome goes to
 * [callback], then the loading executor is shut down.
 */
class n_2(private val callback: dd.t1_2, private val executor: ThreadPoolExecutor) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.F(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
