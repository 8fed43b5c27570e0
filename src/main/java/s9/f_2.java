package s9;

import coil.RealImageLoader;
import coil.intercept.Interceptor;

import java.util.List;

/**
 * Shrunk name of Coil's RealImageLoader (internal to Coil): [i] is its interceptor list, as the
 * component registry holds it (the loader's private list adds its engine interceptor last).
 */
public final class f_2 {
    public final RealImageLoader loader;

    public f_2(RealImageLoader loader) {
        this.loader = loader;
    }

    /** interceptors */
    public List<Interceptor> getI() {
        return loader.getComponents().getInterceptors();
    }

    /** executeMain(request, type), with the request as da.i_2 wraps it */
    public static Object a(f_2 loader, da.i_2 request, int type, gf.c_2 continuation) {
        return a(loader, request.getRequest(), type, continuation);
    }

    /** executeMain(request, type), which the loader keeps private, with the caller's continuation */
    public static Object a(f_2 loader, coil.request.ImageRequest request, int type, gf.c_2 continuation) {
        try {
            java.lang.reflect.Method method = RealImageLoader.class.getDeclaredMethod(
                    "executeMain", coil.request.ImageRequest.class, int.class, kotlin.coroutines.Continuation.class);
            method.setAccessible(true);
            return method.invoke(loader.loader, request, type, continuation);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
