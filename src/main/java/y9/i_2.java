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

    /** The same, with the requests as da.i_2 wraps them. */
    public i_2(da.i_2 initialRequest, List<Interceptor> interceptors, int index, da.i_2 request, Size size,
            EventListener eventListener, boolean isPlaceholderCached) {
        this(initialRequest.getRequest(), interceptors, index, request.getRequest(), size, eventListener, isPlaceholderCached);
    }

    /** proceed(request), with the request as da.i_2 wraps it */
    public Object b(da.i_2 request, gf.c_2 continuation) {
        return b(request.getRequest(), continuation);
    }

    /** proceed(request), with the caller's continuation */
    public Object b(ImageRequest request, gf.c_2 continuation) {
        return chain.proceed(request, continuation);
    }
}
