package cf;

/** The readable name some decompiled files give kotlin.Unit (shrunk {@link b0_2}): {@link #INSTANCE} is Unit. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
