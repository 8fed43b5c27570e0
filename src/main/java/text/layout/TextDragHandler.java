/*
 * Gesture handler for one selectable text that keeps the last accepted point in lastPosition and
 * the not-yet-accepted movement in dragDistance. c reads coordinates from the provider, reports
 * the position through registrar.f when the coordinates pass N(), and stores it. e then folds each
 * delta into dragDistance and asks registrar.b to move from lastPosition toward the new target. a
 * and onCancel both invoke registrar.h. The dragDistance reset in c, every step of e, and both h
 * calls run only when b1.a(registrar, selectableId) is true.
 */
package text.layout;

import app.compose.n1_2;

import q2.x_2;

import x0.b1;
import x0.e0_2;
import x0.y_2;
import x0.z0;
import x0.z_2;

public final class TextDragHandler implements n1_2 {
    public final SelectionStateProvider provider;
    public final z0 registrar;
    public final long selectableId;
    public long lastPosition;
    public long dragDistance;

    public TextDragHandler(SelectionStateProvider provider, z0 registrar, long selectableId) {
        this.provider = provider;
        this.registrar = registrar;
        this.selectableId = selectableId;
        this.lastPosition = 0L;
        this.dragDistance = 0L;
    }

    @Override
    public final void a() {
        if (b1.a(this.registrar, this.selectableId)) {
            e0_2 onEnd = this.registrar.h;
            if (onEnd != null) {
                onEnd.invoke();
            }
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(long position) {
        x_2 coordinates = (x_2) this.provider.invoke();
        if (coordinates != null) {
            // Coordinates that fail N() end the call early, so the b1.a check and the dragDistance
            // reset are skipped as well.
            if (!coordinates.N()) {
                return;
            }
            y_2 adjustment = z_2.e;
            l3.c_2 onStart = this.registrar.f;
            if (onStart != null) {
                onStart.h(Boolean.TRUE, coordinates, new z1.b_2(position), adjustment);
            }
            this.lastPosition = position;
        }
        // A null provider result skips the start report and leaves lastPosition unchanged, but the
        // reset below can still happen.
        if (!b1.a(this.registrar, this.selectableId)) {
            return;
        }
        this.dragDistance = 0L;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e(long delta) {
        x_2 coordinates = (x_2) this.provider.invoke();
        if (coordinates != null && coordinates.N() && b1.a(this.registrar, this.selectableId)) {
            // z1.b_2.g combines the stored distance with this delta, and then combines
            // lastPosition with that total to form the target. While registrar.b keeps refusing,
            // the distance keeps growing from the same lastPosition.
            long total = this.dragDistance = z1.b_2.g(this.dragDistance, delta);
            long target = z1.b_2.g(this.lastPosition, total);
            // On acceptance the target becomes the new lastPosition and the accumulated distance
            // returns to 0.
            if (this.registrar.b(coordinates, target, this.lastPosition, z_2.e, true)) {
                this.lastPosition = target;
                this.dragDistance = 0L;
            }
        }
    }

    @Override
    public final void onCancel() {
        if (b1.a(this.registrar, this.selectableId)) {
            e0_2 onEnd = this.registrar.h;
            if (onEnd != null) {
                onEnd.invoke();
            }
        }
    }
}
