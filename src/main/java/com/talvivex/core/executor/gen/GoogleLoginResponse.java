/*
 * Typed view over one Jackson ObjectNode for a login result. It holds a first-login flag, success
 * flag, login token, error id, message, first-login code and a nested userAo object. Setters write
 * fields into the node and return this for chaining. Getters read them back and map missing or
 * JSON null fields to null. Setter order is free, and setting a field twice keeps the last value.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class GoogleLoginResponse implements HasObjectNode, IsCommand {

    private Long alias;



    /**
     * The only store for the JSON fields. asObjectNode() exposes this same instance, so callers
     * that change it change what the getters return.
     */
    private ObjectNode objectNode;
    
    public GoogleLoginResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public GoogleLoginResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GoogleLoginResponse setIsFirstLogin(Boolean isFirstLogin) {
        // put with a null Boolean writes JSON null, so getIsFirstLogin then returns null, not
        // false.
        objectNode.put("isFirstLogin", isFirstLogin); 
        return this;
    }

    public GoogleLoginResponse setSuccess(Boolean success) {
        objectNode.put("success", success); 
        return this;
    }

    public GoogleLoginResponse setLoginToken(String loginToken) {
        objectNode.put("loginToken", loginToken); 
        return this;
    }

    public GoogleLoginResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId); 
        return this;
    }

    public GoogleLoginResponse setMessage(String message) {
        objectNode.put("message", message); 
        return this;
    }

    public GoogleLoginResponse setFirstLoginCode(String firstLoginCode) {
        objectNode.put("firstLoginCode", firstLoginCode); 
        return this;
    }

    public GoogleLoginResponse setUserAo(UserAssisted userAo) {
        // Replaces any earlier userAo with a new child and copies the argument's top-level fields
        // into it. A null argument throws NullPointerException.
        objectNode.putObject("userAo").setAll(userAo.asObjectNode());
        return this;
    }


    public Boolean getIsFirstLogin() {
        JsonNode value = objectNode.get("isFirstLogin");
        if(value != null && !value.isNull()) {
            // asBoolean turns text into true only when it is "true", so a value "yes" written with
            // additionalProp reads as false.
            return value.asBoolean();
        }
        return null;
    }

    public Boolean getSuccess() {
        JsonNode value = objectNode.get("success");
        if(value != null && !value.isNull()) {
            return value.asBoolean();
        }
        return null;
    }

    public String getLoginToken() {
        JsonNode value = objectNode.get("loginToken");
        if(value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public Integer getErrorId() {
        JsonNode value = objectNode.get("errorId");
        if(value != null && !value.isNull()) {
            return value.asInt();
        }
        return null;
    }

    public String getMessage() {
        JsonNode value = objectNode.get("message");
        if(value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public String getFirstLoginCode() {
        JsonNode value = objectNode.get("firstLoginCode");
        if(value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public UserAssisted getUserAo() {
        if(objectNode.get("userAo") != null && !objectNode.get("userAo").isNull()) {
            // Requires userAo to be a JSON object; any other non-null value throws
            // ClassCastException. The returned wrapper writes into this child node.
            ObjectNode on = (ObjectNode) objectNode.get("userAo");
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
    public GoogleLoginResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public GoogleLoginResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "";
    }
	
}
