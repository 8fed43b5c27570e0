package app.ui7;

/**
 * primaryToken wraps PageActionButtons.cancel2 (the second "Cancel"); secondaryToken wraps DefaultLabelContent.
 */
public abstract class MotionTokens {
    public static final p1.d_2 primaryToken = new p1.d_2(-1236731125, PageActionButtons.cancel2, false);
    public static final p1.d_2 secondaryToken = new p1.d_2(97991431, SettingsPageComposables.DefaultLabelContent, false);
}
