/*
 * Command whose body holds a manipulationTypes name and a nested object copied from a
 * DeviceAssisted. getCommandName supplies the API path segment. Setters write straight into the
 * node and return this for chaining. Getters rebuild their values from the node on every call, so
 * the node is the only state apart from the alias.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class CreateAndActivateAndroidTracker implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public CreateAndActivateAndroidTracker() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public CreateAndActivateAndroidTracker(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public CreateAndActivateAndroidTracker setManipulationTypes(ManipulationTypes manipulationTypes) {
        // Stored as toString and read back with valueOf, which works only while toString yields
        // the constant name. A null argument throws NullPointerException.
        objectNode.put("manipulationTypes", manipulationTypes.toString());
        return this;
    }

    public CreateAndActivateAndroidTracker setObject(DeviceAssisted object) {
        // putObject replaces any earlier object with a fresh node and copies the device's
        // top-level fields into it. Later changes to those fields on the DeviceAssisted are not
        // seen here.
        objectNode.putObject("object").setAll(object.asObjectNode());
        return this;
    }


    public ManipulationTypes getManipulationTypes() {
        JsonNode value = objectNode.get("manipulationTypes");
        if (value != null && !value.isNull()) {
            // An unknown name throws IllegalArgumentException instead of returning null.
            return ManipulationTypes.valueOf(value.asText());
        }
        return null;
    }

    public DeviceAssisted getObject() {
        if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
            // The cast throws ClassCastException if object holds a value that is not an object.
            // The returned wrapper shares this nested node, so edits made through it change the
            // command.
            ObjectNode on = (ObjectNode) objectNode.get("object");
            return new DeviceAssisted(on);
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
    public CreateAndActivateAndroidTracker alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public CreateAndActivateAndroidTracker additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        // Becomes the last path segment of the request, /api/CreateAndActivateAndroidTracker.
        return "CreateAndActivateAndroidTracker";
    }
}
