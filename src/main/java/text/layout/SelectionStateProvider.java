/*
 * Zero-argument supplier that reads the palette's TextState at call time, so it always sees the
 * latest copy stored there.
 */
package text.layout;

public final class SelectionStateProvider implements rf.Function0 {
    public final int kind;
    public final Palette palette;

    public SelectionStateProvider(Palette palette, int kind) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 yields the textDelegate; 0 and every other value yield layoutCoordinates.
        switch (this.kind) {
            case 0:
                return this.palette.textState.layoutCoordinates;
            case 1:
                return this.palette.textState.textDelegate;
            default:
                return this.palette.textState.layoutCoordinates;
        }
    }
}
