package rf;

/** The readable name some decompiled files give kotlin.jvm.functions.Function1; it is {@link c_2}. */
public interface Function1 extends c_2 {
}
