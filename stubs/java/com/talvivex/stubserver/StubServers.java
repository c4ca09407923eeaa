// Stand-in for two servers of the app's maker that cannot be had here: the JSON command API and the
// NyomIo gRPC gateway. A small working replacement on loopback, for development and tests only.
package com.talvivex.stubserver;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;
import io.sollenor.protocol.Config;
import io.sollenor.protocol.KeyValue;
import io.sollenor.protocol.LogUploadRequest;
import io.sollenor.protocol.ServerPushMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the two servers of the app's maker that cannot be had here: the JSON command API
 * (the app's {@code apiServerAddress}) and the gRPC gateway NyomIo ({@code serverAddress},
 * {@code serverPort}, {@code useSecureChannel=false}). Both listen on loopback (127.0.0.1) and
 * share one in-memory {@link StubStore}.
 *
 * <p>In process: {@code StubServers s = StubServers.start(0, 0)} (0 picks a free port), then
 * {@link #apiPort()}, {@link #grpcPort()}, {@link #store()}, {@link #pushConfig},
 * {@link #requestLogUpload} and {@link #stop()}.
 *
 * <p>As a program: {@code StubServers [apiPort [grpcPort]]} (default 8080 and 9500). It then reads
 * commands from stdin, one a line:
 * <pre>
 * config NATIVEID [restart] KEY=VALUE...   push a Config to the device's open nyom stream; words with no
 *                                          '=' continue the previous value (a value may hold spaces)
 * logs NATIVEID [FROM_MS [TO_MS]]          push a LogUploadRequest (default: everything until now)
 * user EMAIL PASSWORD                      make an account that can log in with the password
 * code [EMAIL]                             make a tracker (of that account) and print its pairing code
 * </pre>
 */
public final class StubServers {

    private final StubStore store;
    private final ApiServer api;
    private final Server grpc;

    private StubServers(StubStore store, ApiServer api, Server grpc) {
        this.store = store;
        this.api = api;
        this.grpc = grpc;
    }

    /** Starts both servers on loopback; a port of 0 picks a free one. */
    public static StubServers start(int apiPort, int grpcPort) throws IOException {
        StubStore store = new StubStore();
        ApiServer api = new ApiServer(store, apiPort);
        Server grpc;
        try {
            grpc = OkHttpServerBuilder
                    .forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), grpcPort), InsecureServerCredentials.create())
                    .addService(new NyomIoService(store))
                    .build()
                    .start();
        } catch (IOException | RuntimeException e) {
            api.stop();
            throw e;
        }
        return new StubServers(store, api, grpc);
    }

    public int apiPort() {
        return api.port();
    }

    public int grpcPort() {
        return ((InetSocketAddress) grpc.getListenSockets().get(0)).getPort();
    }

    /** The value for the app's apiServerAddress setting. */
    public String apiAddress() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + apiPort();
    }

    public StubStore store() {
        return store;
    }

    public void stop() {
        api.stop();
        grpc.shutdownNow();
        try {
            grpc.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Pushes a Config (keys are TrackerConfig property names) to the open nyom stream of the
     * device. Returns false when the device has no open stream.
     */
    public boolean pushConfig(String nativeId, Map<String, String> parameters, boolean requestRestart) {
        Config.Builder config = Config.newBuilder().setNativeId(nativeId).setRequestRestart(requestRestart);
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            config.addParameter(KeyValue.newBuilder().setKey(parameter.getKey()).setValue(parameter.getValue()));
        }
        return push(nativeId, ServerPushMessage.newBuilder().setPushedConfig(config).build());
    }

    /** Asks the device on its open nyom stream to upload its logs of [from, to] (ms). */
    public boolean requestLogUpload(String nativeId, long fromTimestamp, long toTimestamp) {
        return push(nativeId, ServerPushMessage.newBuilder().setLogUploadRequest(
                LogUploadRequest.newBuilder().setFromTimestamp(fromTimestamp).setToTimestamp(toTimestamp)).build());
    }

    private boolean push(String nativeId, ServerPushMessage message) {
        StreamObserver<ServerPushMessage> stream = store.stream(nativeId);
        return stream != null && NyomIoService.send(stream, message, null);
    }

    static void log(String line) {
        System.out.println("[stub] " + line);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int apiPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int grpcPort = args.length > 1 ? Integer.parseInt(args[1]) : 9500;
        final StubServers servers = start(apiPort, grpcPort);
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        log("API " + servers.apiAddress() + ", gRPC 127.0.0.1:" + servers.grpcPort()
                + " (apiServerAddress=" + servers.apiAddress() + ", serverAddress=127.0.0.1, serverPort="
                + servers.grpcPort() + ", useSecureChannel=false)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                log(servers.command(line.trim()));
            } catch (RuntimeException e) {
                log("error: " + e);
            }
        }
        // stdin closed: keep serving until the process is stopped
        servers.grpc.awaitTermination();
    }

    /** Runs one stdin command line (see the class comment) and returns what to print. */
    public String command(String line) {
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case "config": {
                Map<String, String> parameters = new LinkedHashMap<>();
                boolean restart = false;
                String key = null;
                for (int i = 2; i < words.length; i++) {
                    int eq = words[i].indexOf('=');
                    if (eq > 0) {
                        key = words[i].substring(0, eq);
                        parameters.put(key, words[i].substring(eq + 1));
                    } else if (words[i].equals("restart")) {
                        restart = true;
                    } else if (key != null) {
                        // a word with no '=' continues the previous value: "forcePrivateUntil=2026-12-17 10:00:00"
                        parameters.put(key, parameters.get(key) + " " + words[i]);
                    }
                }
                return pushConfig(words[1], parameters, restart) ? "config pushed" : "no open stream for " + words[1];
            }
            case "logs": {
                long from = words.length > 2 ? Long.parseLong(words[2]) : 0;
                long to = words.length > 3 ? Long.parseLong(words[3]) : System.currentTimeMillis();
                return requestLogUpload(words[1], from, to) ? "log upload requested" : "no open stream for " + words[1];
            }
            case "user":
                return store.addUser(words[1], words[2]) != null ? "user " + words[1] + " made" : words[1] + " exists";
            case "code":
                return "pairing code: " + store.newPairingCode(words.length > 1 ? words[1] : null);
            case "":
                return "";
            default:
                return "commands: config NATIVEID [restart] KEY=VALUE... | logs NATIVEID [FROM_MS [TO_MS]]"
                        + " | user EMAIL PASSWORD | code [EMAIL]";
        }
    }
}
