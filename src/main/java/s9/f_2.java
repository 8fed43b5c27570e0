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
}
