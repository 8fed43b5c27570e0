package app.auth3;

import composables.ButtonStyle;

/**
 * Built once at class load. passwordHintLambda renders TextButtonContent.signOut.
 */
public abstract class ComposableLambdaHolder {
    public static final ButtonStyle passwordHintLambda;

    static {
        TextButtonContent textButtonContent = TextButtonContent.signOut;
        passwordHintLambda = new ButtonStyle(1654273514, textButtonContent, false);
    }
}
