package fb;

import com.google.android.gms.common.api.Api;

/** Shrunk name of Play services' Api.ApiOptions.NotRequiredOptions. */
public interface b_2 extends Api.ApiOptions.NotRequiredOptions {
}
