package d5

import h1.privateField
import h1.setPrivateField
import java.util.concurrent.Executor

/**
 * Shrunk name of emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: [d] its lock,
 * [f] its loading executor (both private), [a] its load.
 */
class t_2(val loader: Any) : k {
    val d: Any get() = loader.privateField("mLock")!!

    var f: Executor?
        get() = loader.privateField("mExecutor") as Executor?
        set(value) = loader.setPrivateField("mExecutor", value)

    override fun a(callback: Any) = (loader as androidx.emoji2.text.EmojiCompat.MetadataRepoLoader)
        .load(callback as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback)
}
