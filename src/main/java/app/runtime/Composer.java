package app.runtime;

/**
 * The readable name ChipContent gives Compose's Composer (shrunk h1.t_2, which implements it
 * through h1.ComposerForward): skipping under its getter's name, and a local read under a shrunk
 * class.
 */
public interface Composer extends androidx.compose.runtime.Composer {
    boolean isSkipping();

    <T, R> R consume(h1.LocalJoin<T, R> local);

    /** end(isNode): endNode for true, endReplaceGroup for false (ScreenContentLambda). */
    default void end(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    /** compositeKeyHashCode, under the name ScreenContentLambda reads. */
    default long getCompositeKeyHash() {
        return getCompositeKeyHashCode();
    }

    /** currentCompositionLocalMap, called as a function (ScreenContentLambda). */
    default androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }
}
