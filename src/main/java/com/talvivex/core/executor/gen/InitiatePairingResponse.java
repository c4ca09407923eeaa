/*
 * Typed view over a Jackson ObjectNode for a pairing result: a success flag, error id, message,
 * pairing code and a state taken from PairingStateEnum. Setters write fields into the node and
 * return this, and getters read them back, giving null for missing or JSON null fields. The state
 * is stored as text and parsed back by constant name.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class InitiatePairingResponse implements HasObjectNode, IsCommand {

    private Long alias;



    /**
     * Shared with whoever passed it to the constructor or received it from asObjectNode(); no copy
     * is made.
     */
    private ObjectNode objectNode;
    
    public InitiatePairingResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public InitiatePairingResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public InitiatePairingResponse setSuccess(Boolean success) {
        objectNode.put("success", success); 
        return this;
    }

    public InitiatePairingResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId); 
        return this;
    }

    public InitiatePairingResponse setMessage(String message) {
        objectNode.put("message", message); 
        return this;
    }

    public InitiatePairingResponse setPairingCode(String pairingCode) {
        objectNode.put("pairingCode", pairingCode); 
        return this;
    }

    public InitiatePairingResponse setState(PairingStateEnum state) {
        // Writes state.toString(); a null state throws NullPointerException rather than storing
        // JSON null.
        objectNode.put("state", state.toString());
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
        // Text such as "12" set via additionalProp parses to 12, while non-numeric text reads as
        // 0.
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

    public String getPairingCode() {
        JsonNode value = objectNode.get("pairingCode");
        if(value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public PairingStateEnum getState() {
        JsonNode value = objectNode.get("state");
        if(value != null && !value.isNull()) {
            // valueOf needs the text to equal a constant's name exactly, so the round trip holds
            // only while toString() returns that name. Any other text throws
            // IllegalArgumentException.
            return PairingStateEnum.valueOf(value.asText());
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
    public InitiatePairingResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public InitiatePairingResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "";
    }
	
}
