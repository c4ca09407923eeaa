package com.talvivex.core.executor;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Sends commands to the API server and hands back the response node.
 */
public interface ApiExecutorInterface {

    void setServerAddress(String serverAddress);

    /**
     * Sends the command and calls the callback on the main thread with the response node. A failed
     * call is reported as {"success":false,"errorId":id}.
     */
    <C extends HasObjectNode & IsCommand> void execute(C command, String apiKey,
                                                       TypedApiResponseCallback<ObjectNode> callback);
}
