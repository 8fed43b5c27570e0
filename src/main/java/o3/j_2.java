package o3;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * Shrunk name of Compose's ResolvedTextDirection where Java code names it as a type; the enum is
 * final, so the real value is held in [direction].
 */
public final class j_2 {
    public final ResolvedTextDirection direction;

    public j_2(ResolvedTextDirection direction) {
        this.direction = direction;
    }
}
