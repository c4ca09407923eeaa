/*
 * Command whose body holds a nested searchParameters object copied from a ListUserDevicesAssisted.
 * It is sent under the path segment from getCommandName. The getter wraps the stored nested node
 * again on each call, and the ListUserDevicesAssisted constructor writes into that node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class ListUserDevices implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public ListUserDevices() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public ListUserDevices(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public ListUserDevices setSearchParameters(ListUserDevicesAssisted searchParameters) {
        // Copies the parameters' top-level fields, descriptorName included, into a fresh nested
        // node that replaces any earlier one.
        objectNode.putObject("searchParameters").setAll(searchParameters.asObjectNode());
        return this;
    }


    public ListUserDevicesAssisted getSearchParameters() {
        if (objectNode.get("searchParameters") != null && !objectNode.get("searchParameters").isNull()) {
            // Wrapping is not read-only: the ListUserDevicesAssisted constructor sets
            // descriptorName on this nested node, so even a read writes into the command body.
            ObjectNode on = (ObjectNode) objectNode.get("searchParameters");
            return new ListUserDevicesAssisted(on);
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
    public ListUserDevices alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public ListUserDevices additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        // Sent as /api/ListUserDevices.
        return "ListUserDevices";
    }
}
