/*
 * Typed view of an InviteUser reply: success, errorId, message and an objectsNewState invite
 * object. When the executor reports a failure, the node holds only success false and an errorId,
 * so the other two getters return null. Setters write into the node and chain, while getters
 * decode it again on each call. getCommandName returns empty because the class is not sent as a
 * command.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class InviteUserResponse implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public InviteUserResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public InviteUserResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public InviteUserResponse setSuccess(Boolean success) {
        // null becomes JSON null, which reads back as null.
        objectNode.put("success", success);
        return this;
    }

    public InviteUserResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public InviteUserResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    public InviteUserResponse setObjectsNewState(InviteAssisted objectsNewState) {
        objectNode.putObject("objectsNewState").setAll(objectsNewState.asObjectNode());
        return this;
    }


    public Boolean getSuccess() {
        JsonNode value = objectNode.get("success");
        if (value != null && !value.isNull()) {
            // Coerces values that are not booleans; the text true gives true.
            return value.asBoolean();
        }
        return null;
    }

    public Integer getErrorId() {
        JsonNode value = objectNode.get("errorId");
        if (value != null && !value.isNull()) {
            // The text 42 gives 42; text that cannot be parsed gives 0 instead of null.
            return value.asInt();
        }
        return null;
    }

    public String getMessage() {
        JsonNode value = objectNode.get("message");
        if (value != null && !value.isNull()) {
            // Values that are not text come back rendered as text.
            return value.asText();
        }
        return null;
    }

    public InviteAssisted getObjectsNewState() {
        if (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {
            // Throws ClassCastException for a value that is not an object. The wrapper shares the
            // nested node with this response.
            ObjectNode on = (ObjectNode) objectNode.get("objectsNewState");
            return new InviteAssisted(on);
        }
        return null;
    }


    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public InviteUserResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public InviteUserResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
