package y9;

import coil.EventListener;
import coil.intercept.Interceptor;
import coil.intercept.RealInterceptorChain;
import coil.request.ImageRequest;
import coil.size.Size;

import java.util.List;

/** Shrunk name of Coil's RealInterceptorChain (internal to Coil). */
public final class i_2 {
    public final RealInterceptorChain chain;

    public i_2(ImageRequest initialRequest, List<Interceptor> interceptors, int index, ImageRequest request, Size size,
            EventListener eventListener, boolean isPlaceholderCached) {
        chain = new RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener,
                isPlaceholderCached);
    }

    /** proceed(request), with the caller's continuation */
    public Object b(ImageRequest request, gf.c_2 continuation) {
        return chain.proceed(request, continuation);
    }
}
