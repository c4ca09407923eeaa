/*
 * Typed view over a Jackson ObjectNode holding a result with a success flag, error id, message, a
 * nested user object and a userFirstLoginState enum. Setters write into the node and return this,
 * and getters read it back, giving null for absent or JSON null fields. The enum is kept as text,
 * so its setter and getter must agree on the spelling.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class GetUserFirstLoginResponse implements HasObjectNode, IsCommand {

    /**
     * Kept outside the JSON, so it is lost when only the node is passed on.
     */
    private Long alias;



    private ObjectNode objectNode;
    
    public GetUserFirstLoginResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public GetUserFirstLoginResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetUserFirstLoginResponse setSuccess(Boolean success) {
        objectNode.put("success", success); 
        return this;
    }

    public GetUserFirstLoginResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId); 
        return this;
    }

    public GetUserFirstLoginResponse setMessage(String message) {
        objectNode.put("message", message); 
        return this;
    }

    public GetUserFirstLoginResponse setUser(UserAssisted user) {
        // Replaces any earlier user with a fresh child and copies the argument's top-level fields
        // into it. Later changes to the argument's top-level fields are not seen. A null argument
        // throws NullPointerException.
        objectNode.putObject("user").setAll(user.asObjectNode());
        return this;
    }

    public GetUserFirstLoginResponse setUserFirstLoginState(UserFirstLoginState userFirstLoginState) {
        // Stored via toString(); a null state throws NullPointerException instead of writing JSON
        // null.
        objectNode.put("userFirstLoginState", userFirstLoginState.toString());
        return this;
    }


    public Boolean getSuccess() {
        JsonNode value = objectNode.get("success");
        if(value != null && !value.isNull()) {
            return value.asBoolean();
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

    public UserAssisted getUser() {
        if(objectNode.get("user") != null && !objectNode.get("user").isNull()) {
            ObjectNode on = (ObjectNode) objectNode.get("user");
            return new UserAssisted(on);
        }
        return null;
    }

    public UserFirstLoginState getUserFirstLoginState() {
        JsonNode value = objectNode.get("userFirstLoginState");
        if(value != null && !value.isNull()) {
            // valueOf accepts only an exact constant name, so any other text, such as a lower-case
            // spelling, throws IllegalArgumentException. Reading therefore works only when the
            // stored text matches a name.
            return UserFirstLoginState.valueOf(value.asText());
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
    public GetUserFirstLoginResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public GetUserFirstLoginResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "";
    }
	
}
