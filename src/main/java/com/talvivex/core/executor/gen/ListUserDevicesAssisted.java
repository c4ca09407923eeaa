/*
 * Search parameters for ListUserDevices: two optional flags, groupTrackers and insertShared,
 * stored in a node whose descriptorName is always listUserDevicesDescriptor. Both constructors
 * write the descriptor, including when they wrap a node that already exists. The flags are read
 * back from the node on each call, and an absent or null flag gives null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class ListUserDevicesAssisted implements HasObjectNode, IsCommand {

    private Long alias;

    /**
     * Read only by the no-argument constructor; the wrapping constructor uses the literal, so
     * changing this field does not affect existing nodes.
     */
    public String objectDescriptor = "listUserDevicesDescriptor";

    private ObjectNode objectNode;

    public ListUserDevicesAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ListUserDevicesAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Overwrites any descriptorName already in the node passed in, which also happens when
        // ListUserDevices.getSearchParameters wraps its nested node.
        objectNode.put("descriptorName", "listUserDevicesDescriptor");
    }

    public ListUserDevicesAssisted setGroupTrackers(Boolean groupTrackers) {
        // A null Boolean is stored as JSON null, so the key is still present and reads back as
        // null.
        objectNode.put("groupTrackers", groupTrackers);
        return this;
    }

    public ListUserDevicesAssisted setInsertShared(Boolean insertShared) {
        objectNode.put("insertShared", insertShared);
        return this;
    }


    public Boolean getGroupTrackers() {
        JsonNode value = objectNode.get("groupTrackers");
        if (value != null && !value.isNull()) {
            // Values that are not booleans are coerced; the text true gives true.
            return value.asBoolean();
        }
        return null;
    }

    public Boolean getInsertShared() {
        JsonNode value = objectNode.get("insertShared");
        if (value != null && !value.isNull()) {
            return value.asBoolean();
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
    public ListUserDevicesAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * A repeated key replaces the earlier value; this includes descriptorName and the two flags,
     * which would then hold strings.
     */
    public ListUserDevicesAssisted additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
