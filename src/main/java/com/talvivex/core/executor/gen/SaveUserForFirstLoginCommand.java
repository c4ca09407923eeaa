/*
 * Builds a request to save a user at first login, kept as one Jackson JSON object. The user itself
 * is nested under "object", with a hash, an IP address, a Google-login flag and a password as
 * plain fields. Setters write and return this for chaining; getters read back, returning null for
 * an absent or JSON-null key. getCommandName names the command, and the alias stays in a field
 * outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class SaveUserForFirstLoginCommand implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public SaveUserForFirstLoginCommand() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public SaveUserForFirstLoginCommand(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * putObject starts a new "object" entry, dropping any earlier one, and setAll copies the
     * user's top-level fields, so later edits to that UserAssisted are not seen here; a null user
     * throws NullPointerException.
     */
    public SaveUserForFirstLoginCommand setObject(UserAssisted object) {
        objectNode.putObject("object").setAll(object.asObjectNode());
        return this;
    }

    public SaveUserForFirstLoginCommand setHash(String hash) {
        objectNode.put("hash", hash);
        return this;
    }

    public SaveUserForFirstLoginCommand setIpAddress(String ipAddress) {
        objectNode.put("ipAddress", ipAddress);
        return this;
    }

    /**
     * Passing null stores JSON null, so getIsGoogleLogin gives null, not false.
     */
    public SaveUserForFirstLoginCommand setIsGoogleLogin(Boolean isGoogleLogin) {
        objectNode.put("isGoogleLogin", isGoogleLogin);
        return this;
    }

    public SaveUserForFirstLoginCommand setPassword(String password) {
        objectNode.put("password", password);
        return this;
    }


    /**
     * The result wraps the stored node, so setters on it change this command; a value under
     * "object" that is not a JSON object fails the cast.
     */
    public UserAssisted getObject() {
        if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
            ObjectNode on = (ObjectNode) objectNode.get("object");
            return new UserAssisted(on);
        }
        return null;
    }

    public String getHash() {
        JsonNode value = objectNode.get("hash");
        if (value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public String getIpAddress() {
        JsonNode value = objectNode.get("ipAddress");
        if (value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public Boolean getIsGoogleLogin() {
        JsonNode value = objectNode.get("isGoogleLogin");
        if (value != null && !value.isNull()) {
            return value.asBoolean();
        }
        return null;
    }

    public String getPassword() {
        JsonNode value = objectNode.get("password");
        if (value != null && !value.isNull()) {
            return value.asText();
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
    public SaveUserForFirstLoginCommand alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public SaveUserForFirstLoginCommand additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "SaveUserForFirstLoginCommand";
    }
}
