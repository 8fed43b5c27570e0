package text.layout;

/**
 * The name text/layout gives foundation's SelectionController; SelectionStateProvider reads its
 * text state (layout coordinates and text delegate). SelectableStaticText
 * also reads its selection registrar (dragHandler) and selectable id (startOffset).
 */
public final class Palette {
    public TextState textState = TextState.EMPTY;
    public x0.z0 dragHandler;
    public long startOffset;
}
