package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Pieces shared by the sign-in screens. */
object AuthRouter {
    /** The mark on the Google button: a plain placeholder, a white "G" on a blue disc. */
    @Composable
    fun GoogleLogo() {
        Box(Modifier.size(20.dp).background(Color(0xFF1A73E8), CircleShape), contentAlignment = Alignment.Center) {
            Text("G", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}
