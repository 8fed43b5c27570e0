/*
 * Compose content lambda holding a title string, a flag, a scope, a drawer state, a navigator and
 * a value state. On each invocation it wraps a ChipContent, a CardActions and a
 * ScreenContentLambda built from those values, and passes all three to d1.a0_2.b.
 */
package app.nav;

import app.data.CardActions;
import app.data.ChipContent;

import androidx.compose.material3.DrawerState;
import androidx.navigation.NavHostController;

import h1.i1_2;

import app.compose.ScreenContentLambda;

public final class CardContent implements rf.Function2 {
    public final String state;
    public final boolean type;
    public final cg.b0_2 scope;
    public final DrawerState drawerState;
    public final NavHostController navigator;
    public final i1_2 valueState;

    public CardContent(String state, boolean type, cg.b0_2 scope, DrawerState drawerState, NavHostController navigator, i1_2 valueState) {
        this.state = state;
        this.type = type;
        this.scope = scope;
        this.drawerState = drawerState;
        this.navigator = navigator;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        // When the low two bits of the second argument equal 2 and composer.z() returns true, only
        // composer.Q() runs and none of the three lambdas is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            d1.a0_2.b(p1.e_2.e(1642338414, new ChipContent(10, this.state), composer), null, p1.e_2.e(38879532, new CardActions(1, this.scope, this.drawerState, this.navigator, this.type), composer), p1.e_2.e(174790883, new ScreenContentLambda(this.scope, this.drawerState, this.navigator, this.valueState, 1), composer), 0.0F, null, null, composer, 3462);
        }
        return cf.Unit.INSTANCE;
    }
}
