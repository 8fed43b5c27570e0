/*
 * Holds two shared static values, each pairing a fixed numeric key with a TextButtonContentKt
 * label and false.
 */
package app.auth3;

public abstract class ButtonTokens {
    public static final p1.d_2 confirmStyle = new p1.d_2(583345746, TextButtonContentKt.getUsePasskeyLabel(), false);
    public static final p1.d_2 cancelStyle = new p1.d_2(1696851705, TextButtonContentKt.getCancelAndSignOutLabel(), false);
}
