package app.runtime;

/**
 * The readable name ChipContent gives Compose's Composer (shrunk h1.t_2, which implements it
 * through h1.ComposerForward): skipping under its getter's name, and a local read under a shrunk
 * class.
 */
public interface Composer extends androidx.compose.runtime.Composer {
    boolean isSkipping();

    <T, R> R consume(h1.LocalJoin<T, R> local);
}
