package text.layout;

/**
 * The name text/layout gives foundation's SelectionController; SelectionStateProvider reads its
 * text state (layout coordinates and text delegate). Written from its callers.
 */
public final class Palette {
    public TextState textState = TextState.EMPTY;
}
