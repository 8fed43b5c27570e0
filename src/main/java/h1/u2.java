package h1;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

/** Shrunk name of Compose's CompositionLocal, as a Java caller holds one: Composer.j consumes it. */
public class u2<T, R> extends LocalJoin<T, R> {
    public u2(CompositionLocal<T> local, Function1<? super T, ? extends R> join) {
        super(local, join);
    }
}
