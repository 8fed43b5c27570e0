package app.ui7;

import app.gardevel.ui.ComposeUtils;

public final class ProgressFraction implements rf.a_2 {
    public final int kind;
    public final long current;
    public final long total;

    public ProgressFraction(int i, long current, long total) {
        this.kind = i;
        this.current = current;
        this.total = total;
    }

    public final Object invoke() {
        float fraction;
        switch (this.kind) {
            case 0:
                // A total of 0 is divided as 1 so the quotient is never NaN before
                // clamping. For example, 3 of 4 gives 0.75.
                fraction = ComposeUtils.coerceInFloat(((float) this.current) / ((float) (this.total == 0 ? 1 : this.total)), 0.0f, 1.0f);
                break;
            default:
                // Treats a total below one as one.
                long divisor = this.total;
                if (divisor < 1) {
                    // For example, current 5 with total 0 becomes 5/1, clamped to 1.
                    divisor = 1;
                }
                fraction = ComposeUtils.coerceInFloat(((float) this.current) / ((float) divisor), 0.0f, 1.0f);
                break;
        }
        return Float.valueOf(fraction);
    }
}
