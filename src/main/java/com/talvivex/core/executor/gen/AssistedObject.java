/*
 * Carries a plain ObjectNode with no fixed fields. Its content comes only from the node passed in
 * or from additionalProp, and asObjectNode returns that same node. The alias lives on the object,
 * not in the node, so it is not part of the serialised body.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


/**
 * Generic wrapper of an object node whose fields are not typed.
 */
public class AssistedObject implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public AssistedObject() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public AssistedObject(ObjectNode objectNode) {
        // Keeps the caller's node itself, so additionalProp writes into that node.
        this.objectNode = objectNode;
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
    public AssistedObject alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Stores string values only, and a repeated key replaces the earlier value.
     */
    public AssistedObject additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
