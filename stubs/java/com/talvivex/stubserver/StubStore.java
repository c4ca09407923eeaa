// Part of the stand-in for the maker's servers (see StubServers): their state, in memory.
package com.talvivex.stubserver;

import io.grpc.stub.StreamObserver;
import io.sollenor.protocol.Config;
import io.sollenor.protocol.Events;
import io.sollenor.protocol.Location;
import io.sollenor.protocol.LogMessage;
import io.sollenor.protocol.Route;
import io.sollenor.protocol.ServerPushMessage;
import io.sollenor.protocol.Status;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the state of the maker's servers (the JSON command API and the NyomIo gRPC gateway):
 * everything lives in memory, in this one object shared by both servers. Every method is
 * synchronized on the store; the lists handed out are copies.
 */
public class StubStore {

    /** An account of the command API. */
    public static final class User {
        public final long id;
        public final String email;
        public String password;
        public String displayName;
        public final String apiKey;
        /** Sent in e-mail by the real server; here it is logged and readable through the store. */
        public final String firstLoginCode;
        public boolean firstLoginDone;
        public Long lastLogin;
        public final long created = System.currentTimeMillis();

        User(long id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.displayName = email;
            this.apiKey = UUID.randomUUID().toString();
            this.firstLoginCode = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** A tracker (device) of an account; its nativeId becomes the paired device's id. */
    public static final class Tracker {
        public final long id;
        public final Long ownerId;
        public final String displayName;
        public String nativeId;
        public Long lastPairingDate;

        Tracker(long id, Long ownerId, String displayName, String nativeId) {
            this.id = id;
            this.ownerId = ownerId;
            this.displayName = displayName;
            this.nativeId = nativeId;
        }
    }

    /** An invitation: the inviter's trackers are listed to the invited e-mail as shared ones. */
    public static final class Invite {
        public final long id;
        public final long inviterUserId;
        public final String email;

        Invite(long id, long inviterUserId, String email) {
            this.id = id;
            this.inviterUserId = inviterUserId;
            this.email = email;
        }
    }

    /** What the gateway knows of one paired device (by nativeId) and what reached it. */
    public static final class Device {
        public final String nativeId;
        public String secret;
        public Long trackerId;
        final TreeMap<Long, Location> locations = new TreeMap<>();
        final Set<Status> statuses = new LinkedHashSet<>();
        final Set<Events> events = new LinkedHashSet<>();
        final List<LogMessage> logs = new ArrayList<>();
        final List<Route> routes = new ArrayList<>();
        final List<Config> configs = new ArrayList<>();
        StreamObserver<ServerPushMessage> stream;

        Device(String nativeId, String secret) {
            this.nativeId = nativeId;
            this.secret = secret;
        }
    }

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<Long, Tracker> trackers = new TreeMap<>();
    private final List<Invite> invites = new ArrayList<>();
    private final Map<String, Long> pairingCodes = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();

    // ---- accounts ------------------------------------------------------------------------------

    static String normalizeEmail(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    public synchronized User user(String email) {
        return usersByEmail.get(normalizeEmail(email));
    }

    /** Creates an account; null if the e-mail is taken. A null password leaves it to the first login. */
    public synchronized User addUser(String email, String password) {
        String key = normalizeEmail(email);
        if (key.isEmpty() || usersByEmail.containsKey(key)) {
            return null;
        }
        User user = new User(nextId++, key, password);
        user.firstLoginDone = password != null;
        usersByEmail.put(key, user);
        return user;
    }

    public synchronized User userByApiKey(String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            return null;
        }
        for (User user : usersByEmail.values()) {
            if (user.apiKey.equals(apiKey)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User userByFirstLoginCode(String code) {
        for (User user : usersByEmail.values()) {
            if (user.firstLoginCode.equals(code)) {
                return user;
            }
        }
        return null;
    }

    public synchronized String firstLoginCode(String email) {
        User user = user(email);
        return user == null ? null : user.firstLoginCode;
    }

    public synchronized Invite addInvite(long inviterUserId, String email) {
        Invite invite = new Invite(nextId++, inviterUserId, normalizeEmail(email));
        invites.add(invite);
        return invite;
    }

    // ---- trackers and pairing ------------------------------------------------------------------

    public synchronized Tracker addTracker(Long ownerId, String displayName, String nativeId) {
        Tracker tracker = new Tracker(nextId++, ownerId, displayName, nativeId);
        trackers.put(tracker.id, tracker);
        return tracker;
    }

    /** The user's own trackers, and with {@code shared} also those of the users who invited her. */
    public synchronized List<Tracker> trackersOf(User user, boolean shared) {
        List<Long> owners = new ArrayList<>();
        owners.add(user.id);
        if (shared) {
            for (Invite invite : invites) {
                if (invite.email.equals(user.email)) {
                    owners.add(invite.inviterUserId);
                }
            }
        }
        List<Tracker> result = new ArrayList<>();
        for (Tracker tracker : trackers.values()) {
            if (tracker.ownerId != null && owners.contains(tracker.ownerId)) {
                result.add(tracker);
            }
        }
        return result;
    }

    public synchronized Tracker tracker(long id) {
        return trackers.get(id);
    }

    /** A new one-time pairing code ("ABC-DEF") for the tracker. */
    public synchronized String newPairingCode(long trackerId) {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                sb.append(i == 3 ? '-' : CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            code = sb.toString();
        } while (pairingCodes.containsKey(normalizeCode(code)));
        pairingCodes.put(normalizeCode(code), trackerId);
        return code;
    }

    /** A pairing code for a new tracker of the user with this e-mail, or of no user when unknown. */
    public synchronized String newPairingCode(String email) {
        User user = user(email);
        Tracker tracker = addTracker(user == null ? null : user.id, "AndroidTracker", null);
        return newPairingCode(tracker.id);
    }

    private static String normalizeCode(String code) {
        return code.replace("-", "").replace(" ", "").toUpperCase(Locale.ROOT);
    }

    /**
     * Pairs the device {@code nativeId} with the tracker of the code, which is used up. Returns
     * the device, or null for an unknown code.
     */
    public synchronized Device pairWithCode(String code, String nativeId) {
        Long trackerId = pairingCodes.remove(normalizeCode(code));
        if (trackerId == null) {
            return null;
        }
        Tracker tracker = trackers.get(trackerId);
        tracker.nativeId = nativeId;
        tracker.lastPairingDate = System.currentTimeMillis();
        Device device = deviceOrNew(nativeId);
        device.secret = newSecret();
        device.trackerId = trackerId;
        return device;
    }

    /**
     * Moves the pairing of {@code previousNativeId} to {@code nativeId} when {@code secret} is the
     * previous device's secret; its data and secret go along. Returns the device, or null.
     */
    public synchronized Device repair(String previousNativeId, String secret, String nativeId) {
        Device previous = devices.get(previousNativeId);
        if (previous == null || previous.secret == null || !previous.secret.equals(secret)) {
            return null;
        }
        if (previousNativeId.equals(nativeId)) {
            return previous;
        }
        Device device = new Device(nativeId, previous.secret);
        device.trackerId = previous.trackerId;
        device.locations.putAll(previous.locations);
        device.statuses.addAll(previous.statuses);
        device.events.addAll(previous.events);
        device.logs.addAll(previous.logs);
        device.routes.addAll(previous.routes);
        device.configs.addAll(previous.configs);
        devices.remove(previousNativeId);
        devices.put(nativeId, device);
        if (device.trackerId != null) {
            trackers.get(device.trackerId).nativeId = nativeId;
        }
        return device;
    }

    private String newSecret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- what reached the gateway --------------------------------------------------------------

    public synchronized Device device(String nativeId) {
        return devices.get(nativeId);
    }

    /**
     * The device for a stream or a query that names nativeId and secret: null if the device is
     * known with another secret. With {@code create}, a device not seen before is taken on with the
     * given secret (a device set up without pairing through this stub), and so is one that is
     * known only from uploads.
     */
    public synchronized Device deviceFor(String nativeId, String secret, boolean create) {
        Device device = devices.get(nativeId);
        if (device == null && !create) {
            return null;
        }
        if (device == null) {
            device = deviceOrNew(nativeId);
        }
        if (device.secret == null && create) {
            device.secret = secret == null ? "" : secret;
        }
        String known = device.secret == null ? "" : device.secret;
        return known.equals(secret == null ? "" : secret) ? device : null;
    }

    private Device deviceOrNew(String nativeId) {
        Device device = devices.get(nativeId);
        if (device == null) {
            device = new Device(nativeId, null);
            devices.put(nativeId, device);
        }
        return device;
    }

    public synchronized void connected(Device device, StreamObserver<ServerPushMessage> stream) {
        device.stream = stream;
    }

    public synchronized void disconnected(Device device, StreamObserver<ServerPushMessage> stream) {
        if (device.stream == stream) {
            device.stream = null;
        }
    }

    public synchronized StreamObserver<ServerPushMessage> stream(String nativeId) {
        Device device = devices.get(nativeId);
        return device == null ? null : device.stream;
    }

    public synchronized boolean isConnected(String nativeId) {
        return stream(nativeId) != null;
    }

    public synchronized void addData(Device device, List<Location> locations, List<Status> statuses, List<Events> events) {
        for (Location location : locations) {
            device.locations.put(location.getTimestamp(), location);
        }
        device.statuses.addAll(statuses);
        device.events.addAll(events);
    }

    public synchronized void addLogs(String nativeId, List<LogMessage> logs) {
        if (!logs.isEmpty()) {
            deviceOrNew(nativeId).logs.addAll(logs);
        }
    }

    public synchronized void addRoute(Route route) {
        deviceOrNew(route.getNativeId()).routes.add(route);
    }

    public synchronized void addConfig(Config config) {
        deviceOrNew(config.getNativeId()).configs.add(config);
    }

    public synchronized List<Location> locations(String nativeId) {
        Device device = devices.get(nativeId);
        return device == null ? new ArrayList<>() : new ArrayList<>(device.locations.values());
    }

    public synchronized List<Status> statuses(String nativeId) {
        Device device = devices.get(nativeId);
        return device == null ? new ArrayList<>() : new ArrayList<>(device.statuses);
    }

    public synchronized List<Events> events(String nativeId) {
        Device device = devices.get(nativeId);
        return device == null ? new ArrayList<>() : new ArrayList<>(device.events);
    }

    public synchronized List<LogMessage> logs(String nativeId) {
        Device device = devices.get(nativeId);
        return device == null ? new ArrayList<>() : new ArrayList<>(device.logs);
    }

    public synchronized List<Route> routes(String nativeId) {
        Device device = devices.get(nativeId);
        return device == null ? new ArrayList<>() : new ArrayList<>(device.routes);
    }

    /** The configs the device uploaded, oldest first. */
    public synchronized List<Config> configs(String nativeId) {
        Device device = devices.get(nativeId);
        return device == null ? new ArrayList<>() : new ArrayList<>(device.configs);
    }
}
