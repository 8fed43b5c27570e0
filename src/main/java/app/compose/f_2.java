package app.compose;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Shrunk name of foundation's AndroidCursorHandle_androidKt (foundation.text, here app.compose). */
public final class f_2 {
    /**
     * The public synthetic accessor of foundation's private DefaultCursorHandle, which javac does
     * not let source code name.
     */
    private static Method defaultCursorHandle;

    private f_2() {
    }

    /** DefaultCursorHandle(modifier, composer, changed, default); R8 reordered the arguments. */
    public static void b(int changed, int mask, Composer composer, Modifier modifier) {
        try {
            if (defaultCursorHandle == null) {
                defaultCursorHandle = AndroidCursorHandle_androidKt.class.getMethod(
                        "access$DefaultCursorHandle", Modifier.class, Composer.class, int.class, int.class);
            }
            defaultCursorHandle.invoke(null, modifier, composer, changed, mask);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
