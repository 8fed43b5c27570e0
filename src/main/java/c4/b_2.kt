package c4

import android.content.Context
import h1.privateField

/** Shrunk name of emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: [a] its context. */
class b_2(val loader: Any) {
    val a: Context get() = loader.privateField("mContext") as Context
}
