package app.ui;

import app.ui7.ComposableButtonLambdas;

import kotlin.jvm.functions.Function3;

/** The button label of a sign-in identity row in ScreenSectionContent. */
public final class IdentityLabels {
    /** "Unlink" */
    public static final Function3 identityLabel = ComposableButtonLambdas.UnlinkButton;

    private IdentityLabels() {
    }
}
