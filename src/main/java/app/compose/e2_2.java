package app.compose;

import androidx.compose.foundation.text.TextLayoutResultProxy;

/** Shrunk name of foundation's TextLayoutResultProxy (internal to foundation): [a] is its layout. */
public final class e2_2 {
    public final TextLayoutResultProxy proxy;

    public e2_2(TextLayoutResultProxy proxy) {
        this.proxy = proxy;
    }

    public d3.i0_2 getA() {
        return new d3.i0_2(proxy.getValue());
    }
}
