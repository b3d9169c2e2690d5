/*
 * Stand-in for the Amazon Cognito user-pool service (https://cognito-idp.<region>.amazonaws.com/),
 * which cannot be reached here. It replaces only the network call: the app's AuthenticationService
 * and the real AWS SDK (aws-android-sdk-cognitoidentityprovider: CognitoUserPool, CognitoUser,
 * AmazonHttpClient/UrlHttpClient) run unchanged; the SDK's HttpURLConnection to a cognito-idp host
 * is answered in-process by this class (a URLStreamHandlerFactory for "https", installed once per
 * JVM by install()). Other https hosts get an IOException, as nothing outside is reachable here.
 *
 * Answers the JSON targets the app's sign-in path calls (header X-Amz-Target
 * AWSCognitoIdentityProviderService.<Op>): InitiateAuth (USER_PASSWORD_AUTH, REFRESH_TOKEN_AUTH),
 * RespondToAuthChallenge (SMS_MFA), GetUser, ForgotPassword, ConfirmForgotPassword,
 * GlobalSignOut, RevokeToken. Sign-in accepts the seeded user's e-mail (seed.json "user.email",
 * compared exactly, as a pool does) with the password in seed.json "signIn.password" and refuses
 * others (UserNotFoundException / NotAuthorizedException); a reset takes "signIn.resetCode"; a
 * user with "signIn.mfa": true is asked for "signIn.smsCode". Tokens are JWT-shaped (the SDK reads
 * their "exp"), non-empty, and valid one hour. GetUser gives the attribute custom:serviceDirectory
 * = the backend stand-in's base URL, from which the app loads its service directory.
 */
package co.talvivia.v2.quitgenius.stubs.backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the SDK's Cognito user-pool requests in-process from seeded credentials, keeping issued
 * access and refresh tokens in memory until sign-out.
 */
public final class CognitoStandIn {

    private static CognitoStandIn current;

    private final String serviceDirectoryUrl;
    private final String email;
    private String password;
    private final String resetCode;
    private final String smsCode;
    private final boolean mfa;
    private final Map<String, String> accessTokens = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final List<String> calls = new ArrayList<>();

    private CognitoStandIn(String serviceDirectoryUrl) {
        this.serviceDirectoryUrl = serviceDirectoryUrl;
        Map<String, Object> seed = BackendStandIn.Seed.load(serviceDirectoryUrl);
        Map<?, ?> user = (Map<?, ?>) seed.get("user");
        Map<?, ?> signIn = (Map<?, ?>) seed.get("signIn");
        email = String.valueOf(user.get("email"));
        password = String.valueOf(signIn.get("password"));
        resetCode = String.valueOf(signIn.get("resetCode"));
        smsCode = String.valueOf(signIn.get("smsCode"));
        mfa = Boolean.TRUE.equals(signIn.get("mfa"));
    }

    /**
     * Answers Cognito calls from now on, with fresh state from the seed. serviceDirectoryUrl is
     * what GetUser gives as custom:serviceDirectory (the backend stand-in's baseUrl()).
     */
    public static synchronized CognitoStandIn install(String serviceDirectoryUrl) {
        current = new CognitoStandIn(serviceDirectoryUrl);
        if (!Boolean.getBoolean("cognito.standin.installed")) {
            try {
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler() : null);
            } catch (Error alreadySet) {
                // Another class loader (an earlier Robolectric sandbox) installed it; it routes to
                // the instance it knows, see route().
            }
            System.setProperty("cognito.standin.installed", "true");
        }
        System.getProperties().put("cognito.standin.current", (java.util.function.BiFunction<String, String, String[]>) current::answer);
        return current;
    }

    /** The stand-in of the running test (see install). */
    public static synchronized CognitoStandIn current() { return current; }

    /** The operations called so far, e.g. "InitiateAuth". */
    public synchronized List<String> calls() { return new ArrayList<>(calls); }

    public synchronized String password() { return password; }

    @SuppressWarnings("unchecked")
    private static String[] route(String target, String body) {
        Object answer = System.getProperties().get("cognito.standin.current");
        if (answer == null) return error("InternalErrorException", "Cognito stand-in not installed");
        return ((java.util.function.BiFunction<String, String, String[]>) answer).apply(target, body);
    }

    /** Returns {status, json}. */
    @SuppressWarnings("unchecked")
    synchronized String[] answer(String target, String body) {
        String op = target.substring(target.lastIndexOf('.') + 1);
        calls.add(op);
        Map<String, Object> in = (Map<String, Object>) BackendStandIn.Json.parse(body.isEmpty() ? "{}" : body);
        Map<String, Object> params = in.get("AuthParameters") instanceof Map<?, ?> m ? (Map<String, Object>) m
                : in.get("ChallengeResponses") instanceof Map<?, ?> c ? (Map<String, Object>) c : Map.of();
        switch (op) {
            case "InitiateAuth":
                if ("REFRESH_TOKEN_AUTH".equals(in.get("AuthFlow"))) {
                    String user = refreshTokens.get(String.valueOf(params.get("REFRESH_TOKEN")));
                    if (user == null) return error("NotAuthorizedException", "Invalid Refresh Token");
                    return ok(BackendStandIn.map("AuthenticationResult", tokens(user, false), "ChallengeParameters", Map.of()));
                }
                // Flows other than USER_PASSWORD_AUTH and REFRESH_TOKEN_AUTH, such as
                // USER_SRP_AUTH, are refused here, though Cognito serves them when the app client
                // allows them.
                if (!"USER_PASSWORD_AUTH".equals(in.get("AuthFlow"))) return error("InvalidParameterException", "Auth flow not supported");
                String user = String.valueOf(params.get("USERNAME"));
                if (!email.equals(user)) return error("UserNotFoundException", "User does not exist.");
                if (!password.equals(String.valueOf(params.get("PASSWORD")))) return error("NotAuthorizedException", "Incorrect username or password.");
                if (mfa) return ok(BackendStandIn.map("ChallengeName", "SMS_MFA", "Session", "standin-session-" + UUID.randomUUID(),
                        "ChallengeParameters", BackendStandIn.map("USER_ID_FOR_SRP", user, "CODE_DELIVERY_DELIVERY_MEDIUM", "SMS", "CODE_DELIVERY_DESTINATION", "+*******0000")));
                return ok(BackendStandIn.map("AuthenticationResult", tokens(user, true), "ChallengeParameters", Map.of()));
            // The answer is checked only against the seeded SMS code; the Session from
            // InitiateAuth and the USERNAME go unchecked, unlike Cognito, which rejects a
            // challenge response without a valid session.
            case "RespondToAuthChallenge":
                if (!smsCode.equals(String.valueOf(params.get("SMS_MFA_CODE")))) return error("CodeMismatchException", "Invalid code received for user");
                return ok(BackendStandIn.map("AuthenticationResult", tokens(String.valueOf(params.get("USERNAME")), true), "ChallengeParameters", Map.of()));
            case "GetUser": {
                String owner = accessTokens.get(String.valueOf(in.get("AccessToken")));
                if (owner == null) return error("NotAuthorizedException", "Invalid Access Token");
                List<Object> attributes = new ArrayList<>();
                attributes.add(BackendStandIn.map("Name", "sub", "Value", "standin-" + owner));
                attributes.add(BackendStandIn.map("Name", "email", "Value", owner));
                attributes.add(BackendStandIn.map("Name", "email_verified", "Value", "true"));
                attributes.add(BackendStandIn.map("Name", "custom:serviceDirectory", "Value", serviceDirectoryUrl));
                return ok(BackendStandIn.map("Username", owner, "UserAttributes", attributes, "MFAOptions", List.of()));
            }
            case "ForgotPassword":
                if (!email.equals(String.valueOf(in.get("Username")))) return error("UserNotFoundException", "Username/client id combination not found.");
                return ok(BackendStandIn.map("CodeDeliveryDetails", BackendStandIn.map("AttributeName", "email", "DeliveryMedium", "EMAIL", "Destination", email.charAt(0) + "***@***")));
            case "ConfirmForgotPassword":
                if (!email.equals(String.valueOf(in.get("Username")))) return error("UserNotFoundException", "Username/client id combination not found.");
                if (!resetCode.equals(String.valueOf(in.get("ConfirmationCode")))) return error("CodeMismatchException", "Invalid verification code provided, please try again.");
                String next = String.valueOf(in.get("Password"));
                if (next.length() < 8) return error("InvalidPasswordException", "Password did not conform with policy: Password not long enough");
                password = next;
                return ok(Map.of());
            // Both calls empty every issued token and ignore the AccessToken or Token argument;
            // Cognito's GlobalSignOut ends only the caller's sessions and RevokeToken only the
            // given refresh token's.
            case "GlobalSignOut":
            case "RevokeToken":
                accessTokens.clear();
                refreshTokens.clear();
                return ok(Map.of());
            default:
                return error("InvalidParameterException", op + " is not served by the stand-in");
        }
    }

    private Map<String, Object> tokens(String user, boolean withRefresh) {
        long now = System.currentTimeMillis() / 1000;
        String access = jwt(BackendStandIn.map("sub", "standin-" + user, "username", user, "token_use", "access",
                "iat", now, "exp", now + 3600, "jti", UUID.randomUUID().toString()));
        String id = jwt(BackendStandIn.map("sub", "standin-" + user, "cognito:username", user, "email", user, "token_use", "id",
                "iat", now, "exp", now + 3600));
        accessTokens.put(access, user);
        Map<String, Object> result = BackendStandIn.map("AccessToken", access, "IdToken", id, "ExpiresIn", 3600, "TokenType", "Bearer");
        if (withRefresh) {
            String refresh = "standin-refresh-" + UUID.randomUUID();
            refreshTokens.put(refresh, user);
            result.put("RefreshToken", refresh);
        }
        return result;
    }

    /**
     * Tokens carry alg "none" and a fixed last segment instead of a signature, unlike Cognito,
     * which signs its JWTs with RS256, so code that checks signatures against the pool's keys
     * would reject them.
     */
    private static String jwt(Map<String, Object> claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(BackendStandIn.Json.write(claims).getBytes(StandardCharsets.UTF_8)) + ".standin";
    }

    private static String[] ok(Object body) { return new String[] {"200", BackendStandIn.Json.write(body)}; }

    private static String[] error(String type, String message) {
        return new String[] {"400", BackendStandIn.Json.write(BackendStandIn.map("__type", type, "message", message))};
    }

    /** https handler: cognito-idp hosts are answered here, other hosts are unreachable. */
    private static final class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            if (!u.getHost().startsWith("cognito-idp.")) throw new IOException("No network here: " + u.getHost());
            return new Connection(u);
        }
    }

    private static final class Connection extends HttpURLConnection {
        private final ByteArrayOutputStream requestBody = new ByteArrayOutputStream();
        private String[] response;

        Connection(URL url) { super(url); }

        @Override public void connect() { connected = true; }
        @Override public void disconnect() { }
        @Override public boolean usingProxy() { return false; }
        @Override public OutputStream getOutputStream() { return requestBody; }

        private String[] response() {
            if (response == null) {
                String target = getRequestProperty("X-Amz-Target");
                response = route(target == null ? "" : target, requestBody.toString(StandardCharsets.UTF_8));
                responseCode = Integer.parseInt(response[0]);
                responseMessage = responseCode == 200 ? "OK" : "Bad Request";
            }
            return response;
        }

        @Override public int getResponseCode() { response(); return responseCode; }
        @Override public String getResponseMessage() { response(); return responseMessage; }

        @Override public InputStream getInputStream() throws IOException {
            if (getResponseCode() >= 400) throw new IOException("HTTP " + responseCode);
            return new ByteArrayInputStream(response()[1].getBytes(StandardCharsets.UTF_8));
        }

        @Override public InputStream getErrorStream() {
            return getResponseCode() >= 400 ? new ByteArrayInputStream(response()[1].getBytes(StandardCharsets.UTF_8)) : null;
        }

        @Override public Map<String, List<String>> getHeaderFields() {
            Map<String, List<String>> headers = new LinkedHashMap<>();
            headers.put("Content-Type", List.of("application/x-amz-json-1.1"));
            headers.put("x-amzn-RequestId", List.of(UUID.randomUUID().toString()));
            if (getResponseCode() >= 400) {
                Object type = ((Map<?, ?>) BackendStandIn.Json.parse(response()[1])).get("__type");
                headers.put("x-amzn-ErrorType", List.of(type + ":"));
            }
            return headers;
        }

        @Override public String getHeaderField(String name) {
            List<String> values = getHeaderFields().get(name);
            return values == null ? null : values.get(0);
        }
    }
}
