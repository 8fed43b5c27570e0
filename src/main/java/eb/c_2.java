package eb;

import com.google.android.gms.common.Feature;

/** Shrunk name of Play services' Feature (a named API feature and its version). */
public class c_2 extends Feature {
    public c_2(String name, long version) {
        super(name, version);
    }
}
