package h1;

/**
 * The readable name some decompiled files give Compose's MutableState (shrunk {@link c1_2}, which
 * implements it).
 */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
