package u0;

import androidx.compose.foundation.text.handwriting.StylusHandwriting_androidKt;

/** Shrunk name of foundation's StylusHandwriting_androidKt: [a] is isStylusHandwritingSupported. */
public final class b_2 {
    private b_2() {
    }

    public static final boolean a = StylusHandwriting_androidKt.isStylusHandwritingSupported();
}
