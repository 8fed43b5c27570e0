// Stand-in for the app's API server (tests and the start command): the app area —
// api/app/version (the release the in-app updater checks; this build is versionCode 6).
package stubs.api;

import java.util.List;

final class AppApi {
    static void register(Router r) {
        r.post("api/app/version", 0, AppApi::version);
    }

    /** {available, latestVersionCode, latestVersionName, apkUrl, sha256, size, notes, minVersionCode, forceUpdate, pageUrl}. */
    static Object version(Router.Call c) {
        State st = c.state;
        boolean available = st.apkUrl != null; // a release is published; the app compares the code with its own
        return Json.obj("available", available,
                "latestVersionCode", (long) st.latestVersionCode, "latestVersionName", st.latestVersionName,
                "apkUrl", st.apkUrl, "sha256", st.apkSha256, "size", 0L, "notes", List.of(),
                "minVersionCode", (long) (st.forceUpdate ? st.latestVersionCode : 0),
                "forceUpdate", st.forceUpdate, "pageUrl", st.releasePage);
    }
}
