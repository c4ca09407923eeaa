/*
 * Wraps a Jackson ObjectNode holding a result record: a success flag, error id, message,
 * serialVersionUID and an array of DeviceEvent objects. Setters and getters all act on the one
 * backing node. The events array can be replaced whole with setDeviceEvents or grown one event at
 * a time with addDeviceEvents, and getDeviceEvents wraps each element back into a DeviceEvent. No
 * descriptorName is written.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GetDeviceEventListResponse implements HasObjectNode, IsCommand {
    private Long alias;
    private ObjectNode objectNode;
    
    public GetDeviceEventListResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }
    
    public GetDeviceEventListResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetDeviceEventListResponse setSerialVersionUID(Double serialVersionUID) {
        objectNode.put("serialVersionUID", serialVersionUID);
        return this;
    }
    
    public GetDeviceEventListResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }
    
    public GetDeviceEventListResponse setErrorId(Integer errorId) {
        // errorId is stored as an int; a null argument writes JSON null, and getErrorId then
        // returns null.
        objectNode.put("errorId", errorId);
        return this;
    }
    
    public GetDeviceEventListResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }
    
    /**
     * Replaces any existing deviceEvents array with one holding a field copy of each event; it
     * returns void, so it cannot sit in a setter chain, and a null list throws
     * NullPointerException.
     */
    public void setDeviceEvents(List<DeviceEvent> deviceEvents) {
        ArrayNode array = objectNode.putArray("deviceEvents");
        for (DeviceEvent item : deviceEvents) {
            array.addObject().setAll(item.asObjectNode());
        }
    }

    public GetDeviceEventListResponse addDeviceEvents(DeviceEvent toAdd) {
        // has is true even when deviceEvents is JSON null or not an array, and the cast below then
        // throws ClassCastException; the event's own node is appended, not a copy.
        if (!objectNode.has("deviceEvents")) {
            objectNode.putArray("deviceEvents");
        }
        ((ArrayNode) objectNode.get("deviceEvents")).add(toAdd.asObjectNode());
        return this;
    }
    
    public Double getSerialVersionUID() {
        JsonNode returnValue = objectNode.get("serialVersionUID");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Boolean getSuccess() {
        JsonNode returnValue = objectNode.get("success");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asBoolean();
    }

    public Integer getErrorId() {
        JsonNode returnValue = objectNode.get("errorId");
        if (returnValue == null || returnValue.isNull())    return null;
        // asInt truncates a decimal value, so 4.9 stored here returns 4.
        return returnValue.asInt();
    }

    public String getMessage() {
        JsonNode returnValue = objectNode.get("message");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public List<DeviceEvent> getDeviceEvents() {
        // Returns a new list on each call, in array order, and an empty one when the array is
        // missing or JSON null.
        List<DeviceEvent> returnList = new ArrayList<DeviceEvent>();
        JsonNode array = objectNode.get("deviceEvents");
        if (array == null || array.isNull()) return returnList;
        for (Iterator<JsonNode> iterator = array.elements(); iterator.hasNext();) {
            returnList.add(new DeviceEvent((ObjectNode) iterator.next()));
        }
        return returnList;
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
    public GetDeviceEventListResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public GetDeviceEventListResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    @Override
    public String getCommandName() {
        return "";
    }
}
