// Part of the stand-in for the maker's servers (see StubServers): the JSON command API.
package com.talvivex.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talvivex.core.executor.gen.CreateAndActivateAndroidTracker;
import com.talvivex.core.executor.gen.CreateAndActivateAndroidTrackerResponse;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceTypeAssisted;
import com.talvivex.core.executor.gen.GetTodaysSegmentsByNativeId;
import com.talvivex.core.executor.gen.GetUserFirstLoginResponse;
import com.talvivex.core.executor.gen.GetUserForFirstLoginCommand;
import com.talvivex.core.executor.gen.GoogleLoginResponse;
import com.talvivex.core.executor.gen.InitiatePairingCommand;
import com.talvivex.core.executor.gen.InitiatePairingResponse;
import com.talvivex.core.executor.gen.InviteAssisted;
import com.talvivex.core.executor.gen.InviteUser;
import com.talvivex.core.executor.gen.InviteUserResponse;
import com.talvivex.core.executor.gen.ListUserDevices;
import com.talvivex.core.executor.gen.ListUserDevicesResponse;
import com.talvivex.core.executor.gen.LoginCommand;
import com.talvivex.core.executor.gen.LoginCommandResponse;
import com.talvivex.core.executor.gen.LoginWithGoogleIdToken;
import com.talvivex.core.executor.gen.PairingStateEnum;
import com.talvivex.core.executor.gen.RegisterCommand;
import com.talvivex.core.executor.gen.RegisterCommandResponse;
import com.talvivex.core.executor.gen.SaveUserForFirstLoginCommand;
import com.talvivex.core.executor.gen.SaveUserForFirstLoginCommandResponse;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.core.executor.gen.UserFirstLoginState;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the maker's JSON command API: {@code POST /api/{commandName}} with the command's
 * JSON object as body and an optional {@code X-Api-Key} header; the reply is HTTP 200 with the
 * response object. Errors the API reports are {@code {"success":false,"errorId":id,"message":...}}
 * with the ids below (the values of the app's Consts.ErrorCodes).
 */
class ApiServer {

    /** Unknown command, a body that is not a JSON object, a missing field, an internal error. */
    static final int NOT_SPECIFIED = 0;
    /** Unknown api key, a tracker of someone else, unknown nativeId / wrong secret, unknown or used first-login code. */
    static final int NOT_ALLOWED = 1;
    /** RegisterCommand with an e-mail that has an account. */
    static final int EMAIL_ALREADY_REGISTRED = 6;
    /** LoginCommand with a wrong e-mail or password, LoginWithGoogleIdToken with a bad token. */
    static final int BAD_USER_OR_PASS = 8;
    /** A command that needs X-Api-Key came without one. */
    static final int NO_API_KEY = 13;

    /** The Google sign-in stand-in's ID tokens: this prefix, then the account's e-mail. */
    static final String GOOGLE_TOKEN_PREFIX = "stub-google-id-token:";

    private static final double ANDROID_TRACKER_TYPE_ID = 1.0;

    private final StubStore store;
    private final ObjectMapper mapper = new ObjectMapper();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer server;

    ApiServer(StubStore store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    int port() {
        return server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String command = exchange.getRequestURI().getPath().substring("/api/".length());
            ObjectNode reply;
            try {
                JsonNode body = mapper.readTree(exchange.getRequestBody());
                if (!(body instanceof ObjectNode)) {
                    throw new ApiError(NOT_SPECIFIED, "the body is not a JSON object");
                }
                synchronized (store) {
                    reply = execute(command, (ObjectNode) body, exchange.getRequestHeaders().getFirst("X-Api-Key"));
                }
            } catch (ApiError e) {
                reply = failure(e.errorId, e.getMessage());
            } catch (IOException | RuntimeException e) {
                reply = failure(NOT_SPECIFIED, e.toString());
            }
            StubServers.log("api: " + command + " -> " + reply.path("success").asText()
                    + (reply.path("success").asBoolean() ? "" : " " + reply.path("errorId").asText()));
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private ObjectNode failure(int errorId, String message) {
        ObjectNode node = mapper.createObjectNode();
        node.put("success", false);
        node.put("errorId", errorId);
        node.put("message", message);
        return node;
    }

    private static final class ApiError extends RuntimeException {
        final int errorId;

        ApiError(int errorId, String message) {
            super(message);
            this.errorId = errorId;
        }
    }

    private ObjectNode execute(String command, ObjectNode body, String apiKey) {
        switch (command) {
            case "LoginCommand":
                return login(new LoginCommand(body)).asObjectNode();
            case "LoginWithGoogleIdToken":
                return googleLogin(new LoginWithGoogleIdToken(body)).asObjectNode();
            case "RegisterCommand":
                return register(new RegisterCommand(body)).asObjectNode();
            case "GetUserForFirstLoginCommand":
                return userForFirstLogin(new GetUserForFirstLoginCommand(body)).asObjectNode();
            case "SaveUserForFirstLoginCommand":
                return saveFirstLogin(new SaveUserForFirstLoginCommand(body)).asObjectNode();
            case "ListUserDevices":
                return listDevices(new ListUserDevices(body), user(apiKey)).asObjectNode();
            case "CreateAndActivateAndroidTracker":
                return createTracker(new CreateAndActivateAndroidTracker(body), user(apiKey)).asObjectNode();
            case "InviteUser":
                return invite(new InviteUser(body), user(apiKey)).asObjectNode();
            case "InitiatePairingCommand":
                return initiatePairing(new InitiatePairingCommand(body), user(apiKey)).asObjectNode();
            case "GetTodaysSegmentsByNativeId":
                return todaysSegments(new GetTodaysSegmentsByNativeId(body));
            default:
                throw new ApiError(NOT_SPECIFIED, "unknown command " + command);
        }
    }

    private StubStore.User user(String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new ApiError(NO_API_KEY, "no api key");
        }
        StubStore.User user = store.userByApiKey(apiKey);
        if (user == null) {
            throw new ApiError(NOT_ALLOWED, "unknown api key");
        }
        return user;
    }

    private static UserAssisted userAssisted(StubStore.User user) {
        return new UserAssisted()
                .setId((double) user.id)
                .setEmail(user.email)
                .setDisplayName(user.displayName)
                .setApiKey(user.apiKey)
                .setLastLogin(user.lastLogin == null ? null : user.lastLogin.doubleValue())
                .setUserCreatingDate((double) user.created);
    }

    private static DeviceAssisted deviceAssisted(StubStore.Tracker tracker) {
        return new DeviceAssisted()
                .setId((double) tracker.id)
                .setDisplayName(tracker.displayName)
                .setNativeID(tracker.nativeId)
                .setPaired(tracker.lastPairingDate != null)
                .setLastPairingDate(tracker.lastPairingDate == null ? null : tracker.lastPairingDate.doubleValue())
                .setDevicetype(new DeviceTypeAssisted().setId(ANDROID_TRACKER_TYPE_ID).setName("Android tracker"));
    }

    private static boolean isEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+");
    }

    /** The answer carries the user as it was before this login (lastLogin is the previous one). */
    private LoginCommandResponse login(LoginCommand command) {
        StubStore.User user = store.user(command.getEmail());
        if (user == null || user.password == null || !user.password.equals(command.getPassword())) {
            throw new ApiError(BAD_USER_OR_PASS, "wrong e-mail or password");
        }
        LoginCommandResponse response = new LoginCommandResponse().setSuccess(true).setUser(userAssisted(user));
        user.lastLogin = System.currentTimeMillis();
        return response;
    }

    /**
     * The first Google login of an e-mail makes its account; until then lastLogin is null and the
     * answer carries the first-login code.
     */
    private GoogleLoginResponse googleLogin(LoginWithGoogleIdToken command) {
        String token = command.getIdToken();
        if (token == null || !token.startsWith(GOOGLE_TOKEN_PREFIX) || !isEmail(token.substring(GOOGLE_TOKEN_PREFIX.length()))) {
            throw new ApiError(BAD_USER_OR_PASS, "invalid Google ID token");
        }
        String email = token.substring(GOOGLE_TOKEN_PREFIX.length());
        StubStore.User user = store.user(email);
        if (user == null) {
            user = store.addUser(email, null);
            StubServers.log("first-login code for " + user.email + ": " + user.firstLoginCode);
        }
        boolean first = user.lastLogin == null;
        GoogleLoginResponse response = new GoogleLoginResponse()
                .setSuccess(true)
                .setIsFirstLogin(first)
                .setUserAo(userAssisted(user));
        if (first) {
            response.setFirstLoginCode(user.firstLoginCode);
        }
        user.lastLogin = System.currentTimeMillis();
        return response;
    }

    /** The new account has no password: the first-login code (logged, e-mailed by the real API) sets it. */
    private RegisterCommandResponse register(RegisterCommand command) {
        if (!isEmail(command.getEmail())) {
            throw new ApiError(NOT_SPECIFIED, "invalid e-mail");
        }
        StubStore.User user = store.addUser(command.getEmail(), null);
        if (user == null) {
            throw new ApiError(EMAIL_ALREADY_REGISTRED, "e-mail already registered");
        }
        if (command.getDisplayName() != null && !command.getDisplayName().isEmpty()) {
            user.displayName = command.getDisplayName();
        }
        StubServers.log("first-login code for " + user.email + ": " + user.firstLoginCode);
        return new RegisterCommandResponse().setSuccess(true).setObjectsNewState(userAssisted(user));
    }

    private GetUserFirstLoginResponse userForFirstLogin(GetUserForFirstLoginCommand command) {
        StubStore.User user = command.getHash() == null ? null : store.userByFirstLoginCode(command.getHash());
        GetUserFirstLoginResponse response = new GetUserFirstLoginResponse().setSuccess(true);
        if (user == null) {
            return response.setUserFirstLoginState(UserFirstLoginState.BAD_CODE);
        }
        return response
                .setUserFirstLoginState(user.firstLoginDone ? UserFirstLoginState.ALREADY_REGISTRED : UserFirstLoginState.FIRST_LOGIN)
                .setUser(new UserAssisted().setId((double) user.id).setEmail(user.email).setDisplayName(user.displayName));
    }

    private SaveUserForFirstLoginCommandResponse saveFirstLogin(SaveUserForFirstLoginCommand command) {
        StubStore.User user = command.getHash() == null ? null : store.userByFirstLoginCode(command.getHash());
        if (user == null || user.firstLoginDone) {
            throw new ApiError(NOT_ALLOWED, "unknown or used first-login code");
        }
        UserAssisted given = command.getObject();
        if (given != null && given.getDisplayName() != null && !given.getDisplayName().isEmpty()) {
            user.displayName = given.getDisplayName();
        }
        if (command.getPassword() != null && !command.getPassword().isEmpty()) {
            user.password = command.getPassword();
        }
        user.firstLoginDone = true;
        return new SaveUserForFirstLoginCommandResponse().setSuccess(true);
    }

    private ListUserDevicesResponse listDevices(ListUserDevices command, StubStore.User user) {
        boolean shared = command.getSearchParameters() != null
                && Boolean.TRUE.equals(command.getSearchParameters().getInsertShared());
        List<DeviceAssisted> list = new ArrayList<>();
        for (StubStore.Tracker tracker : store.trackersOf(user, shared)) {
            list.add(deviceAssisted(tracker));
        }
        ListUserDevicesResponse response = new ListUserDevicesResponse().setSuccess(true);
        response.setList(list);
        return response;
    }

    private CreateAndActivateAndroidTrackerResponse createTracker(CreateAndActivateAndroidTracker command, StubStore.User user) {
        DeviceAssisted given = command.getObject();
        String name = given == null || given.getDisplayName() == null ? "AndroidTracker" : given.getDisplayName();
        StubStore.Tracker tracker = store.addTracker(user.id, name, given == null ? null : given.getNativeID());
        return new CreateAndActivateAndroidTrackerResponse().setSuccess(true).setObjectsNewState(deviceAssisted(tracker));
    }

    private InviteUserResponse invite(InviteUser command, StubStore.User user) {
        InviteAssisted given = command.getObject();
        if (given == null || !isEmail(given.getEmail())) {
            throw new ApiError(NOT_SPECIFIED, "invalid e-mail");
        }
        StubStore.Invite invite = store.addInvite(user.id, given.getEmail());
        return new InviteUserResponse().setSuccess(true).setObjectsNewState(new InviteAssisted()
                .setId((double) invite.id)
                .setEmail(invite.email)
                .setInviterUserId((double) invite.inviterUserId)
                .setIsAccepted(false));
    }

    private InitiatePairingResponse initiatePairing(InitiatePairingCommand command, StubStore.User user) {
        Double trackerId = command.getTrackerIdOrNull();
        StubStore.Tracker tracker = trackerId == null ? null : store.tracker(trackerId.longValue());
        if (tracker == null || !store.trackersOf(user, true).contains(tracker)) {
            throw new ApiError(NOT_ALLOWED, "no such tracker of this user");
        }
        String code = store.newPairingCode(tracker.id);
        StubServers.log("pairing code for tracker " + tracker.id + ": " + code);
        return new InitiatePairingResponse().setSuccess(true).setPairingCode(code).setState(PairingStateEnum.INITIATED);
    }

    private ObjectNode todaysSegments(GetTodaysSegmentsByNativeId command) {
        StubStore.Device device = command.getNativeId() == null ? null
                : store.deviceFor(command.getNativeId(), command.getSecret(), false);
        if (device == null) {
            throw new ApiError(NOT_ALLOWED, "unknown nativeId or wrong secret");
        }
        ZoneId zone;
        try {
            zone = command.getTimeZone() == null ? ZoneOffset.UTC : ZoneId.of(command.getTimeZone());
        } catch (RuntimeException e) {
            zone = ZoneOffset.UTC;
        }
        return TodaySegments.build(store.locations(device.nativeId), store.events(device.nativeId), device.trackerId,
                zone, System.currentTimeMillis()).asObjectNode();
    }
}
