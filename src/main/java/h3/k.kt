package h3

import androidx.compose.ui.text.font.FontWeight

/** Shrunk name of FontWeight's statics, named in declaration order of the fields R8 kept. */
object k {
    @JvmField val l: FontWeight = FontWeight.Medium
    @JvmField val m: FontWeight = FontWeight.SemiBold
    @JvmField val n: FontWeight = FontWeight.Bold
    @JvmField val o: FontWeight = FontWeight.ExtraBold
}
