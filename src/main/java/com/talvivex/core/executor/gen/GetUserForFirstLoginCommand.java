/*
 * Builds and reads the request for the command named GetUserForFirstLoginCommand. Its only typed
 * JSON field is hash, held in a Jackson ObjectNode together with any extra string fields added
 * through additionalProp.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class GetUserForFirstLoginCommand implements HasObjectNode, IsCommand {

    private Long alias;



    private ObjectNode objectNode;
    
    public GetUserForFirstLoginCommand() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public GetUserForFirstLoginCommand(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetUserForFirstLoginCommand setHash(String hash) {
        // A null hash is stored as JSON null, which getHash reports as null.
        objectNode.put("hash", hash); 
        return this;
    }


    public String getHash() {
        JsonNode value = objectNode.get("hash");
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
    public GetUserForFirstLoginCommand alias(Long alias) {
        // Stored on this object only; asObjectNode() does not include it.
        this.alias = alias;
        return this;
    }

    public GetUserForFirstLoginCommand additionalProp(String key, String value) {
        // Can overwrite hash too, since both write string fields into the same node.
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "GetUserForFirstLoginCommand";
    }
	
}
