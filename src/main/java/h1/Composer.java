package h1;

/**
 * The readable name some decompiled files give Compose's Composer (shrunk {@link t_2}, which
 * implements it through {@link ComposerForward}). The shrunk members Java callers use are written
 * here, handing on to the real ones; t_2 overrides them with its own.
 */
public interface Composer extends androidx.compose.runtime.Composer {
    /** skipping */
    default boolean z() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    default void Q() {
        skipToGroupEnd();
    }

    /** startReplaceGroup */
    default void X(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): endNode for true, endReplaceGroup for false. */
    default void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** rememberedValue */
    default Object K() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    default void i0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Any?) */
    default boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance */
    default boolean h(Object value) {
        return changedInstance(value);
    }

    /** consume, for a local read under a shrunk class */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object j(u2 local) {
        return local.getJoin().invoke(consume(local.getLocal()));
    }
}
