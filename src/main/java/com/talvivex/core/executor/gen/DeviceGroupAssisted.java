/*
 * Wraps a Jackson ObjectNode holding a device group's fields, so callers build or read that JSON
 * through typed methods instead of raw keys. Every setter and getter works on the one backing
 * node, and asObjectNode hands out that same node, so a change made through the wrapper shows in
 * the returned JSON and the reverse. Both constructors stamp descriptorName onto the node. The
 * alias lives only on the Java object and never enters the JSON.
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

public class DeviceGroupAssisted implements HasObjectNode, IsCommand {
    private Long alias;
    /**
     * Read once, by the no-argument constructor, when it writes descriptorName; changing this
     * field later does not touch a node already built, and the other constructor ignores it.
     */
    public String objectDescriptor = "deviceGroupDescriptor";
    private ObjectNode objectNode;
    
    public DeviceGroupAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
     * Wraps the caller's node without copying it and overwrites its descriptorName, so the
     * caller's node changes too; a null node throws NullPointerException here.
     */
    public DeviceGroupAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", "deviceGroupDescriptor");
    }

    public DeviceGroupAssisted setColor(String color) {
        objectNode.put("color", color);
        return this;
    }
    
    public DeviceGroupAssisted setName(String name) {
        objectNode.put("name", name);
        return this;
    }
    
    public DeviceGroupAssisted setDisplayOrder(Double displayOrder) {
        objectNode.put("displayOrder", displayOrder);
        return this;
    }
    
    public DeviceGroupAssisted setAccepted(Boolean accepted) {
        objectNode.put("accepted", accepted);
        return this;
    }
    
    public DeviceGroupAssisted setReadOnly(Boolean readOnly) {
        objectNode.put("readOnly", readOnly);
        return this;
    }
    
    public DeviceGroupAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }
    
    public DeviceGroupAssisted setOwner(UserAssisted owner) {
        // putObject replaces any existing owner with a new empty object, and setAll copies the
        // owner's top-level fields into it, so later top-level changes to the node returned by
        // owner.asObjectNode() do not show up here.
        objectNode.putObject("owner").setAll(owner.asObjectNode());
        return this;
    }
    
    /**
     * Replaces any existing devices array with a fresh one holding a field copy of each item;
     * unlike the other setters it returns void, so it cannot be chained.
     */
    public void setDevices(List<DeviceAssisted> devices) {
        ArrayNode array = objectNode.putArray("devices");
        for (DeviceAssisted item : devices) {
            array.addObject().setAll(item.asObjectNode());
        }
    }

    /**
     * Appends the node returned by toAdd.asObjectNode() itself rather than a field copy as
     * setDevices makes. has is also true for a devices field set to JSON null or to a non-array
     * value, and the cast then throws ClassCastException.
     */
    public DeviceGroupAssisted addDevices(DeviceAssisted toAdd) {
        if (!objectNode.has("devices")) {
            objectNode.putArray("devices");
        }
        ((ArrayNode) objectNode.get("devices")).add(toAdd.asObjectNode());
        return this;
    }
    
    public String getColor() {
        JsonNode returnValue = objectNode.get("color");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getName() {
        JsonNode returnValue = objectNode.get("name");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public Double getDisplayOrder() {
        JsonNode returnValue = objectNode.get("displayOrder");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Boolean getAccepted() {
        JsonNode returnValue = objectNode.get("accepted");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asBoolean();
    }

    public Boolean getReadOnly() {
        JsonNode returnValue = objectNode.get("readOnly");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asBoolean();
    }

    public Double getId() {
        JsonNode returnValue = objectNode.get("id");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public UserAssisted getOwner() {
        if (objectNode.get("owner") == null || objectNode.get("owner").isNull())    return null;
        return new UserAssisted((ObjectNode) objectNode.get("owner"));
    }

    /**
     * Builds a new list on each call and returns it empty when devices is missing or JSON null;
     * each element must be an object node or the cast throws ClassCastException.
     */
    public List<DeviceAssisted> getDevices() {
        List<DeviceAssisted> returnList = new ArrayList<DeviceAssisted>();
        JsonNode array = objectNode.get("devices");
        if (array == null || array.isNull()) return returnList;
        for (Iterator<JsonNode> iterator = array.elements(); iterator.hasNext();) {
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
    public DeviceGroupAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public DeviceGroupAssisted additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    @Override
    public String getCommandName() {
        return "";
    }
}
