/*
 * Typed view over a Jackson ObjectNode for an invite record: an inviter user id, acceptance flag,
 * id and email, plus a descriptorName field that both constructors set. Setters write into the
 * node and return this, and getters read back, giving null for absent or JSON null fields. Right
 * after the no-arg constructor, descriptorName is the only field in the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class InviteAssisted implements HasObjectNode, IsCommand {

    private Long alias;

    /**
     * Initialised before the constructor body runs, so the no-arg constructor can write it into
     * the node. Changing it later does not update descriptorName.
     */
    public String objectDescriptor = "InviteDescriptor";
    
    
    private ObjectNode objectNode;
    
    public InviteAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public InviteAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Writes into the caller's node and overwrites any descriptorName it already had with the
        // fixed text.
        objectNode.put("descriptorName", "InviteDescriptor");
    }

    public InviteAssisted setInviterUserId(Double inviterUserId) {
        objectNode.put("inviterUserId", inviterUserId); 
        return this;
    }

    public InviteAssisted setIsAccepted(Boolean isAccepted) {
        objectNode.put("isAccepted", isAccepted); 
        return this;
    }

    public InviteAssisted setId(Double id) {
        // id is a double; put with null writes JSON null, so getId returns null.
        objectNode.put("id", id); 
        return this;
    }

    public InviteAssisted setEmail(String email) {
        objectNode.put("email", email); 
        return this;
    }


    public Double getInviterUserId() {
        JsonNode value = objectNode.get("inviterUserId");
        if(value != null && !value.isNull()) {
            return value.asDouble();
        }
        return null;
    }

    public Boolean getIsAccepted() {
        JsonNode value = objectNode.get("isAccepted");
        if(value != null && !value.isNull()) {
            return value.asBoolean();
        }
        return null;
    }

    public Double getId() {
        JsonNode value = objectNode.get("id");
        if(value != null && !value.isNull()) {
            return value.asDouble();
        }
        return null;
    }

    public String getEmail() {
        JsonNode value = objectNode.get("email");
        if(value != null && !value.isNull()) {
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
    public InviteAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public InviteAssisted additionalProp(String key, String value) {
        // Calling this with the key "descriptorName" replaces the tag set by the constructor.
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "";
    }
	
}
