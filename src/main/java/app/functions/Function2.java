package app.functions;

/** The readable name ChipContent gives kotlin.jvm.functions.Function2 (a composable lambda of a composer and its changed bits). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
