/*
 * Typed wrapper over a Jackson ObjectNode for a device type's name, id and picture. Setters write
 * into the single backing node and return this for chaining, getters read it back, and
 * asObjectNode returns that same live node rather than a copy. Both constructors set
 * descriptorName on the node, the second one on the node passed in.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeviceTypeAssisted implements HasObjectNode, IsCommand {
    private Long alias;
    public String objectDescriptor = "deviceTypeDescriptor";
    private ObjectNode objectNode;
    
    public DeviceTypeAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
     * No copy is made: the caller's node becomes the backing node and gains descriptorName.
     */
    public DeviceTypeAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", "deviceTypeDescriptor");
    }

    public DeviceTypeAssisted setName(String name) {
        objectNode.put("name", name);
        return this;
    }
    
    public DeviceTypeAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }
    
    public DeviceTypeAssisted setPicture(String picture) {
        objectNode.put("picture", picture);
        return this;
    }
    
    public String getName() {
        JsonNode returnValue = objectNode.get("name");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public Double getId() {
        JsonNode returnValue = objectNode.get("id");
        if (returnValue == null || returnValue.isNull())    return null;
        // A missing id and a JSON null id both give null; an id stored as text such as "7" is
        // parsed by asDouble to 7.0.
        return returnValue.asDouble();
    }

    public String getPicture() {
        JsonNode returnValue = objectNode.get("picture");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    /**
     * The alias is kept on this object only and is not written into the JSON node.
     */
    @Override
    public DeviceTypeAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public DeviceTypeAssisted additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    @Override
    public String getCommandName() {
        return "";
    }
}
