/*
 * Wraps a legacy platform text input node and exposes its layout coordinates, which a_2 reads to
 * map a matrix into screen space.
 */
package v0;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.ui.layout.LayoutCoordinates;

/** Shrunk name of foundation's LegacyPlatformTextInputNode (internal to foundation). */
public final class m_2 {
    public final LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode node;

    public m_2(LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode node) {
        this.node = node;
    }

    /** layoutCoordinates */
    public LayoutCoordinates getCoordinates() {
        // a_2 skips the transform when this is null or the layout is not attached.
        return node.getLayoutCoordinates();
    }
}
