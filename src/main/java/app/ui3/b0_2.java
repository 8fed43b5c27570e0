/*
 * Exposes a FingerprintDialogFragment's non-public state through reflection. Each getter looks up
 * the named field on the fragment class and reads it again on every call, so values are never
 * cached. getU0 wraps the fragment's current view model in a new Model, whose getW and setW find
 * and invoke its previous-state accessors by name. Any failed lookup or access is rethrown as an
 * unchecked IllegalStateException.
 */
package app.ui3;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.biometric.FingerprintDialogFragment;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Shrunk name of biometric's FingerprintDialogFragment: s0 to y0 are its package-private and private
 * mHandler, mResetDialogRunnable, mViewModel, mErrorTextColor, mNormalTextColor, mFingerprintIcon and
 * mHelpMessageView, read by reflection; o() is getContext.
 */
public final class b0_2 {
    public final FingerprintDialogFragment fragment;

    public b0_2(FingerprintDialogFragment fragment) {
        this.fragment = fragment;
    }

    public Handler getS0() {
        return (Handler) field(fragment, "mHandler");
    }

    public Runnable getT0() {
        return (Runnable) field(fragment, "mResetDialogRunnable");
    }

    /**
     * A new wrapper is built on each call. A null model is not caught here; call() would then fail
     * on getClass.
     */
    public Model getU0() {
        return new Model(field(fragment, "mViewModel"));
    }

    public int getV0() {
        // The boxed value is unboxed on return, so a null field value throws NullPointerException.
        return (Integer) field(fragment, "mErrorTextColor");
    }

    public int getW0() {
        return (Integer) field(fragment, "mNormalTextColor");
    }

    public ImageView getX0() {
        return (ImageView) field(fragment, "mFingerprintIcon");
    }

    public TextView getY0() {
        return (TextView) field(fragment, "mHelpMessageView");
    }

    public Context o() {
        return fragment.getContext();
    }

    /** The fragment's BiometricViewModel: w is its package-private fingerprint dialog previous state. */
    public static final class Model {
        private final Object model;

        Model(Object model) {
            this.model = model;
        }

        public int getW() {
            return (Integer) call("getFingerprintDialogPreviousState");
        }

        public void setW(int state) {
            call("setFingerprintDialogPreviousState", state);
        }

        private Object call(String name, Object... args) {
            try {
                // getDeclaredMethods sees only methods declared on the model's own class, not
                // inherited ones. Methods are matched by name and argument count alone, and the
                // first match wins; setW(2), for example, passes one argument and so picks the
                // one-parameter method.
                for (Method method : model.getClass().getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                        method.setAccessible(true);
                        // A void method returns null here, and a null result would make getW's
                        // unboxing throw.
                        return method.invoke(model, args);
                    }
                }
                // This is thrown inside the try block, so a missing method is also reported as
                // IllegalStateException.
                throw new NoSuchMethodException(name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object field(Object owner, String name) {
        try {
            // The lookup is made on FingerprintDialogFragment itself, so a field declared only in
            // a superclass is not found.
            Field field = FingerprintDialogFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
