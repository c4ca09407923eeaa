/*
 * Typed view of the ListUserDevices reply: success, errorId, message and a list array of device
 * objects. When the executor reports a failure, only success false and errorId are present, so
 * getMessage returns null and getList returns an empty list. Setters write into the node, and
 * getters decode it again on every call. setList and addList differ in whether the array shares
 * nodes with the caller.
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


/**
 * getList builds a fresh list on each call, so callers may change it.
 */
public class ListUserDevicesResponse implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public ListUserDevicesResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public ListUserDevicesResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public ListUserDevicesResponse setSuccess(Boolean success) {
        // null is stored as JSON null and reads back as null.
        objectNode.put("success", success);
        return this;
    }

    public ListUserDevicesResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public ListUserDevicesResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    /**
     * Replaces any existing array with fresh nodes holding copies of each device's top-level
     * fields. Returns void, so it cannot be chained. A null list throws NullPointerException.
     */
    public void setList(List<DeviceAssisted> list) {
        ArrayNode array = objectNode.putArray("list");
        for (DeviceAssisted item : list) {
            array.addObject().setAll(item.asObjectNode());
        }
    }

    /**
     * Creates the array on first use, then appends the device's own node, so later edits to that
     * DeviceAssisted appear in this response.
     */
    public ListUserDevicesResponse addList(DeviceAssisted toAdd) {
        if (!objectNode.has("list")) {
            objectNode.putArray("list");
        }
        ((ArrayNode) objectNode.get("list")).add(toAdd.asObjectNode());
        return this;
    }


    public Boolean getSuccess() {
        JsonNode value = objectNode.get("success");
        if (value != null && !value.isNull()) {
            // Coerces values that are not booleans; the text true gives true.
            return value.asBoolean();
        }
        return null;
    }

    public Integer getErrorId() {
        JsonNode value = objectNode.get("errorId");
        if (value != null && !value.isNull()) {
            // The text 42 gives 42; text that cannot be parsed gives 0.
            return value.asInt();
        }
        return null;
    }

    public String getMessage() {
        JsonNode value = objectNode.get("message");
        if (value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public List<DeviceAssisted> getList() {
        List<DeviceAssisted> returnList = new ArrayList<DeviceAssisted>();
        JsonNode array = objectNode.get("list");
        // A missing or JSON-null list gives an empty list, never null.
        if (array == null || array.isNull()) return returnList;
        for (Iterator<JsonNode> iterator = array.elements(); iterator.hasNext();) {
            // An element that is not an object throws ClassCastException. Each wrapper shares its
            // element node, so edits through it change this response.
            returnList.add(new DeviceAssisted((ObjectNode) iterator.next()));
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
    public ListUserDevicesResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public ListUserDevicesResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
