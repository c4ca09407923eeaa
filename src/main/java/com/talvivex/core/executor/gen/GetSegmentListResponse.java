/*
 * Wraps one Jackson ObjectNode as a typed view of a result with a success flag, error id, message
 * and a nested routeDescriptor object. Each setter writes straight into the node and returns this,
 * so calls chain. Each getter reads the same node back and turns a missing or JSON null field into
 * Java null. The node holds every JSON field, while alias stays on the wrapper.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class GetSegmentListResponse implements HasObjectNode, IsCommand {

    /**
     * Held on the wrapper only and never written into objectNode, so asObjectNode() leaves it out
     * and a new wrapper over the same node starts with null.
     */
    private Long alias;



    private ObjectNode objectNode;
    
    public GetSegmentListResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Keeps the given node itself rather than a copy, so writes through this wrapper appear in the
     * caller's node and the other way round.
     */
    public GetSegmentListResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetSegmentListResponse setSuccess(Boolean success) {
        objectNode.put("success", success); 
        return this;
    }

    public GetSegmentListResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId); 
        return this;
    }

    public GetSegmentListResponse setMessage(String message) {
        objectNode.put("message", message); 
        return this;
    }

    public GetSegmentListResponse setRouteDescriptor(RouteDescriptor routeDescriptor) {
        // putObject replaces any earlier routeDescriptor with an empty node, and setAll then
        // copies the argument's top-level fields into it. Fields added to the argument later are
        // not seen here. A null argument throws NullPointerException.
        objectNode.putObject("routeDescriptor").setAll(routeDescriptor.asObjectNode());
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

    public RouteDescriptor getRouteDescriptor() {
        if(objectNode.get("routeDescriptor") != null && !objectNode.get("routeDescriptor").isNull()) {
            // The cast expects a JSON object, so any other non-null value, such as a string,
            // throws ClassCastException. The returned wrapper shares this nested node.
            ObjectNode on = (ObjectNode) objectNode.get("routeDescriptor");
            return new RouteDescriptor(on);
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
    public GetSegmentListResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public GetSegmentListResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "";
    }
	
}
