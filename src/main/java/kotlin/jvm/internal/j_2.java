package kotlin.jvm.internal;

/**
 * Shrunk name of the Kotlin standard library's FunctionReferenceImpl, the type R8 gave
 * OnBackPressedCallback's enabled-changed callback.
 */
public abstract class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
