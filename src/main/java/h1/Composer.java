package h1;

/**
 * The readable name some decompiled files give Compose's Composer (shrunk {@link t_2}, which
 * implements it through {@link ComposerForward}).
 */
public interface Composer extends androidx.compose.runtime.Composer {
}
