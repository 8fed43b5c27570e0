package app.auth3

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.setContent
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A decompiled label (LabelText through p1.d_2) and a block that casts its composer to h1.t_2 both draw. */
@RunWith(RobolectricTestRunner::class)
class ComposerCrossingTest {
    @Test
    fun decompiledLabelsDrawThroughTheCrossing() {
        var crossed = false
        val shrunkBlock = object : Function2<Any?, Any?, Any?> {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                val c = composer as h1.t_2
                crossed = true
                c.X(1)
                material.TextElements.text("Crossed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070)
                c.p(false)
                return Unit
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val composer: Composer = currentComposer
            ThemeTokens.headerStyle.invoke(composer, 0)
            p1.e_2.e(1, shrunkBlock, composer).invoke(composer, 0)
            Row { ComposableCache.confirmPasswordLambda.invoke(this, composer, 0) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(crossed)
    }
}
