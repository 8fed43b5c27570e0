package app.ui7;

/**
 * primaryToken wraps cancelButtonAlt; secondaryToken wraps DefaultLabelContent.
 */
public abstract class MotionTokens {
    public static final p1.d_2 primaryToken = new p1.d_2(-1236731125, PageActionButtons.cancelButtonAlt, false);
    public static final p1.d_2 secondaryToken = new p1.d_2(97991431, SettingsPageComposables.DefaultLabelContent, false);
}
