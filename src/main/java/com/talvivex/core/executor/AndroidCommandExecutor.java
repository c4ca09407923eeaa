/*
 * Turns each command into one HTTP exchange. execute reads the current address and serialises the
 * body on the caller's thread, starts a new thread that runs send, and posts send's result to the
 * main looper. send builds the connection, writes the body, checks the status and parses the
 * reply. Every path that does not produce a JSON object ends in failure. State shared across calls
 * is the volatile address and the single ObjectMapper, used by both the worker threads and
 * failure.
 */
package com.talvivex.core.executor;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.tracker.Consts;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends API commands as JSON over HTTP to the server address last set:
 * POST {serverAddress}/api/{commandName}, body asObjectNode(), header X-Api-Key when the key is
 * non-empty. The reply body is the response node. The call runs on a background thread and the
 * callback is called on the main thread, also on failure: a non-2xx status or a transport/parse
 * failure is handed back as {"success":false,"errorId":id} (401 gives UNAUTHORIZED, anything else
 * UNKNOWN_ERROR).
 */
public class AndroidCommandExecutor implements ApiExecutorInterface {

    private static final String TAG = "AndroidCommandExecutor";
    /**
     * Applied separately to connecting and to reading, so one call can wait up to 30 seconds for
     * each.
     */
    private static final int TIMEOUT_MS = 30000;

    /**
     * Shared instance; the class keeps its implicit public constructor, so other instances with
     * their own address can still exist.
     */
    public static final AndroidCommandExecutor instance = new AndroidCommandExecutor();

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * volatile so that an address set on any thread is seen by the next execute, which reads it
     * exactly once.
     */
    private volatile String serverAddress;

    @Override
    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    @Override
    public <C extends HasObjectNode & IsCommand> void execute(final C command, final String apiKey,
                                                              final TypedApiResponseCallback<ObjectNode> callback) {
        // The address is captured here, so a setServerAddress made after this call does not
        // redirect it. A null address is not checked here; it fails inside send and comes back as
        // UNKNOWN_ERROR.
        final String address = serverAddress;
        final String commandName = command.getCommandName();
        // The body is serialised before the thread starts, so changes made to the command after
        // execute returns are not sent.
        final String body = command.asObjectNode().toString();
        // One new thread per call, named for example AndroidCommandExecutor-ListUserDevices. There
        // is no pool or queue, so calls run concurrently and their callbacks can arrive in any
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ObjectNode response = send(address, commandName, body, apiKey);
                // Posting to the main looper is what puts the callback on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(response);
                    }
                });
            }
        }, TAG + "-" + commandName).start();
    }

    /**
     * Returns either the reply object or a failure node. Any Exception is logged and ends as
     * UNKNOWN_ERROR.
     */
    private ObjectNode send(String address, String commandName, String body, String apiKey) {
        HttpURLConnection connection = null;
        try {
            // Only one trailing slash is removed. With x/ the request goes to x/api/Name, but x//
            // still gives x//api/Name.
            if (address.endsWith("/")) {
                address = address.substring(0, address.length() - 1);
            }
            connection = (HttpURLConnection) new URL(address + "/api/" + commandName).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (apiKey != null && !apiKey.isEmpty()) {
                connection.setRequestProperty("X-Api-Key", apiKey);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The fixed length is the UTF-8 byte count, not the character count, so a body holding
            // one two-byte character is one longer than body.length().
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }

            int status = connection.getResponseCode();
            // Any status outside 200 to 299 returns at once, and the finally block still
            // disconnects.
            if (status < 200 || status >= 300) {
                Log.w(TAG, commandName + " failed with HTTP " + status);
                return failure(status == HttpURLConnection.HTTP_UNAUTHORIZED
                        ? Consts.ErrorCodes.UNAUTHORIZED : Consts.ErrorCodes.UNKNOWN_ERROR);
            }
            JsonNode reply;
            try (InputStream in = connection.getInputStream()) {
                reply = mapper.readTree(in);
            }
            // Only an object reply is returned. An array or scalar reply falls through to the
            // UNKNOWN_ERROR failure below.
            if (reply instanceof ObjectNode) {
                return (ObjectNode) reply;
            }
            Log.w(TAG, commandName + " reply is not a JSON object");
        } catch (Exception e) {
            Log.w(TAG, commandName + " failed", e);
        } finally {
            // connection is still null when the failure happened before openConnection, for
            // example with a null or malformed address.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return failure(Consts.ErrorCodes.UNKNOWN_ERROR);
    }

    /**
     * Builds the same fields that the response classes read through getSuccess and getErrorId, so
     * callers handle transport failures and server errors in one way.
     */
    private ObjectNode failure(int errorId) {
        ObjectNode node = mapper.createObjectNode();
        node.put("success", false);
        node.put("errorId", errorId);
        return node;
    }
}
