/*
 * Builds and reads the request for the command named GetTodaysSegmentsByNativeId. It carries a
 * device type id, time zone, native id and secret as fields of one Jackson ObjectNode. Setters
 * write into the node and return this so calls chain, and getters return null when a field is
 * absent or JSON null. Setter order does not matter, and setting a field again replaces it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class GetTodaysSegmentsByNativeId implements HasObjectNode, IsCommand {

    private Long alias;



    /**
     * The only holder of the request fields; asObjectNode() hands out this same instance, not a
     * copy.
     */
    private ObjectNode objectNode;
    
    public GetTodaysSegmentsByNativeId() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public GetTodaysSegmentsByNativeId(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetTodaysSegmentsByNativeId setDeviceTypeId(Double deviceTypeId) {
        // A null Double is stored as JSON null, which getDeviceTypeId reads back as null rather
        // than 0.0.
        objectNode.put("deviceTypeId", deviceTypeId); 
        return this;
    }

    public GetTodaysSegmentsByNativeId setTimeZone(String timeZone) {
        objectNode.put("timeZone", timeZone); 
        return this;
    }

    public GetTodaysSegmentsByNativeId setNativeId(String nativeId) {
        objectNode.put("nativeId", nativeId); 
        return this;
    }

    public GetTodaysSegmentsByNativeId setSecret(String secret) {
        objectNode.put("secret", secret); 
        return this;
    }


    public Double getDeviceTypeId() {
        JsonNode value = objectNode.get("deviceTypeId");
        if(value != null && !value.isNull()) {
            // asDouble also converts an integer written by other code, so a stored 7 reads as 7.0.
            return value.asDouble();
        }
        return null;
    }

    public String getTimeZone() {
        JsonNode value = objectNode.get("timeZone");
        if(value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public String getNativeId() {
        JsonNode value = objectNode.get("nativeId");
        if(value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public String getSecret() {
        JsonNode value = objectNode.get("secret");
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
    public GetTodaysSegmentsByNativeId alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Writes any key as a string and can overwrite a typed field. For example,
     * additionalProp("deviceTypeId", "2.5") makes getDeviceTypeId return 2.5 once asDouble parses
     * the text.
     */
    public GetTodaysSegmentsByNativeId additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "GetTodaysSegmentsByNativeId";
    }
	
}
