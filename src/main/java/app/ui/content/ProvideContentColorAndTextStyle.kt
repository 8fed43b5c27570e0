@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.internal.ProvideContentColorTextStyle

/** material3's ProvideContentColorTextStyle (internal to it): [content] in [contentColor] and [textStyle]. */
@Composable
fun ProvideContentColorAndTextStyle(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) =
    ProvideContentColorTextStyle(contentColor, textStyle, content)
