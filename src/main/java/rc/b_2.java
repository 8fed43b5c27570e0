package rc;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function4;

/** Shrunk holder of library statics merged by R8; each member hands on to its own real function. */
public final class b_2 {
    private b_2() {
    }

    /**
     * NavGraphBuilder.composable(route, arguments, ..., content) with its defaults: [mask] marks the
     * parameters left to their defaults (254: all but the route and content).
     */
    public static void A(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        // The defaults of composable(): no arguments, deep links or transitions of its own.
        List args = (mask & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        NavGraphBuilderKt.composable(builder, route, args, Collections.emptyList(), null, null, null, null, null,
                (Function4) content);
    }

    /**
     * Glance's Column(modifier, verticalAlignment, horizontalAlignment, content) as compiled
     * (Column-K4GKKTE); R8 dropped the horizontalAlignment that [dflt] leaves to its default.
     */
    public static void b(androidx.glance.GlanceModifier modifier, int verticalAlignment, Object content,
            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        try {
            Class.forName("androidx.glance.layout.ColumnKt").getMethod("Column-K4GKKTE",
                    androidx.glance.GlanceModifier.class, int.class, int.class, kotlin.jvm.functions.Function3.class,
                    androidx.compose.runtime.Composer.class, int.class, int.class)
                    .invoke(null, modifier, verticalAlignment, 0, content, composer, changed, dflt);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** build(builder): buildList's finished, read-only list. */
    public static List<Object> m(ef.c_2 builder) {
        return Collections.unmodifiableList(new java.util.ArrayList<Object>(builder));
    }

    /** ViewTree.getParentOrViewTreeDisjointParent(view) */
    public static android.view.ViewParent K(android.view.View view) {
        return androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
    }

    /** CollectionsKt.listOf(element): a one-element, read-only list. */
    public static <T> List<T> N(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** buildTrace(writer, context, group, offset), Compose runtime's trace of the writer's group */
    public static List<s1.a_2> n(h1.j2_2 writer, Object context, int group, Integer offset) {
        return writer.trace(context, group, offset);
    }
}
