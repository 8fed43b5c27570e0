/*
 * Draws one dialog label or icon, chosen by kind, through the composer passed as the second
 * argument, and the companion exposes one shared instance per kind.
 */
package app.nav

import app.ui.v5_2

class DialogButtonContent(
    @JvmField val kind: Int
) : rf.f_2 {
    override fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as h1.t_2
        val changed = (o2 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // Kind 1 passes an icon with a Notifications description to v5_2.b, and every other
            // kind passes a fixed text to k2.c_2.h. Any kind outside 0 to 4 draws Cancel.
            when (kind) {
                0 -> k2.c_2.h("Later", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                1 -> v5_2.b(f6.d_2.v(), "Notifications", null, 0L, composer, 48, 12)
                2 -> k2.c_2.h("Got it", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                3 -> k2.c_2.h("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                4 -> k2.c_2.h("Open notifications", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                else -> k2.c_2.h("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
        }
        return cf.b0_2.a
    }

    /**
     * Kind 5 has no branch of its own and is reached only through else, so changing that branch
     * changes cancel.
     */
    public companion object {
        @JvmField
        public val later: DialogButtonContent = DialogButtonContent(0)
        @JvmField
        public val notifications: DialogButtonContent = DialogButtonContent(1)
        @JvmField
        public val gotIt: DialogButtonContent = DialogButtonContent(2)
        @JvmField
        public val signOut: DialogButtonContent = DialogButtonContent(3)
        @JvmField
        public val openNotifications: DialogButtonContent = DialogButtonContent(4)
        @JvmField
        public val cancel: DialogButtonContent = DialogButtonContent(5)
    }
}
