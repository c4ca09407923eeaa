/*
 * Wraps an untyped JSON object whose descriptorName is always appPackageDescriptor, with free
 * string properties added through additionalProp. Both constructors write the descriptor, so
 * wrapping an existing node changes that node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class AppPackageAssisted implements HasObjectNode, IsCommand {

    private Long alias;

    /**
     * Read only by the no-argument constructor; the other constructor writes the literal instead.
     */
    public String objectDescriptor = "appPackageDescriptor";

    private ObjectNode objectNode;

    public AppPackageAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public AppPackageAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Overwrites any descriptorName already present in the node passed in.
        objectNode.put("descriptorName", "appPackageDescriptor");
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
    public AppPackageAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * A repeated key replaces the earlier value, and descriptorName can be overwritten this way as
     * well.
     */
    public AppPackageAssisted additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
