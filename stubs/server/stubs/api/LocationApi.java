// Stand-in for the app's API server (tests and the start command): the location-sharing area —
// api/app/location (read with an empty body; upload with {lat, lng, accuracy, city, region,
// country, source}), api/app/location/optin and api/app/location/clear.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.Map;

final class LocationApi {
    static void register(Router r) {
        r.post("api/app/location", SIGNED_IN, LocationApi::location);
        r.post("api/app/location/optin", SIGNED_IN | MUTATES, LocationApi::optIn);
        r.post("api/app/location/clear", SIGNED_IN | MUTATES, LocationApi::clear);
    }

    /** {choice, location: {sharing, source, city, region, country, accuracy, updatedAt}}; only sharing while off. */
    static Map<String, Object> status(State.User u) {
        boolean on = u.locationChoice.equals("on");
        Map<String, Object> loc = Json.obj("sharing", on);
        if (on && u.location != null) loc.putAll(u.location);
        return Json.obj("ok", true, "choice", u.locationChoice, "location", loc);
    }

    /**
     * Read: the body is empty (the app's cached read sends no fields). Upload: the body carries
     * lat and lng; needs the opt-in (409 not_opted_in). Coordinates are kept at two decimals
     * (about 1 km), names cut to 80/80/60 characters.
     */
    static Object location(Router.Call c) {
        State.User u = c.requireUser();
        if (c.writes("lat", "lng")) {
            if (!u.locationChoice.equals("on")) throw fail(409, "not_opted_in", "Turn on location sharing first.");
            if (!(c.body.get("lat") instanceof Number lat) || !(c.body.get("lng") instanceof Number lng)
                    || Math.abs(lat.doubleValue()) > 90 || Math.abs(lng.doubleValue()) > 180) {
                throw fail(400, "bad_location", "lat and lng must be coordinates.");
            }
            Object acc = c.body.get("accuracy");
            u.location = Json.obj("source", c.str("source").isEmpty() ? "gps" : c.str("source"),
                    "city", cut(c, "city", 80), "region", cut(c, "region", 80), "country", cut(c, "country", 60),
                    "lat", Math.round(lat.doubleValue() * 100) / 100.0, "lng", Math.round(lng.doubleValue() * 100) / 100.0,
                    "accuracy", acc instanceof Number n ? (Object) n.longValue() : null, "updatedAt", System.currentTimeMillis());
        }
        return status(u);
    }

    private static String cut(Router.Call c, String key, int max) {
        String v = c.body.get(key) == null ? "" : c.str(key);
        return v.isEmpty() ? null : v.substring(0, Math.min(max, v.length()));
    }

    static Object optIn(Router.Call c) {
        State.User u = c.requireUser();
        u.locationChoice = "on";
        return status(u);
    }

    /** Switches sharing off and forgets the stored position. */
    static Object clear(Router.Call c) {
        State.User u = c.requireUser();
        u.locationChoice = "off";
        u.location = null;
        return status(u);
    }
}
