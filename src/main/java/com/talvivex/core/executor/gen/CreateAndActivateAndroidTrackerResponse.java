/*
 * Typed view of a reply carrying success, errorId, message and objectsNewState, a device object.
 * ApiAsyncExecutor builds it over the node returned by AndroidCommandExecutor. On failure that
 * node holds only success false and an errorId, so getMessage and getObjectsNewState then return
 * null. Setters write into the node and return this, and getters read the node again on every
 * call.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class CreateAndActivateAndroidTrackerResponse implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public CreateAndActivateAndroidTrackerResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public CreateAndActivateAndroidTrackerResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public CreateAndActivateAndroidTrackerResponse setSuccess(Boolean success) {
        // A null Boolean is stored as JSON null, which getSuccess reads back as null.
        objectNode.put("success", success);
        return this;
    }

    public CreateAndActivateAndroidTrackerResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public CreateAndActivateAndroidTrackerResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    public CreateAndActivateAndroidTrackerResponse setObjectsNewState(DeviceAssisted objectsNewState) {
        objectNode.putObject("objectsNewState").setAll(objectsNewState.asObjectNode());
        return this;
    }


    public Boolean getSuccess() {
        JsonNode value = objectNode.get("success");
        if (value != null && !value.isNull()) {
            // Values that are not booleans are coerced instead of rejected; for example, the text
            // true gives true.
            return value.asBoolean();
        }
        return null;
    }

    public Integer getErrorId() {
        JsonNode value = objectNode.get("errorId");
        if (value != null && !value.isNull()) {
            // asInt coerces as well: the text 42 gives 42, and text that cannot be parsed gives 0.
            return value.asInt();
        }
        return null;
    }

    public String getMessage() {
        JsonNode value = objectNode.get("message");
        if (value != null && !value.isNull()) {
            // Values that are not text are rendered as text; for example, the number 5 gives the
            // text 5.
            return value.asText();
        }
        return null;
    }

    public DeviceAssisted getObjectsNewState() {
        if (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {
            // Throws ClassCastException if the value is not an object. The wrapper shares this
            // nested node, so edits made through it change this response.
            ObjectNode on = (ObjectNode) objectNode.get("objectsNewState");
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
    public CreateAndActivateAndroidTrackerResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public CreateAndActivateAndroidTrackerResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
