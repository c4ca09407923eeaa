/*
 * Wraps a Jackson ObjectNode holding a success flag, error id, message and a nested JournalDayDto
 * object. Setters write into the one backing node and return this. Getters read it back and return
 * null for missing or JSON-null keys, and asObjectNode returns the same node. Neither constructor
 * writes a descriptorName.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetJournalResponse implements HasObjectNode, IsCommand {
    private Long alias;
    private ObjectNode objectNode;
    
    public GetJournalResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }
    
    public GetJournalResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetJournalResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }
    
    public GetJournalResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }
    
    public GetJournalResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }
    
    public GetJournalResponse setDayDto(JournalDayDto dayDto) {
        // Copies the day's top-level fields into a new dayDto object, replacing any earlier one,
        // so later top-level changes to the node returned by dayDto.asObjectNode() are not seen
        // here.
        objectNode.putObject("dayDto").setAll(dayDto.asObjectNode());
        return this;
    }
    
    public Boolean getSuccess() {
        JsonNode returnValue = objectNode.get("success");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asBoolean();
    }

    public Integer getErrorId() {
        JsonNode returnValue = objectNode.get("errorId");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asInt();
    }

    public String getMessage() {
        JsonNode returnValue = objectNode.get("message");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public JournalDayDto getDayDto() {
        // Wraps the stored dayDto node without copying it; a dayDto that is not an object makes
        // the cast throw ClassCastException.
        if (objectNode.get("dayDto") == null || objectNode.get("dayDto").isNull())    return null;
        return new JournalDayDto((ObjectNode) objectNode.get("dayDto"));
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
    public GetJournalResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public GetJournalResponse additionalProp(String key, String value) {
        // Any key may be written, dayDto included; a text dayDto then fails the cast in getDayDto.
        objectNode.put(key, value);
        return this;
    }
    
    @Override
    public String getCommandName() {
        return "";
    }
}
