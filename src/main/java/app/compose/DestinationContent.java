package app.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * NavHost's content of a back stack entry (kind 5, as NavListItemContent kind 0 builds it): the
 * entry's composable destination drawn in the animated scope.
 */
public final class DestinationContent implements Function2<Composer, Integer, Unit> {
    private final NavBackStackEntry entry;
    private final AnimatedContentScope scope;

    public DestinationContent(int kind, NavBackStackEntry entry, AnimatedContentScope scope) {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release()
            .invoke(scope, entry, composer, 0);
        return Unit.INSTANCE;
    }
}
