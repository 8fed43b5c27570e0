// Stand-in for the app's API server (tests and the start command): passkeys (WebAuthn) at sign-in —
// api/auth/mfa/webauthn/{options, verify} for the second step, api/auth/passkey/{auth-options,
// auth-verify} for passwordless sign-in, and api/me/2fa/webauthn/register for a signed-in account's
// new passkey: called without a response it gives the creation options, then with the phone's
// answer {response, name} it keeps the new public key. An assertion is checked as a relying party checks it: the
// challenge it was given, the relying party's id hash, user presence, a rising counter and the
// ES256 signature over authenticatorData || SHA-256(clientDataJSON) with the stored public key.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class PasskeyApi {
    /** The relying party: the API's host. */
    static final String RP_ID = "app.example";
    private static final long CHALLENGE_MS = 5 * 60_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Router r) {
        r.post("api/auth/mfa/webauthn/options", 0, PasskeyApi::mfaOptions);
        r.post("api/auth/mfa/webauthn/verify", 0, PasskeyApi::mfaVerify);
        r.get("api/auth/passkey/auth-options", 0, PasskeyApi::authOptions);
        r.post("api/auth/passkey/auth-verify", 0, PasskeyApi::authVerify);
        r.post("api/me/2fa/webauthn/register", SIGNED_IN | MUTATES, PasskeyApi::registerKey);
    }

    /**
     * No response: the creation options for the account (its existing passkeys excluded). {response,
     * name}: a registration answer to the last options' challenge, made for this relying party by a
     * present user, adds its public key; a first second step comes with new recovery codes.
     */
    @SuppressWarnings("unchecked")
    static Object registerKey(Router.Call c) {
        State.User u = c.requireUser();
        if (!(c.body.get("response") instanceof Map<?, ?> answer)) {
            c.session.webauthnChallenge = challenge();
            List<Object> exclude = new ArrayList<>();
            for (Map<String, Object> k : u.passkeys) exclude.add(Json.obj("type", "public-key", "id", k.get("id")));
            return Json.obj("options", Json.obj("challenge", c.session.webauthnChallenge, "rp", Json.obj("id", RP_ID, "name", "TorveRen"),
                    "user", Json.obj("id", u.id, "name", u.username, "displayName", u.username),
                    "pubKeyCredParams", List.of(Json.obj("type", "public-key", "alg", -7L)), "excludeCredentials", exclude,
                    "authenticatorSelection", Json.obj("residentKey", "required", "userVerification", "preferred"), "timeout", 60_000L));
        }
        String expected = c.session.webauthnChallenge;
        c.session.webauthnChallenge = null;
        Map<String, Object> r = answer.get("response") instanceof Map ? (Map<String, Object>) answer.get("response") : Map.of();
        try {
            Map<String, Object> cd = (Map<String, Object>) Json.parse(new String(b64(text(r.get("clientDataJSON"))), StandardCharsets.UTF_8));
            byte[] authData = b64(text(r.get("authenticatorData")));
            byte[] rpHash = MessageDigest.getInstance("SHA-256").digest(RP_ID.getBytes(StandardCharsets.UTF_8));
            String id = text(answer.get("id"));
            String publicKey = text(r.get("publicKey"));
            KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(b64(publicKey)));
            if (expected == null || id == null || !"webauthn.create".equals(cd.get("type")) || !expected.equals(cd.get("challenge"))
                    || authData.length < 37 || !MessageDigest.isEqual(Arrays.copyOf(authData, 32), rpHash) || (authData[32] & 0x01) == 0) {
                throw fail(400, "invalid_passkey", "The passkey could not be added.");
            }
            boolean first = u.totpSecret == null && u.passkeys.isEmpty();
            Map<String, Object> key = Json.obj("id", id, "publicKey", publicKey, "counter", 0L, "name", c.str("name"),
                    "createdAt", System.currentTimeMillis(), "lastUsedAt", null);
            u.passkeys.add(key);
            return first ? Json.obj("ok", true, "recoveryCodes", TwoFactorApi.newRecoveryCodes(u)) : Json.obj("ok", true);
        } catch (GeneralSecurityException | IllegalArgumentException | ClassCastException e) {
            throw fail(400, "invalid_passkey", "The passkey could not be added.");
        }
    }

    /** The second step's request options for the pending account's passkeys; no options when it has none. */
    static Object mfaOptions(Router.Call c) {
        State.Session s = pending(c);
        State.User u = c.state.users.get(s.userId);
        if (u.passkeys.isEmpty()) return Json.obj("options", null);
        s.webauthnChallenge = challenge();
        List<Object> allow = new ArrayList<>();
        for (Map<String, Object> k : u.passkeys) allow.add(Json.obj("type", "public-key", "id", k.get("id")));
        return Json.obj("options", options(s.webauthnChallenge, allow));
    }

    /** {response: assertion}: a valid assertion of one of the account's passkeys completes the pending session. */
    @SuppressWarnings("unchecked")
    static Object mfaVerify(Router.Call c) {
        State.Session s = pending(c);
        String expected = s.webauthnChallenge;
        s.webauthnChallenge = null;
        if (expected == null || !(c.body.get("response") instanceof Map)) throw fail(400, "invalid_passkey", "The passkey could not be verified.");
        check(c.state.users.get(s.userId), (Map<String, Object>) c.body.get("response"), expected);
        s.passed2fa = true;
        return Json.obj("ok", true, "csrf", s.csrf, "pendingGoogle", false, "pending2fa", false);
    }

    /** Options for a discoverable passkey of any account. */
    static Object authOptions(Router.Call c) {
        String ch = challenge();
        c.state.passkeyChallenges.put(ch, System.currentTimeMillis() + CHALLENGE_MS);
        return Json.obj("options", options(ch, new ArrayList<>()));
    }

    /** The assertion itself: its userHandle names the account; a valid one signs in (a passkey counts as both steps). */
    @SuppressWarnings("unchecked")
    static Object authVerify(Router.Call c) {
        Map<String, Object> response = c.body.get("response") instanceof Map ? (Map<String, Object>) c.body.get("response") : null;
        String clientData = response == null ? null : text(response.get("clientDataJSON"));
        String ch = clientData == null ? null : challengeOf(clientData);
        Long expires = ch == null ? null : c.state.passkeyChallenges.remove(ch);
        State.User u = response == null ? null : c.state.users.get(text(response.get("userHandle")));
        if (expires == null || expires < System.currentTimeMillis() || u == null) {
            throw fail(400, "invalid_passkey", "The passkey could not be verified.");
        }
        check(u, c.body, ch);
        if (c.session != null) c.state.sessions.remove(c.session.id);
        State.Session s = c.state.newSession(u);
        s.passed2fa = true;
        s.method = "passkey";
        c.session = s;
        c.setCookie("sid=" + s.id + "; Path=/; HttpOnly");
        return Json.obj("ok", true, "csrf", s.csrf);
    }

    private static State.Session pending(Router.Call c) {
        if (c.session == null || c.session.passed2fa) throw fail(401, "unauthorized", "Please sign in again.");
        return c.session;
    }

    private static Map<String, Object> options(String challenge, List<Object> allow) {
        return Json.obj("challenge", challenge, "rpId", RP_ID, "allowCredentials", allow,
                "userVerification", "preferred", "timeout", 60_000L);
    }

    private static String challenge() {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Checks [response] (an assertion's response object, or the assertion) against [u]'s passkeys and [challenge]. */
    @SuppressWarnings("unchecked")
    private static void check(State.User u, Map<String, Object> assertion, String challenge) {
        Map<String, Object> r = assertion.get("response") instanceof Map ? (Map<String, Object>) assertion.get("response") : assertion;
        String id = text(assertion.get("id"));
        Map<String, Object> key = null;
        for (Map<String, Object> k : u.passkeys) if (k.get("id").equals(id)) key = k;
        try {
            byte[] clientData = b64(text(r.get("clientDataJSON")));
            byte[] authData = b64(text(r.get("authenticatorData")));
            byte[] signature = b64(text(r.get("signature")));
            String json = new String(clientData, StandardCharsets.UTF_8);
            Map<String, Object> cd = (Map<String, Object>) Json.parse(json);
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] rpHash = sha.digest(RP_ID.getBytes(StandardCharsets.UTF_8));
            if (key == null || !"webauthn.get".equals(cd.get("type")) || !challenge.equals(cd.get("challenge"))
                    || authData.length < 37 || !MessageDigest.isEqual(Arrays.copyOf(authData, 32), rpHash)
                    || (authData[32] & 0x01) == 0) {
                throw fail(400, "invalid_passkey", "The passkey could not be verified.");
            }
            long counter = ByteBuffer.wrap(authData, 33, 4).getInt() & 0xffffffffL;
            long last = Json.num(key.get("counter"));
            if ((counter != 0 || last != 0) && counter <= last) throw fail(400, "invalid_passkey", "The passkey could not be verified.");
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(b64((String) key.get("publicKey")))));
            verifier.update(authData);
            verifier.update(sha.digest(clientData));
            if (!verifier.verify(signature)) throw fail(400, "invalid_passkey", "The passkey could not be verified.");
            key.put("counter", counter);
            key.put("lastUsedAt", System.currentTimeMillis());
        } catch (GeneralSecurityException | IllegalArgumentException | ClassCastException e) {
            throw fail(400, "invalid_passkey", "The passkey could not be verified.");
        }
    }

    private static String challengeOf(String clientDataB64) {
        try {
            Object cd = Json.parse(new String(b64(clientDataB64), StandardCharsets.UTF_8));
            return cd instanceof Map ? text(((Map<?, ?>) cd).get("challenge")) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(Object v) { return v instanceof String s ? s : null; }

    private static byte[] b64(String s) {
        if (s == null) throw new IllegalArgumentException("missing");
        return Base64.getUrlDecoder().decode(s.replace('+', '-').replace('/', '_').replace("=", ""));
    }
}
