/*
 * Carries the outcome of a login as one Jackson JSON object: a success flag, an error id, a
 * message and a nested user object. Setters fill the fields and getters read them back, with null
 * for a missing or JSON-null field. The alias lives in a field outside the node, and
 * getCommandName gives an empty name.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class LoginCommandResponse implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public LoginCommandResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public LoginCommandResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public LoginCommandResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }

    public LoginCommandResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public LoginCommandResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    /**
     * putObject replaces any earlier "user" with a new object, and setAll copies the user's
     * top-level fields into it. Later field changes on the passed UserAssisted therefore do not
     * reach this response, and a null user throws NullPointerException.
     */
    public LoginCommandResponse setUser(UserAssisted user) {
        objectNode.putObject("user").setAll(user.asObjectNode());
        return this;
    }


    public Boolean getSuccess() {
        JsonNode value = objectNode.get("success");
        if (value != null && !value.isNull()) {
            return value.asBoolean();
        }
        return null;
    }

    public Integer getErrorId() {
        JsonNode value = objectNode.get("errorId");
        if (value != null && !value.isNull()) {
            return value.asInt();
        }
        return null;
    }

    public String getMessage() {
        JsonNode value = objectNode.get("message");
        if (value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    /**
     * The returned UserAssisted wraps the stored node itself, so its setters edit this response; a
     * "user" value that is not a JSON object fails the cast.
     */
    public UserAssisted getUser() {
        if (objectNode.get("user") != null && !objectNode.get("user").isNull()) {
            ObjectNode on = (ObjectNode) objectNode.get("user");
            return new UserAssisted(on);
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
    public LoginCommandResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * For example, additionalProp("errorId", "x") stores text, which getErrorId's asInt then reads
     * as 0.
     */
    public LoginCommandResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
