/*
 * On invoke, passes the stored scope and a new a7_2 built from the stored DrawerState to
 * cg.d0_2.v, then returns cf.b0_2.a. The a7_2's last argument is 2 when switching_field is 0 and 4
 * for any other value.
 */
package app.nav;

import androidx.compose.material3.DrawerState;
import d1.a7_2;

public final class LaunchAction implements rf.a_2 {
    public final int switching_field;
    public final cg.b0_2 $scope;
    public final DrawerState $theme;

    public LaunchAction(cg.b0_2 scope, DrawerState theme, int classId) {
        this.switching_field = classId;
        this.$scope = scope;
        this.$theme = theme;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                cg.d0_2.v(this.$scope, null, new a7_2(this.$theme, null, 2), 3);
                break;
            default:
                cg.d0_2.v(this.$scope, null, new a7_2(this.$theme, null, 4), 3);
                break;
        }
        return cf.b0_2.a;
    }
}
