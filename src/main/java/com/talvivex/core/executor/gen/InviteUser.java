/*
 * Command whose body holds a manipulationTypes name and a nested object copied from an
 * InviteAssisted, sent under the path segment from getCommandName. Setters write into the node and
 * chain, while getters decode the node on every call. The alias stays outside the node and is not
 * part of the body.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class InviteUser implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public InviteUser() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public InviteUser(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public InviteUser setManipulationTypes(ManipulationTypes manipulationTypes) {
        // Read back with valueOf, so toString must yield the constant name. A null argument throws
        // NullPointerException.
        objectNode.put("manipulationTypes", manipulationTypes.toString());
        return this;
    }

    public InviteUser setObject(InviteAssisted object) {
        // Replaces any earlier object and copies the invite's top-level fields into it, so later
        // edits to those fields on the InviteAssisted are not reflected here.
        objectNode.putObject("object").setAll(object.asObjectNode());
        return this;
    }


    public ManipulationTypes getManipulationTypes() {
        JsonNode value = objectNode.get("manipulationTypes");
        if (value != null && !value.isNull()) {
            // Throws IllegalArgumentException for a name that is not a constant.
            return ManipulationTypes.valueOf(value.asText());
        }
        return null;
    }

    public InviteAssisted getObject() {
        if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
            // A value that is not an object fails the cast. The wrapper shares the nested node, so
            // writing through it changes this command.
            ObjectNode on = (ObjectNode) objectNode.get("object");
            return new InviteAssisted(on);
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
    public InviteUser alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public InviteUser additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        // Sent as /api/InviteUser.
        return "InviteUser";
    }
}
