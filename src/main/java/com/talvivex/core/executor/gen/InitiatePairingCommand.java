/*
 * Builds and reads the request for the command named InitiatePairingCommand, with an optional
 * foreign key, tracker id and audit log id kept in a Jackson ObjectNode. Each setter accepts null
 * and stores JSON null, and each getter turns that back into null. An explicit null and an unset
 * field therefore read alike, but only the explicit null appears in asObjectNode().
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class InitiatePairingCommand implements HasObjectNode, IsCommand {

    private Long alias;



    private ObjectNode objectNode;
    
    public InitiatePairingCommand() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public InitiatePairingCommand(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public InitiatePairingCommand setForeignKeyOrNull(String foreignKeyOrNull) {
        objectNode.put("foreignKeyOrNull", foreignKeyOrNull); 
        return this;
    }

    public InitiatePairingCommand setTrackerIdOrNull(Double trackerIdOrNull) {
        // Ids are doubles, so a whole number such as 42 is stored as 42.0 and read back as 42.0.
        objectNode.put("trackerIdOrNull", trackerIdOrNull); 
        return this;
    }

    public InitiatePairingCommand setAuditLogIdOrNull(Double auditLogIdOrNull) {
        objectNode.put("auditLogIdOrNull", auditLogIdOrNull); 
        return this;
    }


    public String getForeignKeyOrNull() {
        JsonNode value = objectNode.get("foreignKeyOrNull");
        if(value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public Double getTrackerIdOrNull() {
        JsonNode value = objectNode.get("trackerIdOrNull");
        if(value != null && !value.isNull()) {
            // asDouble returns 0.0 for text it cannot parse, such as "n/a" stored with
            // additionalProp.
            return value.asDouble();
        }
        return null;
    }

    public Double getAuditLogIdOrNull() {
        JsonNode value = objectNode.get("auditLogIdOrNull");
        if(value != null && !value.isNull()) {
            return value.asDouble();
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
    public InitiatePairingCommand alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public InitiatePairingCommand additionalProp(String key, String value) {
        // Stores any string under any key, including the three typed ones, replacing what was
        // there.
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "InitiatePairingCommand";
    }
	
}
