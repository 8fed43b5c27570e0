/*
 * Given a Boolean, adds the stored item to the set when it is true and removes it when it is
 * false.
 */
package app.ui7;

import cf.Unit;
import rf.Function1;

public final class SetToggleAction implements Function1 {
    public final int variant;
    public final r1.q_2 set;
    public final String item;

    public SetToggleAction(r1.q_2 list, String str, int i) {
        this.variant = i;
        this.set = list;
        this.item = str;
    }

    /**
     * The argument must be a Boolean, and a null one fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        boolean includeValue = ((Boolean) obj).booleanValue();
        // All three branches are identical, so the variant does not change the outcome. A true
        // followed by a false leaves the item removed.
        switch (i) {
            case 0:
                if (includeValue) {
                    this.set.add(this.item);
                    break;
                } else {
                    this.set.remove(this.item);
                    break;
                }
            case 1:
                if (includeValue) {
                    this.set.add(this.item);
                    break;
                } else {
                    this.set.remove(this.item);
                    break;
                }
            default:
                if (includeValue) {
                    this.set.add(this.item);
                    break;
                } else {
                    this.set.remove(this.item);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
